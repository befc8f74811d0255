/*
 * Shows a group of questions that share reading material. A top ViewPager pages through the
 * material under its indicator, a SplitView divides the screen, and a bottom ViewPager holds one
 * page per sub-exercise under a position-title indicator. initData reads the serialized
 * MaterialExercise and builds the pagers. While the fragment is marked visible, each page
 * selection pushes that sub-exercise to the PracticeActivity presenter, resets the learn counter
 * and hides the keyboard. EventBus events advance to the next sub-exercise, jump to a question
 * number, or resize the split around the edit area and keyboard.
 */
package com.dalrotia.practice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.SubjectMaterialPagerAdapter;
import com.dalrotia.practice.adapter.shenlun.BottomPagerAdapter;
import com.dalrotia.practice.adapter.shenlun.TopPagerAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.event.DoExerciseEvent;
import com.dalrotia.practice.event.MaterialAnalysisVpScrollEvent;
import com.dalrotia.practice.event.MaterialEvent;
import com.dalrotia.practice.event.SplitBottomFollowEditAreaEvent;
import com.dalrotia.practice.event.SplitHeightResetEvent;
import com.dalrotia.practice.widget.PositionTitleViewPagerIndicator;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import app.core.UserSession;
import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.util.KeyboardUtil;
import app.util.ScreenUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

public class ObjectiveMultiMaterialFragment extends EBaseFragment implements View.OnClickListener {

    @BindView(4560)
    public TextView tvBlockName;
    @BindView(4273)
    public RelativeLayout root;

    // topViewPager 题干
    @BindView(4494)
    public ViewPagerFixed topViewPager;
    @BindView(4493)
    public DalrotiaMagicIndicator topIndicator;

    // BottomViewPager 题目
    @BindView(4956)
    public ViewPager vpPager;

    // 分隔栏
    @BindView(4365)
    public SplitView split;

    /**
     * The split view's height, measured once at the first layout. Both resize handlers compute
     * from it, so it stays 0 until that layout has run.
     */
    public int splitHeight;
    public MaterialExercise material;
    /**
     * The list the bottom pager shows, so a page index is also an index into this list.
     */
    public ArrayList<Exercise> exercises = null;
    public String workId;
    /**
     * Holds the last value given to setUserVisibleHint. When several instances are alive, it
     * ensures only the visible one reacts to MaterialEvents and page selections.
     */
    public boolean userVisible;

    @BindView(4100)
    public PositionTitleViewPagerIndicator positionTitleIndicator;

    /**
     * Unlike the option fragments, the whole exercise, not an id, goes into the arguments as a
     * Serializable.
     */
    public static Fragment newInstance(MaterialExercise exercise, String workId) {
        Bundle args = new Bundle();
        args.putSerializable("material_exercise", exercise);
        args.putString("work_id", workId);
        Fragment fragment = new ObjectiveMultiMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_object_multi_material;
    }

    @Override
    public void initView() {
        // The handle button may be absent, so the icon is set only when it exists.
        ImageButton handleButton = split.handleButton;
        if (handleButton != null) {
            handleButton.setImageResource(R.mipmap.exercise_btn_slide);
        }

        // The block-name size is read once here; onUpdateEvent does nothing, so later font-size
        // events leave this text unchanged.
        int fontSize = FontSizeUtils.getFontSize();
        tvBlockName.setTextSize(fontSize);
    }

    @Override
    public void initData() {
        // This fragment registers with EventBus in initData rather than in initListener, and the
        // guard stops a duplicate registration from throwing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        if (getArguments() != null) {
            material = (MaterialExercise) getArguments().getSerializable("material_exercise");
            workId = getArguments().getString("work_id");
        }

        exercises = material.getExercises();
        // Turning off state saving stops the pager from restoring its own saved page when the view
        // is recreated.
        vpPager.setSaveEnabled(false);
        // An adapter is attached before the empty check, so even an empty group has one;
        // setupPagers later replaces it with a BottomPagerAdapter.
        vpPager.setAdapter(createPagerAdapter());

        // With no sub-exercises, the block name, top pager and split keep their layout defaults.
        if (material.getExercises().isEmpty()) return;

        updateBlockName();
        setupPagers();
    }

    @Override
    public void initListener() {
        root.setOnClickListener(this);
        // This one-shot listener records the split's full height after the first layout and then
        // removes itself, so later resizes never overwrite the base value.
        split.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (split != null) {
                    splitHeight = split.getHeight();
                    split.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        vpPager.addOnPageChangeListener(pageChangeListener);
        if (vpPager != null && vpPager.getViewTreeObserver() != null) {
            // This is also one-shot: once the bottom pager is laid out, the presenter learns which
            // sub-exercise is showing, provided the fragment is already visible.
            vpPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (userVisible && !exercises.isEmpty()) {
                        updateActivityExercise(exercises.get(vpPager.getCurrentItem()));
                    }
                    if (vpPager != null && vpPager.getViewTreeObserver() != null) {
                        vpPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps on the split handler are ignored, while taps on the root or on the material text
        // both post the type-0 exercise event.
        if (id != R.id.handler) {
            if (id == R.id.root) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            } else if (id == R.id.tv_material) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        }
    }

    /**
     * Builds a tag from the material's pager position, so position 3 gives
     * "materialExerciseStem3". A missing material gives a fixed suffix instead.
     */
    public final String getStemTag() {
        if (material != null) {
            return "materialExerciseStem" + material.positionInViewPager;
        } else {
            return "materialExerciseStemnull";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialEvent(MaterialEvent event) {
        // Hidden instances ignore the event, so only the fragment on screen advances.
        if (!userVisible) return;
        String exerciseType = event.getExerciseType();
        if (!TextUtils.isEmpty(exerciseType) && "material".equals(exerciseType)) {
            int currentItem = vpPager.getCurrentItem();
            // The last page is size minus one. For example, with 4 sub-exercises, page 3 posts
            // DoExerciseEvent type 1 and pages 0 to 2 move to the next page with animation.
            if (currentItem == exercises.size() - 1) {
                // 用户到达最后一题
                DoExerciseEvent doExerciseEvent = new DoExerciseEvent();
                doExerciseEvent.type = 1;
                EventBus.getDefault().post(doExerciseEvent);
            } else {
                vpPager.setCurrentItem(currentItem + 1, true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVpScrollEvent(MaterialAnalysisVpScrollEvent event) {
        // Every instance receives the event, but only the one whose material sits at the event's
        // pager position scrolls.
        if (material == null || event.getPositionInViewPager() != material.positionInViewPager) return;
        scrollToQuestion(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(FontSizeEvent event) {
    }

    public PagerAdapter createPagerAdapter() {
        return new SubjectMaterialPagerAdapter(getChildFragmentManager(), exercises, workId);
    }

    public void scrollToQuestion(MaterialAnalysisVpScrollEvent event) {
        PracticeActivity mActivity = (PracticeActivity) getActivity();
        // The material is reread from the presenter's list at the event position rather than taken
        // from this fragment's own field.
        MaterialExercise model = (MaterialExercise) mActivity.presenter.exercises.get(event.getPositionInViewPager());
        ArrayList<Exercise> exercises = model.getExercises();
        int offset = exercises.get(0).question_number;
        // Question numbers are turned into page indexes by subtracting the first sub-exercise's
        // number. With a first number of 11 and a target of "13", the result is page 2. A
        // non-numeric target makes parseInt throw NumberFormatException.
        int newPosition = Integer.parseInt(event.getTargetQuestionNumber()) - offset;
        // The jump happens without animation.
        vpPager.setCurrentItem(newPosition, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplitFollowEvent(SplitBottomFollowEditAreaEvent event) {
        if (split != null) {
            // The overlap is the edit area height converted from dp to px, plus the keyboard
            // height, minus the handle height. For example, 100dp at density 2 gives 200px; adding
            // a 600px keyboard and subtracting a 40px handle gives 760.
            int extraHeight = ScreenUtil.dpToPx(event.editAreaHeightWhenNotFullScreen) + event.keyboardHeight - split.getHandleHeight();
            extraHeight = extraHeight - 35;
            // Continuing the example, 760 minus 35 gives 725, and a measured splitHeight of 1500
            // sets the top section to 775.
            int newSplitHeight = splitHeight - extraHeight;
            split.setSplitTopHeight(newSplitHeight);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplitHeightReset(SplitHeightResetEvent event) {
        if (split != null) {
            // Resets the top section to 40% of the measured height. A height of 1500 gives 600,
            // and the int cast truncates any fraction.
            split.setSplitTopHeight((int) (splitHeight * 0.4f));
        }
    }

    public final void setupPagers() {
        // The indicator colour comes from the current skin's main colour.
        topIndicator.indicatorColor = getResources().getColor(UserSession.getSkinMainColor());
        TopPagerAdapter topPagerAdapter = new TopPagerAdapter(getChildFragmentManager(), material.getMultiMaterialContent(), workId);
        topViewPager.setAdapter(topPagerAdapter);
        topIndicator.bindViewPager(topViewPager);

        split.handleButton.setImageResource(R.mipmap.exercise_btn_slide);
        split.setVisibility(View.VISIBLE);

        BottomPagerAdapter bottomPagerAdapter = new BottomPagerAdapter(getChildFragmentManager(), material.getExercises(), workId);
        vpPager.setAdapter(bottomPagerAdapter);
        // Setting the offscreen limit to the number of sub-exercises keeps every page created,
        // instead of only those next to the current page.
        vpPager.setOffscreenPageLimit(material.getExercises().size());

        positionTitleIndicator.setViewPager(vpPager);

        // A group with one sub-exercise needs no position titles, so the indicator is hidden.
        if (material.getExercises().size() == 1) {

            positionTitleIndicator.setVisibility(View.GONE);
        } else {
            positionTitleIndicator.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Starts from the default title string and overwrites it with each non-empty block_name, so
     * the last one in the list wins.
     */
    public final void updateBlockName() {
        String title = getString(R.string.exercise_subject_single_material_title);
        for (Exercise e : material.getExercises()) {
            if (e != null && !e.block_name.isEmpty()) {
                title = e.block_name;
            }
        }
        tvBlockName.setText(title);
    }

    /**
     * Resets the activity's learn-count view; it is called on every page selection.
     */
    public void refreshLearnCount() {
        ((PracticeActivity) getActivity()).learnCountUpTextView.reset();
    }

    /**
     * This can run before the views are bound or the exercises are loaded, hence the null checks
     * before the current sub-exercise is pushed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (userVisible) {
            if (exercises != null) {
                if (vpPager != null) {
                    updateActivityExercise(exercises.get(vpPager.getCurrentItem()));
                }
            }
        }
    }

    /**
     * Only onPageSelected does work; the scroll callbacks stay empty.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Programmatic page changes in a hidden instance do not touch the shared presenter.
            if (!userVisible) return;
            updateActivityExercise(exercises.get(position));       //update activity UI
            refreshLearnCount();                                   //refresh learn count
            // The keyboard is hidden so it does not carry over from one sub-exercise page to the
            // next.
            KeyboardUtil.hideKeyboard(getActivity());
        }
    };

    /**
     * Sets only the presenter's current exercise; unlike the option fragments, it does not refresh
     * the collect icon.
     */
    public void updateActivityExercise(Exercise exercise) {
        FragmentActivity activity = getActivity();
        if (activity instanceof PracticeActivity) {
            PracticeActivity mActivity = (PracticeActivity) activity;
            mActivity.presenter.setCurrentExercise(exercise);
        }
    }
}
