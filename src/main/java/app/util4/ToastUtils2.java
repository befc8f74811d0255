/*
 * Shows a toast through AppToast with the application context, skipping null or empty messages.
 */
package app.util4;

import android.text.TextUtils;

import config.AppConfig;
import app.toast.AppToast;

public class ToastUtils2 {

    public static void showToast(String message) {

        if (TextUtils.isEmpty(message)) {
            return;
        }

        // Any exception from creating or showing the toast is swallowed, so callers never see a
        // failure.
        try {
            AppToast.makeText(AppConfig.getContext(), message).show();
        } catch (Exception e) {
            // 异常直接忽略
            TextUtils.isEmpty(e.getMessage());
            return;
        }

    }


}
