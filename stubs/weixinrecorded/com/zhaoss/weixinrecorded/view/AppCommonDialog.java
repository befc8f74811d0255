// Stand-in for WeiXinRecorded (com.zhaoss.weixinrecorded): view.AppCommonDialog and its builder (title, message, ok/cancel).
package com.zhaoss.weixinrecorded.view;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AppCommonDialog {
    private final AlertDialog dialog;

    AppCommonDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void showDialog() {
        dialog.show();
    }

    public static class AppCommonDialogBuilder {
        public interface OnClickDialogListener {
            void onClickOk();

            void onClickCancel();
        }

        private final Context context;
        private String title;
        private String message;
        private boolean canCancelByOut;
        private OnClickDialogListener listener;

        public AppCommonDialogBuilder(Context context) {
            this.context = context;
        }

        public AppCommonDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AppCommonDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public AppCommonDialogBuilder setCanCancelByOut(boolean canCancel) {
            canCancelByOut = canCancel;
            return this;
        }

        public AppCommonDialogBuilder setOnDialogClickListener(OnClickDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public AppCommonDialog build() {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        if (listener != null) listener.onClickOk();
                    })
                    .setNegativeButton(android.R.string.cancel, (d, w) -> {
                        if (listener != null) listener.onClickCancel();
                    })
                    .create();
            dialog.setCanceledOnTouchOutside(canCancelByOut);
            return new AppCommonDialog(dialog);
        }
    }
}
