/*
 * Variant of the compare-target screen for the total report. Instead of saving the choice locally
 * and returning a position id, each row requests an estimate from the server. The whole-exam row
 * sends an empty target and the position row sends the current positionId. On success, the raw
 * JSON and a same-position flag are returned to the caller.
 */
package com.dalrotia.practice.activity.evaluate.chooseposition;

import android.content.Intent;
import android.text.TextUtils;

import com.dalrotia.exercise.R;

import app.core.UserSession;
import app.util.ToastUtil;
import network.callback.JsonApiCallback;

import retrofit2.Call;

public class EvaluateTotalReportChooseCompareTargetActivity extends EvaluateChooseCompareTargetActivity {
    @Override
    public void onAllContrastSelected() {
        submitTotalReport("");
    }

    @Override
    public void onContrastSelected() {
        submitTotalReport(positionId);
    }

    /**
     * Only examineId is checked, so an empty targetPositionId still sends a request, as the
     * whole-exam choice.
     */
    public final void submitTotalReport(String targetPositionId) {
        if (TextUtils.isEmpty(examineId)) {
            ToastUtil.showToast(getString(R.string.exercise_miss_params));
            return;
        }
        showLoadingDialog();
        callEnqueue(getAltApiService().getEstimate(UserSession.getUserId(), examineId, targetPositionId), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Call<String> call, int responseCode, String message, String result) {
                dismissLoadingDialog();
                if ((responseCode == 0) && !TextUtils.isEmpty(result)) {
                    Intent intent = new Intent();
                    intent.putExtra("evaluate_exam_card_total_report", result);
                    // The flag is true only when a non-empty target was sent, so it is false for
                    // the whole-exam row and also when positionId was never set.
                    intent.putExtra("is_same_position", !TextUtils.isEmpty(targetPositionId));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }
}
