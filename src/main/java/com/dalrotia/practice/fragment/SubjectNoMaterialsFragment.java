/*
 * Shows a group of exercises that has no material as a single pager, one page per exercise.
 * initData reads the group and work id from the arguments set by newInstance and fills the pager,
 * and initListener adds a one-shot layout hook and a page-change listener. Each time a page is
 * selected, or the fragment becomes visible, the current exercise is sent to the hosting
 * PracticeActivity's presenter, which also refreshes its collect icon.
 */
package com.dalrotia.practice.fragment;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.shenlun.SubjectNoMaterialsPagerAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialExercise;

import java.util.ArrayList;

public class SubjectNoMaterialsFragment extends EBaseFragment {

    private MaterialExercise materialExercise;

    @BindView(R2.id.vp_pager)
    public ViewPager vpPager;

    /**
     * 当前fragment是否可见
     */
    private boolean userVisible;

    /**
     * Stores the group and work id under the keys initData reads back.
     */
    public static Fragment newInstance(MaterialExercise materialExercise, String workId) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("shenlun_exercise", materialExercise);
        bundle.putString("work_id", workId);

        Fragment fragment = new SubjectNoMaterialsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_subject_no_materials;
    }


    /**
     * The instanceof test also covers a detached fragment, since a null activity is not an
     * instance of anything.
     */
    public final void showExercise(final Exercise exercise) {
        if (getActivity() instanceof PracticeActivity) {
            PracticeActivity practiceActivity = (PracticeActivity) getActivity();
            practiceActivity.presenter.showExercise(exercise);
            practiceActivity.presenter.updateCollectIcon();
        }
    }

    /**
     * Falls back to a new empty list while the pager is unbound or has no adapter.
     */
    public ArrayList<Exercise> getBottomExercises() {
        ArrayList<Exercise> exercises = new ArrayList<>();
        if (vpPager != null && vpPager.getAdapter() != null) {
            exercises = ((SubjectNoMaterialsPagerAdapter) vpPager.getAdapter()).getExercises();
        }

        return exercises;
    }


    @Override
    public void initData() {
        materialExercise = (MaterialExercise) getArguments().getSerializable("shenlun_exercise");
        String workId = getArguments().getString("work_id");

        // The adapter is set even when the group has no exercises, because this method has no
        // early return.
        SubjectNoMaterialsPagerAdapter bottomPagerAdapter = new SubjectNoMaterialsPagerAdapter(getChildFragmentManager(), materialExercise.getExercises(), workId);
        vpPager.setAdapter(bottomPagerAdapter);
        // 保留所有子页面
        vpPager.setOffscreenPageLimit(materialExercise.getExercises().size());
    }


    @Override
    public void initListener() {
        // 首次布局完成后初始化题目
        if (vpPager != null && vpPager.getViewTreeObserver() != null) {
            // Runs once after the first layout and then removes itself, so a fragment already
            // marked visible before the pager laid out still gets its exercise shown.
            vpPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Indexes the exercise list with the current item directly, so it first
                    // checks that there is at least one exercise.
                    if (userVisible && !materialExercise.getExercises().isEmpty()) {
                        showExercise(materialExercise.getExercises().get(vpPager.getCurrentItem()));
                    }
                    if (vpPager != null && vpPager.getViewTreeObserver() != null) {
                        vpPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }

        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ArrayList<Exercise> exercises = getBottomExercises();
                if (exercises != null && exercises.size() > 0) {
                    Exercise exercise = exercises.get(position);
                    showExercise(exercise);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (materialExercise != null) {
            ArrayList<Exercise> exercise = materialExercise.getExercises();

            if (isVisibleToUser && exercise != null && !exercise.isEmpty()) {

                if (vpPager != null) {
                    showExercise(exercise.get(vpPager.getCurrentItem()));
                }
            }
        }
    }
}
