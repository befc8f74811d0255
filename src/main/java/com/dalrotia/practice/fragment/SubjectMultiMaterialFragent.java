/*
 * Shows one multi-material question group as a split screen: a top pager of material pages, a
 * bottom pager of exercises, and the group's block name above them. initData reads the arguments
 * that newInstance stored, then fills the title and both pagers. initListener wires page changes,
 * one-shot layout hooks and the EventBus subscription. Whenever the bottom page changes, or the
 * fragment becomes visible, the current exercise is pushed to the hosting PracticeActivity's
 * presenter. EventBus events move the bottom pager to a target question and resize the split's top
 * part to follow the edit area, and onDestroy drops the subscription.
 */
package com.dalrotia.practice.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.shenlun.TopPagerAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.MockBottomPagerAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.event.MaterialAnalysisVpScrollEvent;
import com.dalrotia.practice.event.SplitBottomFollowEditAreaEvent;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import app.util.ScreenUtil;

import java.util.ArrayList;

import app.navigation2.FontSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectMultiMaterialFragent extends EBaseFragment {

    /**
     * Read from the arguments in initData and null until then, which setUserVisibleHint and
     * onMaterialAnalysisVpScroll check for.
     */
    private MaterialExercise materialExercise;

    /**
     * Passed to both pager adapters in setupPagers.
     */
    private String workId;

    @BindView(R2.id.split)
    public SplitView split;
    @BindView(R2.id.tv_block_name)
    public TextView tvBlockName;
    @BindView(R2.id.top_indicator)
    public DalrotiaMagicIndicator topIndicator;
    @BindView(R2.id.top_viewpager)
    public ViewPagerFixed topViewPager;
    @BindView(R2.id.bottom_indicator)
    public CircleIndicator bottomIndicator;
    @BindView(R2.id.bottom_viewpager)
    public ViewPagerFixed bottomViewPager;
    @BindView(R2.id.error_view)
    public EViewErrorView errorView;
    /**
     * split初始高度
     */
    private int splitHeight;

    /**
     * 当前fragment是否可见
     */
    private boolean userVisible;

    /**
     * Packs the group and work id into the arguments bundle under the keys initData reads back, so
     * the values come back when the system recreates the fragment.
     */
    public static Fragment newInstance(MaterialExercise materialExercise, String workId) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("shenlun_exercise", materialExercise);
        bundle.putString("work_id", workId);

        Fragment fragment = new SubjectMultiMaterialFragent();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_subject_multi_material;
    }


    /**
     * Forwards an exercise to the activity presenter and refreshes its collect icon. It does
     * nothing once the fragment is detached, when getActivity returns null, and the cast assumes
     * the host is a PracticeActivity.
     */
    public void showExercise(final Exercise exercise) {
        PracticeActivity practiceActivity = (PracticeActivity) getActivity();
        if (practiceActivity != null) {
            practiceActivity.presenter.showExercise(exercise);
            practiceActivity.presenter.updateCollectIcon();
        }
    }

    /**
     * Returns the bottom adapter's exercise list, or a new empty list when the pager is unbound or
     * has no adapter yet, as after initData returned early on an empty group.
     */
    public ArrayList<Exercise> getBottomExercises() {
        ArrayList<Exercise> exercises = new ArrayList<>();
        if (bottomViewPager != null && bottomViewPager.getAdapter() != null) {
            exercises = ((MockBottomPagerAdapter) bottomViewPager.getAdapter()).getExercises();
        }

        return exercises;
    }


    @Override
    public void initData() {
        materialExercise = (MaterialExercise) getArguments().getSerializable("shenlun_exercise");
        workId = getArguments().getString("work_id");

        // With no exercises neither the title nor the pagers are set up, so the bottom pager keeps
        // no adapter.
        if (materialExercise.getExercises().isEmpty()) {
            return;
        }

        setBlockName();
        setupPagers(materialExercise);
    }

    @Override
    public void initListener() {

        // The isRegistered check keeps a repeated initListener call from registering this
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bottomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected position indexes the same list the adapter builds its pages from,
                // so position 2 shows the third exercise.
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


        // 首次布局完成后初始化题目
        if (bottomViewPager != null && bottomViewPager.getViewTreeObserver() != null) {
            // Runs once after the first layout pass and then removes itself. It shows the current
            // exercise if the fragment is already marked visible, covering a
            // setUserVisibleHint(true) that came before the pager was bound and so showed nothing.
            bottomViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (userVisible && !materialExercise.getExercises().isEmpty()) {
                        showExercise(materialExercise.getExercises().get(bottomViewPager.getCurrentItem()));
                    }
                    if (bottomViewPager != null && bottomViewPager.getViewTreeObserver() != null) {
                        bottomViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }


        // Records the split's height once, after its first layout, as the base for
        // onSplitBottomFollowEditArea; until then splitHeight is 0.
        split.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (split != null) {
                    splitHeight = split.getHeight();
                    split.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }


    @Override
    public void initView() {
        topIndicator.indicatorColor = getResources().getColor(R.color.skin_main_color);

        int craOrActsize = FontSizeUtils.getFontSize();
        tvBlockName.setTextSize(craOrActsize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialAnalysisVpScroll(MaterialAnalysisVpScrollEvent event) {
        // Events carry the pager position of the group they target, and events for any other
        // position are ignored here.
        if (materialExercise == null || event.getPositionInViewPager() != materialExercise.positionInViewPager) {
            return;
        }
        handleMaterialVpScroll(event);
    }

    public void handleMaterialVpScroll(MaterialAnalysisVpScrollEvent event) {
        int tempPosition = event.getPositionInViewPager();
        // Looks up the group at the event's position in the activity presenter's list and compares
        // its first question number with this fragment's first, as a second check that the event
        // belongs to this group.
        MaterialExercise list = (MaterialExercise) ((PracticeActivity) this.getActivity()).presenter.exercises.get(tempPosition);
        int questionNum = list.getExercises().get(0).question_number;
        if (materialExercise == null || materialExercise.getExercises().isEmpty()
                || materialExercise.getExercises().get(0).question_number != questionNum) {
            return;
        }
        // The target number is offset by the first question number to give the bottom page: with
        // questions numbered from 5, target "7" selects page 2. Passing false skips the scroll
        // animation, and a non-numeric target makes parseInt throw.
        bottomViewPager.setCurrentItem(Integer.parseInt(event.getTargetQuestionNumber()) - questionNum, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplitBottomFollowEditArea(SplitBottomFollowEditAreaEvent event) {
        if (split != null) {
            // The edit area height arrives in dp and is converted to pixels before the keyboard
            // height is added as it is.
            int editLayoutHeight = ScreenUtil.dpToPx(event.editAreaHeightWhenNotFullScreen) + event.keyboardHeight;

            // Shrinks the top part by the edit layout height less the handle height and 35: with
            // splitHeight 1000, an edit layout of 400 plus a keyboard of 300 and a handle of 20,
            // the top gets 1000 - (700 - 20 - 35) = 355.
            int topPageHeight = splitHeight - (editLayoutHeight - split.getHandleHeight() - 35);
            split.setSplitTopHeight(topPageHeight);
        }
    }


    /**
     * Makes the split visible before the empty check, so an empty group still shows it. Otherwise
     * it fills the top pager with the material content and the bottom pager with the exercises,
     * both on the child fragment manager with the same work id.
     */
    public final void setupPagers(MaterialExercise materialExercise) {
        split.setVisibility(View.VISIBLE);

        if (materialExercise.getExercises().isEmpty()) {
            return;
        }

        TopPagerAdapter topPagerAdapter = new TopPagerAdapter(getChildFragmentManager(), materialExercise.getMultiMaterialContent(), workId);
        topViewPager.setAdapter(topPagerAdapter);
        topIndicator.bindViewPager(topViewPager);

        MockBottomPagerAdapter bottomPagerAdapter = new MockBottomPagerAdapter(getChildFragmentManager(), materialExercise.getExercises(), workId);
        bottomViewPager.setAdapter(bottomPagerAdapter);
        // 保留所有子页面
        bottomViewPager.setOffscreenPageLimit(materialExercise.getExercises().size());
        bottomIndicator.setViewPager(bottomViewPager);
        // The dot indicator is hidden when there is just one exercise, since there is nothing to
        // page between.
        if (materialExercise.getExercises() != null && materialExercise.getExercises().size() == 1) {
            bottomIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Starts from the default title string and lets each exercise with a non-empty block name
     * overwrite it, so the last such name wins: names "", "A", "B" give "B".
     */
    public final void setBlockName() {
        String block_name = getString(R.string.exercise_subject_single_material_title);
        for (Exercise exercise : materialExercise.getExercises()) {
            if (exercise != null && !exercise.block_name.isEmpty()) {
                block_name = exercise.block_name;
            }
        }
        tvBlockName.setText(block_name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Keeps userVisible for the layout hook. When the fragment becomes visible after its data and
     * pager exist, it shows the bottom pager's current exercise right away.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (materialExercise != null) {
            ArrayList<Exercise> exercise = materialExercise.getExercises();
            if (isVisibleToUser && exercise != null && !exercise.isEmpty() && bottomViewPager != null) {
                showExercise(materialExercise.getExercises().get(bottomViewPager.getCurrentItem()));
            }
        }
    }
}
