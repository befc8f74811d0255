/*
 * Shows one reading material with its follow-up questions in a pager and keeps the practice
 * presenter told which question is on screen. initData reads the MaterialExercise from the
 * arguments, renders the material text and fills the pager. The listeners wired in initListener
 * then read the exercises list that initData set. While the page is not visible, page changes and
 * material events are ignored, so only the visible material drives the presenter. EventBus events
 * resize the text, move to the next question, or jump to a given question number.
 */
package com.dalrotia.practice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.NewMaterialExercisePagerAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.event.DoExerciseEvent;
import com.dalrotia.practice.event.MaterialAnalysisVpScrollEvent;
import com.dalrotia.practice.event.MaterialEvent;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;

import java.util.ArrayList;

import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

public class NewMaterialAnalysisFragment extends EBaseFragment implements View.OnClickListener {
    public ArrayList<Exercise> exercises = null;
    public MaterialExercise materialExercise;

    @BindView(4470)
    public TextView title;
    @BindView(4705)
    public TextView tvMaterial;
    @BindView(4956)
    public ViewPager vpPager;
    @BindView(4365)
    public SplitView split;
    @BindView(3324)
    public CircleIndicator circleIndicator;

    /**
     * Holds the last value from setUserVisibleHint and gates presenter updates from layout and
     * page changes, as well as the material advance event.
     */
    public boolean userVisible;

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_material_analysis;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The guard stops a second initData call from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The key is the one newInstance uses; if it holds no MaterialExercise, materialExercise
        // is null and the next line throws.
        materialExercise = (MaterialExercise) getArguments().getSerializable(MATERIAL_EXERCISE);
        exercises = materialExercise.getExercises();

        title.setTextSize(FontSizeUtils.getFontSize());

        // Empty material content leaves tvMaterial as it is. Otherwise the rich text is loaded
        // with its images, tagged with getStemTag's position-based name.
        if (!TextUtils.isEmpty(materialExercise.materialContent)) {
            RichTextImageUtils.loadImageWithPreview(getActivity(), materialExercise.materialContent, tvMaterial, getStemTag());
        }

        tvMaterial.setTextSize(FontSizeUtils.getFontSize());

        NewMaterialExercisePagerAdapter pagerAdapter = new NewMaterialExercisePagerAdapter(getChildFragmentManager(), exercises);
        vpPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initListener() {
        circleIndicator.selectedDrawable = getResources().getDrawable(R.drawable.shape_circle_point_select);
        circleIndicator.setViewPager(vpPager);
        tvMaterial.setOnClickListener(this);
        vpPager.addOnPageChangeListener(pageChangeListener);
        // After the pager's first layout, this one-shot hook shows the current question to the
        // presenter if the page is already visible, then removes itself so later layouts do
        // nothing. It covers the case where setUserVisibleHint(true) arrived before the pager
        // existed.
        if (vpPager != null && vpPager.getViewTreeObserver() != null) {
            vpPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (userVisible) {
                        Exercise exercise = exercises.get(vpPager.getCurrentItem());
                        showExercise(exercise);
                    }
                    if (vpPager != null && vpPager.getViewTreeObserver() != null) {
                        vpPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    private static final String MATERIAL_EXERCISE = "material_exercise";

    /**
     * Puts the material into the arguments, the only place initData reads it from.
     */
    public static Fragment newInstance(MaterialExercise materialExercise) {
        Bundle args = new Bundle();
        args.putSerializable(MATERIAL_EXERCISE, materialExercise);
        Fragment fragment = new NewMaterialAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only taps on the material text post the event; other views routed here, including the
        // handler, do nothing.
        if (id != R.id.handler && id == R.id.tv_material) {
            ActivityNavigator.postExerciseTypeZeroEvent();
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // A page change in a material that is not on screen neither reaches the presenter nor
            // resets the counter.
            if (!userVisible) return;
            showExercise(exercises.get(position));
            refreshLearnCount();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Assumes the host is a PracticeActivity and resets its learn count-up view each time a new
     * question is selected.
     */
    public void refreshLearnCount() {
        ((PracticeActivity) getActivity()).learnCountUpTextView.reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // This hint can arrive before initData or view binding, so both exercises and vpPager are
        // checked first.
        if (isVisibleToUser && exercises != null && vpPager != null) {
            Exercise exercise = exercises.get(vpPager.getCurrentItem());
            showExercise(exercise);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextSizeEvent(FontSizeEvent event) {
        title.setTextSize(FontSizeUtils.getFontSize());
        tvMaterial.setTextSize(FontSizeUtils.getFontSize());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialEvent(MaterialEvent event) {
        if (!userVisible) return;
        String type = event.getExerciseType();
        if (!TextUtils.isEmpty(type) && "material".equals(type)) {
            // On the last question, e.g. item 2 of 3 exercises, a DoExerciseEvent of type 1 is
            // posted; otherwise, e.g. from item 0, the pager animates to item 1.
            int currentItem = vpPager.getCurrentItem();

            if (currentItem == exercises.size() - 1) {
                DoExerciseEvent doExerciseEvent = new DoExerciseEvent();
                doExerciseEvent.type = 1;
                EventBus.getDefault().post(doExerciseEvent);
            } else {
                vpPager.setCurrentItem(currentItem + 1, true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVpScrollEvent(MaterialAnalysisVpScrollEvent event) {
        // Every material fragment receives this event, and only the one whose positionInViewPager
        // matches the event's position scrolls.
        if (vpPager == null || materialExercise == null || event.getPositionInViewPager() != materialExercise.positionInViewPager) {
            return;
        }
        scrollToQuestion(event);
    }

    public void scrollToQuestion(MaterialAnalysisVpScrollEvent event) {
        PracticeActivity activity = (PracticeActivity) getActivity();
        // The material is fetched again from the presenter's list at the event's position and
        // cast, so that entry must be a MaterialExercise.
        MaterialExercise materialExercise = (MaterialExercise) activity.presenter.exercises.get(event.getPositionInViewPager());
        //这个材料下所有试题的第一道
        Exercise firstExercise = materialExercise.getExercises().get(0);
        // Question numbers are taken as consecutive from the first one: target "7" with a first
        // question_number of 5 gives page 2. A non-numeric target makes parseInt throw
        // NumberFormatException.
        int wantPosition = Integer.parseInt(event.getTargetQuestionNumber()) - firstExercise.question_number;

        // Jumps without animation. If the page changes, the page listener still fires and updates
        // the presenter when visible.
        this.vpPager.setCurrentItem(wantPosition, false);
    }

    public void showExercise(Exercise exercise) {
        if (getActivity() instanceof PracticeActivity) {
            ((PracticeActivity) getActivity()).presenter.showExercise(exercise);
        }
    }

    /**
     * Names the material's rich-text images, e.g. positionInViewPager 3 gives
     * "materialExerciseStem3"; with no material, the fixed fallback tag is used.
     */
    public final String getStemTag() {
        if (materialExercise != null) {
            return "materialExerciseStem" + materialExercise.positionInViewPager;
        }

        return "materialExerciseStemnull";
    }
}
