/*
 * Runs the mock-exam screen for essay papers. setupTimer reads the paper's force flag into mode: 2
 * keeps the superclass timer and any other value starts a countdown. onSubmit opens an answer card
 * over the flattened questions. From that card, if ExerciseUtils.hasNeedsHfjgSection matches any
 * question, a popup stores timing data and opens the analysis screen. Otherwise a confirm dialog
 * first posts the answer JSON and only then submits the paper record. After that record succeeds,
 * mode 1 shows the submitted dialog and other modes open correction. Errors surface as a dialog or
 * a toast, depending on the caller's flag.
 */
package app.practice.presenter;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.LearnPracticeGuideActivity;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.activity.PracticeGuideActivity;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.event.BlockQuestionsDoneCountEvent;
import com.dalrotia.practice.event.DoExerciseEvent;
import com.dalrotia.practice.event.MaterialAnalysisVpScrollEvent;
import com.dalrotia.practice.widget.dialog.SubmitPaperDialog;
import com.dalrotia.practice.widget.dialog.SubmitPaperFailedDialog;
import com.ui.libui.timerview.EDynamicConfig;
import com.ui.libui.timerview.ETimerView;

import app.util.SharedPrefsUtil;
import app.util.ToastUtil;
import app.answercard.ShenLunSubmitCardDialog;
import app.account.PracticeRecord;
import app.config3.PreferenceKeys;
import app.core.UserSession;
import app.navigation2.ActivityNavigator;
import app.navigation2.ActivityRegistry;
import app.navigation2.ExerciseUtils;
import dialog.DialogClickListener;
import network.callback.JsonApiCallback;
import practice.dialog.ConfirmPopupDialog;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 模考试卷（申论）表现层
 */
public class MockPaperPresenter2 extends MaterialPaperLoader {
    /**
     * Created anew in every onSubmit; jumpToExercise and refreshCheckHint require it to be
     * non-null.
     */
    public ShenLunSubmitCardDialog exerciseListDialog;//答题卡列表
    /**
     * Set when the presenter is built and reset each time the answer card opens.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Rebuilt by collectExercises in every onSubmit, so it reflects the answers at the time the
     * card opened.
     */
    public ArrayList<Exercise> exercises3;//传给答题卡的数据
    /**
     * Created once on first use and reused for later submissions.
     */
    public SubmitPaperDialog submitDialog;
    public SubmitPaperFailedDialog submitFailedDialog;
    /**
     * Replaced by a new popup on every showConfirmDialog call.
     */
    public ConfirmPopupDialog confirmSubmitDialog;

    public MockPaperPresenter2(PracticeActivity activity) {
        super(activity);
    }

    private void jumpToExercise(Exercise exercise) {
        // Closes the card, then posts a type 2 DoExerciseEvent with the pager position.
        // Material-analysis questions get a second event carrying the question number so the inner
        // pager can move to that question as well.
        exerciseListDialog.dismiss();
        DoExerciseEvent doExerciseEvent = new DoExerciseEvent();
        doExerciseEvent.type = 2;
        doExerciseEvent.positionInViewPager = exercise.positionInViewPager;
        EventBus.getDefault().post(doExerciseEvent);
        if (exercise.materialAnalysis) {
            MaterialAnalysisVpScrollEvent e = new MaterialAnalysisVpScrollEvent();
            e.setPositionInViewPager(exercise.positionInViewPager);
            e.setTargetQuestionNumber(String.valueOf(exercise.question_number));
            EventBus.getDefault().post(e);
        }
    }

    public String getCannotContinueMessage() {
        // The alternative message is used only when the exam-name flag is true and the shenlun-vip
        // flag is false; both default to false, so the standard message is the fallback.
        boolean examNameColumn = SharedPrefsUtil.getBoolean("paper_exam_name_column", false);
        boolean showShenlunFlag = SharedPrefsUtil.getBoolean("paper_column_shenlun_vip", false);
        return practiceActivity.getString((examNameColumn && !showShenlunFlag)
                ? R.string.exercise_canot_continue_after_submit1
                : R.string.exercise_canot_continue_after_submit);
    }

    public final void clearCaptureFolder() {
        // Deletes only regular files directly inside the folder and leaves subfolders alone; a
        // missing folder, a null listing or an empty listing returns without deleting anything,
        // and failed deletes are ignored.
        File folderShare = new File("/sdcard/DCIM/examapp/");
        if (folderShare.exists() && folderShare.isDirectory()) {
            File[] files = folderShare.listFiles();
            if (files == null || files.length <= 0) {
                return;
            }
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 将 exercise/material 层级展平为题目列表.
     */
    public ArrayList<Exercise> collectExercises() {
        // Flattens one level only: a material group contributes its child exercises in order, a
        // plain exercise contributes itself, and any other BaseExercise type is dropped.
        ArrayList<Exercise> res = new ArrayList<>();
        for (BaseExercise baseExercise : exercises) {
            if (baseExercise instanceof MaterialExercise) {
                res.addAll(((MaterialExercise) baseExercise).getExercises());
            }
            if (baseExercise instanceof Exercise) {
                res.add((Exercise) baseExercise);
            }
        }
        return res;
    }

    public void checkAndSubmit() {
        // Questions that match hasNeedsHfjgSection go through the popup that opens the analysis
        // screen; all others use the plain submit confirmation.
        if (ExerciseUtils.hasNeedsHfjgSection(collectExercises())) {
            showConfirmDialog();
        } else {
            showSubmitConfirm();
        }
    }

    public final void bindMockExerciseInfo(Exercise exercise) {
        practiceActivity.ivMarkForMock.setActivated(exercise.isFlagged());
        practiceActivity.tvMarkForMock.setText(exercise.isFlagged() ? "已标记" : "标记");
        // The title row is hidden for an empty or null rubric; the total shows as "/N", where N
        // comes from PracticeRecord.getQuestionType().
        if (TextUtils.isEmpty(exercise.rubric)) {
            practiceActivity.tvTitleForMock.setVisibility(View.GONE);
        } else {
            practiceActivity.tvTitleForMock.setVisibility(View.VISIBLE);
            practiceActivity.tvTitleForMock.setText(exercise.rubric);
        }
        practiceActivity.tvDoCountForMockCurrent.setText(String.valueOf(exercise.question_number));
        practiceActivity.tvDoCountForMockTotal.setText(MessageFormat.format("/{0}", PracticeRecord.getInstance().getQuestionType()));
        practiceActivity.setBookBottomParsingVisibility(exercise.isShowAnalysis);
    }

    public void submitPaper(boolean showFailedDialog) {
        // Submitting takes two steps. The answer JSON is posted first, and only a status 0 reply
        // chains into submitRecord, which keeps the loading dialog open and dismisses it itself.
        // Every caller in this class passes false, so errors show as toasts.
        practiceActivity.showLoadingDialog();
        practiceActivity.callEnqueue(practiceActivity.getApiService().submitMockExpounding(
                ExerciseUtils.buildMockShenLunRecordJson(true, collectExercises(), paperArgument, true)),
                new JsonApiCallback() {
                    @Override
                    public void onFailed(int statusCode, String msg) {
                        super.onFailed(statusCode, msg);
                        practiceActivity.dismissLoadingDialog();
                        if (showFailedDialog) {
                            showSubmitFailedDialog();
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(Call<String> call, int http_status, String msg, String datas) {
                        if (http_status == 0) {
                            submitRecord(showFailedDialog);
                        } else {
                            practiceActivity.dismissLoadingDialog();
                            if (showFailedDialog) {
                                showSubmitFailedDialog();
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        }
                    }
                });
    }

    public final void showSubmitConfirm() {
        // The left button only closes the dialog; the right one submits with toast-style error
        // reporting.
        practiceActivity.showConfirmDialog(getCannotContinueMessage(), "", "取消", practiceActivity.getString(R.string.exercise_submit_paper), new DialogClickListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                submitPaper(false);
            }
        });
    }

    public final void showSubmitPaperDialog() {
        // Returns without effect when there is no activity; the dialog is marked as succeeded each
        // time and shown only if it is not already visible.
        if (practiceActivity == null) {
            return;
        }
        if (submitDialog == null) {
            submitDialog = new SubmitPaperDialog(practiceActivity);
        }
        submitDialog.setSubmitSucceeded(true);
        if (!submitDialog.isShowing()) {
            submitDialog.show();
        }
    }
//显示确认提交弹窗
    public void showConfirmDialog(){
        confirmSubmitDialog = new ConfirmPopupDialog(practiceActivity,collectExercises());
      // On confirm, saveAndOpenAnalysis starts the next screen first, then both dialogs are
      // dismissed if showing, and the activity finishes last so the launch happens from a live
      // activity.
      confirmSubmitDialog.setOnConfirmClickListener(v -> {
            saveAndOpenAnalysis();
            if (confirmSubmitDialog!=null&&confirmSubmitDialog.isShowing()){
                confirmSubmitDialog.dismiss();
            }
            if (exerciseListDialog!=null&&exerciseListDialog.isShowing()){
                exerciseListDialog.dismiss();
            }
            practiceActivity.finish();
        });
      confirmSubmitDialog.show();
    }
    public final void showSubmitFailedDialog() {
        if (submitFailedDialog == null) {
            submitFailedDialog = new SubmitPaperFailedDialog(practiceActivity);
        }
        // Skips showing when the activity is finishing, and swallows BadTokenException, which is
        // thrown when the window token is already gone.
        if (!submitFailedDialog.isShowing() && !practiceActivity.isFinishing()) {
            try {
                submitFailedDialog.show();
            } catch (WindowManager.BadTokenException ignored) {
            }
        }
    }

    public void startCountdownTimer() {
        // The countdown starts from the paper's start time, shows seconds and stops at 0; when
        // time runs out the timer is destroyed and the paper is submitted automatically, with
        // errors shown as toasts.
        int totalStartTime = paperArgument.getStartTime();
        paperArgument.getEndTime();
        EDynamicConfig.Builder builder = new EDynamicConfig.Builder();
        builder.setShowSecond(true);
        builder.setCountDown(true);
        builder.setTotalStartTime(totalStartTime);
        builder.setStopTime(0);
        practiceActivity.etTimeViewForMock.setConfig(builder.build());
        practiceActivity.etTimeViewForMock.setImgGone(View.GONE);
        practiceActivity.etTimeViewForMock.setTimerColorAndSize(R.color.exercise_c2a2e3d, 16);
        practiceActivity.etTimeViewForMock.setOnTimeCountDownListener(new ETimerView.OnTimeCountDownListener() {
            @Override
            public void timeOver() {
                practiceActivity.etTimeViewForMock.destoryTime();
                submitPaper(false);
            }
        });
        practiceActivity.etTimeViewForMock.start();
    }

    /**
     * 已交卷存储统计信息.
     */
    public final void submitRecord(final boolean showDialog) {
        // Sends origin PAPER, paper and record ids, the timer's total count as text and session
        // fields; the point-name argument is 1 when a point name is set and 0 otherwise. It
        // dismisses the loading dialog that submitPaper opened.
        practiceActivity.callEnqueue(practiceActivity.getApiService().submitExercisePaper(
                PaperOrigin.PAPER.getValue(),//试卷来源
                paperArgument.getPaperId(),//试卷id
                paperArgument.getRecord_id(),//record_id
                UserSession.getUserId(),
                String.valueOf(practiceActivity.etTimeViewForMock.getTotalCount()), UserSession.getChannelOrDefault(), PracticeRecord.getInstance().getSessionId(),
                1, !TextUtils.isEmpty(PracticeRecord.getInstance().getPointName()) ? 1 : 0,
                PracticeRecord.getInstance().getExamCode(),
                PracticeRecord.getInstance().getModuleName(),
                PracticeRecord.getInstance().getRemark()
        ), new JsonApiCallback() {
            @Override
            public void onFailed(int statusCode, String msg) {
                super.onFailed(statusCode, msg);
                practiceActivity.dismissLoadingDialog();
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(Call<String> call, int http_status, String msg, String datas) {
                practiceActivity.dismissLoadingDialog();
                if (http_status == 0) {
                    // Mode comes from setupTimer. Mode 1 stops the countdown and shows the
                    // submitted dialog, and any other mode opens the correction screen; both paths
                    // then reset practice state and clear the capture folder.
                    if (mode == 1) {
                        practiceActivity.etTimeViewForMock.destoryTime();
                        showSubmitPaperDialog();
                    } else {
                        ActivityNavigator.startPaperCorrecting(practiceActivity, false);
                        ActivityRegistry.registerActivities();
                    }
                    ActivityNavigator.resetPracticeState();
                    clearCaptureFolder();
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * 重置试卷，用于重做.
     */
    @Override
    public void resetAnswers() {
        // Builds the flat copy before clearing the presenter's list, regroups it by material id,
        // refreshes the adapter and returns the pager to the first page without animation.
        ArrayList<Exercise> exercises = ExerciseUtils.flattenToExercises(practiceActivity.presenter.exercises);
        for (Exercise eb : exercises) {
            eb.clearAnswer();
        }
        practiceActivity.presenter.exercises.clear();
        practiceActivity.presenter.exercises.addAll(ExerciseUtils.groupByMaterialId(exercises));
        practiceActivity.pagerAdapter.notifyDataSetChanged();
        practiceActivity.viewPager.setCurrentItem(0, false);
    }

    public final void saveAndOpenAnalysis() {
        // Stores the timer's count as the start time, zeroes the end time and records section
        // duration, question count and origin before opening the analysis screen. Block groups are
        // built only when some exercise has a block assigned; otherwise null is passed.
        paperArgument.setStartTime(practiceActivity.etTimeViewForMock.getTotalCount());
        paperArgument.setEndTime(0);
        paperArgument.setHfjgDuration(scoreSectionDuration);
        paperArgument.setPaperQuestionsTotalCount(collectExercises().size());
        paperArgument.setOrgin(PaperOrigin.PAPER.getValue());
        ArrayList<Exercise> exerciseList = collectExercises();
        boolean hasQuestionBlock = ExerciseUtils.hasBlockAssigned(exerciseList);
        ActivityNavigator.startPaperShenLunHfjg(practiceActivity, paperArgument, exerciseList,
                hasQuestionBlock, hasQuestionBlock ? ExerciseUtils.buildSubjectiveBlockGroups(exerciseList) : null);
    }

    @Override
    public void notifyPapersLoaded() {
        // The guide opens only when the current question isKeGuan. Origin 1 checks the practice
        // first-open flag and other origins check the learn first-open flag; both flags default to
        // true.
        Exercise currentExercise = getCurrentExercise();
        if (currentExercise != null && currentExercise.isKeGuan()) {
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

    @Override
    public void postBlockDoneCount() {
        // Flattens the exercises, turns them into per-question results and then per-block counts,
        // and posts the result on the default EventBus.
        BlockQuestionsDoneCountEvent blockQuestionsDoneCountEvent = new BlockQuestionsDoneCountEvent();
        blockQuestionsDoneCountEvent.setList(ExerciseUtils.buildBlockDoneResults(
                ExerciseUtils.buildQuestionDoneResults(ExerciseUtils.flattenToExercises(exercises))));
        EventBus.getDefault().post(blockQuestionsDoneCountEvent);
    }

    @Override
    public void onSubmit() {
        // Each call snapshots the questions and builds a fresh card. Item clicks go to
        // jumpToExercise and the submit button goes to checkAndSubmit; the hint text is set before
        // show().
        exercises3 = collectExercises();
        startTime = System.currentTimeMillis();
        MockPaperPresenter2 at = this;
        exerciseListDialog = new ShenLunSubmitCardDialog(practiceActivity, paperArgument.getPaperName(), exercises3);
        exerciseListDialog.setOnItemClickListener(at::jumpToExercise);
        exerciseListDialog.setOnSubmitPaperClickListener(at::onSubmitPaperClicked);
        refreshCheckHint();
        exerciseListDialog.show();
    }

    @Override
    public void setupTimer() {
        // Any value other than 2, including 1, starts the countdown; submitRecord later reads mode
        // to choose between the submitted dialog and the correction screen.
        mode = paperArgument.getIsForce();
        if (mode == 2) {
            super.setupTimer();
        } else {
            startCountdownTimer();
        }
    }

    private void onSubmitPaperClicked(View v) {
        checkAndSubmit();
    }

    public void refreshCheckHint() {
        exerciseListDialog.setSubmitText(practiceActivity.getString(R.string.exercise_check_question));
    }

    public final void releaseResources() {
        ActivityNavigator.resetPracticeState();
    }

    @Override
    public void loadExercises() {
        super.loadPaper();
    }

    @Override
    public int getPaperOrigin() {
        return PaperOrigin.PAPER.getValue();
    }

    @Override
    public String getPaperId() {
        return paperArgument == null ? "" : String.valueOf(paperArgument.getPaperId());
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void showExercise(Exercise exercise) {
        bindMockExerciseInfo(exercise);
    }

    @Override
    public void submitAnswers(ArrayList<AnswerAnalysis> analyses) {
        // not implemented for mock mode
    }

    @Override
    public void saveProgress() {
        // not implemented for mock mode
    }
}
