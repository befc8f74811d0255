/*
 * Shows one exercise's answer options in a RecyclerView and shows or removes an analysis child
 * fragment according to the flags stored on the Exercise. initData reads the Exercise, page size
 * and work id from the arguments and re-attaches an analysis fragment the child FragmentManager
 * kept, found by its tag. initListener builds the adapter from those fields, registers with
 * EventBus and replays the saved state through onFinish or onSubmit, so it relies on initData
 * having run first. onFinish marks the answer finished and adds the analysis, onSubmit clears the
 * answer and removes it, and both tell the host PracticeActivity the new visibility. Font-size and
 * flag events redraw the list and forward to the analysis fragment.
 */
package com.dalrotia.exercise.newExercise.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.exercise.newExercise.adapter.object.ExerciseMaterialSingleOptionAdapter;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.Exercise;
import practice.listener.ExerciseListener;

import event.ExerciseFlagEvent;
import event.FontSizeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExerciseMaterialExerciseFragment extends EBaseFragment implements ExerciseListener {

    @BindView(R2.id.options)
    public RecyclerView options;
    /**
     * Null whenever no analysis is shown; its tag is the class name plus
     * exercise.positionInViewPager, which is how initData finds it again after recreation.
     */
    public ExerciseAnalysisFragment analysisFragment;
    public Exercise exercise;
    public ExerciseMaterialSingleOptionAdapter adapter;
    /**
     * From the "pagesize" argument; Bundle.getInt gives 0 when the key is absent, and the value is
     * only passed on to the adapter.
     */
    public int pageSize;
    public String workId;

    /**
     * Returns silently until initListener has built the adapter. The cast throws
     * ClassCastException on a host other than PracticeActivity and requireActivity throws
     * IllegalStateException when detached; both are caught and logged after the local state has
     * already changed.
     */
    @Override
    public void onSubmit() {
        if (null == exercise || adapter == null) {
            return;
        }
        exercise.isShowAnalysis = false;
        resetAnswer();
        hideAnalysis();
        try {
            ((PracticeActivity) requireActivity()).setBookBottomParsingVisibility(exercise.isShowAnalysis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of onSubmit: sets isShowAnalysis and finishAnswer, redraws the options, adds the
     * analysis fragment, then reports the visibility to the host.
     */
    @Override
    public void onFinish() {
        if (null == exercise || adapter == null) {
            return;
        }
        exercise.isShowAnalysis = true;
        setAnswerFinished();
        showAnalysis();
        try {
            ((PracticeActivity) requireActivity()).setBookBottomParsingVisibility(exercise.isShowAnalysis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onExerciseChanged(Exercise data) {
        // A null or non-PracticeActivity host fails the instanceof test, so the call does nothing.
        if (getActivity() instanceof PracticeActivity) {
            PracticeActivity basePracticeActivity = ((PracticeActivity) getActivity());
            basePracticeActivity.presenter.setCurrentExercise(data);
            basePracticeActivity.presenter.updateCollectIcon();
        }
    }

    @Override
    public void onNext() {

    }

    @Override
    public void onPrevious() {

    }

    /**
     * exercise must be non-null; a failure in notifyDataSetChanged, including a null adapter, is
     * swallowed so the flag stays set.
     */
    public final void setAnswerFinished() {
        exercise.finishAnswer = true;
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception ignored) {

        }
    }

    /**
     * Delivered on the main thread; assumes the adapter already exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ExerciseFlagEvent event) {
        adapter.notifyDataSetChanged();
        if (analysisFragment != null) {
            analysisFragment.refreshTextSize();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEvent(FontSizeEvent event) {
        adapter.notifyDataSetChanged();
        if (analysisFragment != null) {
            analysisFragment.onFontSizeEvent(event);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_single_option_new;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (getArguments() == null) {
            return;
        } else {
            exercise = (Exercise) arguments.getSerializable("data");
            if (null == exercise) {
                return;
            }
            // Example: an exercise at position 3 is looked up under the class name followed by
            // "3", the same tag showAnalysis uses when adding.
            Fragment f = getChildFragmentManager().findFragmentByTag(getClass().getName() + exercise.positionInViewPager);
            if (f instanceof ExerciseAnalysisFragment) {
                analysisFragment = (ExerciseAnalysisFragment) f;
            }
            pageSize = arguments.getInt("pagesize");
            workId = getArguments().getString("work_id");
        }
    }

    @Override
    public void initListener() {

        options.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        options.setItemAnimator(null);
        adapter = new ExerciseMaterialSingleOptionAdapter(this, exercise, pageSize, workId);
        options.setAdapter(adapter);
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // once even if initListener runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 是否已经完成做答 是否已经点击过解析按钮
        if (exercise.finishAnswer && exercise.isShowAnalysis) {
            // Finished and analysis shown restores the analysed view. Finished with analysis
            // hidden, or unfinished with it shown, calls neither method and leaves the list as
            // built.
            onFinish();
        } else if (!exercise.finishAnswer && !exercise.isShowAnalysis) {
            // Neither finished nor shown: clears any stale answer and makes sure no analysis
            // remains.
            onSubmit();
        }
    }

    public final void resetAnswer() {
        exercise.clearAnswer();
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception ignored) {

        }
    }

    public final void hideAnalysis() {
        exercise.analysisVisible = false;
        if (analysisFragment != null) {
            // commitNow removes the fragment before returning, so a later showAnalysis cannot find
            // an old fragment under the same tag.
            getChildFragmentManager().beginTransaction().remove(analysisFragment).commitNow();
            analysisFragment = null;
        }
    }

    public final void showAnalysis() {
        exercise.analysisVisible = true;
        if (analysisFragment == null) {
            analysisFragment = new ExerciseAnalysisFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("question_analysis", exercise);
            bundle.putString("work_id", workId);
            analysisFragment.setArguments(bundle);
            // Added synchronously into R.id.flAnalysis, which the layout must contain; an existing
            // analysisFragment is kept as is, so repeated calls add nothing.
            getChildFragmentManager().beginTransaction().add(R.id.flAnalysis, analysisFragment, getClass().getName() + exercise.positionInViewPager).commitNow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
