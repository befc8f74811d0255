/*
 * Shows the choice options of one Exercise in a RecyclerView and lets the learner submit, which
 * marks the Exercise finished, hides the submit button and attaches an ExerciseAnalysisFragment
 * into flAnalysis. initData reads the Exercise, page size and work id from the arguments and picks
 * up any analysis child already held under this class name plus positionInViewPager. initListener
 * then builds the adapter from those fields, so initData must run first. The finishAnswer and
 * isShowAnalysis flags on the shared Exercise choose the starting state. onSubmit and onFinish
 * switch between answering and analysis, each telling PracticeActivity whether to show its bottom
 * parsing area, while EventBus flag and font-size events refresh the list and the analysis.
 */
package com.dalrotia.exercise.newExercise.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.exercise.newExercise.adapter.object.ExerciseMultiOptionAdapter;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.Exercise;

import practice.listener.ExerciseListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ExerciseFlagEvent;
import event.FontSizeEvent;

public class ExerciseMaterialExerciseMultiFragment extends EBaseFragment  implements ExerciseListener {
    public Exercise exercise;
    public ExerciseMultiOptionAdapter adapter;
    public ExerciseAnalysisFragment analysisFragment;
    public int pageSize;
    public String workId;

    @BindView(R2.id.root)
    public LinearLayout root;
    @BindView(R2.id.options)
    public RecyclerView options;
    @BindView(R2.id.btnSubmitAnswer)
    public TextView btnSubmitAnswer;

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_multi_option_new;
    }

    @Override
    public void initView() {

        // The Exercise is told to finish its answer before onFinish switches the page into the
        // analysis state.
        btnSubmitAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exercise.finishAnswer();
                onFinish();
            }
        });
    }

    @Override
    public void initData() {

        Bundle bundle = getArguments();
        if (getArguments() == null) {
            return;
        }
        exercise = (Exercise) bundle.getSerializable("data");

        if (exercise == null) {
            return;
        }
        // After the fragment is recreated, the child manager may already hold the analysis
        // fragment under this tag; for positionInViewPager 3 the tag is the class name followed by
        // 3. Reusing it keeps showAnalysis from adding a second copy.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(getClass().getName() + exercise.positionInViewPager);
        if (fragment instanceof ExerciseAnalysisFragment) {
            analysisFragment = (ExerciseAnalysisFragment)fragment;
        }

        pageSize = bundle.getInt("pagesize");
        workId = bundle.getString("work_id");
    }

    @Override
    public void initListener() {

        options.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, the frequent notifyDataSetChanged calls redraw the options
        // without change animations.
        options.setItemAnimator(null);
        adapter = new ExerciseMultiOptionAdapter(this, exercise, pageSize, workId);
        options.setAdapter(adapter);

        // Finished with analysis shown restores the analysis state, and neither finished nor shown
        // starts a clean answer. The two mixed combinations leave the view as inflated.
        if (exercise != null) {
            if (exercise.finishAnswer && exercise.isShowAnalysis) {
                btnSubmitAnswer.setVisibility(View.GONE);
                onFinish();
            } else if (!exercise.finishAnswer && !exercise.isShowAnalysis) {
                onSubmit();
            }
        }

        // The guard keeps a repeated call from registering this subscriber twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onReset() {
        
    }

    /**
     * Returns to answering: clears the stored answer, shows the submit button, removes the
     * analysis child and hides the activity's bottom parsing area. It does nothing until initData
     * and initListener have set exercise and adapter.
     */
    @Override
    public void onSubmit() {
        if (exercise == null || adapter == null) {
            return;
        }
        exercise.isShowAnalysis = false;
        resetAnswer();
        hideAnalysis();

        // requireActivity throws when the fragment is detached, and the cast fails under any other
        // host activity; both are caught, so the state change above still stands.
        try {
            ((PracticeActivity) requireActivity()).setBookBottomParsingVisibility(exercise.isShowAnalysis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        if (exercise == null || adapter == null) {
            return;
        }
        // Switches to analysis: sets finishAnswer, hides the submit button and adds the analysis
        // child if none is attached.
        exercise.isShowAnalysis = true;
        markAnswerFinished();
        showAnalysis();

        try {
            ((PracticeActivity) requireActivity()).setBookBottomParsingVisibility(exercise.isShowAnalysis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onExerciseChanged(Exercise exercise) {

        // Passes the given Exercise, not this fragment's field, to the host presenter so its
        // current exercise and collect icon follow it; under any other host nothing happens.
        if (getActivity() instanceof PracticeActivity) {
            PracticeActivity activity = (PracticeActivity) getActivity();
            activity.presenter.setCurrentExercise(exercise);
            activity.presenter.updateCollectIcon();
        }
    }

    @Override
    public void onNext() {

    }

    @Override
    public void onPrevious() {

    }

    public final void markAnswerFinished() {

        exercise.finishAnswer = true;
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
        btnSubmitAnswer.setVisibility(View.GONE);
    }

    /**
     * Both subscribers run on the main thread, so they can touch the adapter and the analysis
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisRefresh(ExerciseFlagEvent event) {

        adapter.notifyDataSetChanged();
        if (analysisFragment != null) {
            analysisFragment.refreshTextSize();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisUpdate(FontSizeEvent event) {

        adapter.notifyDataSetChanged();
        if (analysisFragment != null) {
            analysisFragment.onFontSizeEvent(event);
        }
    }

    /**
     * The answer is cleared before the refresh so the options redraw with no selection, and the
     * submit button comes back.
     */
    public final void resetAnswer() {

        exercise.clearAnswer();
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
        btnSubmitAnswer.setVisibility(View.VISIBLE);
    }

    public final void hideAnalysis() {

        exercise.analysisVisible = false;

        // commitNow removes the child synchronously, so clearing the field matches the manager and
        // a later showAnalysis can add again under the same tag.
        if (analysisFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(analysisFragment)
                    .commitNow();
            analysisFragment = null;
        }
    }

    public final void showAnalysis() {

        exercise.analysisVisible = true;

        // Adds the analysis child only when none is held, passing the Exercise and work id;
        // commitNow makes it findable by its tag at once.
        if (analysisFragment == null) {
            analysisFragment = new ExerciseAnalysisFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("question_analysis", exercise);
            bundle.putString("work_id",workId);
            analysisFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.flAnalysis, analysisFragment, getClass().getName() + exercise.positionInViewPager)
                    .commitNow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
