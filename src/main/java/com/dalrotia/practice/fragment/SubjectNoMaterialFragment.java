/*
 * Shows one exercise without material as a vertical RecyclerView list built by
 * SubjectNoMaterialAdapter from the exercise in the arguments. Font size events redraw the list,
 * and taps on the holder space post a navigation event through ActivityNavigator. The class is
 * marked deprecated.
 */
package com.dalrotia.practice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.bean.Exercise;

import event.FontSizeEvent;
import com.dalrotia.practice.adapter.SubjectNoMaterialAdapter;
import app.navigation2.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class SubjectNoMaterialFragment  extends EBaseFragment {

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.holder_space)
    public View holderSpace;

    public SubjectNoMaterialAdapter adapter;

    /**
     * Stores the exercise under the key that initData reads back, so the fragment must be created
     * here.
     */
    public static SubjectNoMaterialFragment newInstance(Exercise exercise) {
        SubjectNoMaterialFragment fragment = new SubjectNoMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("material_exercise",exercise);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public int getLayout() {
        return R.layout.exercise_subject_no_material_fragment;
    }

    @Override public void initData() {
        Exercise exercise = (Exercise) getArguments().getSerializable("material_exercise");
        adapter = new SubjectNoMaterialAdapter(exercise);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without an item animator, rows change with no animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Registration is guarded because EventBus throws when the same subscriber is registered
     * twice.
     */
    @Override public void initListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        holderSpace.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    @Override public void initView() {

    }

    /**
     * The guard skips unregistering when initListener never registered this fragment.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Rebinds every row so the adapter can apply the new font size; this relies on initData having
     * created the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FontSizeEvent event) {
        adapter.notifyDataSetChanged();
    }
}
