/*
 * Checks SDK folder merging in two ways. The first test repeats the merge steps directly through
 * Tools: an SDK tree of three products is copied into a module with res, libs and assets folders
 * plus two resource files, and every file is expected in place. The second drives a Home instance
 * while a helper thread answers the folder chooser and message boxes on the event thread. It
 * expects no message and no module on cancel, one success message and a plain manifest when there
 * is no push folder, and one failure message when assets cannot be copied.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import util.Constants;
import util.Tools;

/** 集成：按 Home.integartionAndroid 的顺序将SDK文件夹合并为 Library Module */
public class IntegrationTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void mergesSdkFolderIntoModule() throws IOException {
        File sdk = temp.newFolder("umeng_sdk");
        for (String product : new String[]{"analytics", "push", "share"}) {
            // Each product gets a jar, a native library under armeabi, a layout and an asset,
            // every file containing its own relative path as bytes.
            write(sdk, product + "/libs/umeng-" + product + ".jar");
            write(sdk, product + "/libs/armeabi/lib" + product + ".so");
            write(sdk, product + "/res/layout/umeng_" + product + ".xml");
            write(sdk, product + "/assets/" + product + ".json");
        }
        // A jar outside any libs folder, found only by the jar search.
        write(sdk, "share/SocialSDK_WeiXin.jar");

        String module = temp.getRoot() + "/" + Constants.ANDROID_MODULE_NAME;
        File resFile = Tools.createDir(module + "/res");
        File libsFile = Tools.createDir(module + "/libs");
        File assetsFile = Tools.createDir(module + "/assets");
        Tools.saveFile(Home.class.getResourceAsStream("/configure/gradle.text"), module + "/", "build.gradle");
        // Four jars are expected: one per product libs folder plus the loose share jar.
        List<File> jars = Tools.searchFileByPostfix(sdk, "jar");
        for (File file : Tools.searchDirByName(sdk, "res")) {
            // Each res folder's contents merge into resFile, so all three layouts end up in one
            // layout folder.
            Tools.copyFolder(file.getAbsoluteFile(), resFile);
        }
        for (File file : Tools.searchDirByName(sdk, "assets")) {
            Tools.copyFolder(file.getAbsoluteFile(), assetsFile);
        }
        for (File file : Tools.searchDirByName(sdk, "libs")) {
            Tools.copyFolder(file.getAbsoluteFile(), libsFile);
        }
        for (File file : jars) {
            // Jars already copied with their libs folder are copied again onto the same names,
            // which REPLACE_EXISTING allows.
            Tools.copyFolder(file.getAbsoluteFile(), libsFile);
        }
        Tools.saveFile(Home.class.getResourceAsStream("/configure/pushfest.text"), module + "/", "AndroidManifest.xml");

        assertEquals(4, jars.size());
        for (String product : new String[]{"analytics", "push", "share"}) {
            assertTrue(new File(libsFile, "umeng-" + product + ".jar").isFile());
            assertTrue(new File(libsFile, "armeabi/lib" + product + ".so").isFile());
            assertTrue(new File(resFile, "layout/umeng_" + product + ".xml").isFile());
            assertTrue(new File(assetsFile, product + ".json").isFile());
        }
        assertTrue(new File(libsFile, "SocialSDK_WeiXin.jar").isFile());
        assertEquals(resource("/configure/gradle.text"), read(new File(module, "build.gradle")));
        assertEquals(resource("/configure/pushfest.text"), read(new File(module, "AndroidManifest.xml")));
    }

    @Test
    public void homeStopsOnCancelOrCopyErrorAndWritesPlainManifestWithoutPush() throws Exception {
        File sdk = temp.newFolder("analytics_sdk");
        write(sdk, "analytics/libs/umeng-analytics.jar");
        write(sdk, "analytics/assets/analytics.json");
        File module = new File(temp.getRoot(), Constants.ANDROID_MODULE_NAME);
        String userDir = System.getProperty("user.dir");
        // Redirected so the module is expected under the temporary root; restored in finally so
        // later tests see the original value.
        System.setProperty("user.dir", temp.getRoot().getPath());
        try {
            // Cancelling the chooser should show nothing and create no module.
            assertEquals(Arrays.asList(), integrate(null));
            assertFalse(module.exists());

            assertEquals(Arrays.asList("合并完成,请依赖生成的umeng_library Module"), integrate(sdk));
            // With only an analytics folder the manifest should match fest.text.
            assertEquals(resource("/configure/fest.text"), read(new File(module, "AndroidManifest.xml")));

            new File(module, "assets/analytics.json").delete();
            new File(module, "assets").delete();
            // A plain file named assets now replaces the assets folder, so copying into it should
            // fail and report 合并失败.
            write(module, "assets");
            List<String> messages = integrate(sdk);
            assertEquals(1, messages.size());
            assertTrue(messages.get(0), messages.get(0).startsWith("合并失败:"));
        } finally {
            System.setProperty("user.dir", userDir);
        }
    }

    /** 像用户那样按下 集成：在文件夹选择框中选 choice（为 null 时取消），记下并关闭每个提示框 */
    private static List<String> integrate(File choice) throws Exception {
        // Filled on the event thread and read by the test thread afterwards.
        List<String> messages = new CopyOnWriteArrayList<>();
        AtomicBoolean done = new AtomicBoolean();
        // Polls every 50 ms on the event thread; a modal dialog opened by the press keeps pumping
        // events, so these polls still run while that press is blocked.
        Thread user = new Thread(() -> {
            try {
                while (!done.get()) {
                    SwingUtilities.invokeAndWait(() -> answer(choice, messages));
                    Thread.sleep(50);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        user.start();
        JButton integrationBtn = Fields.get(new Home(), "integrationBtn");
        try {
            // The press runs on the event thread and returns only after every dialog it opened has
            // closed.
            SwingUtilities.invokeAndWait(() -> integrationBtn.dispatchEvent(
                    new MouseEvent(integrationBtn, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false)));
        } finally {
            // Stops the poller even when the press throws, and join waits for its last poll.
            done.set(true);
            user.join();
        }
        return messages;
    }

    private static void answer(File choice, List<String> messages) {
        for (Window window : Window.getWindows()) {
            if (!window.isShowing() || !(window instanceof JDialog)) {
                continue;
            }
            // Swing's own chooser and option-pane dialogs put that component first in the content
            // pane.
            Component content = ((JDialog) window).getContentPane().getComponent(0);
            if (content instanceof JFileChooser && choice == null) {
                ((JFileChooser) content).cancelSelection();
            } else if (content instanceof JFileChooser) {
                ((JFileChooser) content).setSelectedFile(choice);
                ((JFileChooser) content).approveSelection();
            } else if (content instanceof JOptionPane) {
                // Records the text; setValue on the next line then closes the box as if OK were
                // pressed.
                messages.add(String.valueOf(((JOptionPane) content).getMessage()));
                ((JOptionPane) content).setValue(JOptionPane.OK_OPTION);
            }
        }
    }

    private static void write(File root, String path) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), path.getBytes());
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = Home.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes());
        }
    }
}
