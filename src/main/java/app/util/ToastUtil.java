/*
 * Shows short messages through AppToast with the application Context from UserSession, from either
 * a string resource or a plain string. Empty text is skipped. Any exception from creating or
 * showing the toast is caught and discarded.
 */
package app.util;

import android.text.TextUtils;

import app.core.UserSession;
import app.toast.AppToast;

/**
 * Toast的Util
 */
public class ToastUtil {

    // 资源文件载入
    public static void showToastResource(final int pResId) {
        CharSequence text = UserSession.getApplication().getResources().getText(pResId);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        try {
            AppToast.makeText(UserSession.getApplication(), text).show();
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
            }
        }
    }

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            AppToast.makeText(UserSession.getApplication(), msg).show();
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
            }
        }
    }
}
