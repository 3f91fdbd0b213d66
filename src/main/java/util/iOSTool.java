/*
 * Reads an Info.plist as XML and shows, in one message box, the URL schemes from every
 * CFBundleURLTypes entry and the LSApplicationQueriesSchemes list, or 未配置 for either key that is
 * absent. value finds the element paired with a key in a plist dict, and strings collects the text
 * of string elements under it.
 */
package util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class iOSTool {

    /** 显示 Info.plist 中配置的 URL Schemes 与白名单 */
    public static void parsePlist(String path) throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // plist 的 DOCTYPE 指向苹果网站上的DTD，不去加载
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = factory.newDocumentBuilder().parse(new File(path)).getDocumentElement();
        // The first dict in document order is the top-level one under the root.
        Element dict = (Element) root.getElementsByTagName("dict").item(0);

        HashMap<String, String> map = new HashMap<String, String>();
        Element urlTypes = value(dict, "CFBundleURLTypes");
        if (urlTypes == null) {
            map.put("URL Schemes", "未配置");
        } else {
            List<String> schemes = new ArrayList<>();
            // Each dict inside the array is one URL type; schemes from all of them are joined with
            // 、.
            NodeList types = urlTypes.getElementsByTagName("dict");
            for (int i = 0; i < types.getLength(); i++) {
                Element urlSchemes = value((Element) types.item(i), "CFBundleURLSchemes");
                if (urlSchemes != null) {
                    schemes.addAll(strings(urlSchemes));
                }
            }
            map.put("URL Schemes", String.join("、", schemes));
        }
        Element queries = value(dict, "LSApplicationQueriesSchemes");
        map.put("白名单(LSApplicationQueriesSchemes)", queries == null ? "未配置" : String.join("、", strings(queries)));
        MessageUtil.info(map);
    }

    /** dict 中 key 之后的值元素 */
    private static Element value(Element dict, String key) {
        // A plist dict alternates key and value elements; the flag is recomputed at each element,
        // so only the element right after the matching key is returned. Example:
        // <key>A</key><array/> gives the array for A.
        boolean matched = false;
        for (Node node = dict.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                if (matched) {
                    return (Element) node;
                }
                matched = "key".equals(node.getNodeName()) && key.equals(node.getTextContent().trim());
            }
        }
        return null;
    }

    private static List<String> strings(Element array) {
        List<String> strings = new ArrayList<>();
        // Searches all descendants, so strings in nested arrays are included, each trimmed.
        NodeList nodes = array.getElementsByTagName("string");
        for (int i = 0; i < nodes.getLength(); i++) {
            strings.add(nodes.item(i).getTextContent().trim());
        }
        return strings;
    }
}
