/*
 * Collects ID and secret pairs for three sharing platforms and turns every fully filled pair into
 * one line of initialization code in a read-only text area. The constructor titles the window from
 * its type argument, builds the form through $$$setupUI$$$ and wires the buttons. Pressing
 * generate reads the six fields, formats the lines through appendLine and replaces the area's
 * text. Cancel, the close box and Escape all dispose the dialog. The type only picks the title;
 * the generated code is the same for every type.
 */
package configure.ui;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import util.Tools;

public class GenerateDialog extends JDialog {

    /**
     * Indexed by the constructor's type argument: 0, 1 or 2.
     */
    private static final String[] TITLES = {"统计", "推送", "社会化分享"};

    private JPanel contentPane;
    private JButton buttonOK;
    private JButton buttonCancel;
    private JTextField weixinAppIdField;
    private JTextField weixinAppSecretField;
    private JTextField qqAppIdField;
    private JTextField qqAppKeyField;
    private JTextField sinaAppKeyField;
    private JTextField sinaAppSecretField;
    private JTextArea codeArea;

    /** type：0 统计，1 推送，2 社会化分享 */
    public GenerateDialog(int type) {
        $$$setupUI$$$();
        // Type 2 gives the title 社会化分享代码生成; any type outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException here, before any listener is attached.
        setTitle(TITLES[type] + "代码生成");
        setContentPane(contentPane);
        setModal(true);
        // Enter in any text field presses generate.
        getRootPane().setDefaultButton(buttonOK);

        buttonOK.addActionListener(e -> onOK());
        buttonCancel.addActionListener(e -> onCancel());

        // 点击关闭按钮时调用 onCancel()
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // The close box is routed to onCancel because default closing was turned off on the line
        // above.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                onCancel();
            }
        });

        // 按下 ESCAPE 时调用 onCancel()
        contentPane.registerKeyboardAction(e -> onCancel(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }

    /** 生成分享SDK的初始化代码，窗口保持打开以便复制 */
    private void onOK() {
        // Rebuilt from scratch on each press, so the area always reflects the fields' current
        // text. Example: weixin ID and secret filled, only the qq ID filled, and both sina values
        // filled give two lines, weixin then sina, each ending in a newline; the qq line is left
        // out.
        StringBuilder code = new StringBuilder();
        appendLine(code, "PlatformConfig.setWeixin(\"%s\", \"%s\");", weixinAppIdField, weixinAppSecretField);
        appendLine(code, "PlatformConfig.setQQZone(\"%s\", \"%s\");", qqAppIdField, qqAppKeyField);
        appendLine(code, "PlatformConfig.setSinaWeibo(\"%s\", \"%s\", \"http://sns.whalecloud.com\");", sinaAppKeyField, sinaAppSecretField);
        codeArea.setText(code.toString());
    }

    /**
     * Appends only when both fields hold at least one character; Tools.isEmpty checks length
     * alone, so a field holding only spaces still counts as filled. Text goes into the two %s
     * slots as typed, without trimming or escaping.
     */
    private void appendLine(StringBuilder code, String format, JTextField first, JTextField second) {
        if (!Tools.isEmpty(first.getText()) && !Tools.isEmpty(second.getText())) {
            code.append(String.format(format, first.getText(), second.getText())).append("\n");
        }
    }

    private void onCancel() {
        dispose();
    }

    private void $$$setupUI$$$() {
        contentPane = new JPanel();
        contentPane.setLayout(new GridLayoutManager(3, 1, new Insets(10, 10, 10, 10), -1, -1));
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(6, 2, new Insets(0, 0, 0, 0), -1, -1));
        contentPane.add(panel1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        // labels[i] names fields[i] in the loop below, so both arrays must keep the same order and
        // length.
        String[] labels = {"微信 AppID", "微信 AppSecret", "QQ AppID", "QQ AppKey", "新浪 AppKey", "新浪 AppSecret"};
        weixinAppIdField = new JTextField();
        weixinAppSecretField = new JTextField();
        qqAppIdField = new JTextField();
        qqAppKeyField = new JTextField();
        sinaAppKeyField = new JTextField();
        sinaAppSecretField = new JTextField();
        JTextField[] fields = {weixinAppIdField, weixinAppSecretField, qqAppIdField, qqAppKeyField, sinaAppKeyField, sinaAppSecretField};
        // Row i of the 6 by 2 form holds label i in column 0 and field i in column 1, with each
        // field preferring a width of 300.
        for (int i = 0; i < fields.length; i++) {
            final JLabel label = new JLabel();
            label.setText(labels[i]);
            panel1.add(label, new GridConstraints(i, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
            panel1.add(fields[i], new GridConstraints(i, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(300, -1), null, 0, false));
        }
        final JScrollPane scrollPane1 = new JScrollPane();
        contentPane.add(scrollPane1, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, null, new Dimension(600, 120), null, 0, false));
        codeArea = new JTextArea();
        // Read-only, but the text can still be selected and copied.
        codeArea.setEditable(false);
        scrollPane1.setViewportView(codeArea);
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(1, 3, new Insets(0, 0, 0, 0), -1, -1));
        // Button row: the spacer in column 0 takes the spare width, keeping generate and cancel at
        // the right.
        contentPane.add(panel2, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 1, null, null, null, 0, false));
        final Spacer spacer1 = new Spacer();
        panel2.add(spacer1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null, 0, false));
        buttonOK = new JButton();
        buttonOK.setText("生成");
        panel2.add(buttonOK, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        buttonCancel = new JButton();
        buttonCancel.setText("取消");
        panel2.add(buttonCancel, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    }

    public JComponent $$$getRootComponent$$$() {
        return contentPane;
    }
}
