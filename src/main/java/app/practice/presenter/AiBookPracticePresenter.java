package app.practice.presenter;

import android.text.TextUtils;

import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.PracticePaperResponseBean;

import java.util.ArrayList;
import java.util.List;

import app.account.PracticeRecord;
import app.core.UserSession;
import app.json.JsonUtils;
import app.navigation2.ActivityNavigator;
import app.navigation2.ExerciseUtils;
import app.util.ToastUtil;
import network.callback.JsonApiCallback;
import retrofit2.Call;

/**
 * Smart (AI) practice of a book: the questions the server picks for the user, in the record it
 * gives; the answering page hands them in as a book practice's, then the practice is closed and
 * its report opened.
 */
public class AiBookPracticePresenter extends BookPracticePresenter2 {

    public AiBookPracticePresenter(PracticeActivity practiceActivity) {
        super(practiceActivity);
    }

    @Override
    public void loadExercises() {
        if (bookArgument == null) {
            practiceActivity.finish();
            return;
        }
        practiceActivity.showLoadingDialog();
        practiceActivity.callEnqueue(practiceActivity.getApiService().getAiPracticeQuestion(UserSession.getUserId(),
                bookArgument.getPractice_id(), UserSession.getExamId(), UserSession.getChannelOrDefault()), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                practiceActivity.dismissLoadingDialog();
                practiceActivity.showError(code);
            }

            @Override
            public void onSuccess(Call<String> call, int code, String message, String data) {
                practiceActivity.dismissLoadingDialog();
                if (code != 0 || TextUtils.isEmpty(data)) {
                    practiceActivity.showError(1);
                    return;
                }
                // The record is kept where the book practice's hand-in (and the bottom bar's finish) reads it.
                userToken = JsonUtils.fromJson(data, PracticePaperResponseBean.class).getRecord_id();
                bookArgument.setRecordId(userToken);
                PracticeRecord.getInstance().setSubject(userToken);
                List<Exercise> exerciseList = parseExercises(practiceActivity.getApplicationContext(), data);
                exercises.addAll(ExerciseUtils.groupByMaterialLegacy(exerciseList));
                practiceActivity.pagerAdapter.notifyDataSetChanged();
                if (exercises.isEmpty()) {
                    practiceActivity.showError(3);
                    return;
                }
                setCurrentExercise(exerciseList.get(0));
                notifyPapersLoaded();
            }
        });
    }

    @Override
    public void submitAnswers(final ArrayList<AnswerAnalysis> answers) {
        answerAnalyses = answers;
        practiceActivity.showLoadingDialog();
        practiceActivity.callEnqueue(practiceActivity.getApiService().doExercise(buildSubmitJson(answers),
                UserSession.getChannelOrDefault()), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                practiceActivity.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Call<String> call, int code, String message, String data) {
                if (code == 0) {
                    finishAiPractice();
                } else {
                    practiceActivity.dismissLoadingDialog();
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    /** Closes the smart practice at the current time and opens its report. */
    public void finishAiPractice() {
        final String recordId = bookArgument.getRecordId();
        final String submitTime = String.valueOf(System.currentTimeMillis() / 1000);
        practiceActivity.callEnqueue(practiceActivity.getApiService().submitAiPractice(recordId, UserSession.getUserId(),
                submitTime, UserSession.getChannelOrDefault()), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                practiceActivity.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Call<String> call, int code, String message, String data) {
                practiceActivity.dismissLoadingDialog();
                if (code == 0) {
                    BookScoreReportArgument argument = new BookScoreReportArgument();
                    argument.setDoBookArgument(bookArgument);
                    argument.setRecordId(recordId);
                    argument.setSubmit_time(submitTime);
                    argument.setQuestionIds(ExerciseUtils.getQuestionIds(answerAnalyses));
                    ActivityNavigator.startAiScoreReport(practiceActivity, argument);
                    practiceActivity.finish();
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    @Override
    public int getPaperOrigin() {
        return 0;
    }

    @Override
    public String getPaperId() {
        return bookArgument == null ? "" : String.valueOf(bookArgument.getPractice_id());
    }
}
