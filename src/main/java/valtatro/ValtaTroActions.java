/*
 * Lists what a host implements for the question board: starting work on a book, producing and
 * showing score reports, starting an exercise, receiving its result, and a click with no
 * arguments. Each Context parameter receives the host.
 */
package valtatro;

import android.content.Context;

import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.BookScoreReportArgument;

/**
 * 做题板接口
 */

public interface ValtaTroActions {
    /**
     * 响应做题请求
     *
     * @param appCompatActivity 宿主
     * @param doBookArgument    做题起始必要数据
     */
    void onDoBook(Context appCompatActivity, DoBookArgument doBookArgument);

    void onScoreReport(Context appCompatActivity, BookScoreReportArgument bookScoreReportArgument);

    void onShowScoreReport(Context appCompatActivity, BookScoreReportArgument bookScoreReportArgument);

    void onExerciseStart(Context appCompatActivity, DoBookArgument doBookArgument);

    /**
     * Reports a finished exercise as its argument, a question count and a performance string.
     */
    void onExerciseResult(DoBookArgument doBookArgument, int questionsCount, String performance);
    void onClick();

}
