/*
 * Shows the options of one multiple-choice question inside a material, using the same layout as
 * the single-choice page. initData reads the exercise and work id from the arguments, and
 * initListener builds a MultiOptionAdapter list and registers for EventBus. Flag and font-size
 * events redraw every option, and tapping the spacer posts the same event as tapping the material
 * text.
 */
package com.dalrotia.practice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.MultiOptionAdapter;
import com.dalrotia.practice.bean.Exercise;

import app.navigation2.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ExerciseFlagEvent;
import event.FontSizeEvent;

public class NewMaterialExerciseMultiFragment extends EBaseFragment {
    public Exercise exercise;
    public MultiOptionAdapter adapter;
    public String workId;
    @BindView(4273)
    public LinearLayout root;
    @BindView(4064)
    public RecyclerView options;
    @BindView(3585)
    public View spaceHolder;

    /**
     * Pushes the question to the presenter and refreshes its collect icon; outside a
     * PracticeActivity it does nothing.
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
        // Without arguments or an exercise, exercise and workId stay null, and initListener passes
        // them to the adapter as they are.
        if (getArguments() == null)
            return;

        exercise = (Exercise) arguments.getSerializable("data");
        if (exercise == null)
            return;

        workId = arguments.getString("work_id");
    }

    @Override
    public void initListener() {
        spaceHolder.setOnClickListener(v -> {
            ActivityNavigator.postExerciseTypeZeroEvent();
        });
        options.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With the animator removed, full redraws from the event handlers show no change
        // animations.
        options.setItemAnimator(null);
        adapter = new MultiOptionAdapter(this, exercise, workId);
        options.setAdapter(adapter);

        // The adapter already exists at this point, so events delivered after registration find it
        // set.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initListener so EventBus stops delivering to a destroyed
        // fragment.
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
