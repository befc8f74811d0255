/*
 * Fragment that shows the analysis of one subjective question, switching between the question
 * content and an error panel. initData relies on the parent class to fill questionDetail and then
 * picks which of the two views to show. When the stem is empty, the error panel's retry button
 * posts a GetQuestionEvent so that some subscriber can load the question again. Instances are
 * built with newInstance, which stores the question and its position as arguments.
 */
package com.dalrotia.practice.fragment.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.event.analysis.GetQuestionEvent;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import org.greenrobot.eventbus.EventBus;

public class SubjectiveAnalysisFragment extends BaseSubjectiveFragment {
    @BindView(R2.id.error_view)
    public EViewErrorView errorView;
    @BindView(R2.id.sv_root_view)
    public ScrollView svRootView;

    @Override
    public void initData() {
        super.initData();
        // A stem that is null or empty counts as missing and shows the error panel with code 0
        // instead of the scroll view.
        if (!TextUtils.isEmpty(questionDetail.getStem())) {
            svRootView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else {
            showErrorView(0);
        }
    }

    /**
     * Static, and takes an unused View, so it matches the retry listener as a method reference; it
     * only broadcasts the request to the default EventBus.
     */
    public static void retryLoadQuestion(View view) {
        GetQuestionEvent event = new GetQuestionEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * Shows the error panel and hides the content, so exactly one of them is visible; errorCode
     * goes to the panel's config to choose what it displays.
     */
    public final void showErrorView(int errorCode) {
        errorView.setVisibility(View.VISIBLE);
        svRootView.setVisibility(View.GONE);
        EEmptyViewConfig emptyViewConfig = new EEmptyViewConfig.Builder().setErrorCode(errorCode).setRetryClickListener(SubjectiveAnalysisFragment::retryLoadQuestion).build();
        errorView.setConfig(emptyViewConfig);
    }

    /**
     * The "subjective" key carries the serializable question; any reader of these arguments must
     * use the same key strings.
     */
    public static Fragment newInstance(EMyPaperNoLevelListDataDetail data, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("subjective", data);
        bundle.putInt("position", position);
        Fragment listeningFragement = new SubjectiveAnalysisFragment();
        listeningFragement.setArguments(bundle);
        return listeningFragement;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_subjective_analysis;
    }

}
