/*
 * Shows one multiple-choice exercise, looked up by id in the hosting PracticeActivity, as a
 * RecyclerView of options with a submit button and a child analysis fragment below. initData picks
 * the starting state from the exercise's finishAnswer and isShowAnalysis flags. onFinish moves to
 * the answered state by marking the answer finished, hiding the button and adding the analysis
 * fragment. onSubmit returns to the unanswered state by clearing the answer, showing the button
 * and removing the analysis, and both report the analysis visibility to the activity. Flag and
 * font-size events from EventBus refresh the option rows and the analysis text.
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
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.event.DoExerciseEvent;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import practice.listener.ExerciseListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ExerciseFlagEvent;
import event.FontSizeEvent;

public class ExerciseMultiOptionFragment extends EBaseFragment implements View.OnClickListener, ExerciseListener {
    @BindView(R2.id.root)
    public LinearLayout root;
    @BindView(R2.id.options)
    public RecyclerView options;
    @BindView(R2.id.btnSubmitAnswer)
    public TextView btnSubmitAnswer;
    /**
     * Set only when the activity returns an Exercise for the id; most methods check it, together
     * with adapter, before acting.
     */
    public Exercise exercise;
    public ExerciseMultiOptionAdapter adapter;
    public String workId;
    /**
     * Held while the answered state is shown; null otherwise.
     */
    public ExerciseAnalysisFragment analysisFragment;


    /**
     * The arguments carry only ids; the exercise itself is fetched from the activity in initData.
     */
    public static Fragment newInstance(String exerciseId, String workId) {
        Bundle bundle = new Bundle();
        bundle.putString("exercise_id", exerciseId);
        bundle.putString("work_id", workId);
        Fragment fragment = new ExerciseMultiOptionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public ExerciseMultiOptionFragment() {
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_multi_option_new;
    }


    @Override
    public void initData() {
        // Returns early, leaving exercise and adapter null, when arguments are missing, the host
        // is not a PracticeActivity or the id does not resolve to an Exercise.
        if (getArguments() == null) {
            return;
        }
        if (getActivity() != null
                && getActivity() instanceof PracticeActivity) {
            BaseExercise exercise =
                    ((PracticeActivity) getActivity()).findExerciseById(getArguments().getString("exercise_id"));
            if (exercise != null && exercise instanceof Exercise) {
                workId = getArguments().getString("work_id");
                // Picks up an analysis fragment already held by the child manager under the tag
                // that showAnalysisFragment uses, so an existing one is not added again.
                Fragment fragment = getChildFragmentManager().findFragmentByTag(getClass().getName() + exercise.positionInViewPager);
                if (fragment instanceof ExerciseAnalysisFragment) {
                    analysisFragment = (ExerciseAnalysisFragment) fragment;
                }
                // Only two flag combinations change state below: answered with analysis shown
                // restores the finished view, and neither flag set resets. Mixed combinations are
                // left with just the options set up.
                if (exercise instanceof Exercise) {
                    this.exercise = ((Exercise) exercise);
                    setupOptions((Exercise) exercise, workId);
                    /**onFinish,包括答题数据更新和结果展示*/
                    if (this.exercise.finishAnswer && this.exercise.isShowAnalysis) {
                        btnSubmitAnswer.setVisibility(View.GONE);
                        onFinish();
                        return;
                    }
                    /**空白试题,此处才要重置*/
                    if (!this.exercise.finishAnswer && !this.exercise.isShowAnalysis) {
                        onSubmit();
                        return;
                    }

                }
            }
        }
    }

    @Override
    public void initListener() {
        // Tapping the root posts a DoExerciseEvent; registration is guarded because EventBus
        // rejects registering the same subscriber twice.
        root.setOnClickListener(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public static JoinPoint.StaticPart onClickStaticPart;

    /**
     * The finally block hands the join point to the aspect on every path, including the early
     * return when no exercise or adapter is set. A submit tap finishes the answer and switches to
     * the answered state; only for a correct answer does it ask the activity to save answers if
     * this is the last page.
     */
    @Override
    public void onClick(View view) {
        /** aop 埋点 */
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        try {
            if (view.getId() == R.id.root) {
                postSubmitEvent();
            } else if (view.getId() == R.id.btnSubmitAnswer) {
                if (exercise == null || adapter == null) {
                    return;
                }
                exercise.finishAnswer();
                onFinish();
                if (exercise.isCorrect) {
                    ((PracticeActivity) requireActivity()).saveAnswersIfLastPage();
                }

            }
        } finally {
            ViewOnClickAspect.aspectOf().onViewClickAOP(joinPoint);
        }
    }


    @Override
    public void initView() {
        btnSubmitAnswer.setOnClickListener(this);
    }

    /**
     * Posts type 0; the material fragment posts type 1 when advancing past its last exercise.
     */
    public static void postSubmitEvent() {
        DoExerciseEvent event = new DoExerciseEvent();
        event.type = 0;
        EventBus.getDefault().post(event);
    }


    @Override
    public void onReset() {

    }

    /**
     * Returns to the unanswered state, then tells the activity that analysis is hidden. Failures
     * from requireActivity or the cast are printed and ignored, so a detached fragment still
     * resets its own views.
     */
    @Override
    public void onSubmit() {
        if (exercise != null && adapter != null) {
            exercise.isShowAnalysis = false;
            resetAnswer();
            toggleAnalysis();
            try {
                PracticeActivity practiceActivity = (PracticeActivity) requireActivity();
                practiceActivity.setBookBottomParsingVisibility(exercise.isShowAnalysis);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNext() {

    }

    @Override
    public void onPrevious() {

    }

    /**
     * Mirror of onSubmit for the answered state; the analysis fragment is added only if none is
     * held.
     */
    @Override
    public void onFinish() {
        if (exercise != null && adapter != null) {
            exercise.isShowAnalysis = true;
            markAnswerFinished();
            showAnalysisFragment();
            try {
                PracticeActivity practiceActivity = (PracticeActivity) requireActivity();
                practiceActivity.setBookBottomParsingVisibility(exercise.isShowAnalysis);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onExerciseChanged(Exercise exercise) {
        if (getActivity() instanceof PracticeActivity) {
            ((PracticeActivity) getActivity()).presenter.setCurrentExercise(exercise);
            ((PracticeActivity) getActivity()).presenter.updateCollectIcon();
        }
    }

    /**
     * Row refresh failures are swallowed so the submit button is still hidden.
     */
    public final void markAnswerFinished() {
        exercise.finishAnswer = true;
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
        btnSubmitAnswer.setVisibility(View.GONE);
    }

    public final void resetAnswer() {
        exercise.clearAnswer();
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
        btnSubmitAnswer.setVisibility(View.VISIBLE);
    }

    /**
     * commitNow removes the fragment synchronously, so a following showAnalysisFragment sees
     * analysisFragment as null and adds a new one.
     */
    public final void toggleAnalysis() {
        // Clears the flag, since the analysis fragment is removed below.
        exercise.analysisVisible = false;
        if (analysisFragment != null) {
            getChildFragmentManager().beginTransaction().remove(analysisFragment).commitNow();
            analysisFragment = null;
        }
    }

    /**
     * Builds a new adapter over the given exercise on each call and turns off item animations for
     * the list.
     */
    public void setupOptions(Exercise exercise, String workId) {
        adapter = new ExerciseMultiOptionAdapter(this, exercise, workId);
        options.setLayoutManager(new LinearLayoutManager(getContext()));
        options.setItemAnimator(null);
        options.setAdapter(adapter);
    }

    /**
     * The tag is the class name plus the exercise's positionInViewPager, the same tag initData
     * looks up; commitNow attaches the fragment before returning.
     */
    public final void showAnalysisFragment() {
        if (analysisFragment == null) {
            analysisFragment = new ExerciseAnalysisFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("question_analysis", exercise);
            bundle.putString("work_id", workId);
            analysisFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().add(R.id.flAnalysis, analysisFragment,
                    getClass().getName() + exercise.positionInViewPager).commitNow();
        }
    }

    /**
     * Redraws the option rows and the analysis text size when an ExerciseFlagEvent arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerEvent(ExerciseFlagEvent event) {
        adapter.notifyDataSetChanged();
        if (analysisFragment != null) {
            analysisFragment.refreshTextSize();
        }
    }

    /**
     * Passes font size changes on to the analysis fragment after redrawing the option rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEvent(FontSizeEvent event) {
        adapter.notifyDataSetChanged();
        if (analysisFragment != null) {
            analysisFragment.onFontSizeEvent(event);
        }
    }


    /**
     * Unregisters the subscription made in initListener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Prepares the static join point that onClick hands to ViewOnClickAspect; the static
     * initializer calls it.
     */
    public static  void ajc$preClinit() {
        Factory factory = new Factory("ExerciseMultiOptionFragment.java", ExerciseMultiOptionFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dalrotia.exercise.newExercise" +
                        ".fragment.ExerciseMultiOptionFragment", "android.view.View", "v", "",
                "void"), 137);
    }

}
