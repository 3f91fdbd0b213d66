/*
 * Builds a temporary project with three files expected to count as old SDK files and two ordinary
 * ones. It checks that the old-file search returns exactly the three, then shows that cancelling
 * the dialog keeps them and confirming deletes only them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.JButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import util.Tools;

/** 工程配置辅助功能：按 Home.delOld 的顺序查找并删除旧版本友盟SDK文件 */
public class ConFirmDialogTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void findsOldSdkFilesAndDeletesThemOnlyOnOk() throws Exception {
        File project = temp.newFolder("project");
        List<File> oldFiles = Arrays.asList(create(project, "app/libs/umeng-analytics-v6.1.1.jar"),
                create(project, "app/libs/SocialSDK_QQ_Simplify.jar"),
                create(project, "app/src/main/res/layout/umeng_socialize_share.xml"));
        List<File> otherFiles = Arrays.asList(create(project, "app/libs/gson-2.8.jar"),
                create(project, "app/src/main/res/layout/activity_main.xml"));

        ArrayList<File> files = Tools.searchFileByDel(project);
        // Compared as sets because the walk order is not what is being tested.
        assertEquals(new HashSet<>(oldFiles), new HashSet<>(files));

        ConFirmDialog cancelled = new ConFirmDialog(files);
        // doClick runs the listeners without showing the dialog.
        Fields.<JButton>get(cancelled, "buttonCancel").doClick();
        for (File file : oldFiles) {
            assertTrue(file.exists());
        }

        // A second dialog on the same list, since the first one was disposed by cancel.
        ConFirmDialog confirmed = new ConFirmDialog(files);
        Fields.<JButton>get(confirmed, "buttonOK").doClick();
        for (File file : oldFiles) {
            assertFalse(file.exists());
        }
        for (File file : otherFiles) {
            assertTrue(file.exists());
        }
    }

    /**
     * Creates an empty file, making missing parent folders first.
     */
    private static File create(File root, String path) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }
}
