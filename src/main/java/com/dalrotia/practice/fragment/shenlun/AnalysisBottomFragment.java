/*
 * Shows an exercise's analysis as a vertical list, built from the Exercise passed in the arguments
 * under "shenlun_exercise". initData unpacks the exercise, builds an AnalysisBottomAdapter over it
 * and attaches it to the bound recyclerView. initListener registers with the default EventBus and
 * onDestroy unregisters. While registered, both ExerciseFlagEvent and FontSizeEvent redraw the
 * whole list.
 */
package com.dalrotia.practice.fragment.shenlun;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.shenlun.AnalysisBottomAdapter;
import com.dalrotia.practice.bean.Exercise;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ExerciseFlagEvent;
import event.FontSizeEvent;

public class AnalysisBottomFragment extends EBaseFragment {


    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    public AnalysisBottomAdapter adapter;
    public String questionId;

    /**
     * Stores the exercise as a Serializable under "shenlun_exercise", the same key initData reads.
     * Changing one key without the other breaks initData.
     */
    public static AnalysisBottomFragment newInstance(Exercise exercise) {
        AnalysisBottomFragment bottomFragment = new AnalysisBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shenlun_exercise", exercise);
        bottomFragment.setArguments(bundle);
        return bottomFragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Relies on the fragment coming from newInstance. Without arguments, or with no exercise
        // under the key, the next lines throw a NullPointerException.
        Bundle bundle = getArguments();
        Exercise exercise = (Exercise) bundle.getSerializable("shenlun_exercise");
        questionId = exercise.question_id;

        adapter = new AnalysisBottomAdapter(exercise);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, the full-list refreshes the events trigger redraw in place
        // without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // The check stops a second initListener call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The event's contents are ignored and the whole list is rebound. This needs the adapter that
     * initData creates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExerciseUpdate(ExerciseFlagEvent event) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_analysis_bottom;
    }

    /**
     * A font size change is handled like a flag change: a full rebind, so the rows can pick up the
     * new size.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisUpdate(FontSizeEvent event) {
        adapter.notifyDataSetChanged();
    }
}
