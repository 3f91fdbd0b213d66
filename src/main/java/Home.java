/*
 * Desktop Swing tool whose one window is a CardLayout of five panels: "Card1" platform choice,
 * "Card2" function menu, "Card3" code-generation buttons, "Card4" APK check form and "Card5"
 * old-file removal page. The class is its own MouseListener, and mousePressed routes every button
 * press by component identity, either switching cards or starting work. The integrate path copies
 * res, assets, libs and jar entries from a chosen SDK folder into a module folder under the
 * project path, then writes build.gradle and an AndroidManifest.xml from bundled templates. The
 * check path unzips an APK, parses its manifest against the ticked boxes, checks for .so files,
 * reads the signature, shows the findings and deletes the unzipped copy. The shared fields
 * platform, lastPath, homeFile and the three destination folders carry state between presses, so
 * makeAndroidDir must run before the copy steps that read them.
 */
import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;

import configure.ui.GenerateDialog;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import util.AndroidTool;
import util.Constants;
import util.MessageUtil;
import util.Tools;
import util.iOSTool;

/**
 * Holds both the view and its input handling; the constructor wires this same instance as the
 * mouse listener of every button, so all behaviour funnels through mousePressed.
 */
public class Home implements MouseListener{

    /**
     * Every component field below is assigned in $$$setupUI$$$, which the constructor calls before
     * initView, so initView and the handlers can dereference them without null checks.
     */
    private JButton androidBtn;
    /**
     * Root panel with a CardLayout; the card names passed to show in mousePressed must match
     * exactly the strings used when each panel was added to it, or show does nothing.
     */
    private JPanel container;
    private JButton iosBtn;
    private JPanel platformsPanel;
    private JPanel funcPanel;
    private JButton integrationBtn;
    private JButton funcBackBtn;
    private JPanel generateCodePanel;
    private JButton analyticsGenBtn;
    private JButton pushGenBtn;
    private JButton socialGenBtn;
    private JButton generateBackBtn;
    private JButton checkBtn;
    private JPanel checkPanel;
    /**
     * Declared as a JRadioButton despite its name; it shares a ButtonGroup with pushxCheckBox, so
     * at most one of the two push checks can be selected at a time.
     */
    private JRadioButton pushCheckBox;
    private JCheckBox qqCheckBox;
    private JButton pathChoose;
    private JButton checkBackBtn;
    private JPanel imagePanel;
    private JCheckBox weixinCheck;
    /**
     * Its text goes to AndroidTool.parseAndroidManifest as the expected QQ app id; chooseFile
     * refuses to start a check while qqCheckBox is ticked and this field is empty.
     */
    private JTextField qqappid;
    private JCheckBox sinaSimpleCheck;
    private JCheckBox sinaFullCheck;
    private JRadioButton pushxCheckBox;
    private JCheckBox analyticsCheckBox;
    private JLabel qqid;
    private JButton configureBtn;
    private JPanel configurePanel;
    private JButton configureBackBtn;
    private JButton del_oldBtn;
    private JLabel introduceLabel;
    /**
     * Starts as the heading of the share section on the check form, but checkBegin overwrites it
     * with "error:" plus the exception message whenever a check fails.
     */
    private JLabel sLabel;

    /**
     * Destination folders inside the generated module, assigned by makeAndroidDir and used by
     * integartionAndroid as copy targets; they keep their last values between integrations.
     */
    private File resFile;
    private File assetsFile;
    private File libsFile;
    /**
     * SDK folder picked in makeAndroidDir; integartionAndroid clears it before the chooser opens,
     * so a null value afterwards means the user cancelled.
     */
    private File homeFile;
    /**
     * The last APK chosen on the check form; it is overwritten on each approved selection.
     */
    private File apkFile;

    /**
     * Read by the checkBtn and integrationBtn branches of mousePressed; with any value other than
     * 0 or 1 both buttons would do nothing.
     */
    private int platform = 0; //0 代表Android 1代表iOS

    /**
     * Parent folder of the last chosen APK, so the next APK chooser opens there; it stays null
     * until the first approved selection.
     */
    private String lastPath = null;


    /**
     * Builds the top-level frame with this tool's root panel as content; closing the window exits
     * the JVM.
     */
    public static void main(String [] args){
        JFrame frame = new JFrame("友盟+集成工具");
        frame.setContentPane(new Home().container);
        frame.setSize(800, 600);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // pack resizes the frame to the layout's preferred size, replacing the 800x600 set just
        // above.
        frame.pack();
        frame.setVisible(true);

    }


    /**
     * $$$setupUI$$$ must run first because initView configures and registers listeners on the
     * components it creates.
     */
    public Home(){
        $$$setupUI$$$();
        initView();
    }

    /**
     * Finishes the setup the layout code leaves out: puts the logo into imagePanel, adjusts the
     * two platform buttons, registers this listener on all fourteen JButton fields and fills the
     * explanation label on the removal page.
     */
    public void initView(){
        // The logo is looked up through the system class loader, so "timg.png" must sit at the
        // root of the classpath.
        ImageIcon logoIcon = new ImageIcon(ClassLoader.getSystemResource("timg.png"));
        JLabel label = new JLabel(logoIcon);
        label.setBounds(0, 0, 317, 111);
        androidBtn.setBackground(Color.BLACK);
        androidBtn.setBounds(100, 100, 100, 100);
        // Replacing imagePanel's grid layout with a FlowLayout lets the logo label be added
        // without a GridConstraints object.
        imagePanel.setLayout(new FlowLayout());
        imagePanel.add(label);
        platformsPanel.setSize(800,600);
        // Listeners react to mouse presses rather than button actions, so a press is handled as
        // soon as the mouse button goes down, and keyboard activation of a focused button goes
        // through no handler here.
        androidBtn.addMouseListener(this);
        // Both platform buttons are made non-focusable so they take no keyboard focus when
        // pressed.
        iosBtn.setFocusable(false);
        androidBtn.setFocusable(false);
        integrationBtn.addMouseListener(this);
        iosBtn.addMouseListener(this);
        funcBackBtn.addMouseListener(this);
        analyticsGenBtn.addMouseListener(this);
        pushGenBtn.addMouseListener(this);
        socialGenBtn.addMouseListener(this);
        generateBackBtn.addMouseListener(this);
        checkBtn.addMouseListener(this);
        checkBackBtn.addMouseListener(this);
        pathChoose.addMouseListener(this);
        configureBtn.addMouseListener(this);
        del_oldBtn.addMouseListener(this);
        configureBackBtn.addMouseListener(this);
        JlabelSetText(introduceLabel);
    }

    /**
     * Wraps the explanation in <html> so the JLabel renders it as HTML, with each <br/> starting a
     * new line; the text says the page deletes old jars and resources from a project and that the
     * integrate function can then build a new library module to depend on.
     */
    void JlabelSetText(JLabel jLabel){
        StringBuilder stringBuilder = new StringBuilder("<html>");
        stringBuilder.append("<br/>");
        stringBuilder.append("说明：").append("<br/>");
        stringBuilder.append("该功能是将您工程中老版本的jar和资源文件进行删除，").append("<br/>");
        stringBuilder.append("删除完成后，可以使用集成功能，生成新的Library Moudle,并进行依赖。").append("<br/>");
        stringBuilder.append("</html>");
        jLabel.setText(stringBuilder.toString());
    }

    /**
     * Left empty on purpose; all handling happens in mousePressed, so a press counts even if the
     * mouse is released outside the button.
     */
    @Override
    public void mouseClicked(MouseEvent e) {


    }

    /**
     * A chain of independent if blocks compares the event source by reference; each button is a
     * distinct object, so at most one block runs per press. Navigation goes Card1 to Card2 via
     * androidBtn, Card2 to Card4 or Card5, and the back buttons return to Card2 or, from the menu,
     * to Card1.
     */
    @Override
    public void mousePressed(MouseEvent e) {
        // Choosing Android fixes platform to 0 before the menu appears, so the later check and
        // integrate presses take their Android branches.
        if(e.getComponent() == androidBtn){

            platform = 0;
            // Makes sure the integrate button is shown on the menu card before switching to it.
            integrationBtn.setVisible(true);
            ((CardLayout)container.getLayout()).show(container,"Card2");

        }

        // This back button also resets platform to 0 before returning to the menu card.
        if(e.getComponent() == generateBackBtn){

            platform = 0;
            ((CardLayout)container.getLayout()).show(container,"Card2");

        }

        // Opens the removal page, whose only actions are picking a project folder and going back.
        if(e.getComponent() == configureBtn){

            ((CardLayout)container.getLayout()).show(container,"Card5");

        }


        if(e.getComponent() == configureBackBtn){
            ((CardLayout)container.getLayout()).show(container,"Card2");
        }

        // On Android the press only switches to the check form and the real work starts from
        // pathChoose; with platform 1 it opens the plist chooser at once and stays on the current
        // card.
        if(e.getComponent() == checkBtn){
            if(platform == 0){
                ((CardLayout)container.getLayout()).show(container,"Card4");
            }else if (platform == 1){
                checkPlist();
            }
        }

        if(e.getComponent() == checkBackBtn){
            ((CardLayout)container.getLayout()).show(container,"Card2");
        }


        // Shows a notice that iOS checks are not offered; platform and the visible card are left
        // unchanged.
        if(e.getComponent() == iosBtn){

                MessageUtil.info("暂不提供iOS相关检测功能");

        }

        // Starts the APK check: chooseFile validates the form, asks for the file and runs
        // checkBegin.
        if(e.getComponent() == pathChoose){
            chooseFile();
        }

        if(e.getComponent() == del_oldBtn){
            delOld();
        }

        if(e.getComponent() == funcBackBtn){
            ((CardLayout)container.getLayout()).show(container,"Card1");
        }

        // Opens the generation dialog with mode argument 2 through Tools.openDialog.
        if(e.getComponent() == socialGenBtn){
            GenerateDialog g = new GenerateDialog(2);
            Tools.openDialog(g);

        }

        // The push and analytics generation buttons only show a "not yet provided" notice.
        if(e.getComponent() == pushGenBtn){
            MessageUtil.info("功能暂未提供");
        }

        if(e.getComponent() == analyticsGenBtn){
            MessageUtil.info("功能暂未提供");
        }

        // Both platform tests run, but only one can match, since platform holds a single value.
        if(e.getComponent() == integrationBtn){
            if (platform == 1){

                integartioniOS();

            }

            if(platform == 0){
                integartionAndroid();
            }
        }

    }

    /**
     * The remaining MouseListener callbacks must exist for the interface and are deliberately
     * empty.
     */
    @Override
    public void mouseReleased(MouseEvent e) {

    }

    @Override
    public void mouseEntered(MouseEvent e) {

    }

    @Override
    public void mouseExited(MouseEvent e) {

    }

    /**
     * Asks for a folder (directories only), lets Tools.searchFileByDel collect the matching SDK
     * files under it, and hands that list to ConFirmDialog; cancelling the chooser does nothing.
     */
    private void delOld(){

        JFileChooser dlg = new JFileChooser();
        dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        dlg.setDialogTitle("请选择Plist文件");
        int result = dlg.showOpenDialog(container);
        if (result == JFileChooser.APPROVE_OPTION) {

            File file = dlg.getSelectedFile();
            ArrayList<File> files = Tools.searchFileByDel(file);
            // A null result and an empty list are both treated as "no matching SDK files found".
            if(files != null && files.size() > 0){
                ConFirmDialog dialog = new ConFirmDialog(files);
                dialog.pack();
                dialog.setVisible(true);
            }else{
                MessageUtil.info("没有找到对应的友盟SDK文件");
            }
        }

    }

    /**
     * Lets the user pick any file and passes its path to iOSTool.parsePlist; cancelling does
     * nothing.
     */
    private void checkPlist(){
        JFileChooser dlg = new JFileChooser();
        dlg.setDialogTitle("请选择Plist文件");
        int result = dlg.showOpenDialog(container);
        if (result == JFileChooser.APPROVE_OPTION) {

            File plistFile = dlg.getSelectedFile();


            try {
                iOSTool.parsePlist(plistFile.getPath());
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The chooser object is built first, but it is only shown after the form passes two checks: at
     * least one platform ticked, and an app id present when the QQ check is ticked.
     */
    private void chooseFile(){

        JFileChooser dlg;
        // Once an earlier selection has set lastPath, the chooser opens in that folder; otherwise
        // it opens in the default folder.
        if(!Tools.isEmpty(lastPath)){
            dlg = new JFileChooser(lastPath);
        }else{

            dlg = new JFileChooser();

        }
        dlg.setDialogTitle("请选择APK文件");

        // All seven options must be unticked to trigger this message; ticking any one of them,
        // including either push radio button, lets the check go on.
        if(!pushCheckBox.isSelected() && !qqCheckBox.isSelected() && !analyticsCheckBox.isSelected() &&
                !sinaSimpleCheck.isSelected() && !weixinCheck.isSelected() && !sinaFullCheck.isSelected()
                && !pushxCheckBox.isSelected()){

            MessageUtil.info("请勾选需要检测的平台");
            return;
        }

        // The QQ check needs an app id to compare with, so it is demanded here, before any file is
        // opened.
        if(qqCheckBox.isSelected() && Tools.isEmpty(qqappid.getText())){
            MessageUtil.info("请输入app id");
            return;
        }

        int result = dlg.showOpenDialog(container);
        if (result == JFileChooser.APPROVE_OPTION) {

            // The chosen file and its folder are stored before the check, so lastPath is updated
            // even if checkBegin later rejects the file.
            apkFile = dlg.getSelectedFile();

            lastPath = apkFile.getParent();
            checkBegin(apkFile);

        }
    }

    /**
     * Runs the whole APK check in order: extension test, unzip, manifest parse, .so checks,
     * signature, display, then removal of the unzipped folder. Any Throwable on the way is caught
     * and its message is shown in sLabel.
     */
    private void checkBegin(File file){

        try {
            // The extension test is case-sensitive, so "app.apk" passes while "app.APK" is
            // rejected with an error message.
            if(!file.getPath().endsWith(".apk")){

                MessageUtil.error("请选择正确的APK文件");
                return;

            }
            // Unpacks the APK next to the original file; the returned path is the folder that the
            // manifest, .so and signature steps read from.
            String path = AndroidTool.unzip(file.getPath(), file.getParent(),true);

            // For an extracted folder "/work/app" on a system whose separator is "/", this yields
            // "/work/app/AndroidManifest.xml".
            String manifestPath = path + File.separator + "AndroidManifest.xml";

            // Collects findings as label-to-message pairs; parseAndroidManifest adds its own
            // entries and later puts reuse a key, so a second put under the same label replaces
            // the first.
            HashMap<String, String> map = new HashMap<String, String>();

            // The seven flags are passed positionally in the order analytics, push, pushx, sina
            // simple, sina full, QQ, weixin, followed by the map and the app id; reordering them
            // here would swap the checks.
            AndroidTool.parseAndroidManifest(manifestPath, analyticsCheckBox.isSelected(),
                    pushCheckBox.isSelected(), pushxCheckBox.isSelected(),sinaSimpleCheck.isSelected(),
                    sinaFullCheck.isSelected(), qqCheckBox.isSelected(), weixinCheck.isSelected(), map, qqappid.getText());

            //监测SO文件

            if(pushxCheckBox.isSelected() || pushCheckBox.isSelected()){
                // isHasSo returns "ok" when the library is found and otherwise a string that the
                // message shows as the folder lacking it; a return of "x" would read
                // "您的APK中在x文件夹下缺少SO文件".
                String isHas = AndroidTool.isHasSo(path, "libtnet-3.1.11.so");
                if(!"ok".equals(isHas)){
                    // Both push flavours report under the same key "Push库"; since the radio group
                    // allows only one of them, only one such entry can arise.
                    map.put("Push库", String.format("您的APK中在%s文件夹下缺少SO文件", isHas));
                }
            }

            // The weibo core library is only checked for the full sina option, not for the simple
            // one.
            if (sinaFullCheck.isSelected()){
                String isHas = AndroidTool.isHasSo(path, "libweibosdkcore.so");
                if(!"ok".equals(isHas)){
                    map.put("Sina库", String.format("您的APK中在%s文件夹下缺少SO文件", isHas));
                }
            }

            // The signature text from the extracted folder is always added, even when no other
            // finding was recorded.
            map.put("应用签名", AndroidTool.sign(path));
            // Findings are shown before the extracted folder is deleted on the next line.
            MessageUtil.info(map);
            AndroidTool.delUnZip(path);
        }catch (Throwable e){
            // The failure message replaces the share-section heading text in sLabel and stays
            // there for later checks.
            sLabel.setText("error:" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Asks for the downloaded SDK folder; on approval it creates the module folder with res, libs
     * and assets under the project path, stores those folders plus the SDK folder in fields, and
     * writes build.gradle from a bundled template. On cancel no field is touched, so homeFile
     * keeps the null set by integartionAndroid.
     */
    private void makeAndroidDir(){

        JFileChooser dlg = new JFileChooser();
        dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        dlg.setDialogTitle("请选择下载的SDK文件夹");
        int result = dlg.showOpenDialog(container);
        if (result == JFileChooser.APPROVE_OPTION) {

            File selectedDir = dlg.getSelectedFile();
            String dirs = Tools.getProjectPath();
            // The module folder itself is created before its three subfolders.
            Tools.createDir(dirs + "/"+ Constants.ANDROID_MODULE_NAME + "/");

            resFile = Tools.createDir(dirs + "/"+ Constants.ANDROID_MODULE_NAME + "/res");

            libsFile = Tools.createDir(dirs + "/"+ Constants.ANDROID_MODULE_NAME + "/libs");

            assetsFile =  Tools.createDir(dirs + "/"+ Constants.ANDROID_MODULE_NAME + "/assets");

            // The selected folder is passed through Tools.createDir as well, and its result
            // becomes homeFile, which the copy steps then search.
            homeFile = Tools.createDir(selectedDir.getPath());

            // The leading slash makes the lookup absolute from the classpath root;
            // getResourceAsStream yields null if the template is not packaged.
            InputStream gradle_in = Home.class.getResourceAsStream("/configure/gradle.text");

            Tools.saveFile(gradle_in,dirs+"/" + Constants.ANDROID_MODULE_NAME + "/", "build.gradle");

        }

    }

    /**
     * Looks only at the direct children of the folder, not deeper levels, and returns true as soon
     * as one name contains "push". The match is case-sensitive: "sdk-push.jar" matches, "Push.jar"
     * does not. A null listFiles result (not a folder, or unreadable) and an empty folder both
     * give false.
     */
    private boolean isHasPush(File file){
        File [] files = file.listFiles();
        if(null != files && files.length != 0){

            for(int i = 0 ; i < files.length ; i++){

                if(files[i].getName().contains("push")){
                    return true;
                }

            }

            return false;


        }else{

            return false;

        }
    }


    /**
     * For iOS nothing is copied; the notice tells the user to add the folder to the project
     * directly.
     */
    private void integartioniOS(){

        MessageUtil.info("iOS平台直接将文件夹引入工程即可,暂不需要合并");

    }

    /**
     * Integrates an Android SDK: makeAndroidDir prepares the module and chooses the source, the
     * four searches gather res, assets and libs folders and jar files from it, each group is
     * copied into the module, and a manifest template is chosen by whether libs now holds a push
     * entry.
     */
    private void integartionAndroid(){

        // Cleared first so a cancelled chooser in makeAndroidDir leaves it null and the method
        // stops before copying anything.
        homeFile = null;
        makeAndroidDir();
        if(homeFile == null){
            return;
        }
        // Jars are found by file suffix anywhere the search reaches, while res, libs and assets
        // are found as folders named exactly that.
        List<File> jars = Tools.searchFileByPostfix(homeFile, "jar");
        List<File> libs = Tools.searchDirByName(homeFile, "libs");
        List<File> res = Tools.searchDirByName(homeFile, "res");
        List<File> assets = Tools.searchDirByName(homeFile, "assets");

        // Copies run in the order res, assets, libs, jars; the first IOException shows an error
        // and returns, leaving any earlier copies in place and writing no manifest.
        for(File file:res){
            try {

                Tools.copyFolder(file.getAbsoluteFile(), resFile);

            } catch (IOException e1) {
                e1.printStackTrace();
                MessageUtil.error("合并失败:" + e1.getMessage());
                return;
            }
        }

        for(File file:assets){
            try {
                Tools.copyFolder(file.getAbsoluteFile(), assetsFile);
            } catch (IOException e1) {
                e1.printStackTrace();
                MessageUtil.error("合并失败:" + e1.getMessage());
                return;
            }
        }

        for(File file:libs){
            try {
                Tools.copyFolder(file.getAbsoluteFile(), libsFile);
            } catch (IOException e1) {
                e1.printStackTrace();
                MessageUtil.error("合并失败:" + e1.getMessage());
                return;
            }
        }

        // Single jar files go through the same copyFolder call as folders and all land in the
        // module's libs folder.
        for(File file:jars){
            try {
                Tools.copyFolder(file.getAbsoluteFile(), libsFile);
            } catch (IOException e1) {
                e1.printStackTrace();
                MessageUtil.error("合并失败:" + e1.getMessage());
                return;
            }
        }


        // The test runs on the module's libs folder after all copies, so a copied top-level entry
        // whose name contains "push" selects the push manifest template; otherwise the plain
        // template is used.
        if(isHasPush(libsFile)){

            InputStream fest_in = Home.class.getResourceAsStream("/configure/pushfest.text");

            // Both branches write the chosen template as AndroidManifest.xml in the module folder,
            // so a later integration overwrites the earlier manifest.
            Tools.saveFile(fest_in,Tools.getProjectPath() +"/"+ Constants.ANDROID_MODULE_NAME+"/","AndroidManifest.xml");

        }else{
            InputStream fest_in = Home.class.getResourceAsStream("/configure/fest.text");

            Tools.saveFile(fest_in,Tools.getProjectPath() +"/"+ Constants.ANDROID_MODULE_NAME+"/","AndroidManifest.xml");
        }

        // Reached only when every copy succeeded; the message names the module the project should
        // depend on.
        MessageUtil.info("合并完成,请依赖生成的"  + Constants.ANDROID_MODULE_NAME + " Module");
    }

    /**
     * Left empty: no component here needs custom creation, so everything is built in
     * $$$setupUI$$$.
     */
    private void createUIComponents() {
    }

    /**
     * Builds every component and places it with GridConstraints given as row, column, row span,
     * column span, anchor, fill, horizontal and vertical size policies, then minimum, preferred
     * and maximum sizes, indent and a parent-layout flag. CardLayout shows the first panel added,
     * so platformsPanel under "Card1" is what appears at start.
     */
    private void $$$setupUI$$$() {
    container = new JPanel();
    container.setLayout(new CardLayout(0, 0));
    // Colours are given as packed integers; new Color(int) reads only the low 24 bits as RGB, so
    // the sign bit set by the negative values does not add transparency.
    container.setBackground(new Color(-12828863));
    container.setForeground(new Color(-12828863));
    platformsPanel = new JPanel();
    // A 3x3 grid: spacers fill the outer cells, the logo goes in the centre of row 1 and the
    // platform buttons in the centre of row 2.
    platformsPanel.setLayout(new GridLayoutManager(3, 3, new Insets(0, 0, 0, 0), -1, -1));
    platformsPanel.setBackground(new Color(-394759));
    container.add(platformsPanel, "Card1");
    final Spacer spacer1 = new Spacer();
    // Spacers with equal minimum, preferred and maximum sizes pin the width of the side columns
    // and the height of the top row, keeping the centre column in place.
    platformsPanel.add(spacer1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, 6, GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(250, 200), new Dimension(250, 200), new Dimension(250, 200), 0, false));
    final Spacer spacer2 = new Spacer();
    platformsPanel.add(spacer2, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, 6, GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(250, 200), new Dimension(250, 200), new Dimension(250, 200), 0, false));
    final Spacer spacer3 = new Spacer();
    platformsPanel.add(spacer3, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, 6, GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(300, 200), new Dimension(300, 200), new Dimension(300, 200), 0, false));
    final JPanel panel1 = new JPanel();
    panel1.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
    panel1.setBackground(new Color(-394759));
    panel1.setForeground(new Color(-394759));
    // The logo cell is held at 317x111, the same size as the bounds given to the logo label in
    // initView.
    platformsPanel.add(panel1, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, new Dimension(317, 111), new Dimension(317, 111), new Dimension(317, 111), 0, false));
    imagePanel = panel1;
    final Spacer spacer4 = new Spacer();
    platformsPanel.add(spacer4, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, 6, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
    final Spacer spacer5 = new Spacer();
    platformsPanel.add(spacer5, new GridConstraints(1, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, 6, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
    final JPanel panel2 = new JPanel();
    panel2.setLayout(new GridLayoutManager(2, 2, new Insets(0, 0, 0, 0), -1, -1));
    panel2.setBackground(new Color(-394759));
    panel2.setForeground(new Color(-14575885));
    platformsPanel.add(panel2, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
    androidBtn = new JButton();
    androidBtn.setBackground(new Color(-1));
    androidBtn.setEnabled(true);
    // A null name and a style of -1 keep the button's current family and style, so only the size
    // changes, to 16.
    Font androidBtnFont = this.$$$getFont$$$(null, -1, 16, androidBtn.getFont());
    if (androidBtnFont != null) androidBtn.setFont(androidBtnFont);
    androidBtn.setForeground(new Color(-14575885));
    androidBtn.setHideActionText(false);
    androidBtn.setHorizontalAlignment(0);
    androidBtn.setText("Android");
    // A width of -1 leaves the width open while the three sizes fix the button height at 48.
    panel2.add(androidBtn, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, new Dimension(-1, 48), new Dimension(-1, 48), new Dimension(-1, 48), 0, false));
    iosBtn = new JButton();
    iosBtn.setBackground(new Color(-1));
    iosBtn.setEnabled(true);
    Font iosBtnFont = this.$$$getFont$$$(null, -1, 16, iosBtn.getFont());
    if (iosBtnFont != null) iosBtn.setFont(iosBtnFont);
    iosBtn.setForeground(new Color(-14575885));
    iosBtn.setText("iOS");
    panel2.add(iosBtn, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, new Dimension(-1, 48), new Dimension(-1, 48), new Dimension(-1, 48), 0, false));
    final Spacer spacer6 = new Spacer();
    panel2.add(spacer6, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(-1, 220), new Dimension(-1, 220), new Dimension(-1, 220), 0, false));
    final Spacer spacer7 = new Spacer();
    panel2.add(spacer7, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null, 0, false));
    final Spacer spacer8 = new Spacer();
    platformsPanel.add(spacer8, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, 6, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
    final Spacer spacer9 = new Spacer();
    platformsPanel.add(spacer9, new GridConstraints(2, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, 6, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
    // Nine rows in one column: fixed-height spacers alternate with the integrate, check, configure
    // and back buttons, and the tall spacers at top and bottom centre the buttons vertically.
    funcPanel = new JPanel();
    funcPanel.setLayout(new GridLayoutManager(9, 1, new Insets(0, 0, 0, 0), -1, -1));
    funcPanel.setBackground(new Color(-394759));
    container.add(funcPanel, "Card2");
    funcBackBtn = new JButton();
    funcBackBtn.setBackground(new Color(-1));
    Font funcBackBtnFont = this.$$$getFont$$$(null, -1, 14, funcBackBtn.getFont());
    if (funcBackBtnFont != null) funcBackBtn.setFont(funcBackBtnFont);
    funcBackBtn.setForeground(new Color(-14575885));
    funcBackBtn.setText("返回");
    funcPanel.add(funcBackBtn, new GridConstraints(7, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, new Dimension(88, 32), new Dimension(88, 32), new Dimension(88, 32), 0, false));
    integrationBtn = new JButton();
    integrationBtn.setBackground(new Color(-1));
    Font integrationBtnFont = this.$$$getFont$$$(null, -1, 14, integrationBtn.getFont());
    if (integrationBtnFont != null) integrationBtn.setFont(integrationBtnFont);
    integrationBtn.setForeground(new Color(-14575885));
    integrationBtn.setText("集成");
    funcPanel.add(integrationBtn, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, new Dimension(60, 32), new Dimension(60, 32), new Dimension(60, 32), 0, false));
    checkBtn = new JButton();
    checkBtn.setBackground(new Color(-1));
    Font checkBtnFont = this.$$$getFont$$$(null, -1, 14, checkBtn.getFont());
    if (checkBtnFont != null) checkBtn.setFont(checkBtnFont);
    checkBtn.setForeground(new Color(-14575885));
    checkBtn.setText("检测工具");
    funcPanel.add(checkBtn, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, new Dimension(88, 32), new Dimension(88, 32), new Dimension(88, 32), 0, false));
    final Spacer spacer10 = new Spacer();
    funcPanel.add(spacer10, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(-1, 200), new Dimension(-1, 200), new Dimension(-1, 200), 0, false));
    final Spacer spacer11 = new Spacer();
    funcPanel.add(spacer11, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(-1, 24), new Dimension(-1, 24), new Dimension(-1, 24), 0, false));
    final Spacer spacer12 = new Spacer();
    funcPanel.add(spacer12, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(-1, 24), new Dimension(-1, 24), new Dimension(-1, 24), 0, false));
    final Spacer spacer13 = new Spacer();
    funcPanel.add(spacer13, new GridConstraints(6, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(-1, 24), new Dimension(-1, 24), new Dimension(-1, 24), 0, false));
    configureBtn = new JButton();
    configureBtn.setBackground(new Color(-1));
    Font configureBtnFont = this.$$$getFont$$$(null, -1, 14, configureBtn.getFont());
    if (configureBtnFont != null) configureBtn.setFont(configureBtnFont);
    configureBtn.setForeground(new Color(-14575885));
    configureBtn.setText("工程配置辅助功能");
    funcPanel.add(configureBtn, new GridConstraints(5, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, new Dimension(144, 32), new Dimension(144, 32), new Dimension(144, 32), 0, false));
    final Spacer spacer14 = new Spacer();
    funcPanel.add(spacer14, new GridConstraints(8, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(-1, 200), new Dimension(-1, 200), new Dimension(-1, 200), 0, false));
    // Four stacked buttons added under "Card3"; they use the default look, with no custom colours
    // or fonts.
    generateCodePanel = new JPanel();
    generateCodePanel.setLayout(new GridLayoutManager(4, 1, new Insets(0, 0, 0, 0), -1, -1));
    container.add(generateCodePanel, "Card3");
    analyticsGenBtn = new JButton();
    analyticsGenBtn.setText("统计");
    generateCodePanel.add(analyticsGenBtn, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    pushGenBtn = new JButton();
    pushGenBtn.setText("推送");
    generateCodePanel.add(pushGenBtn, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    socialGenBtn = new JButton();
    socialGenBtn.setText("社会化分享");
    generateCodePanel.add(socialGenBtn, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    generateBackBtn = new JButton();
    generateBackBtn.setText("返回");
    generateCodePanel.add(generateBackBtn, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    // A 12x3 grid: section headings and spacers fill column 0, option boxes sit in rows 2 to 9,
    // the QQ row holds the box, a prompt and the id field, and row 10 holds the choose-file and
    // back buttons.
    checkPanel = new JPanel();
    checkPanel.setLayout(new GridLayoutManager(12, 3, new Insets(0, 0, 0, 0), -1, -1));
    checkPanel.setBackground(new Color(-394759));
    container.add(checkPanel, "Card4");
    checkBackBtn = new JButton();
    checkBackBtn.setBackground(new Color(-1));
    Font checkBackBtnFont = this.$$$getFont$$$(null, -1, 14, checkBackBtn.getFont());
    if (checkBackBtnFont != null) checkBackBtn.setFont(checkBackBtnFont);
    checkBackBtn.setForeground(new Color(-14575885));
    checkBackBtn.setText("返回");
    checkPanel.add(checkBackBtn, new GridConstraints(10, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    qqCheckBox = new JCheckBox();
    Font qqCheckBoxFont = this.$$$getFont$$$(null, -1, 12, qqCheckBox.getFont());
    if (qqCheckBoxFont != null) qqCheckBox.setFont(qqCheckBoxFont);
    qqCheckBox.setForeground(new Color(-10066330));
    qqCheckBox.setText("QQ配置检测");
    checkPanel.add(qqCheckBox, new GridConstraints(8, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    sinaSimpleCheck = new JCheckBox();
    Font sinaSimpleCheckFont = this.$$$getFont$$$(null, -1, 12, sinaSimpleCheck.getFont());
    if (sinaSimpleCheckFont != null) sinaSimpleCheck.setFont(sinaSimpleCheckFont);
    sinaSimpleCheck.setForeground(new Color(-10066330));
    sinaSimpleCheck.setText("检测新浪微博精简版配置");
    checkPanel.add(sinaSimpleCheck, new GridConstraints(9, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    pathChoose = new JButton();
    pathChoose.setBackground(new Color(-1));
    Font pathChooseFont = this.$$$getFont$$$(null, -1, 14, pathChoose.getFont());
    if (pathChooseFont != null) pathChoose.setFont(pathChooseFont);
    pathChoose.setForeground(new Color(-14575885));
    pathChoose.setText("选择Apk文件");
    checkPanel.add(pathChoose, new GridConstraints(10, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    weixinCheck = new JCheckBox();
    weixinCheck.setEnabled(true);
    Font weixinCheckFont = this.$$$getFont$$$(null, -1, 12, weixinCheck.getFont());
    if (weixinCheckFont != null) weixinCheck.setFont(weixinCheckFont);
    weixinCheck.setForeground(new Color(-10066330));
    weixinCheck.setText("微信配置检测");
    checkPanel.add(weixinCheck, new GridConstraints(9, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    sinaFullCheck = new JCheckBox();
    Font sinaFullCheckFont = this.$$$getFont$$$(null, -1, 12, sinaFullCheck.getFont());
    if (sinaFullCheckFont != null) sinaFullCheck.setFont(sinaFullCheckFont);
    sinaFullCheck.setForeground(new Color(-10066330));
    sinaFullCheck.setText("检测新浪完整版配置");
    checkPanel.add(sinaFullCheck, new GridConstraints(9, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    qqappid = new JTextField();
    qqappid.setBackground(new Color(-394759));
    qqappid.setForeground(new Color(-13421773));
    // The id field only sets a preferred width of 150 and may grow to fill its cell horizontally.
    checkPanel.add(qqappid, new GridConstraints(8, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null, 0, false));
    qqid = new JLabel();
    Font qqidFont = this.$$$getFont$$$(null, -1, 12, qqid.getFont());
    if (qqidFont != null) qqid.setFont(qqidFont);
    qqid.setForeground(new Color(-10066330));
    qqid.setText("请输入QQ appid:");
    checkPanel.add(qqid, new GridConstraints(8, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    analyticsCheckBox = new JCheckBox();
    Font analyticsCheckBoxFont = this.$$$getFont$$$(null, -1, 12, analyticsCheckBox.getFont());
    if (analyticsCheckBoxFont != null) analyticsCheckBox.setFont(analyticsCheckBoxFont);
    analyticsCheckBox.setForeground(new Color(-10066330));
    analyticsCheckBox.setText("统计配置检测");
    checkPanel.add(analyticsCheckBox, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    final JLabel label1 = new JLabel();
    Font label1Font = this.$$$getFont$$$(null, -1, 14, label1.getFont());
    if (label1Font != null) label1.setFont(label1Font);
    label1.setForeground(new Color(-13421773));
    label1.setText("统计检测");
    checkPanel.add(label1, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    final JLabel label2 = new JLabel();
    Font label2Font = this.$$$getFont$$$(null, -1, 14, label2.getFont());
    if (label2Font != null) label2.setFont(label2Font);
    label2.setForeground(new Color(-13421773));
    label2.setText("推送检测");
    checkPanel.add(label2, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    pushCheckBox = new JRadioButton();
    Font pushCheckBoxFont = this.$$$getFont$$$(null, -1, 12, pushCheckBox.getFont());
    if (pushCheckBoxFont != null) pushCheckBox.setFont(pushCheckBoxFont);
    pushCheckBox.setForeground(new Color(-10066330));
    pushCheckBox.setText("检测push标准版");
    checkPanel.add(pushCheckBox, new GridConstraints(5, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    pushxCheckBox = new JRadioButton();
    Font pushxCheckBoxFont = this.$$$getFont$$$(null, -1, 12, pushxCheckBox.getFont());
    if (pushxCheckBoxFont != null) pushxCheckBox.setFont(pushxCheckBoxFont);
    pushxCheckBox.setForeground(new Color(-10066330));
    pushxCheckBox.setText("检测push聚合版");
    checkPanel.add(pushxCheckBox, new GridConstraints(5, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    // This heading label is kept in a field because checkBegin reuses it to report errors.
    sLabel = new JLabel();
    Font sLabelFont = this.$$$getFont$$$(null, -1, 14, sLabel.getFont());
    if (sLabelFont != null) sLabel.setFont(sLabelFont);
    sLabel.setForeground(new Color(-13421773));
    sLabel.setText("分享检测");
    checkPanel.add(sLabel, new GridConstraints(7, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    final Spacer spacer15 = new Spacer();
    checkPanel.add(spacer15, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(-1, 30), new Dimension(-1, 30), new Dimension(-1, 30), 0, false));
    final Spacer spacer16 = new Spacer();
    checkPanel.add(spacer16, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(-1, 30), new Dimension(-1, 30), new Dimension(-1, 30), 0, false));
    final Spacer spacer17 = new Spacer();
    checkPanel.add(spacer17, new GridConstraints(6, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(-1, 30), new Dimension(-1, 30), new Dimension(-1, 30), 0, false));
    final Spacer spacer18 = new Spacer();
    checkPanel.add(spacer18, new GridConstraints(11, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(-1, 260), new Dimension(-1, 260), new Dimension(-1, 260), 0, false));
    // A 5x4 grid: the explanation label sits at row 1, column 1, the folder and back buttons share
    // row 3, and spacers around them centre the content.
    configurePanel = new JPanel();
    configurePanel.setLayout(new GridLayoutManager(5, 4, new Insets(0, 0, 0, 0), -1, -1));
    configurePanel.setBackground(new Color(-394759));
    container.add(configurePanel, "Card5");
    introduceLabel = new JLabel();
    // The placeholder text is replaced by the full HTML explanation when initView calls
    // JlabelSetText.
    introduceLabel.setText("说明：");
    configurePanel.add(introduceLabel, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    del_oldBtn = new JButton();
    del_oldBtn.setBackground(new Color(-1));
    Font del_oldBtnFont = this.$$$getFont$$$(null, -1, 14, del_oldBtn.getFont());
    if (del_oldBtnFont != null) del_oldBtn.setFont(del_oldBtnFont);
    del_oldBtn.setForeground(new Color(-14575885));
    del_oldBtn.setText("请选择您的工程");
    configurePanel.add(del_oldBtn, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, new Dimension(136, -1), new Dimension(136, -1), new Dimension(136, -1), 0, false));
    final Spacer spacer19 = new Spacer();
    configurePanel.add(spacer19, new GridConstraints(2, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(206, 30), new Dimension(206, 30), new Dimension(206, 30), 0, false));
    final Spacer spacer20 = new Spacer();
    configurePanel.add(spacer20, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(206, -1), new Dimension(206, -1), new Dimension(206, -1), 0, false));
    final Spacer spacer21 = new Spacer();
    configurePanel.add(spacer21, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(208, -1), new Dimension(208, -1), new Dimension(208, -1), 0, false));
    final Spacer spacer22 = new Spacer();
    configurePanel.add(spacer22, new GridConstraints(4, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(-1, 208), new Dimension(-1, 208), new Dimension(-1, 208), 0, false));
    configureBackBtn = new JButton();
    configureBackBtn.setBackground(new Color(-1));
    configureBackBtn.setForeground(new Color(-14575885));
    configureBackBtn.setText("返回");
    configurePanel.add(configureBackBtn, new GridConstraints(3, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, new Dimension(60, -1), new Dimension(60, -1), new Dimension(60, -1), 0, false));
    final Spacer spacer23 = new Spacer();
    configurePanel.add(spacer23, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(206, -1), new Dimension(206, -1), new Dimension(206, -1), 0, false));
    final Spacer spacer24 = new Spacer();
    configurePanel.add(spacer24, new GridConstraints(3, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(308, -1), new Dimension(308, -1), new Dimension(308, -1), 0, false));
    // The group makes the two push radio buttons mutually exclusive; once one is selected a click
    // cannot clear it, so the pair can no longer return to having none selected.
    final ButtonGroup buttonGroup;
    buttonGroup = new ButtonGroup();
    buttonGroup.add(pushCheckBox);
    buttonGroup.add(pushxCheckBox);
}

/**
 * Returns the same CardLayout root panel that main installs as the frame's content.
 */
public JComponent $$$getRootComponent$$$() {
    return container;
}

/**
 * Derives a font from currentFont: a null currentFont returns null, and callers then keep the
 * component's font. A null fontName, or a named font that cannot display both 'a' and '1', keeps
 * the current family; a negative style or size keeps the current one. With (null, -1, 14) and a
 * plain 12-point current font, the result is the same family, plain, at 14.
 */
private Font $$$getFont$$$(String fontName, int style, int size, Font currentFont) {
    if (currentFont == null) return null;
    String resultName;
    if (fontName == null) {
        resultName = currentFont.getName();
    } else {
        Font testFont = new Font(fontName, Font.PLAIN, 10);
        // The named font is only accepted if a 10-point plain test instance can draw both a letter
        // and a digit.
        if (testFont.canDisplay('a') && testFont.canDisplay('1')) {
            resultName = fontName;
        } else {
            resultName = currentFont.getName();
        }
    }
    // Each part falls back independently, so a call can change the size alone while keeping the
    // current family and style.
    return new Font(resultName, style >= 0 ? style : currentFont.getStyle(), size >= 0 ? size : currentFont.getSize());
}

}
