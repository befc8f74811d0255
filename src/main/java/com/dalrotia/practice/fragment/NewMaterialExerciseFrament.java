/*
 * Shows the options of one single-choice question inside a material. initData reads the exercise
 * and work id from the arguments, and initListener builds the option list with
 * NewMaterialSingleOptionAdapter and registers for EventBus. Flag and font-size events redraw
 * every option, and tapping the spacer posts the same event as tapping the material text.
 */
package com.dalrotia.practice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.NewMaterialSingleOptionAdapter;
import com.dalrotia.practice.bean.Exercise;

import app.navigation2.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ExerciseFlagEvent;
import event.FontSizeEvent;

public class NewMaterialExerciseFrament extends EBaseFragment {
    public Exercise exercise;
    public NewMaterialSingleOptionAdapter adapter;
    public String workId;
    @BindView(3585)
    public View spaceHold;
    @BindView(4064)
    public RecyclerView options;

    /**
     * Pushes the question to the presenter and refreshes its collect icon, but only when the host
     * is a PracticeActivity.
     */
    public void showExercise(Exercise exercise) {
        if (getActivity() instanceof PracticeActivity) {
            PracticeActivity activity = (PracticeActivity) getActivity();
            activity.presenter.showExercise(exercise);
            activity.presenter.updateCollectIcon();
        }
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
        Bundle arguments = getArguments();
        // Missing arguments or a missing exercise leave exercise and workId null, and initListener
        // still builds the adapter with those values.
        if (getArguments() == null) return;

        exercise = (Exercise) arguments.getSerializable("data");
        if (exercise == null) return;

        workId = getArguments().getString("work_id");
    }

    @Override
    public void initListener() {
        spaceHold.setOnClickListener(v -> {
            ActivityNavigator.postExerciseTypeZeroEvent();
        });
        options.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, notifyDataSetChanged redraws the options without change
        // animations.
        options.setItemAnimator(null);
        adapter = new NewMaterialSingleOptionAdapter(this, exercise, workId);
        options.setAdapter(adapter);

        // Registration comes after the adapter is created, so the handlers below find it set when
        // events are delivered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChangedEvent(ExerciseFlagEvent event) {
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FontSizeEvent event) {
        adapter.notifyDataSetChanged();
    }
}
