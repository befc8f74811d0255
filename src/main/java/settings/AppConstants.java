/*
 * Holds constants: a debug switch set to false and a default string.
 */
package settings;

public class AppConstants {
    //是否开启debug模式，默认为false
    public static final boolean DEBUG_ENABLED = false;

    public static final String DEFAULT_VALUE = "zhangsan";

}
