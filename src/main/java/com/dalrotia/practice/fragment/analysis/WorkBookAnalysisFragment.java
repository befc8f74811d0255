/*
 * Fragment for the analysis of a workbook question, built on BaseWorkBookAnalysisFragment, which
 * supplies questionDetail, errorView and recyclerview. After the parent's initData, a non-empty
 * stem shows the list; otherwise an error panel with code 3 appears, and its retry button posts a
 * GetQuestionEvent. newInstance packs the question and its context into arguments under keys of
 * its own, which differ from the other fragments'.
 */
package com.dalrotia.practice.fragment.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.event.analysis.GetQuestionEvent;
import com.ui.libui.emptyview.EEmptyViewConfig;

import org.greenrobot.eventbus.EventBus;

public class WorkBookAnalysisFragment extends BaseWorkBookAnalysisFragment {

    @Override
    public void initData() {
        super.initData();
        // A null or empty stem counts as missing, and the error code is 3 here, while the
        // subjective fragments use 0.
        if (!TextUtils.isEmpty(questionDetail.getStem())) {
            errorView.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        } else {
            showErrorView(3);
        }
    }

    public static void retryLoadQuestion(View view) {
        GetQuestionEvent event = new GetQuestionEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * Shows the error panel and hides the list, so only one of them is visible at a time.
     */
    public final void showErrorView(int errorCode) {
        errorView.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        EEmptyViewConfig emptyViewConfig = new EEmptyViewConfig.Builder().setErrorCode(errorCode).setRetryClickListener(WorkBookAnalysisFragment::retryLoadQuestion).build();
        errorView.setConfig(emptyViewConfig);
    }

    /**
     * The isshenlun flag is stored as "origin" and correct as "correct_status"; the question goes
     * under "question_analysis" rather than "subjective".
     */
    public static Fragment newInstance(EMyPaperNoLevelListDataDetail data, int position, String paperId, int correct, int isshenlun, String mock_unit_id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question_analysis", data);
        bundle.putInt("position", position);
        bundle.putString("work_id", paperId);
        bundle.putInt("correct_status", correct);
        bundle.putInt("origin", isshenlun);
        bundle.putString("mock_unit_id", mock_unit_id);
        Fragment listeningFragement = new WorkBookAnalysisFragment();
        listeningFragement.setArguments(bundle);
        return listeningFragement;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_analysis;
    }
}
