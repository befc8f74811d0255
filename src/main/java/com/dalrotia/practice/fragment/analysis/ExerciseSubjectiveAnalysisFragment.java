/*
 * Shows the analysis of one subjective question and falls back to an error view when the question
 * has no stem. newInstance packs the question and its context into the argument bundle under fixed
 * string keys. initData runs the base-class setup first, then chooses between the scroll content
 * and the error view. The error view's retry posts a GetQuestionEvent on the default EventBus and
 * leaves the reload to whoever subscribes to it.
 */
package com.dalrotia.practice.fragment.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.event.analysis.GetQuestionEvent;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import org.greenrobot.eventbus.EventBus;

public class ExerciseSubjectiveAnalysisFragment extends ExerciseBaseSubjectiveFragment
    {
    /**
     * 根视图
     */
    @BindView(R.id.sv_root_view)
    public ScrollView svRootView;
    @BindView(R.id.error_view)
    public EViewErrorView errorView;
    /**
     * 初始化试题信息
     */
    public static Fragment newInstance(EMyPaperNoLevelListDataDetail detail, int position,
            int correctStatus, boolean isTeacherCorrect, String workId, String mockUnitId) {
        // These key strings are the contract for reading the arguments back, so renaming one
        // breaks that lookup. workId and mockUnitId may be null, because putString accepts null.
        Bundle bundle = new Bundle();
        bundle.putSerializable("subjective", detail);
        bundle.putInt("position", position);
        bundle.putInt("correct_status", correctStatus);
        bundle.putBoolean("is_teacher_correct", isTeacherCorrect);
        bundle.putString("work_id", workId);
        bundle.putString("mock_unit_id", mockUnitId);
        Fragment fragment = new ExerciseSubjectiveAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_subjective_analysis;
    }

    @Override
    public void initData() {
        super.initData();
        // detail is read only after super.initData() has run. TextUtils.isEmpty treats null as
        // empty, so a null stem also leads to showErrorView(0).
        if (!TextUtils.isEmpty(detail.getStem())) {
            svRootView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else {
            showErrorView(0);
        }
    }

    /**
     * 展示错误view
     */
    public final void showErrorView(int code) {
        // Makes the error view visible and the scroll view gone, the reverse of the success branch
        // in initData.
        errorView.setVisibility(View.VISIBLE);
        svRootView.setVisibility(View.GONE);
        // The code is passed straight into the error configuration. The retry listener is a static
        // method reference, so it captures no reference to this fragment.
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder()
                .setErrorCode(code)
                .setRetryClickListener(ExerciseSubjectiveAnalysisFragment::onRetryClick);
        errorView.setConfig(builder.build());
    }
    /**
     * Keeps no state. Each click posts a fresh event, so repeated taps post repeated requests.
     */
    public static void onRetryClick(View view) {
        //当点击错误view上的重试时
        GetQuestionEvent getQuestionEvent = new GetQuestionEvent();
        EventBus.getDefault().post(getQuestionEvent);
    }
}
