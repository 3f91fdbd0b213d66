/*
 * Fills five of the six sharing fields, presses generate and checks the exact code text.
 */
import static org.junit.Assert.assertEquals;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

import configure.ui.GenerateDialog;

public class GenerateDialogTest {

    @Test
    public void generatesOneLinePerFilledPlatform() throws Exception {
        // Type 2 only affects the title.
        GenerateDialog dialog = new GenerateDialog(2);
        Fields.<JTextField>get(dialog, "weixinAppIdField").setText("wx967daebe835fbeac");
        Fields.<JTextField>get(dialog, "weixinAppSecretField").setText("5b39dfc515fe99fc5a4c8d25c11952b1");
        // Only the qq ID is set, so no qq line is expected.
        Fields.<JTextField>get(dialog, "qqAppIdField").setText("100424468");
        Fields.<JTextField>get(dialog, "sinaAppKeyField").setText("3921700954");
        Fields.<JTextField>get(dialog, "sinaAppSecretField").setText("049c8f916579f1d3c6aa1714ecee7be5");
        Fields.<JButton>get(dialog, "buttonOK").doClick();

        // Two lines in field order, each with its own trailing newline.
        assertEquals("PlatformConfig.setWeixin(\"wx967daebe835fbeac\", \"5b39dfc515fe99fc5a4c8d25c11952b1\");\n"
                        + "PlatformConfig.setSinaWeibo(\"3921700954\", \"049c8f916579f1d3c6aa1714ecee7be5\", \"http://sns.whalecloud.com\");\n",
                Fields.<JTextArea>get(dialog, "codeArea").getText());
    }
}
