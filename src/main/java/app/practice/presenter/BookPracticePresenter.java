package app.practice.presenter;

import android.app.Activity;

import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;
import com.google.gson.Gson;

import app.core.UserSession;
import feedback.FeedBackManager;
import feedback.ShareParams;

/** Presenters of book practice: the book bottom bar's finish and error report act on them. */
public abstract class BookPracticePresenter extends BasePracticePresenter {

    public BookPracticePresenter(PracticeActivity practiceActivity) {
        super(practiceActivity);
    }

    /** Ends the practice from the bottom bar; book presenters that keep a record override it. */
    public void finishPractice() {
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
