/*
 * Shows modal message boxes with no owner window, as info, as error, or as one key：value line per
 * map entry.
 */
package util;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class MessageUtil {

    public static void info(String message) {
        JOptionPane.showMessageDialog(null, message, "提示", JOptionPane.INFORMATION_MESSAGE);
    }

    public static void error(String message) {
        JOptionPane.showMessageDialog(null, message, "错误", JOptionPane.ERROR_MESSAGE);
    }

    public static void info(HashMap<String, String> map) {
        StringBuilder builder = new StringBuilder();
        // HashMap order is unspecified, so lines need not follow the order the entries were put
        // in.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.append(entry.getKey()).append("：").append(entry.getValue()).append("\n");
        }
        info(builder.toString());
    }
}
