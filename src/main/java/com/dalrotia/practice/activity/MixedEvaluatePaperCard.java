/*
 * Answer card for a mixed evaluation paper that submits in stages. submitByPaperType starts the
 * objective and the subjective saves; each success sets its own flag, isSaved or isSubmitStatus,
 * and whichever succeeds second schedules saveRecordWithRetry a second later. That method asks the
 * server through checkSubmit whether the paper can be handed in, retrying once a second on
 * failure, and on code 0 calls submitPaperAnswers. A successful final submission runs
 * onSubmitSuccess, which posts events, fills PracticeRecord, opens the report screen and closes
 * the answer and practice screens.
 */
package com.dalrotia.practice.activity;

import android.text.TextUtils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.activity.evaluate.EvaluateReportActivity;

import app.util.Logger;
import app.util.ToastUtil;

import bus.ActivityLifecycleHelper;

import app.account.PracticeRecord;
import app.account.DelayHandler;

import org.greenrobot.eventbus.EventBus;

import network.callback.JsonApiCallback;

import event.AnswerSubmittedEvent;

import app.navigation2.ActivityNavigator;

import app.core.UserSession;

import app.net4.CallUtils;

public class MixedEvaluatePaperCard extends PaperAnswerCard {
    public String examinePaperId;
    public String subjectSaveRecordStr;
    /**
     * Set once the objective record has been accepted.
     */
    public boolean isSaved;
    /**
     * Set once the subjective record has been accepted; it also stops saveSubjectRecord from
     * sending it again.
     */
    public boolean isSubmitStatus;
    public String examineId;
    public String chooseQuestionId;



    @Override
    public void saveRecordWithRetry() {
        // The count is tested after this increment, so a retry is scheduled while it is at most
        // 10.
        retryCount++;
        callEnqueue(getApiService().checkSubmit(recordId,origin,null,1), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String origin) {
                if (code==0){
                    MixedEvaluatePaperCard.this.submitPaperAnswers();
                }else if (code == 10003) {
                    onFailed(code, msg);
                }else {
                   // Any other non-zero code ends the chain and shows the server message.
                   dismissLoadingDialog();
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                if (retryCount <= 10) {
                    // Each retry runs one second after the failure.
                    DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                        @Override
                        public void run() {
                            saveRecordWithRetry();
                        }
                    }, 1000L);
                } else {
                    dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void onSubmitSuccess() {
        // Order matters: events and PracticeRecord fields are set before the report screen opens,
        // and this card and PracticeActivity are finished last.
        EventBus.getDefault().post(new AnswerSubmittedEvent());
        PracticeRecord.getInstance().setTicket(examineId);
        PracticeRecord.getInstance().setUserName(examinePaperId);
        String title = getExamListTitle();
        PracticeRecord.getInstance().setPlanCode(title);
        ActivityNavigator.postFinishPrePracticeEvent();

        toNextActivity(activity, EvaluateReportActivity.class);
        ActivityLifecycleHelper.finishActivity(MixedEvaluatePaperCard.class);
        ActivityLifecycleHelper.finishActivity(PracticeActivity.class);
    }

    public String getExamListTitle() {
        return getString(R.string.exercise_evaluate_exam_list);
    }

    @Override
    public void initData() {
        // The parent's setup runs before the extras specific to this paper are read.
        super.initData();
        examinePaperId=getIntent().getStringExtra("examine_paper_id");//预评估试卷id
        examineId=getIntent().getStringExtra("examine_id");//预评估id
        subjectSaveRecordStr=getIntent().getStringExtra("subject_save_record_req_str");
        chooseQuestionId=getIntent().getStringExtra("choose_question_id");
    }

    @Override
    public void submitByPaperType() {
        saveRecord();//客观题保存
        saveSubjectRecord();//主观题保存

    }

    public final void saveRecord() {
        // With an empty request nothing is sent and isSaved stays false, so a subjective success
        // alone never starts the check.
        if (TextUtils.isEmpty(saveRecordRequest)) {
            return;
        }
        Logger.debug("-----save record :"+saveRecordRequest);
        // The dialog stays open across the whole chain and is closed on failure or when
        // submitPaperAnswers gets an answer.
        showLoadingDialog();
        callEnqueue(getApiService().submitEstimateRecord(saveRecordRequest), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String origin) {
                if (code == 0) {
                    isSaved = true;
                    if (isSubmitStatus) {
                        DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                            @Override
                            public void run() {
                                saveRecordWithRetry();
                            }
                        }, 1000L);
                    }
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoadingDialog();
            }
        });
        // Pending ids are cleared as soon as the request is queued, not after it succeeds.
        PracticeRecord.getInstance().pendingIds.clear();
    }

    public final void saveSubjectRecord() {
        // Once the subjective record has been accepted, further calls return at once.
        if (isSubmitStatus){
            return;
        }

        CallUtils.enqueueIfIdle(getApiService().submitEstimateRecord(subjectSaveRecordStr), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String origin) {
                if (code == 0) {
                    isSubmitStatus = true;
                    if (isSaved) {
                        DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                            @Override
                            public void run() {
                                saveRecordWithRetry();
                            }
                        }, 1000L);
                    }
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void submitPaperAnswers() {
        callEnqueue(getApiService().submitEstimatePaper(UserSession.getUserId(), recordId,examinePaperId,chooseQuestionId), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String origin) {
                dismissLoadingDialog();
                if (code == 0) {
                    onSubmitSuccess();
                } else if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoadingDialog();
            }
        });
    }
}
