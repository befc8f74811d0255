/*
 * Receives the result of submitting an evaluation and handles it on the activity's UI thread. Both
 * outcomes build a ToastUtil from the message, but only success also calls
 * EvaluateListener.onClose, which empties and hides the evaluate container.
 */
package com.pelvavex.livingroom;

import app.live.core.callback.EvaluateResultCallback;
import app.live.core.util.ToastUtil;

public class EvaluateCallback implements EvaluateResultCallback {
    public final EvaluateListener listener;

    public EvaluateCallback(EvaluateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String msg) {
        listener.activity.runOnUiThread(() -> showResult(msg));
    }

    @Override
    public void onFailure(String msg) {
        listener.activity.runOnUiThread(() -> new ToastUtil(msg));
    }

    private void showResult(String msg) {
        ToastUtil toast = new ToastUtil(msg);
        listener.onClose();
    }
}
