/*
 * Runs a book practice session: it loads the questions, groups them by material into pager pages,
 * and lets a fast leftward fling on the last question start submission. Submission goes from
 * submitAnswers2 or the back dialog to submitPaper, which stores answerAnalyses and posts them
 * with doExercise. On success, finishPractice calls submitPracticeV3 and opens the score report,
 * reading question ids from that same answerAnalyses field. The loading dialog opened in
 * submitAnswers stays up across both requests until a failure, a non-zero code or the second
 * response. answerState is recomputed from the exercises on each hasAnswer or isAnyAnswered call.
 */
package app.practice.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.view.widget.CustomDialog;

import app.account.PracticeRecord;
import app.answercard.MockAnswerCardDialog;
import app.core.UserSession;
import pager.MaterialPageListener;
import app.navigation2.ActivityNavigator;
import app.navigation2.EventPoster;
import app.navigation2.ExerciseUtils;
import app.util.ToastUtil;
import network.callback.JsonApiCallback;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * 图书练习
 */

public class BookPracticePresenter2 extends BookPracticePresenter{
    public final int stateNone = 0;               //未作答
    public final int stateAll = 2;                //已经全部作答
    public final int statePartial = 1;                 //部分作答
    /**
     * Holds one of the three values above and is written only by updateAnswerState, so read it
     * through hasAnswer or isAnyAnswered to get a current value.
     */
    public int answerState = stateNone;
    /** A dialog shown over the practice that the score report closes when it opens. */
    public android.app.Dialog positionDialog;

    public BookPracticePresenter2(PracticeActivity practiceActivity) {
        super(practiceActivity);
    }

    /**
     * 根据当前页面状态判断是否允许滑动提交
     * @return true可以，false不可以
     */
    public final boolean canFlingToSubmit() {
        // Defaults to true. Only a page of materials (MaterialPageListener) not on its last material can refuse, and any exception leaves the
        // default in place.
        boolean canBack = true;
        try {
            if (practiceActivity.pagerAdapter.getCurrentFragment() instanceof MaterialPageListener) {
                canBack = ((MaterialPageListener) practiceActivity.pagerAdapter.getCurrentFragment()).isLastPage();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return canBack;
    }

    @Override
    public void initGestureDetector() {
        // Replaces the activity's gesture detector with one that only reacts to flings; every
        // fling returns the default listener result.
        practiceActivity.gestureDetector = new GestureDetector(practiceActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // offex is start x minus end x, positive when the finger moves left; it stays -1
                // if either event is missing, which fails both thresholds below.
                int offex = -1;
                if (e1 != null && e2 != null) {
                    offex = (int) e1.getX() - (int) e2.getX();
                }
                Exercise currentExercise = getCurrentExercise();
                if (currentExercise == null)
                    return super.onFling(e1, e2, velocityX, velocityY);
                boolean isFinal = canFlingToSubmit() ? true : false;
                boolean isLast = false;
                // The current question counts as last when its question_number equals the
                // getQuestionType value of PracticeRecord.
                if (currentExercise.question_number == PracticeRecord.getInstance().getQuestionType())
                    isLast = true;
                if (isFinal && isLast) {
                    // A swipe longer than 350 px submits at any speed, while a shorter one over
                    // 170 px also needs more than 2000 px/s horizontally, e.g. 200 px at 2500 px/s
                    // submits and 200 px at 1500 px/s does not.
                    if (offex > 350 || (offex > 170 && Math.abs(velocityX) > 2000)) {
                        submitAnswers2();
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    @Override
    public void loadExercises() {
        // Without a book argument there is nothing to request, so the screen closes.
        if (bookArgument == null) {
            practiceActivity.finish();
            return;
        }
        practiceActivity.showLoadingDialog();
        practiceActivity.callEnqueue(practiceActivity.getApiService().getPracticeQuestion(UserSession.getUserId(), bookArgument.getPractice_id(), bookArgument.getBookCateId(), bookArgument.getBookCateLevel(), UserSession.getExamId(), 1, UserSession.getChannelOrDefault(), bookArgument.getWorkId()),
                new JsonApiCallback() {

                    @Override
                    public void onFailed(int failedId, String message) {
                        super.onFailed(failedId, message);
                        practiceActivity.dismissLoadingDialog();
                        practiceActivity.showError(failedId);
                    }

                    @Override
                    public void onSuccess(Call<String> call, int code, String message, String data) {
                        practiceActivity.dismissLoadingDialog();
                        if (code == 0) {
                            if (!TextUtils.isEmpty(data)) {
                                List<Exercise> exerciseList = parseExercises(practiceActivity.getApplicationContext(), data);
                                // Grouped pages are appended rather than swapped in, and the
                                // adapter is notified before the current page is read from the
                                // pager.
                                exercises.addAll(ExerciseUtils.groupByMaterialLegacy(exerciseList));
                                practiceActivity.pagerAdapter.notifyDataSetChanged();

                                // 记录当前页的题
                                int currentPosition = practiceActivity.viewPager.getCurrentItem();

                                if (!exerciseList.isEmpty()) {
                                    int size = exerciseList.size();
                                    // The current exercise is picked from the flat parsed list,
                                    // not the grouped pages: currentQuestionNumber 3 picks index 2
                                    // and 0 picks index 0, while a list shorter than that number
                                    // leaves it unchanged.
                                    if (size >= currentQuestionNumber) {
                                        Exercise ex = exerciseList.get(Math.max(currentQuestionNumber - 1, 0));
                                        setCurrentExercise(ex);
                                    }
                                }

                                // An empty result shows error 3 and still reports papers loaded;
                                // otherwise papers are reported loaded only when the current page
                                // is not a material-analysis page.
                                if (exercises.size() == 0) {
                                    practiceActivity.showError(3);
                                    notifyPapersLoaded();
                                } else if (!exercises.get(currentPosition).materialAnalysis) {
                                    notifyPapersLoaded();
                                }
                            } else {
                                practiceActivity.showError(1);
                            }
                        } else {
                            practiceActivity.showError(1);
                        }
                    }
                });
    }


    /**
     * 提交答案
     */
    @Override
    public void submitAnswers(final ArrayList<AnswerAnalysis> answerAnalyses) {
        // The loading dialog opened here is dismissed by this callback only on failure or a
        // non-zero code; on success it stays up until finishPractice's callback.
        String data = buildSubmitJson(answerAnalyses);
        practiceActivity.showLoadingDialog();
        practiceActivity.callEnqueue(practiceActivity.getApiService().doExercise(data, UserSession.getChannelOrDefault()), new JsonApiCallback() {
            @Override
            public void onFailed(int failedId, String message) {
                super.onFailed(failedId, message);
                practiceActivity.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Call<String> call, int code, String message, String data) {
                if (code == 0) {
                    finishPractice();
                } else {
                    practiceActivity.dismissLoadingDialog();
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    /**
     * 重做题目答案
     */
    @Override
    public void resetAnswers() {
        // Answers are cleared on the flat list, then the pages are rebuilt with groupByMaterialId
        // and the pager returns to the first page without animation.
        ArrayList<Exercise> flatExercises = ExerciseUtils.flattenToExercises(practiceActivity.presenter.exercises);
        for (Exercise exercise : flatExercises) {
            exercise.clearAnswer();
        }
        practiceActivity.presenter.exercises.clear();
        practiceActivity.presenter.exercises.addAll(ExerciseUtils.groupByMaterialId(flatExercises));
        practiceActivity.pagerAdapter.notifyDataSetChanged();
        practiceActivity.viewPager.setCurrentItem(0,false);
    }

    /**
     * 提交答案
     *
     */
    public final void submitAnswers2() {
        // Calls within 1000 ms of answerCardOpenTime are ignored, e.g. a fling 600 ms after the
        // answer card opened does nothing. With any answer the paper goes straight to submitPaper;
        // with none, the answer card dialog is shown first.
        if (System.currentTimeMillis() - practiceActivity.answerCardOpenTime > 1000) {
            if (isAnyAnswered()) {//已有作答
                submitPaper();
            } else {
                onSubmit();
            }
        }
    }

    /**
     * 答题卡：交卷提交已作答的答案
     */
    @Override
    public void onSubmit() {
        // The dialog lists the flattened exercises, and its submit button dismisses it before
        // calling submitPaper.
        MockAnswerCardDialog dialog = new MockAnswerCardDialog(practiceActivity, practiceActivity.pagerTitle, ExerciseUtils.flattenToExercises(exercises));
        dialog.setSubmitText(practiceActivity.getString(R.string.exercise_submit_paper));
        dialog.submitClickListener = v -> {
            dialog.dismiss();
            submitPaper();
        };
        dialog.show();
    }

    public boolean hasAnswer() {
        // Refreshes answerState first, so the result matches isAnyAnswered.
        updateAnswerState();
        return answerState != stateNone;
    }

    /**
     * 更新答题状态
     */
    public void updateAnswerState() {
        // Counts exercises with finishAnswer set, e.g. 4 of 10 gives statePartial and 10 of 10
        // gives stateAll. With no exercises the zero count is checked first, so the state is
        // stateNone rather than stateAll.
        ArrayList<Exercise> flatExercises = ExerciseUtils.flattenToExercises(exercises);
        int totalNum = flatExercises.size();
        int finishCount = 0;
        for (Exercise ex : flatExercises) {
            if (!ex.finishAnswer) {
                continue;
            }
            finishCount++;
        }

        //计算答题状态
        if (finishCount == 0) {
            answerState = stateNone;
        } else if (finishCount == totalNum) {
            answerState = stateAll;
        } else {
            answerState = statePartial;
        }
    }

    /**
     * 是否已有作答（部分或全部）
     */
    public boolean isAnyAnswered() {
        updateAnswerState();
        return answerState == statePartial || answerState == stateAll;
    }

    /**
     * 提交试卷
     */
    public void submitPaper() {
        // answerAnalyses is kept in the field because finishPractice later reads its question ids
        // for the score report.
        answerAnalyses = buildAnswerAnalyses(ExerciseUtils.flattenToExercises(exercises));
        submitAnswers(answerAnalyses);
    }

    public void showBackDialog(Activity mContext) {
        // Asks for confirmation with only a title and the message view hidden; confirming submits
        // the paper and cancelling only dismisses.
        CustomDialog dialog = new CustomDialog(mContext);
        dialog.messageView.setVisibility(View.GONE);
        dialog.setTitleText(mContext.getString(R.string.exercise_back_tip));
        dialog.messageView.setGravity(Gravity.CENTER);
        dialog.setMessage("");
        dialog.setCancelButton(mContext.getString(R.string.exercise_cancel),
                v -> BookPracticePresenter2.onCancelClick(dialog, v));

        dialog.setOkButton("确认",
                v -> onConfirmClick(dialog, v));
        dialog.show();
    }

    public static void onCancelClick(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    private void onConfirmClick(CustomDialog dialog, View v) {
        dialog.dismiss();
        submitPaper();
    }

    @Override
    public int getPaperOrigin() {
        return PaperOrigin.BOOK.getValue();
    }

    @Override
    public String getPaperId() {
        // Empty string when there is no book argument.
        return bookArgument == null ? "" : String.valueOf(bookArgument.getPractice_id());
    }

    public final void finishPractice() {
        // Sends submitPracticeV3 with the book argument's category, task flag as 1 or 0, and its
        // work, package and bc ids; it must run after submitPaper has set answerAnalyses.
        practiceActivity.callEnqueue(practiceActivity.getApiService().submitPracticeV3(
                getUserId(), UserSession.getChannelOrDefault(), bookArgument.getExerCate(), bookArgument.isTask() ? 1 : 0, bookArgument.getWorkId(), bookArgument.getHomework_pkg_id(),
                bookArgument.getBc_id()), new JsonApiCallback() {
            @Override
            public void onFailed(int failedId, String message) {
                super.onFailed(failedId, message);
                practiceActivity.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Call<String> call, int code, String message, String data) {
                practiceActivity.dismissLoadingDialog();
                if (code == 0) {
                    // After event 3 is posted, the report gets its record id from the getSubject
                    // value of PracticeRecord and its question ids from answerAnalyses.
                    EventPoster.postEventWithId(3);
                    BookScoreReportArgument argument = new BookScoreReportArgument();
                    argument.setDoBookArgument(bookArgument);
                    argument.setRecordId(PracticeRecord.getInstance().getSubject());
                    argument.setQuestionIds(ExerciseUtils.getQuestionIds(answerAnalyses));
                    argument.setStage(0);
                    argument.setTask(bookArgument.isTask());
                    argument.setWorkId(bookArgument.getWorkId());
                    argument.setSkipFrom(0);

                    ActivityNavigator.startExerciseScoreReport(practiceActivity, argument);
                    // positionDialog is dismissed only after the report has been started, and only
                    // if it is showing.
                    if (positionDialog != null && positionDialog.isShowing()) {
                        positionDialog.dismiss();
                    }
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    @Override
    public String getUserId() {
        // The userToken field is what finishPractice sends as the user id.
        return userToken;
    }
}
