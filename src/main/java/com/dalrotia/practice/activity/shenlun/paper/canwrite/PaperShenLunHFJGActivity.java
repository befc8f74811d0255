/*
 * Answering screen for a writable shenlun paper. It runs a count-up timer and submits in stages.
 * submitPaper posts the answer JSON; on code 0, retryRecordRequest starts one second later and
 * polls checkSubmit. When the check returns 0, submitPaperRequest submits the paper record, and on
 * success openResultPage opens the correcting screen. The loading dialog stays up across the whole
 * chain and is dismissed at whichever step ends it. retryCount is shared by every poll and is
 * reset at the start of each submission.
 */
package com.dalrotia.practice.activity.shenlun.paper.canwrite;

import android.text.TextUtils;
import android.view.View;

import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.shenlun.base.BaseShenLunHFJGActivity;
import com.ui.libui.timerview.EDynamicConfig;

import app.util.ToastUtil;

import app.account.DelayHandler;
import app.account.PracticeRecord;

import app.navigation2.ActivityNavigator;
import app.navigation2.ActivityRegistry;
import app.navigation2.ExerciseUtils;

import network.callback.JsonApiCallback;

import app.core.UserSession;

import retrofit2.Call;

public class PaperShenLunHFJGActivity extends BaseShenLunHFJGActivity {

    @Override
    public void recordResumeTime() {
        // The timer may not exist yet when resume-time recording runs, hence the null check.
        if (timerView != null) {
            timerView.continueTime();
        }
    }

    @Override
    public void hideIndicator() {
        circleIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        // Pausing on stop keeps time spent away from the screen out of the count-up.
        super.onStop();
        if (timerView != null) {
            timerView.pauseTime();
        }
    }

    @Override
    public void submitPaper(final boolean isUserDoit) {
        showLoadingDialog();
        // Reset here so every new submission gets the full polling budget.
        retryCount = 0;
        // The answers from getAllExercises and paperArgument go to the server as a JSON record
        // built by ExerciseUtils.
        callEnqueue(getAltApiService().submitMockExpounding(ExerciseUtils.buildMockShenLunRecordJson(true,
                getAllExercises(), paperArgument, false)),
                new JsonApiCallback() {
                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        dismissLoadingDialog();
                        ToastUtil.showToast(message);
                    }
                    @Override
                    public void onSuccess(Call<String> call, int code, String msg, String data) {
                        // The dialog is left showing on success because the polling step continues
                        // the same loading state.
                        if (code == 0) {
                            DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                                @Override
                                public void run() {
                                    retryRecordRequest();
                                }
                            }, 1000L);
                        } else {
                            dismissLoadingDialog();
                            ToastUtil.showToast(msg);
                        }
                    }
                });
    }
    @Override
    public void submitPaperRequest(boolean isUserDoit) {
        // Fixed inputs: origin PAPER, start time sent as a string, a constant 1, and a flag that
        // is 0 when the practice record has no point name and 1 otherwise.
        callEnqueue(getAltApiService().submitExercisePaper(
                PaperOrigin.PAPER.getValue(),
                paperArgument.getPaperId(),
                paperArgument.getRecord_id(),
                UserSession.getUserId(),
                String.valueOf(paperArgument.getStartTime()),
                UserSession.getChannelOrDefault(),
                PracticeRecord.getInstance().getSessionId(),
                1,
                TextUtils.isEmpty(PracticeRecord.getInstance().getPointName()) ? 0 : 1,
                PracticeRecord.getInstance().getExamCode(),
                PracticeRecord.getInstance().getModuleName(),
                PracticeRecord.getInstance().getRemark()
        ), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                dismissLoadingDialog();
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                // Dismissed before the code is checked, so both outcomes end the loading state.
                dismissLoadingDialog();
                if (code == 0) {
                    goToResultPage(PaperShenLunHFJGActivity.this);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    @Override
    public void startTimer() {
        EDynamicConfig.Builder builder = new EDynamicConfig.Builder();
        // Counts up from zero with seconds shown, so the timer measures time spent rather than
        // time left.
        builder.setCountDown(false).setShowSecond(true).setTotalStartTime(0).setRealPaperTime(paperArgument.getRealPaperTime());
        timerView.setConfig(builder.build());
        timerView.start();
    }
    /**
     * Static forwarder to openResultPage.
     */
    public static void goToResultPage(final PaperShenLunHFJGActivity paperShenLunHFJGActivity) {

        paperShenLunHFJGActivity.openResultPage();
    }

    /**
     * Counts checkSubmit attempts for the current submission; it is incremented before each
     * request is sent.
     */
    public int retryCount = 0;

    public void retryRecordRequest() {
        // Trace: the first poll sets retryCount to 1. Failures retry while it is at most 10, so
        // the eleventh request carries 11, and its failure dismisses the dialog and stops polling.
        retryCount++;
        // Polled after submitting; a failure or code 10003 retries up to 10 times, one second apart
        callEnqueue(getAltApiService().checkSubmit(paperArgument.getRecord_id(), paperArgument.getOrgin(), null,1), new JsonApiCallback() {

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                if (retryCount <= 10) {
                    DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                        @Override
                        public void run() {
                            retryRecordRequest();
                        }
                    }, 1000L);
                } else {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                if (code == 0) {
                    // Only a check result of 0 moves on to the final record submission.
                    submitPaperRequest(false);

                } else if (code == 10003) {
                    // Code 10003 is routed through onFailed, so it shares the same retry budget
                    // and delay as a transport failure.
                    onFailed(code, msg);
                } else {
                    // Any other code stops polling immediately and shows the server message.
                    dismissLoadingDialog();
                    ToastUtil.showToast(msg);
                }
            }
        });

    }
    /**
     * Reached only after the record submission returns 0. It opens the correcting screen with
     * true, then resets practice state and re-registers activities.
     */
    public final void openResultPage() {
        ActivityNavigator.startPaperCorrecting(this, true);
        ActivityNavigator.resetPracticeState();
        ActivityRegistry.registerActivities();
    }
}
