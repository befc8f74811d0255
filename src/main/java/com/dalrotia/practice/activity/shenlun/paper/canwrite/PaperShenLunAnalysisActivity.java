/*
 * Analysis screen for a paper whose shenlun answers can be written. It reuses
 * MockShenLunAnalysisActivity but supplies its own write tip, skips the extra views and hides the
 * user score. loadAnalysisData fetches from the alternate API service when UserSession.getOrigin()
 * is 2 or 3 and otherwise defers to the parent. The request shows a loading dialog. On code 0 the
 * raw data string goes to parseAnalysisResponse, any other code shows error 1, and a transport
 * failure shows the failure's code.
 */
package com.dalrotia.practice.activity.shenlun.paper.canwrite;

import android.view.View;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunAnalysisActivity;

import app.core.UserSession;

import network.callback.JsonApiCallback;

import retrofit2.Call;

public class PaperShenLunAnalysisActivity extends MockShenLunAnalysisActivity{

    @Override
    public String getWriteTip() {
        return getResources().getString(R.string.paper_can_write_shenlun_analysis);
    }

    @Override
    public void setupExtraViews() {

    }

    @Override
    public void loadAnalysisData() {
        // For example, an origin of 2 or 3 takes the request below, while an origin of 1 uses the
        // parent's loading path unchanged.
        if (UserSession.getOrigin() == 3 || UserSession.getOrigin() == 2) {
            requestAnalysis();
        } else {
            super.loadAnalysisData();
        }
    }

    public final void requestAnalysis() {
        showLoadingDialog();
        // Argument order matters: record sub id, user id, the argument's origin, exam id, channel,
        // paper id, the shown part and the paper release value.
        callEnqueue(getAltApiService().getNwnExpoundingStepExplain(
                analysisArgument.getRecordSubId(),
                UserSession.getUserId(),
                analysisArgument.getOrigin(),
                UserSession.getExamId(),
                UserSession.getChannelOrDefault(),
                analysisArgument.getPaperId(),
                showPartId,
                analysisArgument.getPaper_release()
        ), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                dismissLoadingDialog();
                showFailureError(PaperShenLunAnalysisActivity.this, code);
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                // Hidden before the code is checked, so a non-zero code relies on showError to
                // display the error view again.
                errorView.setVisibility(View.GONE);
                if (code == 0) {
                    showAnalysisResult(PaperShenLunAnalysisActivity.this, data);
                } else {
                    dismissLoadingDialog();
                    // The server's own code is not passed on; every non-zero response is reported
                    // as error 1.
                    showRetryError(PaperShenLunAnalysisActivity.this,1);
                }
            }
        });
    }

    /**
     * Thin static forwarders to the activity's instance methods; they add no logic of their own.
     */
    public static void showAnalysisResult(final PaperShenLunAnalysisActivity paperShenLunAnalysisActivity, final String data) {
        paperShenLunAnalysisActivity.parseAnalysisResponse(data);
    }
    public static void showRetryError(final PaperShenLunAnalysisActivity paperShenLunAnalysisActivity,int code) {
        paperShenLunAnalysisActivity.showError(code);
    }
    public static void showFailureError(final PaperShenLunAnalysisActivity paperShenLunAnalysisActivity, int code) {
        paperShenLunAnalysisActivity.showError( code);
    }
    @Override
    public boolean shouldShowUserScore() {
        return false;
    }

}
