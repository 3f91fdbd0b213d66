/*
 * Walks a Home screen through its navigation buttons and checks after each press that the expected
 * panel is visible.
 */
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.Test;

public class HomeTest {

    @Test
    public void buttonsMoveBetweenScreens() throws Exception {
        Home home = new Home();
        // Called once before any presses; its result is not used.
        home.$$$getRootComponent$$$();
        press(home, "androidBtn");
        assertShowing(home, "funcPanel");
        press(home, "checkBtn");
        assertShowing(home, "checkPanel");
        press(home, "checkBackBtn");
        assertShowing(home, "funcPanel");
        press(home, "configureBtn");
        assertShowing(home, "configurePanel");
        press(home, "configureBackBtn");
        assertShowing(home, "funcPanel");
        press(home, "funcBackBtn");
        assertShowing(home, "platformsPanel");
    }

    private void press(Home home, String buttonName) throws ReflectiveOperationException {
        JButton button = Fields.get(home, buttonName);
        // Sends a bare MOUSE_PRESSED event rather than doClick, so only mouse listeners on the
        // button see it.
        button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
    }

    private void assertShowing(Home home, String panelName) throws ReflectiveOperationException {
        JPanel panel = Fields.get(home, panelName);
        // isVisible reads the panel's own visible flag; no window is shown.
        assertTrue(panelName + " 应当显示", panel.isVisible());
    }
}
