/*
 * Shows the same analysis page as AnalysisFragment but takes one argument fewer. newInstance
 * stores the question, position, work id, correction status and origin, with no mock unit id.
 * initData runs the inherited setup, then shows the question list only when the stem text is
 * non-empty; otherwise it shows the error panel with code 0. Retrying posts a fresh
 * GetQuestionEvent on the default EventBus instead of reloading here, so any reload depends on
 * whichever subscriber handles that event.
 */
package com.dalrotia.practice.fragment.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.event.analysis.GetQuestionEvent;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import org.greenrobot.eventbus.EventBus;

public class AnalysisFragmentMockSdk extends BaseAnalysisFragment {

    @BindView(R2.id.error_view)
    public EViewErrorView errorView;


    public AnalysisFragmentMockSdk() {
    }

    /**
     * 创建Fragment
     *
     * @param questionAnalysisList 题目详情
     * @param position             第几道题
     */
    public static Fragment newInstance(EMyPaperNoLevelListDataDetail questionAnalysisList, int position,
                                       String workId, int correctStatus, int origin) {
        Bundle args = new Bundle();
        args.putSerializable("question_analysis", questionAnalysisList);
        args.putInt("position", position);
        args.putString("work_id", workId);
        args.putInt("correct_status", correctStatus);
        args.putInt("origin", origin);
        AnalysisFragmentMockSdk fragment = new AnalysisFragmentMockSdk();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData() {
        // Runs first so that the inherited fields, including questionDetail read below, are ready
        // before the stem check.
        super.initData();
        if (!TextUtils.isEmpty(questionDetail.getStem())) {
            errorView.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        } else {
            showErrorView(0);
        }
    }

    /**
     * Hides the list and rebuilds the panel config on each call, so the retry listener is
     * reattached every time.
     */
    public final void showErrorView(int errorCode) {
        errorView.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder().setErrorCode(errorCode).setRetryClickListener(v -> onRetryClick(v));
        errorView.setConfig(builder.build());
    }

    public static void onRetryClick(View view) {
        GetQuestionEvent event = new GetQuestionEvent();
        EventBus.getDefault().post(event);
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_analysis;
    }
}
