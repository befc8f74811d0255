/*
 * Runs a mock-exam session inside a PracticeActivity: it loads the questions, binds each shown
 * exercise to the mock header views, runs the countdown and saves answer progress. On time-up,
 * records are built and uploaded with uploadRecords, then after one second checkSubmit polls the
 * submission status before submitPaper sends the final score; a failure at any step dismisses
 * loading and shows the failed dialog. Uploaded records are removed from the PracticeRecord
 * singleton on success and re-added to it on failure. A manual submit instead opens
 * MockPaperAnswerCard with the whole session packed into Intent extras.
 */
package app.practice.presenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.dalrotia.constant.PaperQuestionsType;
import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.LearnPracticeGuideActivity;
import com.dalrotia.practice.activity.MockPaperAnswerCard;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.activity.PracticeGuideActivity;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.SaveRecordBean;
import com.dalrotia.practice.event.BlockQuestionsDoneCountEvent;
import com.dalrotia.practice.widget.dialog.SubmitPaperDialog;
import com.dalrotia.practice.widget.dialog.SubmitPaperFailedDialog;
import com.google.gson.Gson;
import com.ui.libui.timerview.EDynamicConfig;
import com.ui.libui.timerview.ETimerView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.account.DelayHandler;
import app.account.PracticeRecord;
import app.config3.PreferenceKeys;
import app.core.UserSession;
import app.navigation2.ActivityNavigator;
import app.navigation2.ExerciseUtils;
import app.net4.CallUtils;
import app.net4.ServiceFactory;
import app.util.Logger;
import app.util.SharedPrefsUtil;
import network.callback.JsonApiCallback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class MockPaperPresenter extends StandardPaperLoader {

    /**
     * Created lazily by showSubmitDialog and reused afterwards, so repeated submits never stack a
     * second success dialog.
     */
    public SubmitPaperDialog submitDialog;
    /**
     * Created lazily by showSubmitFailedDialog and shared by every failure path: upload, status
     * check and final submit.
     */
    public SubmitPaperFailedDialog submitFailedDialog;

    /**
     * Seeds the PracticeRecord singleton with this paper's id and mock subject id, but only when
     * the inherited paperArgument is present; otherwise the singleton keeps whatever an earlier
     * session left there.
     */
    public MockPaperPresenter(PracticeActivity view) {
        super(view);
        if (paperArgument != null) {
            PracticeRecord.getInstance().setLastAnswer(getPaperId());
            PracticeRecord.getInstance().setSectionName(paperArgument.getMockSubjectId());
        }
    }


    /**
     * Counts status checks in the current submission. checkSubmit increments it before each
     * request and resets it once the check sequence ends.
     */
    public int retryCount = 0;

    /**
     * Polls the submission status, incrementing retryCount before each request. A failure, or
     * result code 10003, schedules another poll one second later while retryCount is at most 10.
     * Traced: the first call makes it 1, and the eleventh failing call makes it 11, which stops
     * polling. That gives at most 11 requests before the failed dialog. Code 0 resets the counter
     * and hands off to submitPaper; any other code resets it and fails at once.
     */
    public final void checkSubmit() {
        retryCount++;
        String request = PracticeRecord.getInstance().getGrade();
        practiceActivity.callEnqueue(practiceActivity.getAltApiService().checkSubmit(request, PaperOrigin.MOCK_EXAM.getValue(), null, 1), new JsonApiCallback() {

            @Override
            public void onFailed(int errorCode, String error) {
                super.onFailed(errorCode, error);
                Logger.debug("-----check submit failed");
                // The counter is compared after it was incremented for this request, so the value
                // 10 still earns one more retry.
                if (retryCount <= 10) {
                    DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                        @Override
                        public void run() {
                            checkSubmit();
                        }
                    }, 1000L);
                } else {
                    retryCount = 0;
                    practiceActivity.dismissLoadingDialog();
                    showSubmitFailedDialog();
                }

            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String json) {
                if (code == 0) {
                    retryCount = 0;
                    submitPaper();
                } else if (code == 10003) {
                    //失败
                    onFailed(code, msg);
                } else {
                    retryCount = 0;
                    Logger.debug("-----check submit failed");
                    practiceActivity.dismissLoadingDialog();
                    showSubmitFailedDialog();
                }
            }
        });
    }

    /**
     * Serializes every record for this paper to JSON for the answer card, using the paper id as
     * the record key and getGrade as the sub id.
     */
    public final String buildSaveRecordJson() {
        ArrayList<SaveRecordBean> saveRecordArgumentList =
                ExerciseUtils.buildSaveRecords(
                        PracticeRecord.getInstance().recordMap,
                        PaperOrigin.MOCK_EXAM.getValue(),
                        String.valueOf(paperArgument.getPaperId()),
                        PracticeRecord.getInstance().getGrade(),
                        ExerciseUtils.flattenToExercises(exercises)
                );
        // Flags only the last record as final; this relies on buildSaveRecords returning at least
        // one record, since get(size - 1) on an empty list would throw.
        saveRecordArgumentList.get(saveRecordArgumentList.size() - 1).setIs_final(1);
        return new Gson().toJson(saveRecordArgumentList);
    }

    /**
     * Builds the save request only from the answered getZhuGuanExercises items, passing two true
     * flags to the inherited buildSaveRequest.
     */
    public final String buildSubjectiveRecordJson() {
        return buildSaveRequest(
                getAnsweredZhuGuanExercises(),
                true,
                true
        );
    }

    /**
     * Maps the paper's pattern code: 1 gives PURE_OBJECTIVE, 2 gives PURE_SUBJECTIVE and 3 gives
     * MIXED. Any other value, for example 0, falls through to UNKNOWN.
     */
    public final PaperQuestionsType getPaperQuestionsType() {
        int paper_pattern = paperArgument.getPaper_pattern();
        if (paper_pattern == 1)
            return PaperQuestionsType.PURE_OBJECTIVE;
        if (paper_pattern == 3)
            return PaperQuestionsType.MIXED;
        if (paper_pattern == 2)
            return PaperQuestionsType.PURE_SUBJECTIVE;
        return PaperQuestionsType.UNKNOWN;
    }

    /**
     * Refreshes the mock header for the exercise now on screen; it is called through showExercise
     * whenever a page is shown.
     */
    public final void bindExercise(Exercise exercise) {

        practiceActivity.ivMarkForMock.setActivated(exercise.isFlagged());//问题标注
        practiceActivity.tvMarkForMock.setText(exercise.isFlagged() ? "已标记" : "标记");//标记跟随问题

        // Hides the title row entirely when the rubric is null or empty, so a blank line is not
        // left above the question.
        if (TextUtils.isEmpty(exercise.rubric)) {
            practiceActivity.tvTitleForMock.setVisibility(View.GONE);
        } else {
            practiceActivity.tvTitleForMock.setVisibility(View.VISIBLE);
            practiceActivity.tvTitleForMock.setText(exercise.rubric);//问题描述
        }

        practiceActivity.tvDoCountForMockCurrent.setText(String.valueOf(exercise.question_number));//问题编号
        // The total is shown after a slash next to the current question number, taken from
        // PracticeRecord rather than counted from the loaded exercises.
        practiceActivity.tvDoCountForMockTotal.setText(MessageFormat.format("/{0}", PracticeRecord.getInstance().getQuestionType()));//全卷问题总和
        if (practiceActivity.presenter != null) {
            practiceActivity.presenter.updateCollectIcon();
        }
        practiceActivity.setBookBottomParsingVisibility(exercise.isShowAnalysis);

        // The draft area is visible only when isInKeGuanForms accepts the exercise, and it is
        // hidden for every other exercise.
        if (isInKeGuanForms(exercise)) {
            practiceActivity.draftPaperLl.setVisibility(View.VISIBLE);
        } else {
            practiceActivity.draftPaperLl.setVisibility(View.GONE);
        }
    }


    /**
     * Called from the timer's timeOver callback, this starts the automatic submit chain without
     * the answer card. It builds all records, marks the last one final, shows loading and uploads;
     * the loading dialog stays up until the check or submit step ends.
     */
    public final void submitOnTimeUp() {
        ArrayList<SaveRecordBean> records =  ExerciseUtils.buildSaveRecords(
                PracticeRecord.getInstance().recordMap,
                3,
                String.valueOf(paperArgument.getPaperId()),
                PracticeRecord.getInstance().getGrade(),
                ExerciseUtils.flattenToExercises(exercises)
        );
        records.get(records.size()-1).setIs_final(1);
        practiceActivity.showLoadingDialog();
        uploadRecords(records);
    }


    /**
     * Marks the dialog as a success before showing it. Showing is skipped when the dialog is
     * already up or the activity is finishing.
     */
    public final void showSubmitDialog() {
        if (practiceActivity == null)
            return;

        if (submitDialog == null) {
            submitDialog = new SubmitPaperDialog(practiceActivity);
        }
        submitDialog.setSubmitSucceeded(true);
        if (!submitDialog.isShowing() && practiceActivity != null && !practiceActivity.isFinishing()) {
            try {
                submitDialog.show();
            } catch (WindowManager.BadTokenException e) {

            }
        }
    }

    /**
     * Same guards as showSubmitDialog, but with no success flag to set.
     */
    public final void showSubmitFailedDialog() {
        if (practiceActivity == null)
            return;
        if (submitFailedDialog == null) {
            submitFailedDialog = new SubmitPaperFailedDialog(practiceActivity);
        }
        if (!submitFailedDialog.isShowing() && practiceActivity != null && !practiceActivity.isFinishing()) {
            try {
                submitFailedDialog.show();
            } catch (WindowManager.BadTokenException e) {

            }
        }
    }

    /**
     * Final step of the time-up chain, reached only after checkSubmit sees code 0; it sends the
     * score summed over all flattened exercises.
     */
    public final void submitPaper() {
        Logger.debug("-----submit pager");
        practiceActivity.callEnqueue(practiceActivity.getAltApiService().submitMockPaper(
                UserSession.getUserId(),//用户id
                String.valueOf(paperArgument.getMockSubjectId()),//大科目id
                paperArgument.getMockId(),//模块ID
                UserSession.getChannelOrDefault(),//APP渠道标识
                ExerciseUtils.sumScore(ExerciseUtils.flattenToExercises(exercises)),//用户得分
                paperArgument.getMockUnitId()
        ), new JsonApiCallback() {

            // Deliberately skips the superclass handling and only logs, dismisses loading and
            // shows the failed dialog.
            @SuppressLint("MissingSuperCall")
            @Override
            public void onFailed(int code, String errorMsg) {
                Logger.debug("-----check submit failed");
                practiceActivity.dismissLoadingDialog();
                showSubmitFailedDialog();
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String json) {
                practiceActivity.dismissLoadingDialog();
                if (code == 0) {
                    Logger.debug("-----submit pager success");
                    showSubmitDialog();
                    // The practice state is reset only after the server accepts the paper, so any
                    // failure keeps the session data available.
                    ActivityNavigator.resetPracticeState();
                } else {
                    Logger.debug("-----submit pager failed");
                    showSubmitFailedDialog();
                }
            }

        });


    }

    /**
     * Uploads the records as one JSON array; success removes them from the pending store and
     * starts status polling one second later, while failure keeps them there for a later send.
     */
    public void uploadRecords(final ArrayList<SaveRecordBean> records) {
        String json = new Gson().toJson(records);
        CallUtils.enqueueIfIdle(ServiceFactory.getAltApiService().submitPaperRecord(json), new JsonApiCallback() {

            @Override
            public void onFailed(int errorCode, String error) {
                PracticeRecord.getInstance().addRecords(records);
                practiceActivity.dismissLoadingDialog();
                showSubmitFailedDialog();
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String json) {
                if (code == 0) {
                    PracticeRecord.getInstance().removeRecords(records);
                    DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                        @Override
                        public void run() {
                            checkSubmit();
                        }
                    }, 1000L);//延迟1秒
                } else {
                    PracticeRecord.getInstance().addRecords(records);
                    practiceActivity.dismissLoadingDialog();
                    showSubmitFailedDialog();
                }
            }
        });
        // Runs right after enqueueing, not inside a callback, so pendingIds is already empty
        // before the response arrives, whatever the outcome.
        PracticeRecord.getInstance().pendingIds.clear();
    }

    /**
     * Works on the activity's presenter list, not this class's own field. It clears every answer,
     * regroups the flat list by material in place and returns to page one without animation.
     */
    @Override
    public void resetAnswers() {
        ArrayList<Exercise> flat = ExerciseUtils.flattenToExercises(practiceActivity.presenter.exercises);
        for (Exercise e : flat) {
            e.clearAnswer();
        }
        practiceActivity.presenter.exercises.clear();
        practiceActivity.presenter.exercises.addAll(ExerciseUtils.groupByMaterialIncludingNoGroup(flat));
        // The adapter must be told because the list was cleared and refilled in place.
        practiceActivity.pagerAdapter.notifyDataSetChanged();
        practiceActivity.viewPager.setCurrentItem(0, false);
    }

    @Override
    public void loadExercises() {
        practiceActivity.showLoadingDialog();
        practiceActivity.callEnqueue(
                practiceActivity.getAltApiService().getMockPaperQuestions(
                UserSession.getUserId(),
                paperArgument.getPaperId(),
                PracticeRecord.getInstance().getGrade(),
                PaperOrigin.MOCK_EXAM.getValue(),//origin
                UserSession.getChannelOrDefault()//app渠道标识
        ), new JsonApiCallback() {

            @Override
            public void onFailed(int code, String errorMsg) {
                super.onFailed(code, errorMsg);
                practiceActivity.dismissLoadingDialog();
                practiceActivity.showError(code);

            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String json) {
                if (code == 0 && !TextUtils.isEmpty(json)) {
                    applyPaperResponse(json);

                } else {
                    practiceActivity.dismissLoadingDialog();
                    practiceActivity.showError(1);
                }
            }
        });
    }

    /**
     * Opens the practice guide when the session origin is 1 and the learn-practice guide
     * otherwise. Each opens only while its first-open preference is true, and it counts as true
     * when unset; this method never clears either flag.
     */
    @Override
    public void notifyPapersLoaded() {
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

    @Override
    public void postBlockDoneCount() {
        BlockQuestionsDoneCountEvent event = new BlockQuestionsDoneCountEvent();
        event.setList(ExerciseUtils.buildBlockDoneResults(ExerciseUtils.buildQuestionDoneResults(ExerciseUtils.flattenToExercises(exercises))));
        EventBus.getDefault().post(event);

    }

    @Override
    public void onSubmit() {
        ArrayList<Exercise> flat = ExerciseUtils.flattenToExercises(exercises);
        Intent intent = new Intent(practiceActivity, MockPaperAnswerCard.class);
        //模考通用参数
        intent.putExtra("paper_id", String.valueOf(paperArgument.getPaperId()));
        intent.putExtra("pager_title", practiceActivity.pagerTitle);
        intent.putExtra("origin", PaperOrigin.MOCK_EXAM.getValue());
        intent.putExtra("origin_id", String.valueOf(paperArgument.getPaperId()));
        intent.putExtra("record_sub_id", PracticeRecord.getInstance().getGrade());
        intent.putExtra("questions", buildAnswerAnalyses(flat));
        intent.putExtra("duration", practiceActivity.lastActionTime);
        // The timer's remaining count is widened to long, which the receiver must read with a long
        // getter.
        intent.putExtra("remain_time", (long) practiceActivity.etTimeViewForMock.getTotalCount());
        intent.putExtra("user_score_app_calculated", ExerciseUtils.sumScore(flat));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //申论专属参数
        intent.putExtra("need_hfjg", ExerciseUtils.hasNeedsHfjgSection(getZhuGuanExercises()));
        intent.putExtra("shenlun_exercise", getZhuGuanExercises());

        intent.putExtra("paper_questions_type", getPaperQuestionsType());
        //申论专属参数end
        String json = buildSaveRecordJson();
        // Optional payloads are attached only when their JSON is non-empty, so the card must
        // handle their absence.
        if (!TextUtils.isEmpty(json)) {
            intent.putExtra("save_record_req_str", json);
        }
        String subjectiveRecordJson = buildSubjectiveRecordJson();
        if (!TextUtils.isEmpty(subjectiveRecordJson)) {
            intent.putExtra("subjective_questions_record_str", subjectiveRecordJson);
        }
        //按照大题进行分组
        boolean canBlocks = ExerciseUtils.hasBlockId(flat);
        intent.putExtra("paper_can_group_by_blocks", canBlocks);
        if (canBlocks) {
            intent.putExtra("group_items_devide_by_paper_blocks", ExerciseUtils.buildBlockGroups(flat));
        }
        //按照大题进行分组end
        practiceActivity.startActivity(intent);
        practiceActivity.overridePendingTransition(R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
    }

    @Override
    public void saveProgress() {
        final ArrayList<SaveRecordBean> records = ExerciseUtils.buildSaveRecords(
                PracticeRecord.getInstance().recordMap,
                getPaperOrigin(),
                getPaperId(),
                getUserId(),
                ExerciseUtils.flattenToExercises(exercises)
        );
        // Skips the request when the only record is non-final and has an empty questions list. For
        // example, one record with is_final 0 and zero questions returns early, while two records,
        // or one final record, are always sent.
        if (records != null && records.size() == 1) {
            SaveRecordBean bean = records.get(0);
            if (bean.getIs_final() == 0 &&
                    bean.getQuestions() != null &&
                    bean.getQuestions().size() == 0)
                return;//非最后一条且questions 为空,不请求
        }
        String json = new Gson().toJson(records);
        CallUtils.enqueueIfIdle(ServiceFactory.getAltApiService().submitPaperRecord(json), new JsonApiCallback() {

            @Override
            public void onFailed(int errorCode, String error) {
                super.onFailed(errorCode, error);
                //添加到待发集合
                PracticeRecord.getInstance().addRecords(records);
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String json) {
                if (code == 0) {
                    PracticeRecord.getInstance().removeRecords(records);
                } else {
                    //添加到待发集合
                    PracticeRecord.getInstance().addRecords(records);
                }
            }
        });

        // Cleared synchronously after enqueueing, just as in uploadRecords.
        PracticeRecord.getInstance().pendingIds.clear();
    }

    @Override
    public void setupTimer() {
        int startTime = paperArgument.getStartTime();
        int totalCount = paperArgument.getEndTime();
        EDynamicConfig.Builder builder = new EDynamicConfig.Builder();
        builder
                .setCountDown(true)
                .setShowSecond(true)
                .setTotalStartTime(startTime)
                .setStopTime(totalCount);
        practiceActivity.etTimeViewForMock.setConfig(builder.build());
        practiceActivity.etTimeViewForMock.setOnTimeCountDownListener(new ETimerView.OnTimeCountDownListener() {
            @Override
            public void timeOver() {
                practiceActivity.etTimeViewForMock.pauseTime();
                submitOnTimeUp();
            }
        });
        practiceActivity.etTimeViewForMock.start();
    }

    @Override
    public String getPaperId() {
        // Returns an empty string rather than null when no paper argument exists, which is why the
        // constructor can call it.
        return paperArgument == null ? "" : String.valueOf(paperArgument.getPaperId());
    }

    @Override
    public String getUserId() {
        // Returns the same getGrade value used as the record sub id everywhere in this class.
        return PracticeRecord.getInstance().getGrade();
    }


    @Override
    public int getPaperOrigin() {
        return PaperOrigin.MOCK_EXAM.getValue();
    }

    @Override
    public List<BaseExercise> toBaseExercises(List<Exercise> exercises) {
        return ExerciseUtils.groupByMaterialIncludingNoGroup(exercises);
    }

    @Override
    public void showExercise(Exercise exercise) {
        bindExercise(exercise);
    }

    @Override
    public void submitAnswers(ArrayList<AnswerAnalysis> answers) {
    }
}
