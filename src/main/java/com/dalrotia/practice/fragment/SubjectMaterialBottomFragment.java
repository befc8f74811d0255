/*
 * Shows an exercise's material as a list below a tappable spacer. initData takes the Exercise from
 * the arguments, wraps it in the adapter from createAdapter and attaches that adapter to the
 * RecyclerView. After that the fragment only redraws the adapter when an ExerciseFlagEvent or
 * FontSizeEvent arrives, and a tap on the spacer posts the exercise-type-zero event through
 * ActivityNavigator. EventBus registration happens in initListener and is undone in onDestroy.
 */
package com.dalrotia.practice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.SubjectMaterialBottomAdapter;
import com.dalrotia.practice.bean.Exercise;

import app.navigation2.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ExerciseFlagEvent;
import event.FontSizeEvent;

public class SubjectMaterialBottomFragment extends EBaseFragment {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.holder_space)
    public View holderSpace;
    public SubjectMaterialBottomAdapter adapter;

    public static SubjectMaterialBottomFragment newInstance(Exercise material) {
        SubjectMaterialBottomFragment fragment = new SubjectMaterialBottomFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("material_exercise", material);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_subject_no_material_fragment;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Requires the arguments written by newInstance, read back under "material_exercise".
        Exercise exercise = (Exercise) arguments.getSerializable("material_exercise");
        adapter = createAdapter(exercise);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Removing the item animator keeps the full refreshes that the events trigger from playing
        // change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        holderSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });

    }

    /**
     * Public and not final, so a subclass can return a different adapter; initData uses whatever
     * this returns.
     */
    public SubjectMaterialBottomAdapter createAdapter(Exercise material) {
        return new SubjectMaterialBottomAdapter(material);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, matching the guarded register in initListener.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExerciseEvent(ExerciseFlagEvent event) {
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FontSizeEvent event) {
        adapter.notifyDataSetChanged();
    }
}
