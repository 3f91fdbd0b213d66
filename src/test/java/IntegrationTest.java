import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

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
            write(sdk, product + "/libs/umeng-" + product + ".jar");
            write(sdk, product + "/libs/armeabi/lib" + product + ".so");
            write(sdk, product + "/res/layout/umeng_" + product + ".xml");
            write(sdk, product + "/assets/" + product + ".json");
        }
        write(sdk, "share/SocialSDK_WeiXin.jar");

        String module = temp.getRoot() + "/" + Constants.ANDROID_MODULE_NAME;
        File resFile = Tools.createDir(module + "/res");
        File libsFile = Tools.createDir(module + "/libs");
        File assetsFile = Tools.createDir(module + "/assets");
        Tools.saveFile(Home.class.getResourceAsStream("/configure/gradle.text"), module + "/", "build.gradle");
        List<File> jars = Tools.searchFileByPostfix(sdk, "jar");
        for (File file : Tools.searchDirByName(sdk, "res")) {
            Tools.copyFolder(file.getAbsoluteFile(), resFile);
        }
        for (File file : Tools.searchDirByName(sdk, "assets")) {
            Tools.copyFolder(file.getAbsoluteFile(), assetsFile);
        }
        for (File file : Tools.searchDirByName(sdk, "libs")) {
            Tools.copyFolder(file.getAbsoluteFile(), libsFile);
        }
        for (File file : jars) {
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
