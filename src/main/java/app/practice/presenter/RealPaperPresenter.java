/*
 * Runs one timed exam paper inside PracticeActivity: it sets up the countdown, refreshes the
 * header for each question, and turns the answers kept in PracticeRecord into JSON upload strings.
 * onSubmit stores the flattened exercises and both JSON strings in fields and opens the answer
 * card, and submitPaperByType later sends those same fields. Submission is a chain of callbacks:
 * subjective and/or objective records are posted, a successful objective upload starts the
 * checkSubmit poll, and a zero code there calls requestPaperSubmit. When that succeeds,
 * finishPaperSubmission opens the correcting screen, the report or a dialog, chosen by paper
 * pattern and mode.
 */
package app.practice.presenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalrotia.constant.PaperQuestionsType;
import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.LearnPracticeGuideActivity;
import com.dalrotia.practice.activity.PaperAnswerCard;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.activity.PracticeGuideActivity;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.SaveRecordBean;
import com.dalrotia.practice.event.BlockQuestionsDoneCountEvent;
import com.dalrotia.practice.widget.dialog.SubmitPaperDialog;
import com.google.gson.Gson;
import com.ui.libui.timerview.EDynamicConfig;
import com.ui.libui.timerview.ETimerView;

import app.account.DelayHandler;
import app.account.PracticeRecord;
import app.config3.PreferenceKeys;
import app.core.UserSession;
import app.navigation2.ActivityNavigator;
import app.navigation2.ActivityRegistry;
import app.navigation2.ExerciseUtils;
import app.net4.CallUtils;
import app.net4.ServiceFactory;
import app.util.Logger;
import app.util.SharedPrefsUtil;
import app.util.ToastUtil;
import bus.ActivityLifecycleHelper;
import dialog.DialogClickListener;
import network.callback.JsonApiCallback;
import practice.dialog.ConfirmPopupDialog;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RealPaperPresenter extends StandardPaperLoader {

    /**
     * Counts checkSubmit attempts in trySaveRecord; it is reset to 0 each time an objective upload
     * succeeds, so every poll starts with its full allowance.
     */
    public int retryCount = 0;
    /**
     * Default callback for uploadObjectiveRecord: a zero code starts the checkSubmit poll one
     * second later, any other code shows the server message, and a transport failure only hides
     * the loading dialog.
     */
    public JsonApiCallback saveRecordCallback;
    /**
     * Default callback for submitSubjectiveRecord: a zero code goes straight to
     * requestPaperSubmit, without the checkSubmit poll used after objective uploads.
     */
    public JsonApiCallback subjectiveRecordCallback;
    /**
     * Objective-answer JSON from buildSaveRecordJson, captured in onSubmit or when the timer runs
     * out, and read later by submitPaperByType and submitMixedPaper.
     */
    public String saveRecordStr;
    public String subjectiveRecordStr;
    /**
     * Flat exercise list set in onSubmit; showConfirmPopup and launchResultPage read it, so they
     * depend on onSubmit having run first.
     */
    public ArrayList<Exercise> exercises2;
    /**
     * True when the flattened exercises carry block ids; it decides whether block groups are sent
     * to the answer card.
     */
    public boolean canGroupByBlocks;
    /**
     * Created on first use and reused by showSubmitDialog.
     */
    public SubmitPaperDialog submitDialog;
    /**
     * Replaced on every showConfirmPopup call and kept so that submitAndShowResult can dismiss it
     * after a successful upload.
     */
    public ConfirmPopupDialog confirmDialog;

    public RealPaperPresenter(PracticeActivity activity) {
        super(activity);
        this.saveRecordCallback = new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int i, String s, String content) {
                if (i == 0) {
                    Logger.info("-----save record success");
                    // Resetting the counter before the delayed poll gives the new poll its full
                    // retry allowance.
                    retryCount = 0;
                    DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                        @Override
                        public void run() {
                            trySaveRecord();
                        }
                    }, 1000);
                } else {
                    Logger.info("-----save record failed");
                    practiceActivity.dismissLoadingDialog();
                    ToastUtil.showToast(s);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                practiceActivity.dismissLoadingDialog();
            }
        };
        this.subjectiveRecordCallback = new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                practiceActivity.dismissLoadingDialog();
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int i, String s, String content) {
                if (i == 0) {
                    requestPaperSubmit();
                } else {
                    practiceActivity.dismissLoadingDialog();
                    ToastUtil.showToast(s);
                }
            }
        };
    }

    @Override
    public void setupTimer() {
        // isForce picks the timer: 2 keeps the superclass timer, and any other value counts down
        // from the paper start time. mode is also read by finishPaperSubmission and passed to the
        // answer card.
        mode = paperArgument.getIsForce();
        switch (mode) {
            case 2:
                super.setupTimer();
                break;
            default:
                startCountdownTimer();
                break;
        }
    }

    public String getCannotContinueMessage() {
        return practiceActivity.getString(R.string.exercise_canot_continue_after_submit);
    }

    // Retried at one-second intervals (code 10003 counts as a failure) while retryCount <= 10
    public void trySaveRecord() {
        // Incremented before the request, so the first call sees 1. Failures at counts 1 through
        // 10 reschedule, and the eleventh failure stops and hides the loading dialog, which allows
        // at most eleven checks per poll.
        retryCount++;
        practiceActivity.callEnqueue(practiceActivity.getApiService().checkSubmit(this.userId, PaperOrigin.PAPER.getValue(), null, 1), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                if (retryCount <= 10) {
                    DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                        @Override
                        public void run() {
                            trySaveRecord();
                        }
                    }, 1000);
                } else {
                    practiceActivity.dismissLoadingDialog();
                }
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int i, String s, String content) {
                // Zero means the records were accepted, so the paper itself is submitted. 10003 is
                // passed to onFailed so it takes the retry path, and any other code ends the poll
                // with the server message.
                if (i == 0) {
                    requestPaperSubmit();
                } else if (i == 10003) {
                    onFailed(i, s);
                } else {
                    practiceActivity.dismissLoadingDialog();
                    ToastUtil.showToast(s);
                }
            }
        });
    }

    /**
     * Deletes only plain files directly inside the capture folder; subfolders and their contents
     * stay. A missing folder or a null listing leaves nothing to do.
     */
    public final void deleteCapturedFiles() {
        File file = new File("/sdcard/DCIM/examprep/");
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File mFile : files) {
                    if (mFile.isFile()) {
                        mFile.delete();
                    }
                }
            }
        }
    }

    public final String buildSaveRecordJson() {
        // Builds records from the answers in PracticeRecord for this paper, then flags the last
        // record as final; it expects at least one record because the last index is read
        // unconditionally.
        List<SaveRecordBean> records = ExerciseUtils.buildSaveRecords(PracticeRecord.getInstance().recordMap,
                PaperOrigin.PAPER.getValue(), paperArgument.getPaperId() + "", userId, ExerciseUtils.flattenToExercises(this.exercises));
        records.get(records.size() - 1).setIs_final(1);
        return new Gson().toJson(records);
    }

    public final String buildSubjectiveRecordJson() {
        // Only answered subjective exercises are included; the two boolean flags are passed to
        // buildSaveRequest as given.
        return buildSaveRequest(getAnsweredZhuGuanExercises(), true, false);
    }

    public final PaperQuestionsType getPaperQuestionsType() {
        // Pattern 1 maps to pure objective, 2 to pure subjective and 3 to mixed. Any other value,
        // such as 0, yields UNKNOWN, which submitPaperByType answers with a toast and no upload.
        int paperPattern = paperArgument.getPaper_pattern();
        if (paperPattern == 1) {
            return PaperQuestionsType.PURE_OBJECTIVE;
        } else if (paperPattern == 3) {
            return PaperQuestionsType.MIXED;
        } else if (paperPattern == 2) {
            return PaperQuestionsType.PURE_SUBJECTIVE;
        }
        return PaperQuestionsType.UNKNOWN;
    }

    /**
     * Called after requestPaperSubmit returns code 0, and deletes captured files first. For
     * subjective or mixed papers, mode 1 stops the timer and shows the submit dialog while other
     * modes open the correcting screen, and both then reset practice state. Pure objective papers
     * reset state first and then open the report with the last answer. UNKNOWN papers get only the
     * file cleanup.
     */
    public void finishPaperSubmission() {
        deleteCapturedFiles();
        if (getPaperQuestionsType() == PaperQuestionsType.PURE_SUBJECTIVE || getPaperQuestionsType() == PaperQuestionsType.MIXED) {
            if (mode == 1) {
                practiceActivity.etTimeViewForMock.destoryTime();
                showSubmitDialog();
            } else {
                ActivityNavigator.startPaperCorrecting(practiceActivity, false);
                ActivityRegistry.registerActivities();
            }
            ActivityNavigator.resetPracticeState();
        } else if (getPaperQuestionsType() == PaperQuestionsType.PURE_OBJECTIVE) {
            ActivityNavigator.resetPracticeState();
            ActivityNavigator.startPaperReport(practiceActivity,
                    PracticeRecord.getInstance().getLastAnswer(),
                    "试卷", UserSession.getExamId());
            ActivityRegistry.registerOfficialActivities();
        }
    }

    public final void uploadObjectiveRecord(String saveRecord, JsonApiCallback callback) {
        Logger.info("-----save record :" + saveRecord);
        practiceActivity.showLoadingDialog();
        // A null callback falls back to saveRecordCallback, which chains on to the checkSubmit
        // poll.
        practiceActivity.callEnqueue(practiceActivity.getApiService().submitPaperRecord(saveRecord), callback == null ? this.saveRecordCallback : callback);
        // Pending ids are cleared as soon as the call is queued, not when it answers; nothing here
        // restores them if the upload fails.
        PracticeRecord.getInstance().pendingIds.clear();
    }

    public final void uploadLocalRecords() {
        final ArrayList<SaveRecordBean> records =
                ExerciseUtils.buildSaveRecords(PracticeRecord.getInstance().recordMap, getPaperOrigin(),
                        getPaperId(), getUserId(), ExerciseUtils.flattenToExercises(this.exercises));
        // Skips the upload when the only record is non-final and its question list is present but
        // empty. A null question list is still uploaded.
        if (records != null && records.size() == 1) {
            SaveRecordBean bean = records.get(0);
            if (bean.getIs_final() == 0) {
                List<?> questions = bean.getQuestions();
                if (questions != null && questions.size() == 0) {
                    return;
                }
            }
        }

        String saveRecord = new Gson().toJson(records);
        Logger.info("-----save record: " + saveRecord);

        // Sent through the alternate API service instead of the activity's, with no loading dialog
        // involved.
        CallUtils.enqueueIfIdle(
                ServiceFactory.getAltApiService().submitPaperRecord(saveRecord),
                new JsonApiCallback() {
                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        // A transport failure or a non-zero code hands the records back to
                        // PracticeRecord, and only a zero code removes them, so unsent answers are
                        // kept for a later save.
                        PracticeRecord.getInstance().addRecords(records);
                    }

                    @Override
                    public void onSuccess(retrofit2.Call<String> call, int code, String message, String content) {
                        if (code == 0) {
                            PracticeRecord.getInstance().removeRecords(records);
                        } else {
                            PracticeRecord.getInstance().addRecords(records);
                        }
                    }
                });

        PracticeRecord.getInstance().pendingIds.clear();
    }

    public final void updateExerciseView(Exercise exercise) {
        practiceActivity.ivMarkForMock.setActivated(exercise.isFlagged());
        practiceActivity.tvMarkForMock.setText(exercise.isFlagged() ? "已标记" : "标记");

        // An empty or null rubric hides the title view instead of showing a blank header.
        if (TextUtils.isEmpty(exercise.rubric)) {
            practiceActivity.tvTitleForMock.setVisibility(View.GONE);
        } else {
            practiceActivity.tvTitleForMock.setVisibility(View.VISIBLE);
            practiceActivity.tvTitleForMock.setText(exercise.rubric);
        }
        practiceActivity.tvDoCountForMockCurrent.setText(String.valueOf(exercise.question_number));
        // Shown as "/N", where N comes from PracticeRecord.getQuestionType(); with question 4 and
        // N of 20, the counter reads 4/20.
        practiceActivity.tvDoCountForMockTotal.setText(MessageFormat.format("/{0}", PracticeRecord.getInstance().getQuestionType()));
        practiceActivity.setBookBottomParsingVisibility(exercise.isShowAnalysis);
        // An is_note of 0 shows the unselected collect icon, and any other value shows the
        // selected one.
        if (exercise.is_note == 0) {
            practiceActivity.ivCollect.setImageResource(R.mipmap.btn_collect_de);
        } else {
            practiceActivity.ivCollect.setImageResource(R.mipmap.btn_collect_se);
        }
        // The collect button is shown only when origin is neither 0 nor 2, the exercise is not
        // subjective and its type is not 3. Otherwise INVISIBLE hides it but keeps its layout
        // space, so the bar does not shift.
        if (UserSession.getOrigin() != 0
                && UserSession.getOrigin() != 2
                && !exercise.isZhuGuan()
                && exercise.type != 3
                ) {
            practiceActivity.ivCollect.setVisibility(View.VISIBLE);
        } else {
            practiceActivity.ivCollect.setVisibility(View.INVISIBLE);
        }
    }

    public final void showSubmitConfirm() {
        // The left handler is empty; the right one submits with whatever JSON strings the fields
        // hold at that moment.
        practiceActivity.showConfirmDialog(getCannotContinueMessage(), "", "取消", practiceActivity.getString(R.string.exercise_submit_paper),
                new DialogClickListener() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        submitPaperByType();
                    }
                });
    }

    @Override
    public void resetAnswers() {
        // Clears answers on the flat list, then rebuilds the grouped list in place instead of
        // replacing it and notifies the adapter. The pager then jumps to the first page without a
        // scroll animation.
        List<Exercise> flat = ExerciseUtils.flattenToExercises(practiceActivity.presenter.exercises);
        for (Exercise d : flat) {
            d.clearAnswer();
        }
        practiceActivity.presenter.exercises.clear();
        practiceActivity.presenter.exercises.addAll(ExerciseUtils.groupByMaterialId(flat));
        practiceActivity.pagerAdapter.notifyDataSetChanged();
        practiceActivity.viewPager.setCurrentItem(0, false);
    }

    public final void showSubmitDialog() {
        // Returns early when the presenter no longer has an activity.
        if (practiceActivity == null) {
            return;
        }
        if (submitDialog == null) {
            submitDialog = new SubmitPaperDialog(practiceActivity);
        }
        // Marked as succeeded before showing, and show is skipped when the dialog is already
        // visible, so repeated calls do not stack dialogs.
        submitDialog.setSubmitSucceeded(true);
        if (!submitDialog.isShowing()) {
            submitDialog.show();
        }
    }

    public final void showConfirmPopup() {
        // Built from exercises2, which onSubmit fills; its confirm button submits through
        // submitAndShowResult.
        confirmDialog = new ConfirmPopupDialog(practiceActivity, exercises2);
        confirmDialog.setOnConfirmClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                submitAndShowResult();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void loadExercises() {
        super.loadPaper();
    }

    @Override
    public void notifyPapersLoaded() {
        // The guide opens only when the current question is objective and only while the
        // first-open flag is still true, which is its default when unset. Origin 1 uses the
        // practice guide, and every other origin uses the learn guide.
        Exercise exercise = getCurrentExercise();
        if (exercise != null && exercise.isKeGuan()) {
            if (UserSession.getOrigin() == 1) {
                if (SharedPrefsUtil.getBoolean(PreferenceKeys.practicePageFirstOpen, true)) {
                    practiceActivity.toNextActivity(practiceActivity, PracticeGuideActivity.class);
                }
            } else {
                if (SharedPrefsUtil.getBoolean(PreferenceKeys.learnPracticeFirstOpen, true)) {
                    practiceActivity.toNextActivity(practiceActivity, LearnPracticeGuideActivity.class);
                }
            }
        }
    }

    public final void onSubmitClicked() {
        // Papers whose subjective part has an hfjg section get the popup that leads to the result
        // page; the others get the plain confirm dialog, which submits by type.
        if (ExerciseUtils.hasNeedsHfjgSection(getZhuGuanExercises())) {
            showConfirmPopup();
        } else {
            showSubmitConfirm();
        }
    }

    @Override
    public void onSubmit() {
        // The flattened list and both JSON strings are stored here and reused by
        // submitPaperByType, showConfirmPopup and launchResultPage.
        this.exercises2 = ExerciseUtils.flattenToExercises(this.exercises);
        this.saveRecordStr = buildSaveRecordJson();
        this.subjectiveRecordStr = buildSubjectiveRecordJson();
        canGroupByBlocks = ExerciseUtils.hasBlockId(this.exercises2);
        Intent intent = new Intent(practiceActivity, PaperAnswerCard.class);
        intent.putExtra("paper_id", String.valueOf(paperArgument.getPaperId()));
        intent.putExtra("pager_title", practiceActivity.pagerTitle);
        intent.putExtra("origin", PaperOrigin.PAPER.getValue());
        intent.putExtra("origin_id", String.valueOf(this.paperArgument.getPaperId()));
        intent.putExtra("record_id", userId);
        intent.putExtra("questions", buildAnswerAnalyses(this.exercises2));
        // The elapsed count from the timer view is sent as the duration; requestPaperSubmit sends
        // the same value again.
        intent.putExtra("duration", practiceActivity.etTimeViewForMock.getTotalCount());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("need_hfjg", ExerciseUtils.hasNeedsHfjgSection(getZhuGuanExercises()));
        intent.putExtra("shenlun_exercise", getZhuGuanExercises());
        intent.putExtra("paper_questions_type", getPaperQuestionsType());
        intent.putExtra("is_force", mode);
        // Empty strings are not added as extras.
        if (!TextUtils.isEmpty(saveRecordStr)) {
            intent.putExtra("save_record_req_str", saveRecordStr);
        }
        if (!TextUtils.isEmpty(subjectiveRecordStr)) {
            intent.putExtra("subjective_questions_record_str", subjectiveRecordStr);
        }
        intent.putExtra("paper_can_group_by_blocks", canGroupByBlocks);
        // Block groups are attached only when the exercises have block ids.
        if (canGroupByBlocks) {
            intent.putExtra("group_items_devide_by_paper_blocks", ExerciseUtils.buildBlockGroups(this.exercises2));
        }
        practiceActivity.startActivity(intent);
        practiceActivity.overridePendingTransition(R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
    }

    public void startCountdownTimer() {
        // Counts down from the paper's start time to 0, with seconds shown.
        int totalStartTime = paperArgument.getStartTime();
        paperArgument.getEndTime();
        EDynamicConfig config;
        EDynamicConfig.Builder builder = new EDynamicConfig.Builder();
        builder.setShowSecond(true);
        builder.setCountDown(true);
        builder.setTotalStartTime(totalStartTime);
        builder.setStopTime(0);
        config = builder.build();
        practiceActivity.etTimeViewForMock.setConfig(config);
        practiceActivity.etTimeViewForMock.setImgGone(View.GONE);
        practiceActivity.etTimeViewForMock.setTimerColorAndSize(R.color.exercise_c2a2e3d, 16);
        practiceActivity.etTimeViewForMock.setOnTimeCountDownListener(new ETimerView.OnTimeCountDownListener() {
            @Override
            public void timeOver() {
                // When time runs out, the timer is destroyed and practice state is reset if the
                // activity is alive. For practice types 1 and 3, the JSON strings are rebuilt from
                // the current answers, because onSubmit may not have run, and the paper is
                // submitted without a confirmation.
                practiceActivity.etTimeViewForMock.destoryTime();
                if (ActivityLifecycleHelper.isAlive(practiceActivity)) {
                    releaseResources();
                }
                if (practiceActivity.practiceType == 3 || practiceActivity.practiceType == 1) {
                    saveRecordStr = buildSaveRecordJson();
                    subjectiveRecordStr = buildSubjectiveRecordJson();
                    submitPaperByType();
                }
            }
        });
        practiceActivity.etTimeViewForMock.start();
    }

    public final void releaseResources() {
        ActivityNavigator.resetPracticeState();
    }

    public void submitPaperByType() {
        // Each branch uses a different chain. Objective uploads the record string and then polls
        // checkSubmit. Subjective uploads the subjective string and goes straight to
        // requestPaperSubmit. Mixed sends the subjective string first and then the objective one.
        switch (getPaperQuestionsType()) {
            case PURE_OBJECTIVE:
                uploadObjectiveRecord(saveRecordStr, null);
                break;
            case PURE_SUBJECTIVE:
                submitSubjectiveRecord(subjectiveRecordStr, null);
                break;
            case MIXED:
                submitMixedPaper();
                break;
            default:
                ToastUtil.showToast(practiceActivity.getResources().getString(R.string.unknown_paper_questions_type));
                break;
        }
    }

    public final void submitMixedPaper() {
        // Subjective answers are uploaded first, and only a zero code moves on to the objective
        // upload, whose default callback then starts the checkSubmit poll. A failure in either
        // step stops before the paper is submitted.
        this.submitSubjectiveRecord(this.subjectiveRecordStr, new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                practiceActivity.dismissLoadingDialog();
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String desc, String content) {
                if (code == 0) {
                    uploadObjectiveRecord(saveRecordStr, null);
                } else {
                    practiceActivity.dismissLoadingDialog();
                    ToastUtil.showToast(desc);
                }
            }
        });
    }

    public final void submitSubjectiveRecord(String saveRecord, JsonApiCallback callback) {
        practiceActivity.showLoadingDialog();
        // A null callback falls back to subjectiveRecordCallback.
        practiceActivity.callEnqueue(practiceActivity.getApiService().submitPaperRecord(saveRecord), callback == null ? this.subjectiveRecordCallback : callback);
    }

    public void requestPaperSubmit() {
        // The elapsed time is sent as a string. The flag after the constant 1 is 1 when
        // PracticeRecord has a non-empty point name, and 0 otherwise. The loading dialog is
        // dismissed on every outcome, and only code 0 finishes the submission.
        practiceActivity.callEnqueue(practiceActivity.getApiService().submitExercisePaper(
                PaperOrigin.PAPER.getValue(),
                paperArgument.getPaperId(), userId,
                UserSession.getUserId(),
                String.valueOf(practiceActivity.etTimeViewForMock.getTotalCount()),
                UserSession.getChannelOrDefault(),
                PracticeRecord.getInstance().getSessionId(),
                1,
                !TextUtils.isEmpty(PracticeRecord.getInstance().getPointName()) ? 1 : 0,
                PracticeRecord.getInstance().getExamCode(),
                PracticeRecord.getInstance().getModuleName(),
                PracticeRecord.getInstance().getRemark()
        ), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int i, String s, String content) {
                practiceActivity.dismissLoadingDialog();
                if (i == 0) {
                    finishPaperSubmission();
                } else {
                    // Empty server messages are not toasted.
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtil.showToast(s);
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                practiceActivity.dismissLoadingDialog();
            }
        });
    }

    public final void submitAndShowResult() {
        // Sends subjectiveRecordStr through the objective upload call with its own callback, so
        // neither the checkSubmit poll nor requestPaperSubmit runs on this path. A zero code opens
        // the result page and closes the confirm popup.
        uploadObjectiveRecord(subjectiveRecordStr, new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                practiceActivity.dismissLoadingDialog();
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String desc, String content) {
                if (code == 0) {
                    launchResultPage();
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                } else {
                    Logger.info("-----save record failed");
                    practiceActivity.dismissLoadingDialog();
                    ToastUtil.showToast(desc);
                }
            }
        });
    }

    public void launchResultPage() {
        DoPaperArgument argument = new DoPaperArgument();
        argument.setPaperQuestionsType(getPaperQuestionsType());
        argument.setOrgin(PaperOrigin.PAPER.getValue());
        argument.setPaperId(paperArgument.getPaperId());
        argument.setRecord_id(userId);
        // Both record ids are filled with the same value.
        argument.setRecord_sub_id(userId);
        argument.setStartTime(practiceActivity.etTimeViewForMock.getTotalCount());
        // The question total is the size of the answer analysis list built from exercises2.
        argument.setPaperQuestionsTotalCount(buildAnswerAnalyses(this.exercises2).size());
        ActivityNavigator.startPaperShenLunHfjg(practiceActivity, argument, this.exercises2, canGroupByBlocks, ExerciseUtils.buildBlockGroups(this.exercises2));
    }

    @Override
    public void postBlockDoneCount() {
        BlockQuestionsDoneCountEvent event = new BlockQuestionsDoneCountEvent();
        // Flattens the grouped exercises, computes a done result for each question, rolls them up
        // per block and posts the event on the default EventBus.
        event.setList(ExerciseUtils.buildBlockDoneResults(
                ExerciseUtils.buildQuestionDoneResults(ExerciseUtils.flattenToExercises(exercises))));
        EventBus.getDefault().post(event);
    }

    @Override
    public void saveProgress() {
        // Progress saves reuse the background upload, which hands unsent records back to
        // PracticeRecord.
        uploadLocalRecords();
    }

    @Override
    public int getPaperOrigin() {
        return PaperOrigin.PAPER.getValue();
    }

    @Override
    public String getPaperId() {
        // Returns an empty string when paperArgument is null, so uploadLocalRecords still gets a
        // value.
        return paperArgument == null ? "" : String.valueOf(paperArgument.getPaperId());
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public List<BaseExercise> toBaseExercises(List<Exercise> exercises) {
        // Groups flat exercises by material id, the same grouping resetAnswers uses when it
        // rebuilds the list.
        return ExerciseUtils.groupByMaterialId(exercises);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showExercise(Exercise exercise) {
        updateExerciseView(exercise);
    }

    @Override
    public void submitAnswers(ArrayList<AnswerAnalysis> answerAnalyses) {
    }
}
