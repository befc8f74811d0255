/*
 * Shows a paper's answer card and drives paper submission. initData reads the paper state from the
 * launching intent, groups the questions by block for the list adapter and fills the done and
 * not-done counts, then starts a one-second countdown when forceMode is 1. Submitting either saves
 * the objective record and opens the result screen, or runs a chain chosen by paper type:
 * subjective record, objective record, a repeated submission check, then the final paper
 * submission and navigation. The loading dialog shown at the start of a chain is dismissed by
 * whichever callback ends it.
 */
package com.dalrotia.practice.activity;

import android.graphics.Color;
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
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.adapter.PaperAnswerCardAdapter;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.GroupItemDevideByPaperBlocks;
import com.dalrotia.practice.widget.dialog.SubmitPaperDialog;

import app.account.DelayHandler;
import app.account.PracticeRecord;
import app.core.UserSession;
import app.navigation2.ActivityNavigator;
import app.navigation2.ActivityRegistry;
import app.util.Logger;
import app.util.SharedPrefsUtil;
import app.util.ToastUtil;

import dialog.DialogClickListener;

import network.callback.JsonApiCallback;

import practice.dialog.ConfirmPopupDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 试卷答题卡，主要包含【提交试卷】功能
 */
public class PaperAnswerCard extends EBaseActivity {
    @BindView(R2.id.rv_list)
    public RecyclerView mRecyclerView;
    public PaperQuestionsType questionsType;
    @BindView(R2.id.iv_close)
    public ImageView iv_close;
    @BindView(R2.id.submit_pager)
    public TextView submitPager;
    public int origin;

    /**
     * Questions passed in the intent; null when the extra is absent, in which case no groups or
     * counts are built.
     */
    public ArrayList<AnswerAnalysis> questions;
    public LinearLayoutManager layoutManager;
    /**
     * One inner list per distinct block name, in the order each block first appears;
     * groupAnswersByBlock appends to it, so a second call would add the groups again.
     */
    public List<List<AnswerAnalysis>> answerGroups = new ArrayList<>();
    /**
     * Counts checkSubmit attempts for the whole life of the activity; it is never reset.
     */
    public int retryCount = 0;
    /**
     * Read from the intent and, in countdown mode, decremented once per second; whatever value
     * remains is sent as the duration on final submission and passed on as the start time of the
     * result screen.
     */
    public long durationSeconds;

    public String recordId = "";
    public String paperId = "";
    public String saveRecordRequest;
    public String subjectiveRecordStr;

    /**
     * Picks the submit button's path: true saves the record and opens the result screen, false
     * asks for confirmation and submits by paper type.
     */
    public boolean needHfjg;
    /**
     * Defaults to 2 when the extra is missing; only the value 1 starts the countdown and makes a
     * successful subjective or mixed submission show the submit dialog instead of navigating.
     */
    public int forceMode = 2;

    public TextView doneCountView;
    public TextView notDoneCountView;

    public ArrayList<Exercise> shenlunExercises;
    public boolean canGroupByBlocks;
    public ArrayList<GroupItemDevideByPaperBlocks> groupItems;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_answer_card_for_official;
    }

    /**
     * Builds a new dialog on each call; its confirm button saves the record and then opens the
     * result screen.
     */
    public void showConfirmPopupDialog() {
        submitConfirmDialog = new ConfirmPopupDialog(this, shenlunExercises);
        submitConfirmDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndOpenResult();
            }
        });
        submitConfirmDialog.show();
    }

    public ConfirmPopupDialog submitConfirmDialog;
    public SubmitPaperDialog submitDialog;


    @Override
    public void initData() {
        // Numeric extras fall back to defaults when absent: 2 for forceMode, -1 for origin and
        // duration.
        forceMode = getIntent().getIntExtra("is_force", 2);
        origin = getIntent().getIntExtra("origin", -1);
        recordId = getIntent().getStringExtra("record_id");
        paperId = getIntent().getStringExtra("paper_id");
        // The duration extra is read as an int and widened to long, so a missing extra leaves -1,
        // which ends the countdown after its first tick without submitting.
        durationSeconds = getIntent().getIntExtra("duration", -1);
        questions = (ArrayList<AnswerAnalysis>) getIntent().getSerializableExtra("questions");
        needHfjg = getIntent().getBooleanExtra("need_hfjg", false);
        shenlunExercises = (ArrayList<Exercise>) getIntent().getSerializableExtra("shenlun_exercise");
        questionsType = (PaperQuestionsType) getIntent().getSerializableExtra("paper_questions_type");
        saveRecordRequest = getIntent().getStringExtra("save_record_req_str");
        subjectiveRecordStr = getIntent().getStringExtra("subjective_questions_record_str");
        canGroupByBlocks = getIntent().getBooleanExtra("paper_can_group_by_blocks", false);
        groupItems = (ArrayList<GroupItemDevideByPaperBlocks>) getIntent().getSerializableExtra("group_items_devide_by_paper_blocks");

        // This writes into doneCountView and notDoneCountView, so initView must have found them
        // before initData runs.
        groupAnswersByBlock(questions);

        PaperAnswerCardAdapter answerCardAdapter = new PaperAnswerCardAdapter(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(answerCardAdapter);
        answerCardAdapter.setAnswerBlocks(answerGroups);

        if (forceMode == 1) {
            // The first message is sent at once, so the first decrement happens immediately and
            // later ones follow every second.
            timerHandler.sendEmptyMessage(TIMER_WHAT);
        }
    }

    @Override
    public void initView() {
        // A fully transparent colour, so the layout shows through the status bar.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        doneCountView = findViewById(R.id.tv_done_count);
        notDoneCountView = findViewById(R.id.tv_not_done_count);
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
                    showConfirmPopupDialog();
                } else {
                    showCannotContinueDialog();
                }
            }
        });
    }

    /**
     * Default callback for a subjective record upload: on server code 0 it goes straight to the
     * final paper submission, with no objective record or submission check in between.
     */
    public JsonApiCallback subjectiveCallback = new JsonApiCallback() {

        @Override
        public void onSuccess(Call<String> call, int code, String msg, String data) {
            if (code == 0) {
                submitPaperAnswers();
            } else {
                dismissLoadingDialog();
                ToastUtil.showToast(msg);
            }
        }

        @Override
        public void onFailed(int status, String msg) {
            super.onFailed(status, msg);
            dismissLoadingDialog();
            ToastUtil.showToast(msg);
        }
    };

    /**
     * Default callback for the objective record upload, used by PURE_OBJECTIVE and MIXED papers.
     */
    public JsonApiCallback saveRecordCallback = new JsonApiCallback() {
        @Override
        public void onSuccess(Call<String> call, int code, String msg, String data) {
            if (code == 0) {
                PracticeRecord.getInstance().pendingIds.clear();
                Logger.n("-----save record success");
                // The submission check runs one second after the save succeeds and retries itself;
                // the loading dialog stays up meanwhile.
                DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                    @Override
                    public void run() {
                        saveRecordWithRetry();
                    }
                }, 1000);
            } else {
                Logger.n("-----save record failed");
                dismissLoadingDialog();
                ToastUtil.showToast(msg);
            }
        }

        @Override
        public void onFailed(int status, String msg) {
            // A transport failure only hides the loading dialog, with no message shown.
            dismissLoadingDialog();
        }
    };


    /**
     * One dialog is created lazily and reused, and show is skipped while it is visible, so
     * repeated calls never stack it.
     */
    public final void showSubmitPaperDialog() {
        if (submitDialog == null) {
            submitDialog = new SubmitPaperDialog(this);
        }
        submitDialog.setSubmitSucceeded(true);
        if (!submitDialog.isShowing()) submitDialog.show();
    }

    public final void showCannotContinueDialog() {
        // Only the right-hand button submits; the left-hand one just closes the dialog.
        showConfirmDialog(getCannotContinueMessage(), "", "取消", "确认", new DialogClickListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                submitByPaperType();
            }
        });
    }

    /**
     * Uses the same endpoint as saveRecord; the two differ only in the callback used when none is
     * passed.
     */
    public final void submitSubjectiveRecord(String content, JsonApiCallback callback) {
        showLoadingDialog();
        Call<String> call = getApiService().submitPaperRecord(content);
        callEnqueue(call, callback == null ? subjectiveCallback : callback);
    }

    public void submitByPaperType() {
        // questionsType must be non-null here, since switching on a null enum throws
        // NullPointerException before any case or the default branch.
        switch (questionsType) {
            case MIXED:
                submitMixedPaper();
                break;
            case PURE_OBJECTIVE:
                // Objective-only papers skip the subjective upload and go straight into the save,
                // check and submit chain.
                saveRecord(saveRecordRequest, null);
                break;
            case PURE_SUBJECTIVE:
                submitSubjectiveRecord(subjectiveRecordStr, null);
                break;
            default:
                ToastUtil.showToast(getResources().getString(R.string.unknown_paper_questions_type));
                break;
        }
    }

    /**
     * Deletes only plain files directly inside this directory; subfolders are left, a missing
     * directory or null listing is skipped, and the result of each delete is ignored.
     */
    public final void deleteCachedImages() {
        File directory = new File("/sdcard/DCIM/quizapp/");
        if (directory.exists() && directory.isDirectory()) {
            File[] images = directory.listFiles();
            if (images != null && images.length > 0) {
                for (File f : images) {
                    if (f.isFile()) {
                        f.delete();   // 删除文件
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending timer messages stops the countdown from submitting after the activity
        // is gone.
        timerHandler.removeCallbacksAndMessages(null);
        // Also removes every pending runnable on that DelayHandler instance, including a queued
        // submission check or retry.
        DelayHandler.getInstance().removeCallbacksAndMessages(null);
    }

    /**
     * Builds answerGroups and the two counters. Every question needs a non-null block name, since
     * equals is called on it.
     */
    public final void groupAnswersByBlock(ArrayList<AnswerAnalysis> questions) {
        if (questions == null) return;

        // Keys keep the order in which each block name first appears; a later question of a known
        // block only replaces the value, so blocks A, B, A give keys A then B.
        LinkedHashMap<String, AnswerAnalysis> map = new LinkedHashMap<>();

        for (AnswerAnalysis answerAnalysis : questions) {
            map.put(answerAnalysis.getBlockName(), answerAnalysis);
        }

        int doneCount = 0;
        int notDoneCount;
        // Each block rescans the whole list, so with blocks A, B, A the groups come out as [q1,
        // q3] and [q2], and each question is counted exactly once.
        for (String key : map.keySet()) {
            List<AnswerAnalysis> answerAnalyses = new ArrayList<>();
            for (int i = 0; i < questions.size(); i++) {
                AnswerAnalysis analysis = questions.get(i);
                if (analysis.getBlockName().equals(key)) {
                    // Status 2 or 3 (answered, marked or not) counts as done and any other status as
                    // not done, e.g. 10 questions with 7 at status 2 or 3 show 7 and 3.
                    if (analysis.getStatus() == 2 || analysis.getStatus() == 3) {
                        doneCount++;
                    }
                    answerAnalyses.add(analysis);
                }
            }
            answerGroups.add(answerAnalyses);
        }

        notDoneCount = questions.size() - doneCount;
        doneCountView.setText(String.valueOf(doneCount));
        notDoneCountView.setText(String.valueOf(notDoneCount));
    }

    /**
     * Uploads the subjective record first and only on server code 0 saves the objective record,
     * whose default callback then runs the check and final submission; any other code stops the
     * chain with a message.
     */
    public final void submitMixedPaper() {
        submitSubjectiveRecord(subjectiveRecordStr, new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                if (code == 0) {
                    saveRecord(saveRecordRequest, null);
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFailed(int status, String msg) {
                super.onFailed(status, msg);
                dismissLoadingDialog();
                ToastUtil.showToast(msg);
            }
        });
    }

    // after the paper is submitted, continue according to the paper type
    public void onSubmitSuccess() {
        deleteCachedImages();
        // Subjective and mixed papers go to correcting, or to the submit dialog when forceMode is
        // 1; objective-only papers open the report built from the last answer. Any other type only
        // has its images deleted.
        if (questionsType == PaperQuestionsType.PURE_SUBJECTIVE || questionsType == PaperQuestionsType.MIXED) {
            ActivityNavigator.resetPracticeState();
            if (forceMode == 1) {
                showSubmitPaperDialog();
            } else {
                ActivityNavigator.startPaperCorrecting(this, false);
                ActivityRegistry.registerActivities();
            }
        } else if (questionsType == PaperQuestionsType.PURE_OBJECTIVE) {
            ActivityNavigator.resetPracticeState();
            ActivityNavigator.startPaperReport(this, PracticeRecord.getInstance().getLastAnswer(), "试卷", UserSession.getExamId());
            ActivityRegistry.registerOfficialActivities();
        }
    }

    /**
     * Returns the alternate message only when the exam name preference is set and the VIP
     * preference is not; both default to false, so with neither stored the standard message is
     * used.
     */
    public String getCannotContinueMessage() {
        boolean showName = SharedPrefsUtil.getBoolean("paper_exam_name_column", false);
        boolean isVipAuthority = SharedPrefsUtil.getBoolean("paper_column_shenlun_vip", false);
        if (showName && !isVipAuthority) {
            return getString(R.string.exercise_canot_continue_after_submit1);
        } else {
            return getString(R.string.exercise_canot_continue_after_submit);
        }
    }

    /**
     * questions must be non-null here since its size is read; recordId fills both the record id
     * and the sub-record id, and the duration is narrowed to int.
     */
    public void openAnswerResult() {
        DoPaperArgument argument = new DoPaperArgument();
        argument.setPaperQuestionsType(questionsType);
        argument.setOrgin(origin);
        argument.setPaperId(paperId);
        argument.setRecord_id(recordId);
        argument.setRecord_sub_id(recordId);
        argument.setStartTime((int) durationSeconds);
        argument.setPaperQuestionsTotalCount(questions.size());

        ActivityNavigator.startPaperShenLunHfjg(this, argument, shenlunExercises, canGroupByBlocks, groupItems);
    }

    /**
     * Final step of every submit chain except the needHfjg save. Besides ids, duration and record
     * fields it sends a fixed 1 and a flag that is 0 when the practice record's point name is
     * empty and 1 otherwise; server code 0 runs onSubmitSuccess.
     */
    public void submitPaperAnswers() {
        Call<String> call = getApiService().submitExercisePaper(
                origin,
                paperId,
                recordId,
                UserSession.getUserId(),
                String.valueOf(durationSeconds),
                UserSession.getChannelOrDefault(),
                PracticeRecord.getInstance().getSessionId(),
                1,
                TextUtils.isEmpty(PracticeRecord.getInstance().getPointName()) ? 0 : 1,
                PracticeRecord.getInstance().getExamCode(),
                PracticeRecord.getInstance().getModuleName(),
                PracticeRecord.getInstance().getRemark());
        // The loading dialog is dismissed first in both outcomes; a non-zero code shows the
        // message only when it is non-empty.
        callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                dismissLoadingDialog();
                if (code == 0) {
                    onSubmitSuccess();
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(msg);
                    }
                }
            }

            @Override
            public void onFailed(int status, String msg) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * A null callback selects saveRecordCallback, which continues into the submission check.
     */
    public final void saveRecord(String content, JsonApiCallback callback) {
        Logger.n("-----save record :" + content);
        showLoadingDialog();
        Call<String> call = getApiService().submitPaperRecord(content);
        callEnqueue(call, callback == null ? saveRecordCallback : callback);
    }

    public final int TIMER_WHAT = 100;
    // countdown in exam mode: submits automatically when the time is up
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TIMER_WHAT) {
                // Submission fires on the tick that sees 0 and decrementing continues: starting at
                // 3, ticks see 3, 2, 1, 0 (submit) and -1, and the tick that leaves -2 schedules
                // no more.
                if (durationSeconds == 0) {
                    submitByPaperType();
                }
                durationSeconds--;
            }
            // Rescheduling also happens for other message codes while the value is at least -1.
            if (durationSeconds >= -1) {
                timerHandler.sendEmptyMessageDelayed(TIMER_WHAT, 1000L);
            }
        }
    };
    /**
     * Asks the server whether the recorded answers can be submitted; code 0 proceeds to the final
     * paper submission.
     */
    public void saveRecordWithRetry() {
        retryCount++;

        Call<String> call = getApiService().checkSubmit(recordId, origin, null, 1);
        callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                if (code == 0) {
                    submitPaperAnswers();
                } else if(code == 10003){
                    // handled like a failure, so the request is retried
                    onFailed(code, msg);
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFailed(int status, String msg) {
                super.onFailed(status, msg);
                // retryCount is incremented before each request, so failures retry while it is 1
                // through 10, giving at most 11 checks per activity; the 11th failure only hides
                // the loading dialog.
                if (retryCount <= 10) {
                    DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                        @Override
                        public void run() {
                            saveRecordWithRetry();
                        }
                    }, 1000);
                } else {
                    dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * Used on the needHfjg path: saves the objective record with its own callback instead of
     * saveRecordCallback, so no submission check or final submission follows.
     */
    public final void saveAndOpenResult() {
        saveRecord(saveRecordRequest, new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                if (code == 0) {
                    openAnswerResult();
                    // The confirm dialog is closed explicitly after the result screen is started
                    // and before this activity finishes.
                    if (submitConfirmDialog != null && submitConfirmDialog.isShowing()) {
                        submitConfirmDialog.dismiss();
                    }
                    PaperAnswerCard.this.finish();
                } else {
                    Logger.n("-----save record failed");
                    dismissLoadingDialog();
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFailed(int status, String msg) {
                super.onFailed(status, msg);
                dismissLoadingDialog();
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * Every finish, from the close button or after opening a result, uses no enter animation and
     * the actionsheet_dialog_out exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }
}
