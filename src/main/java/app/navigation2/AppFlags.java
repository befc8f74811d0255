/*
 * Holds one mutable static flag, which is false until some caller sets it.
 */
package app.navigation2;

public class AppFlags {
    // 应用程序全局标志位
    public static boolean enabled = false;
}
