/*
 * Static helpers for inspecting an Android package. unzip extracts it into a fresh folder, and
 * isHasSo, sign and delUnZip take that folder's path. parseAndroidManifest needs the text manifest
 * that unzip writes only when flag is true, and checks it for required permissions, meta-data and
 * activities. Results are plain strings, or entries put into the caller's map.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import net.dongliu.apk.parser.ApkFile;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AndroidTool {

    /** 解压APK到 outParent 下的新文件夹，flag 为 true 时将二进制的 AndroidManifest.xml 转为文本XML */
    public static String unzip(String apkPath, String outParent, boolean flag) throws IOException {
        // Example: /x/demo.apk under /tmp gives /tmp/demo_unzip, then demo_unzip1, demo_unzip2 and
        // so on while a folder of that name exists, so an earlier extraction is never overwritten.
        String name = new File(apkPath).getName().replaceAll("\\.apk$", "") + "_unzip";
        File outDir = new File(outParent, name);
        for (int i = 1; outDir.exists(); i++) {
            outDir = new File(outParent, name + i);
        }
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(apkPath))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                File out = new File(outDir, entry.getName());
                // Rejects any entry whose normalized path leaves outDir, such as one named ../a;
                // the whole unzip stops with an IOException and files already written stay.
                if (!out.toPath().normalize().startsWith(outDir.toPath().normalize())) {
                    throw new IOException("APK中的文件路径超出解压文件夹：" + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    // Copies only the current entry's bytes; a target that already exists, for
                    // example from two entries with the same name, makes Files.copy throw.
                    Files.copy(zip, out.toPath());
                }
            }
        }
        // Ensures the folder exists even for an archive with no entries, so the manifest write and
        // the returned path still work.
        outDir.mkdirs();
        if (flag) {
            try (ApkFile apk = new ApkFile(new File(apkPath))) {
                // Replaces the binary manifest copied above with the decoded XML, as UTF-8.
                Files.write(new File(outDir, "AndroidManifest.xml").toPath(), apk.getManifestXml().getBytes(StandardCharsets.UTF_8));
            }
        }
        return outDir.getPath();
    }

    public static void parseAndroidManifest(String manifestPath, boolean analytics, boolean push, boolean pushx,
                                            boolean sinaSimple, boolean sinaFull, boolean qq, boolean weixin,
                                            HashMap<String, String> map, String qqAppId)
            throws ParserConfigurationException, SAXException, IOException {
        // Plain parser, not namespace-aware, so attributes are looked up by their qualified names
        // such as android:name.
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(manifestPath));
        String packageName = document.getDocumentElement().getAttribute("package");

        // 清单中已有的配置：权限、有值的meta-data、Activity及其 exported 与 scheme
        Set<String> found = new HashSet<>();
        NodeList permissions = document.getElementsByTagName("uses-permission");
        for (int i = 0; i < permissions.getLength(); i++) {
            found.add(((Element) permissions.item(i)).getAttribute("android:name"));
        }
        NodeList metaData = document.getElementsByTagName("meta-data");
        for (int i = 0; i < metaData.getLength(); i++) {
            Element element = (Element) metaData.item(i);
            if (!element.getAttribute("android:value").isEmpty()) {
                found.add(element.getAttribute("android:name"));
            }
        }
        NodeList activities = document.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            String name = activity.getAttribute("android:name");
            found.add(name);
            // Records entries like a.B android:exported="true"; an activity without the attribute
            // gives android:exported="", which never matches a required true.
            found.add(name + " android:exported=\"" + activity.getAttribute("android:exported") + "\"");
            NodeList data = activity.getElementsByTagName("data");
            for (int j = 0; j < data.getLength(); j++) {
                // Every data element under the activity, including ones nested in intent-filters,
                // adds a scheme entry; the QQ check below looks for one of these built from
                // qqAppId.
                found.add(name + " android:scheme=\"" + ((Element) data.item(j)).getAttribute("android:scheme") + "\"");
            }
        }

        if (analytics) {
            check(map, "统计", found, "UMENG_APPKEY", "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
                    "android.permission.ACCESS_WIFI_STATE", "android.permission.READ_PHONE_STATE");
        }
        if (push || pushx) {
            check(map, "推送", found, "UMENG_APPKEY", "UMENG_MESSAGE_SECRET", "android.permission.INTERNET",
                    "android.permission.ACCESS_NETWORK_STATE");
        }
        if (qq) {
            check(map, "QQ", found, "com.tencent.tauth.AuthActivity android:scheme=\"tencent" + qqAppId + "\"",
                    "com.tencent.connect.common.AssistActivity");
        }
        if (weixin) {
            check(map, "微信", found, packageName + ".wxapi.WXEntryActivity android:exported=\"true\"");
        }
        if (sinaSimple) {
            check(map, "新浪精简版", found, "com.umeng.socialize.editorpage.ShareActivity");
        }
        if (sinaFull) {
            check(map, "新浪完整版", found, "com.umeng.socialize.media.WBShareCallBackActivity",
                    "com.sina.weibo.sdk.component.WeiboSdkBrowser");
        }
    }

    /**
     * Lists the needs absent from found, in argument order, and stores one verdict under key,
     * overwriting any earlier value. Example: needs A, B, C with only B found stores 缺少：A、C.
     */
    private static void check(HashMap<String, String> map, String key, Set<String> found, String... needs) {
        List<String> missing = new ArrayList<>();
        for (String need : needs) {
            if (!found.contains(need)) {
                missing.add(need);
            }
        }
        map.put(key, missing.isEmpty() ? "配置正确" : "缺少：" + String.join("、", missing));
    }

    /** lib 下每个文件夹都有 soName 时返回 ok，否则返回缺少的文件夹名；没有 lib 文件夹时返回 lib */
    public static String isHasSo(String unzippedPath, String soName) {
        // listFiles returns null when lib is absent or not a folder, giving the lib result; a lib
        // folder with no subfolders gives ok.
        File[] abiDirs = new File(unzippedPath, "lib").listFiles(File::isDirectory);
        if (abiDirs == null) {
            return "lib";
        }
        // Sorted by path so the missing names come out in a fixed order.
        Arrays.sort(abiDirs);
        List<String> missing = new ArrayList<>();
        for (File abiDir : abiDirs) {
            if (!new File(abiDir, soName).isFile()) {
                missing.add(abiDir.getName());
            }
        }
        return missing.isEmpty() ? "ok" : String.join("、", missing);
    }

    /** 签名证书的MD5（32位小写），没有签名文件时返回 未签名 */
    public static String sign(String unzippedPath) throws IOException, GeneralSecurityException {
        // Whole-name match, case-insensitive through toUpperCase: CERT.RSA or cert.ec qualify,
        // CERT.SF does not. Only the first match is read.
        File[] certFiles = new File(unzippedPath, "META-INF").listFiles((dir, name) -> name.toUpperCase().matches(".*\\.(RSA|DSA|EC)"));
        if (certFiles == null || certFiles.length == 0) {
            return "未签名";
        }
        try (InputStream in = new FileInputStream(certFiles[0])) {
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificates(in).iterator().next();
            StringBuilder md5 = new StringBuilder();
            // %02x on each of the 16 digest bytes gives two lowercase hex digits, a byte of -1
            // becoming ff and 10 becoming 0a, so the result has 32 characters.
            for (byte b : MessageDigest.getInstance("MD5").digest(certificate.getEncoded())) {
                md5.append(String.format("%02x", b));
            }
            return md5.toString();
        }
    }

    public static void delUnZip(String path) throws IOException {
        try (Stream<Path> paths = Files.walk(new File(path).toPath())) {
            // Reverse path order puts every child before its folder, so each folder is already
            // empty when Files.delete reaches it; a path that does not exist makes Files.walk
            // throw.
            for (Path file : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(file);
            }
        }
    }
}
