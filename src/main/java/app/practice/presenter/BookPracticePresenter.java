package app.practice.presenter;

import android.app.Activity;

import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.SubmitAnwerRquestBean;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.core.UserSession;
import app.json.JsonUtils;
import feedback.FeedBackManager;
import feedback.ShareParams;

/**
 * Presenters of book practice: the book comes in the "book_practice_arguments" extra; the book
 * bottom bar's error report acts on them.
 */
public abstract class BookPracticePresenter extends BasePracticePresenter {
    public DoBookArgument bookArgument;
    /** The answers last submitted, for the score report. */
    public ArrayList<AnswerAnalysis> answerAnalyses;

    public BookPracticePresenter(PracticeActivity practiceActivity) {
        super(practiceActivity);
        bookArgument = (DoBookArgument) practiceActivity.getIntent().getSerializableExtra("book_practice_arguments");
    }

    /** The submission of a book practice: who answered which questions of which practice. */
    public String buildSubmitJson(ArrayList<AnswerAnalysis> answers) {
        SubmitAnwerRquestBean request = new SubmitAnwerRquestBean();
        request.setUser_id(UserSession.getUserId());
        request.setExam_id(UserSession.getExamId());
        request.setOrgin(getPaperOrigin());
        request.setOrgin_id(getPaperId());
        request.setRecord_id(paperArgument == null ? bookArgument.getRecordId() : paperArgument.getRecord_id());
        request.setChannel(UserSession.getChannelOrDefault());
        request.setBehaviour(1);
        request.setQuestions(answers);
        return JsonUtils.toJson(request);
    }

    /** Reports an error in the question at position through the host app's feedback listener. */
    public void sendFeedback(int position, Activity activity) {
        if (position < 0 || position >= exercises.size()) {
            return;
        }
        BaseExercise item = exercises.get(position);
        String questionId = item instanceof Exercise ? ((Exercise) item).question_id : null;
        ShareParams params = new ShareParams(UserSession.getPhone(), UserSession.getNickName(), UserSession.getVersionName(),
                UserSession.getAppIdOrDefault(), UserSession.getChannelOrDefault(), activity.getTitle().toString(), questionId, null);
        FeedBackManager.FeedBackListener listener = FeedBackManager.getInstance().getFeedBackListener();
        if (listener != null) {
            listener.onFeedback(activity, new Gson().toJson(params));
        }
    }
}
