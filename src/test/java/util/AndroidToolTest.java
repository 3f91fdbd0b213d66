/*
 * Exercises AndroidTool against a bundled demo.apk and against small hand-made folders and
 * manifests. Each test copies the apk resource into a fresh temporary folder. The apk tests call
 * unzip, then parseAndroidManifest (which fills a map keyed by feature), isHasSo and sign on the
 * returned extraction path, and finally delUnZip. Expected results are Chinese status strings:
 * "配置正确" when a feature's manifest entries are present, otherwise "缺少：" followed by the missing
 * names joined with "、".
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** 检测工具：demo.apk 由 aapt 编译、jarsigner 签名，lib/armeabi-v7a 中缺少 libtnet-3.1.11.so */
public class AndroidToolTest {

    /**
     * Certificate digest that sign is expected to report for the bundled demo.apk.
     */
    private static final String CERT_MD5 = "688933015c4663bc3486d5cab9c99fcb";

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so apk copies and
     * extracted folders never carry over between tests.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private File apk;

    @Before
    public void copyApk() throws IOException {
        apk = new File(temp.getRoot(), "demo.apk");
        // The resource is copied to disk because AndroidTool takes file paths, not streams.
        try (InputStream in = getClass().getResourceAsStream("/demo.apk")) {
            Files.copy(in, apk.toPath());
        }
    }

    @Test
    public void checksApkInHomeOrder() throws Exception {
        String path = AndroidTool.unzip(apk.getPath(), apk.getParent(), true);
        HashMap<String, String> map = new HashMap<String, String>();
        // The last argument is the number that the QQ check appends to "tencent" to build the
        // expected scheme, as the message asserted in manifestRules shows.
        AndroidTool.parseAndroidManifest(path + File.separator + "AndroidManifest.xml",
                true, true, false, false, false, true, true, map, "100424468");
        String soResult = AndroidTool.isHasSo(path, "libtnet-3.1.11.so");
        String sign = AndroidTool.sign(path);
        AndroidTool.delUnZip(path);

        assertEquals("缺少：android.permission.ACCESS_WIFI_STATE、android.permission.READ_PHONE_STATE", map.get("统计"));
        assertEquals("缺少：UMENG_MESSAGE_SECRET", map.get("推送"));
        assertEquals("配置正确", map.get("QQ"));
        assertEquals("配置正确", map.get("微信"));
        // Exactly four entries show that no other check added a key for this flag set.
        assertEquals(4, map.size());
        assertEquals("armeabi-v7a", soResult);
        assertEquals(CERT_MD5, sign);
        assertFalse(new File(path).exists());
    }

    @Test
    public void manifestRules() throws Exception {
        String path = AndroidTool.unzip(apk.getPath(), apk.getParent(), true);
        HashMap<String, String> map = new HashMap<String, String>();
        // With the id 1105, the QQ complaint names the scheme tencent1105, so the scheme value is
        // compared and not just the activity's presence.
        AndroidTool.parseAndroidManifest(path + "/AndroidManifest.xml", false, false, true, true, false, true, false, map, "1105");
        assertEquals("缺少：com.tencent.tauth.AuthActivity android:scheme=\"tencent1105\"", map.get("QQ"));
        assertEquals("缺少：com.umeng.socialize.editorpage.ShareActivity", map.get("新浪精简版"));
        assertEquals("缺少：UMENG_MESSAGE_SECRET", map.get("推送"));

        // This hand-written manifest isolates edge cases: UMENG_APPKEY has an empty value, no
        // permissions are declared, and WXEntryActivity is not exported.
        File manifest = temp.newFile("AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"com.demo\"><application>"
                + "<meta-data android:name=\"UMENG_APPKEY\" android:value=\"\"/><meta-data android:name=\"UMENG_MESSAGE_SECRET\" android:value=\"s\"/>"
                + "<activity android:name=\"com.demo.wxapi.WXEntryActivity\" android:exported=\"false\"/>"
                + "<activity android:name=\"com.umeng.socialize.media.WBShareCallBackActivity\"/>"
                + "<activity android:name=\"com.sina.weibo.sdk.component.WeiboSdkBrowser\"/>"
                + "</application></manifest>").getBytes("UTF-8"));
        map.clear();
        AndroidTool.parseAndroidManifest(manifest.getPath(), false, true, false, false, true, false, true, map, "");
        assertEquals("缺少：UMENG_APPKEY、android.permission.INTERNET、android.permission.ACCESS_NETWORK_STATE", map.get("推送"));
        assertEquals("缺少：com.demo.wxapi.WXEntryActivity android:exported=\"true\"", map.get("微信"));
        assertEquals("配置正确", map.get("新浪完整版"));
    }

    @Test
    public void soFolderCases() throws IOException {
        File unzipped = temp.newFolder("unzipped");
        // With no lib folder at all, the result is "lib".
        assertEquals("lib", AndroidTool.isHasSo(unzipped.getPath(), "libweibosdkcore.so"));
        for (String abi : new String[]{"armeabi", "armeabi-v7a", "x86"}) {
            new File(unzipped, "lib/" + abi).mkdirs();
            new File(unzipped, "lib/" + abi + "/libweibosdkcore.so").createNewFile();
        }
        // All three ABI folders hold the library, so the result is "ok".
        assertEquals("ok", AndroidTool.isHasSo(unzipped.getPath(), "libweibosdkcore.so"));
        new File(unzipped, "lib/armeabi/libweibosdkcore.so").delete();
        new File(unzipped, "lib/x86/libweibosdkcore.so").delete();
        // After the library is removed from armeabi and x86, those two folder names come back
        // joined by "、", and armeabi-v7a is left out because it still has the library.
        assertEquals("armeabi、x86", AndroidTool.isHasSo(unzipped.getPath(), "libweibosdkcore.so"));
    }

    @Test
    public void unzipLeavesExistingFolderAndUnsignedHasNoCertificate() throws Exception {
        File existing = temp.newFolder("demo_unzip");
        File userFile = new File(existing, "keep.txt");
        userFile.createNewFile();

        // Because demo_unzip already exists beside the apk, unzip must pick a different folder
        // rather than reuse that one.
        String path = AndroidTool.unzip(apk.getPath(), apk.getParent(), false);
        assertNotEquals(existing.getPath(), path);
        // Deleting the signature block file leaves no certificate, so sign returns "未签名".
        new File(path, "META-INF/DEMO.RSA").delete();
        assertEquals("未签名", AndroidTool.sign(path));
        AndroidTool.delUnZip(path);
        // delUnZip removed only the returned folder, so the pre-existing folder and its file
        // survive.
        assertTrue(userFile.exists());
    }
}
