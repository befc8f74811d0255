/*
 * Shows one single-choice exercise as a list of options and switches it between an answering state
 * and a finished state that shows an analysis panel. The fragment gets only ids as arguments and
 * fetches the exercise from the host PracticeActivity. initData then builds the option adapter and
 * restores the state stored on the exercise. onFinish and onReset change the exercise flags,
 * redraw the options, and add or remove an ExerciseAnalysisFragment child under a tag made from
 * the class name and pager position. EventBus answer and font events redraw both parts, and
 * onExerciseChanged makes the exercise current in the host presenter.
 */
package com.dalrotia.exercise.newExercise.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.exercise.newExercise.adapter.object.ExerciseSingleOptionAdapter;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import practice.listener.ExerciseListener;
import event.ExerciseFlagEvent;
import event.FontSizeEvent;

public class ExerciseSingleOptionFragment extends EBaseFragment implements ExerciseListener {


    @BindView(4064)
    public RecyclerView options;

    /**
     * Set only when the host finds an Exercise for the id. It stays null otherwise, and onReset
     * and onFinish then do nothing.
     */
    public Exercise exercise;
    /**
     * Non-null only while the analysis child is attached. initData picks it up again by tag when
     * the FragmentManager has restored it.
     */
    public ExerciseAnalysisFragment analysisFragment;
    public ExerciseSingleOptionAdapter adapter;
    public String workId;

    /**
     * Stores only ids. initData resolves the exercise through the host, so this fragment shows
     * content only inside a PracticeActivity.
     */
    public static Fragment newInstance(String exerciseId, String workId) {
        Bundle bundle = new Bundle();
        bundle.putString("exercise_id", exerciseId);
        bundle.putString("work_id", workId);
        Fragment fragment = new ExerciseSingleOptionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_single_option_new;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        if (getArguments() == null) {
            return;
        }
        // The instanceof test also rejects a null activity, so any other host leaves the list
        // empty.
        if (getActivity() == null || !(getActivity() instanceof PracticeActivity))
            return;
        BaseExercise exercise = ((PracticeActivity) getActivity()).findExerciseById(getArguments().getString("exercise_id"));
        if (exercise == null)
            return;
        if (!(exercise instanceof Exercise))
            return;

        workId = getArguments().getString("work_id");
        // The tag is the class name followed by the pager position, e.g. position 3 gives
        // "…ExerciseSingleOptionFragment3". showAnalysis uses the same tag, so a restored child is
        // reused rather than added twice.
        String tag = getClass().getName() + exercise.positionInViewPager;
        Fragment f = getChildFragmentManager().findFragmentByTag(tag);
        if (f instanceof ExerciseAnalysisFragment) {
            analysisFragment = (ExerciseAnalysisFragment) f;
        }

        this.exercise = (Exercise) exercise;
        // This must run before onFinish or onReset, because both return early while adapter is
        // null.
        setupOptions(this.exercise, workId);
        // Finished with analysis shown goes to onFinish, and neither flag set goes to onReset. The
        // mixed cases make no call, so the list just shows whatever state the adapter reads.
        if (this.exercise.finishAnswer && this.exercise.isShowAnalysis) {
            onFinish();
        } else if (!this.exercise.finishAnswer && !this.exercise.isShowAnalysis) {
            onReset();
        }
    }

    @Override
    public void initListener() {
        // Registering a subscriber that is already registered makes EventBus throw, so repeated
        // initListener calls are guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onSubmit() {

    }

    @Override
    public void onReset() {
        if (exercise == null || adapter == null) {
            return;
        }

        // The flag is cleared first so that the host's bottom bar below is hidden to match.
        exercise.isShowAnalysis = false;
        resetAnswer();
        hideAnalysis();

        // requireActivity throws once the fragment is detached, and the cast fails for other
        // hosts. Both are caught so the reset itself still stands.
        try {
            ((PracticeActivity) requireActivity()).setBookBottomParsingVisibility(exercise.isShowAnalysis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void resetAnswer() {
        // The answer is cleared on the exercise object and every row is redrawn from it. Errors
        // from the redraw are ignored.
        exercise.clearAnswer();
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    public final void hideAnalysis() {
        exercise.analysisVisible = false;
        if (analysisFragment != null) {
            // commitNow removes the child synchronously, so a showAnalysis that follows can add a
            // new child under the same tag without a clash.
            getChildFragmentManager().beginTransaction().remove(analysisFragment)
                    .commitNow();
            analysisFragment = null;
        }
    }

    public void setupOptions(Exercise exercise, String workId) {
        // A new adapter replaces any earlier one. With the item animator removed, full redraws
        // from notifyDataSetChanged show no change animation.
        adapter = new ExerciseSingleOptionAdapter(this, exercise, workId);
        options.setLayoutManager(new LinearLayoutManager(getContext()));
        options.setItemAnimator(null);
        options.setAdapter(adapter);
    }

    @Override
    public void onFinish() {
        if (exercise == null || adapter == null) {
            return;
        }

        // finishAnswer is set before the redraw so that rows render in their finished form.
        exercise.isShowAnalysis = true;
        markAnswerFinished();
        showAnalysis();

        try {
            ((PracticeActivity) requireActivity()).setBookBottomParsingVisibility(exercise.isShowAnalysis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void markAnswerFinished() {
        exercise.finishAnswer = true;
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Adds the child only when none is attached, so repeated calls keep one panel. It receives the
     * whole exercise as Serializable plus workId and goes into flAnalysis.
     */
    public final void showAnalysis() {
        exercise.analysisVisible = true;
        if (analysisFragment == null) {
            analysisFragment = new ExerciseAnalysisFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("question_analysis", exercise);
            bundle.putString("work_id", workId);
            analysisFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().add(R.id.flAnalysis, analysisFragment,
                    getClass().getName() + exercise.positionInViewPager)
                    .commitNow();
        }
    }

    @Override
    public void onNext() {

    }

    @Override
    public void onPrevious() {

    }

    @Override
    public void onExerciseChanged(Exercise exercise) {
        if (getActivity() instanceof PracticeActivity) {
            PracticeActivity activity = (PracticeActivity) getActivity();
            activity.presenter.setCurrentExercise(exercise);
            activity.presenter.updateCollectIcon();
        }
    }


    /**
     * The list is refreshed only once setupOptions has run. initData returns before it when the
     * arguments, host or exercise are missing, and then adapter is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerEvent(ExerciseFlagEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Text size in the analysis panel is refreshed along with the options.
        if (analysisFragment != null) {
            analysisFragment.refreshTextSize();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEvent(FontSizeEvent fontSizeEvent) {
        // A font size change redraws the options and passes the same event on to the analysis
        // child.
        adapter.notifyDataSetChanged();
        if (analysisFragment != null) {
            analysisFragment.onFontSizeEvent(fontSizeEvent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener.
        EventBus.getDefault().unregister(this);
    }
}
