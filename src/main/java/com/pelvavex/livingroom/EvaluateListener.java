/*
 * Connects EvaluateView to the activity. onCommit sends rank and suggestion to the activity's
 * AnswerSubmitter along with an EvaluateCallback that points back here. onClose, called directly
 * or by that callback on success, removes the evaluate view and hides its container on the UI
 * thread.
 */
package com.pelvavex.livingroom;

import android.view.View;

import com.pelvavex.livingroom.view.EvaluateView;

public class EvaluateListener implements EvaluateView.OnEvaluateListener {
    public final LivingRoomImVideoActivity activity;

    public EvaluateListener(LivingRoomImVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommit(String rank, String suggest) {
        EvaluateCallback callback = new EvaluateCallback(EvaluateListener.this);
        activity.roomManager.submitEvaluate(rank, suggest, callback);
    }

    @Override
    public void onClose() {
        activity.runOnUiThread(() -> clearEvaluate());
    }

    private void clearEvaluate() {
        activity.evaluate.removeAllViews();
        activity.evaluate.setVisibility(View.GONE);
    }
}
