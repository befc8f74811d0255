/*
 * Returns the throwable held by the given dialog view, unchanged.
 */
package app.error;

/**
 * 异常工具类
 */

public final class ThrowableUtil {

    public static Throwable unwrapError(DialogView view) {
        return view.getThrowable();
    }
}
