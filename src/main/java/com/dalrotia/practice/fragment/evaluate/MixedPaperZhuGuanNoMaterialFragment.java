/*
 * Shows one answer question that has no material as a vertical list driven by
 * MixedPaperZhuGuanNoMaterialAdapter. The exercise arrives in the arguments through newInstance,
 * and initData reads it back only when the host is a PracticeActivity. initListener registers the
 * fragment on the EventBus so font size changes redraw the list, and onDestroy unregisters it. A
 * tap on the placeholder view posts an exercise-type event through ActivityNavigator.
 */
package com.dalrotia.practice.fragment.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.evaluate.MixedPaperZhuGuanNoMaterialAdapter;
import com.dalrotia.practice.bean.Exercise;

import java.io.Serializable;

import app.navigation2.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

/**
 * 解答题，不带材料
 */
public class MixedPaperZhuGuanNoMaterialFragment extends EBaseFragment{
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.place_holder)
    public View placeHolder;
    public MixedPaperZhuGuanNoMaterialAdapter adapter;

    public Exercise exercise;

    /**
     * The key material_exercise must match the one initData reads.
     */
    public static MixedPaperZhuGuanNoMaterialFragment newInstance(Exercise exercise) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("material_exercise", exercise);
        MixedPaperZhuGuanNoMaterialFragment materialChoiceSingleLetterFragment = new MixedPaperZhuGuanNoMaterialFragment();
        materialChoiceSingleLetterFragment.setArguments(bundle);
        return materialChoiceSingleLetterFragment;
    }

    /**
     * The presenter first gets the new exercise, then refreshes the collect icon from it, so the
     * order of the two calls matters.
     */
    public void notifyExerciseChanged(Exercise currentExercise) {
        if (getActivity() instanceof PracticeActivity) {
            PracticeActivity practiceActivity = (PracticeActivity) getActivity();
            practiceActivity.presenter.setCurrentExercise(currentExercise);
            practiceActivity.presenter.updateCollectIcon();
        }
    }

    @Override
    public void initData() {
        // Any failed check leaves exercise and adapter unset and the list empty.
        if (getArguments() == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (!(getActivity() instanceof PracticeActivity)) {
            return;
        }
        Serializable serializable = getArguments().getSerializable("material_exercise");
        // The instanceof test already rejects null, and a value of any other type is skipped the
        // same way.
        if (serializable != null && serializable instanceof Exercise) {
            exercise = (Exercise) serializable;
            adapter = new MixedPaperZhuGuanNoMaterialAdapter(exercise);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // With no item animator, notifyDataSetChanged redraws rows without change animations.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(adapter);
        }
    }
    @Override
    public void initView() {


    }

    @Override
    public void initListener() {

        // The check avoids a second register call if initListener runs again, since EventBus
        // throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        placeHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExerciseRefresh(FontSizeEvent event) {
        // Rebinds all rows after a font size change.
        adapter.notifyDataSetChanged();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from holding and calling a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_mixed_paper_zhuguan_no_material;
    }

}
