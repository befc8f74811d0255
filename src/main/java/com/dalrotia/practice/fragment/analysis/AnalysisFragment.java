/*
 * Shows one analysed question. newInstance stores the question, its position and the work,
 * correction, origin and mock unit values in the argument Bundle. initData runs the inherited
 * setup first, then chooses between the question list and an error panel: the list appears only
 * when the question's stem text is non-empty, and otherwise the error panel appears with code 0.
 * The panel's retry button does not reload anything here; it posts a GetQuestionEvent on the
 * default EventBus so that a subscriber elsewhere can fetch the question again.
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

public class AnalysisFragment extends BaseAnalysisFragment {

    @BindView(R2.id.error_view)
    public EViewErrorView errorView;


    public AnalysisFragment() {
    }

    /**
     * 创建Fragment
     *
     * @param questionAnalysisList 题目详情
     * @param position             第几道题
     */
    public static Fragment newInstance(EMyPaperNoLevelListDataDetail questionAnalysisList, int position,
                                       String workId, int correctStatus, int origin, String mockUnitId) {
        // The string keys are the only link to whatever reads these arguments back, so renaming a
        // key here means changing the reader too.
        Bundle args = new Bundle();
        args.putSerializable("question_analysis", questionAnalysisList);
        args.putInt("position", position);
        args.putString("work_id", workId);
        args.putInt("correct_status", correctStatus);
        args.putInt("origin", origin);
        args.putString("mock_unit_id", mockUnitId);
        AnalysisFragment fragment = new AnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData() {
        super.initData();
        if (!TextUtils.isEmpty(questionDetail.getStem())) {
            errorView.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        } else {
            showErrorView(0);
        }
    }

    /**
     * Each call builds a new config, so the retry listener is attached again every time the panel
     * is shown.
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
