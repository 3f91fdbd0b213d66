/*
 * File and dialog helpers shared by the tools: recursive searches built on one Files.walk routine,
 * folder creation, stream saving, folder merging, and showing a dialog centred on screen.
 */
package util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JDialog;

public class Tools {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static void openDialog(JDialog dialog) {
        dialog.pack();
        // Packed first so the size is known before centring; for a modal dialog setVisible blocks
        // until it is disposed.
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
    }

    public static String getProjectPath() {
        return System.getProperty("user.dir");
    }

    public static File createDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static void saveFile(InputStream in, String dir, String name) {
        try (InputStream input = in) {
            // Closes in even on failure, overwrites an existing file, and rethrows I/O errors
            // unchecked.
            Files.copy(input, new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static List<File> searchFileByPostfix(File dir, String postfix) {
        // Example: postfix jar matches a.jar but not ajar.
        return search(dir, file -> file.isFile() && file.getName().endsWith("." + postfix));
    }

    public static List<File> searchDirByName(File dir, String name) {
        return search(dir, file -> file.isDirectory() && file.getName().equals(name));
    }

    /** 查找旧版本友盟SDK文件：文件名以 OldFileName 中任一名称开头 */
    public static ArrayList<File> searchFileByDel(File dir) {
        List<String> names = new ArrayList<>();
        // Any file whose name starts with a name from these four arrays is returned.
        for (String[] group : new String[][]{OldFileName.analytics, OldFileName.push, OldFileName.common, OldFileName.share}) {
            names.addAll(List.of(group));
        }
        return search(dir, file -> file.isFile() && names.stream().anyMatch(file.getName()::startsWith));
    }

    /** 文件夹：将其内容合并到 destDir；单个文件：以原名复制到 destDir */
    public static void copyFolder(File src, File destDir) throws IOException {
        destDir.mkdirs();
        if (src.isFile()) {
            Files.copy(src.toPath(), new File(destDir, src.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return;
        }
        for (File child : src.listFiles()) {
            // Subfolders map to a same-named subfolder of destDir and files land directly in it,
            // so copying res into X turns res/layout/a.xml into X/layout/a.xml, merged with what X
            // already holds.
            copyFolder(child, child.isDirectory() ? new File(destDir, child.getName()) : destDir);
        }
    }

    private static ArrayList<File> search(File dir, Predicate<File> filter) {
        // The walk includes dir itself, so a matching dir is in the result; I/O errors are
        // rethrown as UncheckedIOException.
        try (Stream<Path> paths = Files.walk(dir.toPath())) {
            return paths.map(Path::toFile).filter(filter).collect(Collectors.toCollection(ArrayList::new));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
