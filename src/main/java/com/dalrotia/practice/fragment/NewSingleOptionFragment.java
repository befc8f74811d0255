/*
 * Shows one single-choice exercise as a vertical list backed by a SingleOptionAdapter. The
 * exercise is found by the id in the arguments through the hosting PracticeActivity, as in the
 * multiple-choice fragment. Here, though, a tap on the spacer view posts the type-0 exercise event
 * through ActivityNavigator. Flag and font-size events rebind the list, and EventBus registration
 * runs from initListener to onDestroy.
 */
package com.dalrotia.practice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.SingleOptionAdapter;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;

import app.navigation2.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ExerciseFlagEvent;
import event.FontSizeEvent;

public class NewSingleOptionFragment extends EBaseFragment {

    @BindView(4064)
    public RecyclerView options;
    @BindView(3585)
    public View spaceHold;

    public BaseExercise exercise;
    public SingleOptionAdapter adapter;
    public String workId;

    /**
     * Only the ids go into the arguments; the exercise itself is fetched later from the activity
     * in initData.
     */
    public static Fragment newInstance(String id, String workId) {
        Bundle args = new Bundle();
        args.putString("exercise_id", id);
        args.putString("work_id", workId);
        Fragment fragment = new NewSingleOptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_single_option;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Every early return leaves adapter null, and the event handlers check for this.
        if (getArguments() == null) return;
        if (getActivity() == null || !(getActivity() instanceof PracticeActivity)) return;

        exercise = ((PracticeActivity) getActivity()).findExerciseById(getArguments().getString("exercise_id"));
        if (exercise == null) return;
        if (!(exercise instanceof Exercise)) return;
        String workId = getArguments().getString("work_id");
        if (exercise instanceof Exercise)
            setupAdapter((Exercise) exercise, workId);
    }

    @Override
    public void initListener() {
        // The spacer view, not a root layout, is the tap target that sends the type-0 exercise
        // event.
        spaceHold.setOnClickListener(v ->
                ActivityNavigator.postExerciseTypeZeroEvent()
        );
        // The guard stops EventBus from throwing if initListener registers this subscriber again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public void setupAdapter(Exercise exercise, String workId) {
        this.adapter = new SingleOptionAdapter(this, exercise, workId);
        this.options.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, full rebinds after events happen without change animations.
        this.options.setItemAnimator(null);
        this.options.setAdapter(this.adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ExerciseFlagEvent event) {
        // Events can arrive before initData has built the adapter, or when it never builds one.
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(FontSizeEvent event) {
        // Font size changes need only a rebind here; the event carries nothing that is read.
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
    }

    /**
     * The presenter's current exercise is set before the collect icon is refreshed; nothing
     * happens outside a PracticeActivity.
     */
    public void updateActivityExercise(Exercise exercise) {
        FragmentActivity activity = getActivity();
        if (activity instanceof PracticeActivity) {
            PracticeActivity mActivity = (PracticeActivity) activity;
            mActivity.presenter.setCurrentExercise(exercise);
            mActivity.presenter.updateCollectIcon();
        }
    }
}
