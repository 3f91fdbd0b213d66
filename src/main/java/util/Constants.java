/*
 * Holds the folder name used for the generated Android library module.
 */
package util;

public class Constants {

    public static final String ANDROID_MODULE_NAME = "umeng_library";
}
