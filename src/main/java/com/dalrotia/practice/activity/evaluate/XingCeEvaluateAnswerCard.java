/*
 * Adapts the paper answer card to evaluation papers. submitByPaperType posts saveRecordRequest to
 * submitEstimateRecord and, on code 0, runs saveRecordWithRetry after one second through
 * DelayHandler. submitPaperAnswers calls submitEstimatePaper with the session user, recordId and
 * user name. On code 0 it runs onSubmitSuccess, which broadcasts events, opens the report screen,
 * and finishes this card and PracticeActivity.
 */
package com.dalrotia.practice.activity.evaluate;

import android.text.TextUtils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.activity.PaperAnswerCard;
import com.dalrotia.practice.activity.PracticeActivity;

import app.util.Logger;
import app.util.ToastUtil;

import bus.ActivityLifecycleHelper;

import app.account.PracticeRecord;
import app.account.DelayHandler;

import app.navigation2.ActivityNavigator;

import app.core.UserSession;

import event.AnswerSubmittedEvent;

import org.greenrobot.eventbus.EventBus;

import network.callback.JsonApiCallback;

public class XingCeEvaluateAnswerCard extends PaperAnswerCard {

    @Override
    public void onSubmitSuccess() {
        EventBus.getDefault().post(new AnswerSubmittedEvent());
        ActivityNavigator.postFinishPrePracticeEvent();
        // The report screen is started before this card and PracticeActivity are finished.
        toNextActivity(activity, EvaluateReportActivity.class);
        //关闭模考，答题卡页面
        ActivityLifecycleHelper.finishActivity(XingCeEvaluateAnswerCard.class);
        ActivityLifecycleHelper.finishActivity(PracticeActivity.class);
    }

    @Override
    public void submitByPaperType() {
        // An empty request returns before any network call, and pendingIds is not cleared on this
        // path.
        if (TextUtils.isEmpty(saveRecordRequest)) {
            return;
        }
        Logger.debug("-----save record :" + saveRecordRequest);
        // After code 0 this dialog is not dismissed here; it stays open through the one-second
        // delay.
        showLoadingDialog();
        callEnqueue(getAltApiService().submitEstimateRecord(saveRecordRequest), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                if (code == 0) {
                    Logger.debug("-----save record success");
                    // Schedules saveRecordWithRetry to run 1000 ms after a successful save.
                    DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                        @Override
                        public void run() {
                            saveRecordWithRetry();
                        }
                    }, 1000L);
                } else {
                    Logger.debug("-----save record failed");
                    dismissLoadingDialog();
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoadingDialog();
            }
        });

        // Runs right after enqueueing, so the pending ids are cleared before the response arrives,
        // whether the save succeeds or fails.
        PracticeRecord.getInstance().pendingIds.clear();
    }


    @Override
    public String getCannotContinueMessage() {
        return getString(R.string.exercise_cnnot_continue_evaluate_after_submit);
    }
    @Override
    public void submitPaperAnswers() {
        callEnqueue(getAltApiService().submitEstimatePaper(UserSession.getUserId(), recordId, PracticeRecord.getInstance().getUserName(), ""), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                dismissLoadingDialog();
                if (code == 0) {
                    onSubmitSuccess();
                } else if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoadingDialog();
            }
        });
    }
}
