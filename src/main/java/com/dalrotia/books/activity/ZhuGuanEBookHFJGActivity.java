/*
 * Submits a subjective book exercise through three chained requests. doExercise saves the answer
 * records, then after one second checkSubmit verifies the questions, then submitPracticeV3
 * completes it, opens the report and closes this screen. The submitted flag lets a later
 * submitPaper skip the save once it has succeeded, and retryPending gives the check step one
 * delayed retry. The timer counts up from zero, pauses in onStop and resumes in recordResumeTime.
 */
package com.dalrotia.books.activity;

import com.dalrotia.practice.activity.shenlun.base.BaseShenLunHFJGActivity;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.Exercise;
import com.ui.libui.timerview.EDynamicConfig;
import com.ui.libui.timerview.ETimerView;

import network.callback.JsonApiCallback;
import app.navigation2.ExerciseUtils;
import study.StudyStatusEvent;
import app.navigation.ActivityLauncher;
import bus.ActivityLifecycleHelper;
import app.account.DelayHandler;
import app.core.UserSession;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 电子书主观题作答
 **/
public class ZhuGuanEBookHFJGActivity extends BaseShenLunHFJGActivity {

    /**
     * Read from "book_practice_arguments" in loadIntentExtras and used by the save, submit and
     * report steps.
     */
    public DoBookArgument bookArgument;

    /**
     * Reset to true on every submitPaper and cleared by the retry itself, so a check that keeps
     * failing runs at most twice before the message is shown.
     */
    public boolean retryPending = true;


    /**
     * Set only after doExercise returns code 0, so later submits go straight to the check.
     */
    public boolean submitted = false;

    @Override
    public void loadIntentExtras() {
        super.loadIntentExtras();
        bookArgument = (DoBookArgument) getIntent().getSerializableExtra(
                "book_practice_arguments");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paused whenever the screen stops and resumed by recordResumeTime.
        if (null != timerView) {
            timerView.pauseTime();
        }
    }


    /**
     * Both branches reset retryPending, so each submit attempt gets its own check retry.
     */
    @Override
    public void submitPaper(boolean isClose) {
        if (submitted) {
            retryPending = true;
            submitAnswers();
        } else {
            retryPending = true;
            showLoadingDialog();
            callEnqueue(
                    getAltApiService()
                            .doExercise(ExerciseUtils.buildZhuGuanRecordJson(true,
                                            getAllExercises(), bookArgument, paperArgument),
                                    UserSession.getChannelOrDefault()), new JsonApiCallback() {

                        @Override
                        public void onFailed(int code, String message) {
                            super.onFailed(code, message);
                            dismissLoadingDialog();
                            ToastUtil.showToast(message);
                        }

                        @Override
                        public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                            if (code == 0) {
                                submitted = true;
                                // The check runs 1000 ms later. The loading dialog is not
                                // dismissed here, so it stays visible through the wait.
                                DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                                    @Override
                                    public void run() {
                                        submitAnswers();
                                    }
                                }, 1000);
                            } else {
                                dismissLoadingDialog();
                                ToastUtil.showToast(msg);
                            }
                        }
                    });
        }
    }

    //提交答案
    public final void submitAnswers() {
        showLoadingDialog();
        callEnqueue(
                getAltApiService()
                        .checkSubmit(paperArgument.getRecord_id(), paperArgument.getOrgin(),
                                ExerciseUtils.joinWithComma(collectQuestionIds()), 1),
                new JsonApiCallback() {
                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        // On the first failure the check is retried after 1000 ms with the flag
                        // cleared. A second failure dismisses the dialog and shows the message.
                        if (retryPending) {
                            DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                                @Override
                                public void run() {
                                    retryPending = false;
                                    submitAnswers();
                                }
                            }, 1000);
                        } else {
                            dismissLoadingDialog();
                            ToastUtil.showToast(message);
                        }
                    }

                    @Override
                    public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                        if (code == 0) {
                            submitPaperAndOpenReport();
                        } else if (code == 10003) {
                            onFailed(code, msg);
                        } else {
                            dismissLoadingDialog();
                            ToastUtil.showToast(msg);
                        }
                    }
                });
    }

    /**
     * Question ids in getAllExercises order, used for both the check request and the report
     * argument.
     */
    public final
    @NotNull
    ArrayList<String> collectQuestionIds() {
        List<Exercise> exercises = getAllExercises();
        ArrayList<String> list = new ArrayList<>();
        for (Exercise ex : exercises) {
            list.add(ex.question_id);
        }
        return list;
    }

    public final void submitPaperAndOpenReport() {
        // The task flag is sent as 1 or 0, and the other values come from bookArgument.
        callEnqueue(getAltApiService().submitPracticeV3(paperArgument.getRecord_id(),
                        UserSession.getChannelOrDefault(), bookArgument.getExerCate(),
                        bookArgument.isTask() ? 1 : 0, bookArgument.getWorkId(),
                        bookArgument.getHomework_pkg_id(), bookArgument.getBc_id()),
                new JsonApiCallback() {
                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        dismissLoadingDialog();
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                        dismissLoadingDialog();
                        if (code == 0) {
                            // StudyStatusEvent(3) is posted before the report opens, and then
                            // every ZhuGuanEBookHFJGActivity is finished by class.
                            EventBus.getDefault().post(new StudyStatusEvent(3));
                            ActivityLauncher.openZhuGuanReport(ZhuGuanEBookHFJGActivity.this,
                                    ExerciseUtils.buildScoreReportArgument(bookArgument, paperArgument,
                                            collectQuestionIds()), 0);
                            ActivityLifecycleHelper.finishActivity(ZhuGuanEBookHFJGActivity.class);
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
    }

    @Override
    public void startTimer() {
        EDynamicConfig.Builder builder = new EDynamicConfig.Builder();
        // Counts up from 0 with seconds shown. When the real-paper time of 3600 is reached, the
        // listener pauses the timer.
        builder.setCountDown(false).setShowSecond(true).setTotalStartTime(0)
                .setRealPaperTime(3600);  //可以设置实卷
        timerView.setConfig(builder.build());
        timerView.setOnRealPaperArrivedListener(new ETimerView.OnRealPaperArrivedListener() {
            @Override
            public void realPaperOver() {
                timerView.pauseTime();
            }
        });
        timerView.start();
    }

    @Override
    public void recordResumeTime() {
        if (null != timerView) {
            timerView.continueTime();
        }
    }
}
