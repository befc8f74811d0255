/*
 * Shows the answer card of a practice paper: questions from intent extras are grouped by block
 * name for the list, with done and not-done counts. Without need_hfjg, submitting runs a server
 * chain chosen by paper question type, through record saving and checkSubmit polling to
 * submitMockPaper and onPaperSubmitted. With it, a confirm dialog leads to finishMockResponse, a
 * record save and the analysis screen. For mock-exam origin, timerHandler counts remainTime down
 * and forces the same submit at zero. While forceSubmit is set, errors show a failure dialog
 * instead of a toast.
 */
package com.dalrotia.practice.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.constant.PaperQuestionsType;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.MockPaperAnswerCardAdapter;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.GroupItemDevideByPaperBlocks;
import com.dalrotia.practice.widget.dialog.SubmitPaperDialog;
import com.dalrotia.practice.widget.dialog.SubmitPaperFailedDialog;

import app.util.ToastUtil;
import app.util.Logger;

import app.account.PracticeRecord;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.navigation2.ActivityNavigator;

import network.callback.JsonApiCallback;

import practice.dialog.ConfirmPopupDialog;

import app.core.UserSession;

import app.account.DelayHandler;

import dialog.DialogClickListener;

import app.navigation2.ActivityRegistry;

import retrofit2.Call;

/**
 * 模拟考试，答题卡
 *
 */
public class MockPaperAnswerCard extends EBaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    /**
     * Looked up in initView rather than bound by annotation; groupByBlock writes the done and
     * not-done counts into these two views.
     */
    TextView doneCountView;
    TextView notDoneCountView;
    @BindView(R.id.submit_pager)
    TextView submitPager;
    private ArrayList<Exercise> shenlunExercises;
    private ArrayList<AnswerAnalysis> questions;
    /**
     * Only passed on as the hfjg duration when the analysis screen opens.
     */
    private long duration;
    /**
     * Chooses the submit chain in submitByType; a value outside its three cases only shows a
     * toast.
     */
    private PaperQuestionsType paperQuestionsType;
    /**
     * Request bodies built by the calling screen and sent unchanged: this one to
     * submitPaperRecord, the next one to submitSubjectiveAnswerSheet.
     */
    private String saveRecordReqStr;
    private String subjectiveRecordStr;
    private String recordSubId;
    private int origin;
    private SubmitPaperDialog submitPaperDialog;
    /**
     * True when the timer started the submit, false after a manual confirm; showSubmitError and
     * onPaperSubmitted show dialogs instead of toasts while it is set.
     */
    private boolean forceSubmit;
    /**
     * Seconds left, lowered by one per tick; 0 fires the forced submit, and a negative value means
     * that tick has already run.
     */
    private long remainTime;
    /**
     * -1 means the activity has not been paused yet, so onResume skips its correction on the first
     * resume.
     */
    private long pauseTime = -1;
    private long resumeTime = -1;
    private long remainTimeAtPause = -1;
    private long remainTimeLeft = -1;
    /**
     * Counts checkSubmit polls; reset to 0 after each successful record save and checked against
     * 10 in retrySaveRecord.
     */
    private int retryCount = 0;
    private ConfirmPopupDialog confirmDialog;
    /**
     * Chooses the submit button's flow: the confirm dialog and finishMockResponse when true, the
     * plain confirm and submitByType otherwise.
     */
    private boolean needHfjg;
    private SubmitPaperFailedDialog submitPaperFailedDialog;
    private boolean canGroupByBlocks;
    private ArrayList<GroupItemDevideByPaperBlocks> groupItems;
    private String userScore;
    /**
     * Message code of the timer tick; only messages with this code lower remainTime.
     */
    private final int tickWhat = 100;
    /**
     * One list per block, in the order block names first appear; filled once by groupByBlock and
     * handed to the adapter.
     */
    private List<List<AnswerAnalysis>> blockGroups = new ArrayList<>();
    private String paperId = "";

    /**
     * Default callback of submitSubjective, used by the pure-subjective path: code 0 goes straight
     * to submitMockPaper without saving a record.
     */
    JsonApiCallback submitPaperCallback = new JsonApiCallback() {
        @Override
        public void onFailed(int code, String msg) {
            super.onFailed(code, msg);
            showSubmitError(msg);
        }

        @Override
        public void onSuccess(Call<String> call, int code, String msg, String data) {
            if (code == 0) {
                requestSubmitPaper();
            } else {
                showSubmitError(msg);
            }
        }
    };

    /**
     * Default callback of saveRecord, used by the pure-objective and mixed paths.
     */
    JsonApiCallback saveRecordCallback = new JsonApiCallback() {

        @Override
        public void onSuccess(Call<String> call, int code, String msg, String data) {
            if (code == 0) {
                PracticeRecord.getInstance().pendingIds.clear();
                Logger.debug("-----save record success");
                // Resetting here gives each successful save a full round of checkSubmit polls,
                // which start one second later.
                retryCount = 0;
                DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                    @Override
                    public void run() {
                        retrySaveRecord();
                    }
                }, 1000);
            } else {
                Logger.debug("-----save record failed");
                showSubmitError(msg);
            }
        }

        @Override
        public void onFailed(int code, String msg) {
            showSubmitError(msg);
        }
    };

    /**
     * Common error exit of the submit chains: the loading dialog is always hidden, then a forced
     * submit shows the failure dialog and a manual one a toast.
     */
    private void showSubmitError(String msg) {
        dismissLoadingDialog();
        if (forceSubmit) {
            showSubmitFailedDialog();
        } else {
            ToastUtil.showToast(msg);
        }
    }

    // Counts the remaining exam time down once per second and forces a submit when it reaches zero
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == tickWhat) {
                // Trace from remainTime 1: one tick sets 0; the next submits and sets -1, which
                // still queues a tick; that tick sets -2 and the loop stops, so the forced submit
                // runs once.
                if (remainTime == 0) {
                    forceSubmit = true;
                    submitByType();
                }
                remainTime -= 1;
            }
            // Messages of any code reach this check, so each one queues a new tick while
            // remainTime is at least -1.
            if (remainTime >= -1)
                timerHandler.sendEmptyMessageDelayed(tickWhat, 1000);
        }

        ;
    };

    @Override
    public void initView() {
        doneCountView = findViewById(R.id.tv_done_count);
        notDoneCountView = findViewById(R.id.tv_not_done_count);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        origin = intent.getIntExtra("origin", -1);
        recordSubId = intent.getStringExtra("record_sub_id");
        paperId = intent.getStringExtra("paper_id");
        // Defaults to 0, so for a mock exam without a remain_time extra the first, immediate tick
        // forces a submit.
        remainTime = intent.getLongExtra("remain_time", 0);
        duration = intent.getLongExtra("duration", 0);
        // Unchecked casts of serializable extras; questions also supplies the total count passed
        // to the analysis screen.
        questions = (ArrayList<AnswerAnalysis>) intent.getSerializableExtra("questions");
        needHfjg = intent.getBooleanExtra("need_hfjg", false);
        shenlunExercises = (ArrayList<Exercise>) intent.getSerializableExtra("shenlun_exercise");
        paperQuestionsType = (PaperQuestionsType) intent.getSerializableExtra("paper_questions_type");
        saveRecordReqStr = intent.getStringExtra("save_record_req_str");
        subjectiveRecordStr = intent.getStringExtra("subjective_questions_record_str");
        canGroupByBlocks = intent.getBooleanExtra("paper_can_group_by_blocks", false);
        groupItems = (ArrayList<GroupItemDevideByPaperBlocks>) intent.getSerializableExtra("group_items_devide_by_paper_blocks");
        userScore = intent.getStringExtra("user_score_app_calculated");
        // Runs before the adapter is created, so blockGroups is complete when it is handed over.
        groupByBlock(questions);
        MockPaperAnswerCardAdapter mAdapter = new MockPaperAnswerCardAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setAnswerBlocks(blockGroups);
        if (origin == PaperOrigin.MOCK_EXAM.getValue()) {
            // The first tick runs at once: it submits immediately if remainTime is 0, otherwise it
            // starts the one-second loop.
            timerHandler.sendEmptyMessage(tickWhat);
        }
    }

    @Override
    public void initListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (needHfjg) {
                    showShenlunConfirmDialog();
                } else {
                    showSubmitConfirmDialog();
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide-out animation to every close, including the finish after a successful
        // save in saveRecordAndFinish.
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_answer_card_for_official;
    }

    private void groupByBlock(ArrayList<AnswerAnalysis> questions) {
        // A null list leaves blockGroups empty and the two count views unset.
        if (questions == null)
            return;
        // LinkedHashMap keeps keys in first-appearance order; later questions only replace the
        // value, which is never read.
        Map<String, AnswerAnalysis> map = new LinkedHashMap<>();
        for (AnswerAnalysis question : questions) {
            map.put(question.getBlockName(), question);
        }
        Set<String> keys = map.keySet();
        int doneCount = 0;
        // Each block rescans the whole list, so cost grows with blocks times questions; each
        // question matches one key, so doneCount counts it once. Example: blocks A, B, A give
        // groups [q1, q3] and [q2].
        for (String key : keys) {
            List<AnswerAnalysis> group = new ArrayList<>();
            for (int i = 0; i < questions.size(); i++) {
                AnswerAnalysis question = questions.get(i);
                if (question.getBlockName().equals(key)) {
                    // Status 2 or 3 (answered, marked or not) counts as done. Every other status
                    // counts as not done.
                    if (question.getStatus() == 2 || question.getStatus() == 3) {
                        doneCount++;
                    }
                    group.add(question);
                }
            }
            blockGroups.add(group);
        }
        // Not done is the remainder: with 10 questions, 7 of them in status 2 or 3, the views show
        // 7 and 3.
        int notDoneCount = questions.size() - doneCount;
        doneCountView.setText(String.valueOf(doneCount));
        notDoneCountView.setText(String.valueOf(notDoneCount));
    }

    /**
     * Reached only from the need_hfjg confirm dialog. The success branch ignores the result code,
     * so any response leads on to saving the record.
     */
    private void submitAfterConfirm() {
        showLoadingDialog();
        callEnqueue(getAltApiService().finishMockResponse(PracticeRecord.
                        getInstance().getSubject(), UserSession.getUserId(),
                PracticeRecord.getInstance().getSectionName()), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                dismissLoadingDialog();
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                dismissLoadingDialog();
                saveRecordAndFinish();
            }
        });
    }

    /**
     * Last step after submitMockPaper returns code 0: a forced submit shows the success dialog, a
     * manual one a score-later toast.
     */
    void onPaperSubmitted() {
        if (forceSubmit) {
            ActivityNavigator.resetPracticeState();
            showSubmitDialog();
        } else {
            ActivityNavigator.resetPracticeState();
            ToastUtil.showToast(activity.getString(R.string.exercise_score_later_publish));
            ActivityRegistry.registerActivities();
        }
    }

    /**
     * Saves with its own callback instead of saveRecordCallback, so this path skips checkSubmit
     * and submitMockPaper and opens the analysis screen on code 0.
     */
    private void saveRecordAndFinish() {
        saveRecord(saveRecordReqStr, new JsonApiCallback() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                dismissLoadingDialog();
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                if (code == 0) {
                    openAnalysis();
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                    finish();
                } else {
                    Logger.debug("-----save record failed");
                    dismissLoadingDialog();
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * Shows the loading dialog itself; a null callback selects saveRecordCallback, which leads to
     * the checkSubmit polling.
     */
    private void saveRecord(String reqStr, JsonApiCallback callback) {
        Logger.debug("-----save record :" + reqStr);
        showLoadingDialog();
        callEnqueue(getAltApiService().submitPaperRecord(reqStr), (callback == null ? saveRecordCallback : callback));
    }

    /**
     * Polls checkSubmit one second apart. retryCount rises before each call, so from 0 there are
     * at most 11 calls; a failure at count 11 ends in showSubmitError.
     */
    void retrySaveRecord() {
        retryCount++;
        callEnqueue(getAltApiService().checkSubmit(recordSubId, origin, null, 1), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                if (retryCount <= 10) {
                    DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                        @Override
                        public void run() {
                            retrySaveRecord();
                        }
                    }, 1000);
                } else {
                    showSubmitError(msg);
                }
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                if (code == 0) {
                    requestSubmitPaper();
                } else if (code == 10003) {
                    onFailed(code, msg);
                } else {
                    showSubmitError(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (submitPaperDialog != null && submitPaperDialog.isShowing()) {
            submitPaperDialog.dismiss();
        }
        // Stops the tick loop, so no forced submit fires after the activity is gone; clearing
        // DelayHandler also cancels a queued retrySaveRecord.
        timerHandler.removeCallbacksAndMessages(null);
        DelayHandler.getInstance().removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (origin == PaperOrigin.MOCK_EXAM.getValue()) {
            // Stores wall-clock time and the seconds left, which onResume compares with the time
            // spent away.
            pauseTime = System.currentTimeMillis();
            remainTimeAtPause = remainTime;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (origin == PaperOrigin.MOCK_EXAM.getValue()) {
            if (pauseTime != -1) {
                resumeTime = System.currentTimeMillis();
                // Whole seconds, truncated: 12.9 seconds away counts as 12.
                long deltaTime = (resumeTime - pauseTime) / 1000;
                // Not subtracted, because timerHandler keeps ticking while paused and subtracting
                // would count that time twice; the lower value keeps ticks already counted.
                remainTimeLeft = remainTimeAtPause - deltaTime;
                // Read before remainTime changes: a negative value means the tick at 0 already ran
                // the forced submit.
                boolean alreadySubmitted = remainTime < 0;
                // Example: paused at 30 and away 10 seconds gives remainTimeLeft 20; a remainTime
                // of 21 becomes 20, a remainTime of 18 stays.
                remainTime = Math.min(remainTime, remainTimeLeft);
                // Time that ran out while paused becomes 0, so the next tick forces the submit,
                // unless that submit already fired during the pause.
                if (remainTimeLeft < 0 && !alreadySubmitted) {
                    remainTime = 0;
                }
            }
        }
    }

    private void showSubmitConfirmDialog() {
        showConfirmDialog(getCannotContinueText(),
                "", "\u53d6\u6d88", getString(R.string.exercise_submit_paper), new DialogClickListener() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        forceSubmit = false;
                        submitByType();
                    }
                });
    }

    public void showShenlunConfirmDialog() {
        // A new dialog is built on each click; saveRecordAndFinish dismisses it after a successful
        // save.
        confirmDialog = new ConfirmPopupDialog(this, shenlunExercises);
        confirmDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAfterConfirm();
            }
        });
        confirmDialog.show();
    }

    public void showSubmitFailedDialog() {
        // Created once and reused, and shown only when not already visible, so repeated errors of
        // a forced submit do not stack dialogs.
        if (submitPaperFailedDialog == null) {
            submitPaperFailedDialog = new SubmitPaperFailedDialog(this);
        }
        if (!submitPaperFailedDialog.isShowing()) {
            submitPaperFailedDialog.show();
        }
    }

    protected void showSubmitDialog() {
        if (activity == null) return;
        if (submitPaperDialog == null) {
            submitPaperDialog = new SubmitPaperDialog(activity);
        }
        // Reuses one dialog and marks it succeeded before showing; onPaperSubmitted calls this
        // only for a forced submit.
        submitPaperDialog.setSubmitSucceeded(true);
        if (!submitPaperDialog.isShowing()) {
            submitPaperDialog.show();
        }
    }

    /**
     * Mixed papers send subjective answers first, then on code 0 the objective record through
     * saveRecordCallback, so both must succeed before submitMockPaper.
     */
    private void submitSubjectiveThenSave() {
        submitSubjective(subjectiveRecordStr, new JsonApiCallback() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                showSubmitError(msg);
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                if (code == 0) {
                    saveRecord(saveRecordReqStr, null);
                } else {
                    showSubmitError(msg);
                }
            }
        });
    }

    /**
     * A null callback selects submitPaperCallback, which goes straight to submitMockPaper.
     */
    private void submitSubjective(String reqStr, JsonApiCallback callback) {
        showLoadingDialog();
        callEnqueue(getAltApiService().submitSubjectiveAnswerSheet(reqStr), (callback == null ? submitPaperCallback : callback));
    }

    String getCannotContinueText() {
        return getString(R.string.exercise_canot_continue_after_submit);
    }

    void submitByType() {
        switch (paperQuestionsType) {
            case MIXED:
                submitSubjectiveThenSave();
                break;
            case PURE_OBJECTIVE:
                saveRecord(saveRecordReqStr, null);
                break;
            case PURE_SUBJECTIVE:
                submitSubjective(subjectiveRecordStr, null);
                break;
            default:
                ToastUtil.showToast(getResources().getString(R.string.unknown_paper_questions_type));
                break;
        }
    }

    /**
     * Last server call of each of the three submitByType chains. A nonzero code with an empty
     * message only hides the loading dialog and shows nothing.
     */
    void requestSubmitPaper() {
        callEnqueue(getAltApiService().submitMockPaper(UserSession.getUserId(),
                PracticeRecord.getInstance().getSectionName(),
                PracticeRecord.getInstance().getPaperTitle(),
                UserSession.getChannelOrDefault(),
                userScore,
                PracticeRecord.getInstance().getChapterName()), new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                dismissLoadingDialog();
                if (code == 0) {
                    onPaperSubmitted();
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        showSubmitError(msg);
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                showSubmitError(msg);
            }
        });
    }

    /**
     * recordSubId fills both record ids, and the mock ids come from the shared practice record's
     * paper title, chapter name and section name.
     */
    public void openAnalysis() {
        DoPaperArgument argument = new DoPaperArgument();
        argument.setPaperQuestionsType(paperQuestionsType);
        argument.setOrgin(origin);
        argument.setPaperId(paperId);
        argument.setRecord_id(recordSubId);
        argument.setRecord_sub_id(recordSubId);
        argument.setPaperQuestionsTotalCount(questions.size());
        argument.setHfjgDuration(duration);
        argument.setPaperName(getIntent().getStringExtra("pager_title"));
        argument.setMock_id(PracticeRecord.getInstance().getPaperTitle());
        argument.setMockUnitId(PracticeRecord.getInstance().getChapterName());
        argument.setMock_subject_id(PracticeRecord.getInstance().getSectionName());
        ActivityNavigator.startBaseShenLunHfjg(this, argument, shenlunExercises,
                canGroupByBlocks, groupItems);
    }
}
