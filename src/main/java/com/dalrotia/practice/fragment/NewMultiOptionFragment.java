/*
 * Shows one multiple-choice exercise as a vertical option list. newInstance puts the exercise id
 * and work id into the arguments, initData uses them to look the exercise up through the hosting
 * PracticeActivity, and setupAdapter hands it to a MultiOptionAdapter. Flag and font-size events
 * from EventBus redraw the list, and a tap on the root layout broadcasts a DoExerciseEvent of type
 * 0. EventBus registration happens in initListener and is undone in onDestroy.
 */
package com.dalrotia.practice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.MultiOptionAdapter;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.event.DoExerciseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ExerciseFlagEvent;
import event.FontSizeEvent;

public class NewMultiOptionFragment extends EBaseFragment implements View.OnClickListener {

    @BindView(4273)
    public LinearLayout root;
    @BindView(4064)
    public RecyclerView options;

    public BaseExercise exercise;
    public MultiOptionAdapter adapter;

    /**
     * The ids travel in the arguments bundle rather than in constructor fields, because Android
     * restores arguments when it recreates the fragment.
     */
    public static Fragment newInstance(String id, String workId) {
        Bundle args = new Bundle();
        args.putString("exercise_id", id);
        args.putString("work_id", workId);
        Fragment fragment = new NewMultiOptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_multi_option;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Each early return leaves adapter null, which is why both event handlers check it before
        // refreshing.
        if (getArguments() == null) return;
        if (getActivity() == null || !(getActivity() instanceof PracticeActivity)) return;

        exercise = ((PracticeActivity) getActivity()).findExerciseById(getArguments().getString("exercise_id"));
        if (exercise == null) return;
        // Only the concrete Exercise type gets an adapter; any other BaseExercise subtype leaves
        // the option list empty.
        if (!(exercise instanceof Exercise)) return;
        String workId = getArguments().getString("work_id");
        setupAdapter((Exercise) exercise, workId);
    }

    @Override
    public void initListener() {
        root.setOnClickListener(this);
        // The isRegistered guard matters because EventBus throws if the same subscriber registers
        // twice, for example when initListener runs more than once.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        // The root layout is the only view given this listener, so this branch is the one path
        // that posts the event.
        if (v.getId() == R.id.root) {
            postExerciseEvent();
        }
    }

    public void setupAdapter(Exercise exercise, String workId) {
        this.adapter = new MultiOptionAdapter(this, exercise, workId);
        this.options.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without an item animator, notifyDataSetChanged rebinds the rows without the default
        // change animation.
        this.options.setItemAnimator(null);
        this.options.setAdapter(this.adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The method is static and reads no fragment state; it only broadcasts a DoExerciseEvent with
     * type 0 to whoever subscribes.
     */
    public static void postExerciseEvent() {
        DoExerciseEvent doExerciseEvent = new DoExerciseEvent();
        doExerciseEvent.type = 0;
        EventBus.getDefault().post(doExerciseEvent);
    }

    /**
     * The event payload is ignored, and the only response is to rebind every row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ExerciseFlagEvent event) {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * A font-size change is handled like a flag change: all rows are rebound and the event content
     * is unused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(FontSizeEvent event) {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Nothing happens when the fragment is detached or its host is not a PracticeActivity.
     */
    public void updateActivityExercise(Exercise exercise) {
        FragmentActivity activity = getActivity();
        if (activity instanceof PracticeActivity) {
            PracticeActivity mActivity = (PracticeActivity) activity;
            // The current exercise is set first so that updateCollectIcon, called next, works on
            // the new exercise.
            mActivity.presenter.setCurrentExercise(exercise);
            mActivity.presenter.updateCollectIcon();
        }
    }
}
