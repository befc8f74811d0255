/*
 * Shows the score report for a book practice of subjective questions and gates access to the
 * answer analysis on the grading status. Opening one question from the grid, or all of them,
 * records a start index and calls loadCorrectStatus. That call sends every question id in the
 * report to the correction-status API, and handleCorrectStatus parses the reply. If a gradable
 * item is still ungraded, it waits five seconds and asks once more, then gives up with a toast;
 * otherwise it opens the analysis page at the saved index. The activity also handles redoing the
 * exercise, continuing the book and moving on to the next category.
 */
package com.dalrotia.books.activity;

import android.text.TextUtils;
import android.view.View;

import network.callback.JsonApiCallback;
import exercise.ExerciseState;
import app.account.DelayHandler;
import app.json.JsonUtils;
import app.navigation.ActivityLauncher;
import app.navigation2.ActivityNavigator;
import app.navigation2.ExerciseUtils;
import app.core.UserSession;
import app.util.ToastUtil;

import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.shenlun.valtatro.EBookReportAdapter;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.shenlun.valtatro.ZhuGuanEbookCorrectStatusCheckRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***
 * Description: 主观题图书练习报告页
 **/
public class ZhuGuanEBookReportActivity extends BaseExerciseScoreReportActivity {
    /**
     * True until the one delayed retry has fired. Each new open request sets it back to true, so
     * every request gets exactly one retry.
     */
    public boolean isFirstRequest = true;
    /**
     * Zero-based index of the question the analysis page should open at. openAnalysisPage reads it
     * only after the status check passes.
     */
    public int beginPosition = 0;

    @Override
    public void openQuestionAnalysis(AnswerAnalysis answerAnalysis) {
        isFirstRequest = true;
        beginPosition = getQuestionIndex(answerAnalysis);
        loadCorrectStatus();
    }

    /**
     * Turns the one-based question number string into a zero-based index. For example, "3" gives
     * 2. Empty, "0", negative or non-numeric input gives 0.
     */
    public final int getQuestionIndex(AnswerAnalysis answerAnalysis) {
        int position = 0;
        String questionNumber = answerAnalysis.getQuestionNumber();
        if (!TextUtils.isEmpty(questionNumber)) {
            try {
                int number = Integer.parseInt(questionNumber);
                if (number >= 1) {
                    position = number - 1;
                }
            } catch (Exception e) {
                return 0;
            }
        }
        return position;
    }

    @Override
    public EBookReportAdapter createAdapter() {
        EBookReportAdapter adapter = new EBookReportAdapter(activity, scoreReport);
        adapter.setOnGridItemClickListener(this::onGridItemClick);
        return adapter;
    }

    private void onGridItemClick(AnswerAnalysis answerAnalysis) {
        openQuestionAnalysis(answerAnalysis);
    }

    @Override
    public void openAllAnalysis() {
        isFirstRequest = true;
        beginPosition = 0;
        loadCorrectStatus();
    }

    /**
     * Fails fast with a toast if the report data is missing. The loading dialog shown here stays
     * visible across the delayed retry, and every exit path of the check dismisses it.
     */
    public final void loadCorrectStatus() {
        String questionIds = collectQuestionIds();
        if (scoreReport == null || scoreReportArgument == null || questionIds == null) {
            ToastUtil.showToast(getResources().getString(R.string.check_params_invalid));
            return;
        }
        showLoadingDialog();
        // Sends the record id, user id, book origin, practice id, channel and comma-joined
        // question ids.
        callEnqueue(getApiService().getCorrectStatus(
                scoreReport.getRecord_id(), UserSession.getUserId(), PaperOrigin.BOOK.getValue(),
                scoreReportArgument.getDoBookArgument().getPractice_id(),
                UserSession.getChannelOrDefault(), questionIds
        ), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                dismissLoadingDialog();
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                // Only code 0 with a non-empty body counts as success. Any other reply is shown to
                // the user through the server message.
                if(code==0 && !TextUtils.isEmpty(data)) {
                    handleCorrectStatus(data);
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * Only items with allow_correct == 1 can hold up the page. Such an item blocks it unless
     * is_correct_done is 1 or 2. For example, items {allow 1, done 0} and {allow 0, done 0} block
     * because of the first item. Items {allow 1, done 2} and {allow 0, done 0} pass.
     */
    public final void handleCorrectStatus(String data) {
        ZhuGuanEbookCorrectStatusCheckRes res = JsonUtils.fromJson(data, ZhuGuanEbookCorrectStatusCheckRes.class);
        if (res == null || res.getList() == null) {
            dismissLoadingDialog();
            ToastUtil.showToast(getResources().getString(R.string.check_params_invalid));
            return;
        }
        boolean allCorrect = true;
        for (ZhuGuanEbookCorrectStatusCheckRes.ListBean item : res.getList()) {
            if (item.getAllow_correct() == 1) {
                // 可批 但没批完, 不展示
                if (item.getIs_correct_done() != 1 && item.getIs_correct_done() != 2) {
                    allCorrect = false;
                    break;
                }
            }
        }
        if (allCorrect) {
            dismissLoadingDialog();
            openAnalysisPage();
        } else {
            if (isFirstRequest) {
                // The first failed check retries once after 5000 ms with isFirstRequest cleared. A
                // second failed check therefore ends in the "retry later" toast instead of polling
                // forever.
                DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                    @Override
                    public void run() {
                        isFirstRequest = false;
                        loadCorrectStatus();
                    }
                }, 5000L);
            } else {
                dismissLoadingDialog();
                ToastUtil.showToast(getResources().getString(R.string.correcting_retry_later));
            }
        }
    }

    public final String collectQuestionIds() {
        ArrayList<String> ids = new ArrayList<>();
        if (scoreReport != null && scoreReport.getAll_id() != null) {
            for (ScoreReportWrongItem item : scoreReport.getAll_id()) {
                ids.add(item.getQuestion_id());
            }
        }
        return ExerciseUtils.joinWithComma(ids);
    }

    public final void openAnalysisPage() {
        QuestionAnalysisArgument analysisArgument = new QuestionAnalysisArgument();
        analysisArgument.setItems(scoreReport.getAll_id());
        analysisArgument.setOrigin(PaperOrigin.BOOK.getValue());
        analysisArgument.setOriginId(scoreReportArgument.getDoBookArgument().getPractice_id());
        analysisArgument.setBeginPosition(beginPosition);
        analysisArgument.setQuweiMock(false);
        analysisArgument.setRecordId(scoreReport.getRecord_id());
        analysisArgument.setWorkId(workId);
        analysisArgument.setCorrectStatus(correctStatus);
        // Passes the full question list with the start index, so the analysis pages can move
        // beyond the tapped question.
        ActivityNavigator.startErrorAnalysisPage(this, analysisArgument);
    }

    @Override
    public void initListener() {
        super.initListener();
        redoExercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts an ExerciseState event before finishing, so whichever screen listens for
                // it can restart the exercise.
                EventBus.getDefault().post(new ExerciseState(false, true));
                ZhuGuanEBookReportActivity.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every pending message on the shared DelayHandler, so a queued retry cannot call
        // back into a destroyed activity.
        DelayHandler.getInstance().removeCallbacksAndMessages(null);
    }

    @Override
    public void doContinueBook() {
        // Task practice and normal book practice start through different entry points, each with
        // an empty paper argument.
        if (task) {
            ActivityNavigator.startTaskPracticeBook(this, scoreReportArgument.getDoBookArgument(), new DoPaperArgument());
        } else {
            ActivityNavigator.startPracticeActivityWithBook(this, scoreReportArgument.getDoBookArgument(), new DoPaperArgument());
        }
        finish();
    }

    @Override
    public void openLookNext(DoBookArgument doBookArgument) {
        if (scoreReport == null) {
            return;
        }
        DoBookArgument bookArgument = new DoBookArgument();
        bookArgument.setPractice_id(scoreReport.getPractice_id());
        bookArgument.setBookCateId(scoreReport.getNext_cate_id());
        bookArgument.setBookCateLevel(scoreReport.getType());
        bookArgument.setBookCate1Name(scoreReport.getSubject_1());
        bookArgument.setBookCate2Name(scoreReport.getSubject_2());
        bookArgument.setBookCate3Name(scoreReport.getSubject_3());
        bookArgument.setFromWhere(doBookArgument.getFromWhere());

        BookScoreReportArgument reportArgument = new BookScoreReportArgument();
        reportArgument.setDoBookArgument(bookArgument);
        reportArgument.setRecordId(scoreReport.getRecord_id());
        reportArgument.setQuestionIds(null);
        reportArgument.setStage(1);
        ActivityLauncher.openZhuGuanReport(this, reportArgument, correctStatus);
        finish();
    }
}
