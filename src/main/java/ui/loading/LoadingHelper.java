package ui.loading;

import android.content.Context;

import androidx.annotation.Nullable;

import com.dalrotia.common.widget.dialog.LoadingTextDialog;

/**
 * Holds one dialog, created on the first call and reused afterwards while later calls pass the
 * same context; a call with another context creates a new dialog.
 */
public class LoadingHelper {
    public LoadingTextDialog dialog;
    private Context dialogContext;

    public void showLoading(Context context, @Nullable String content) {
        if (context == null) {
            return;
        }

        try {
            if (dialog == null || dialogContext != context) {
                dialog = new LoadingTextDialog(context);
                dialogContext = context;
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
