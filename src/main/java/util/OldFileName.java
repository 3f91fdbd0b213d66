/*
 * Holds four public static arrays of fixed string fragments, one array per category, with no
 * behavior of its own.
 */
package util;

public class OldFileName
{
    public static String[] analytics = new String[]{"umeng-analytics"};
    public static String[] push = new String[]{"umeng-push"};
    public static String[] common = new String[]{"umeng-common"};
    /**
     * This is the only group with more than one entry; it holds three, in this order.
     */
    public static String[] share = new String[]{"umeng_social", "SocialSDK_", "umeng_socialize_"};
}
