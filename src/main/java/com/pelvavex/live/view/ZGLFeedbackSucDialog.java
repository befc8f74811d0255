/*
 * Provides a factory for a success dialog built on the progress style: the back key closes it, but
 * a tap outside does not.
 */
package com.pelvavex.live.view;

import android.app.Dialog;
import android.content.Context;

import com.pelvavex.live.R;

public class ZGLFeedbackSucDialog extends Dialog {

    public static ZGLFeedbackSucDialog getInstance(Context context) {
        ZGLFeedbackSucDialog dialog = new ZGLFeedbackSucDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.zgl_dialog_feedback_suc);
        return dialog;
    }

    /**
     * The constructor is private, so instances come only from `getInstance`, which applies those
     * cancel rules and the content view.
     */
    private ZGLFeedbackSucDialog(Context context) {
        super(context, R.style.StyleProgress);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }
}
