package ui.loading;

import android.content.Context;

import androidx.annotation.Nullable;

import com.dalrotia.common.widget.dialog.LoadingTextDialog;

/**
 * Holds one dialog, created on the first call and reused afterwards, even when a later call passes
 * another context.
 */
public class LoadingHelper {
    public LoadingTextDialog dialog;

    public void showLoading(Context context, @Nullable String content) {
        if (context == null) {
            return;
        }

        try {
            if (dialog == null) {
                dialog = new LoadingTextDialog(context);
            }

            dialog.setLoadingText(content);

            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
        }
    }

    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
