/*
 * Shows a question built on several materials. A top pager pages the materials and a bottom pager
 * pages the sub-exercises, with a SplitView between them whose top height follows edit-area and
 * keyboard events. Bottom page changes, first layout and becoming visible each report the shown
 * sub-exercise to the host presenter. Reset and finish go to the current bottom child, and
 * isLastPage combines the bottomAtEnd flag with the top position. Scroll events from the analysis
 * jump the bottom pager to a question number, with EventBus registration made in initListener and
 * ended in onDestroy.
 */
package com.dalrotia.exercise.newExercise.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.exercise.newExercise.adapter.subject.ExerciseMockBottomPagerAdapter;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.shenlun.TopPagerAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialContentBean;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.event.DoExerciseEvent;
import com.dalrotia.practice.event.MaterialAnalysisVpScrollEvent;
import com.dalrotia.practice.event.SplitBottomFollowEditAreaEvent;
import com.dalrotia.practice.event.SplitHeightResetEvent;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import app.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import practice.listener.ExerciseListener;
import pager.MaterialPageListener;

/**
 * 多材料大题
 */
public class ExerciseSubjectMultiMaterialFragment extends EBaseFragment implements ExerciseListener, MaterialPageListener {


    @BindView(3907)
    public LinearLayout llTitle;
    @BindView(3480)
    public EViewErrorView errorView;
    @BindView(4560)
    public TextView tvBlockName;
    @BindView(4365)
    public SplitView split;

    /**
     * 分割视图测得的高度
     */
    public int splitHeight;

    @BindView(4493)
    public DalrotiaMagicIndicator topIndicator;

    @BindView(4494)
    public ViewPagerFixed topViewPager;
    @BindView(3277)
    public CircleIndicator bottomIndicator;
    @BindView(3279)
    public ViewPagerFixed bottomViewPager;
    /**
     * Copy of the last setUserVisibleHint value, read by the one-shot layout listener on the
     * bottom pager.
     */
    public boolean visibleToUser;


    public MaterialExercise materialExercise;
    public String workId;

    /**
     * Set while the bottom pager sits on its last page and cleared by top pager movement. While it
     * is true, isLastPage reports true regardless of the top page.
     */
    public boolean bottomAtEnd = false;

    /**
     * initData reads both arguments back without null checks, so the fragment must be built
     * through this method.
     */
    public static Fragment newInstance(MaterialExercise shenlunExercise,
                                       String workId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("shenlun_exercise", shenlunExercise);
        bundle.putString("work_id", workId);
        Fragment fragment = new ExerciseSubjectMultiMaterialFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_subject_multi_material;
    }

    @Override
    public void initView() {
        topIndicator.indicatorColor = getResources().getColor(R.color.skin_main_color);
        tvBlockName.setVisibility(View.GONE);
        split.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        materialExercise = (MaterialExercise) getArguments().getSerializable(
                "shenlun_exercise");
        workId = getArguments().getString("work_id");
        ArrayList<Exercise> exercises = materialExercise.getExercises();
        // With no sub-exercises, neither pager gets an adapter and nothing is shown.
        if (exercises.isEmpty()) {
            return;
        }

        TopPagerAdapter topPagerAdapter = new TopPagerAdapter(getChildFragmentManager(),
                materialExercise.getMultiMaterialContent(), workId);

        topViewPager.setAdapter(topPagerAdapter);
        topIndicator.bindViewPager(topViewPager);
        ExerciseMockBottomPagerAdapter bottomPagerAdapter = new ExerciseMockBottomPagerAdapter(getChildFragmentManager(),
                exercises, workId);
        bottomViewPager.setAdapter(bottomPagerAdapter);
        // The limit equals the number of sub-exercises, e.g. 4 keeps all 4 pages alive, so no page
        // is torn down and its state is kept while swiping.
        bottomViewPager.setOffscreenPageLimit(exercises.size());
        bottomIndicator.setViewPager(bottomViewPager);
        // A single sub-exercise needs no page dots.
        if (exercises.size() == 1) {
            bottomIndicator.setVisibility(View.GONE);
        }

    }


    @Override
    public void initListener() {
        topViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moving the top pager while the bottom pager is on its last page clears the flag,
                // so isLastPage falls back to the top position.
                if (bottomViewPager.getAdapter() != null && bottomViewPager.getCurrentItem() == bottomViewPager.getAdapter().getCount() - 1) {
                    bottomAtEnd = false;
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The flag is also cleared whenever the top pager settles anywhere but its last
                // material.
                if (topViewPager.getAdapter() != null && topViewPager.getCurrentItem() != topViewPager.getAdapter().getCount() - 1) {
                    bottomAtEnd = false;
                }
            }
        });
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        split.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Records the first non-zero height, then removes itself. Later resizes from the
                // keyboard therefore don't change the baseline used by the split events.
                if (split != null && split.getHeight() != 0) {
                    splitHeight = split.getHeight();
                    split.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        bottomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Reaching the bottom pager's last page, during a scroll or a state change, sets
                // the flag.
                if (bottomViewPager.getAdapter() != null && bottomViewPager.getCurrentItem() == bottomViewPager.getAdapter().getCount() - 1) {
                    bottomAtEnd = true;
                }
            }

            @Override
            public void onPageSelected(int position) {
                ArrayList<Exercise> bottomExercises = getBottomExercises();
                if (bottomExercises == null || bottomExercises.size() <= 0) {
                    return;
                }
                // position indexes the adapter's list, which is assumed to follow page order.
                Exercise bottomExercise = bottomExercises.get(position);
                onExerciseChanged(bottomExercise);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (bottomViewPager.getAdapter() != null && bottomViewPager.getCurrentItem() == bottomViewPager.getAdapter().getCount() - 1) {
                    bottomAtEnd = true;
                }
            }
        });
        if(bottomViewPager != null && bottomViewPager.getViewTreeObserver() !=null){
            bottomViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Runs once after first layout. It reports the current sub-exercise if the
                    // page is already visible, since setUserVisibleHint returns early before
                    // initData has set materialExercise.
                    if(visibleToUser && !materialExercise.getExercises().isEmpty()){
                        onExerciseChanged(materialExercise.getExercises().get(bottomViewPager.getCurrentItem()));
                    }

                    if(bottomViewPager != null && bottomViewPager.getViewTreeObserver() !=null){
                        bottomViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }

                }
            });
        }

        llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the title posts a DoExerciseEvent of type 0 for other subscribers.
                DoExerciseEvent event = new DoExerciseEvent();
                event.type = 0;
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Looks up the material in the host presenter at the event's position, so the host must be a
     * PracticeActivity. The page offset is the target number minus the first sub-exercise's
     * question_number, e.g. first 5 and target "7" gives item 2. A non-numeric target makes
     * parseInt throw NumberFormatException, and the jump is not animated.
     */
    public void scrollToQuestion(MaterialAnalysisVpScrollEvent event) {
        MaterialExercise materialExercise1 = (MaterialExercise)((PracticeActivity) getActivity()).presenter.exercises.get(event.getPositionInViewPager());
        ArrayList<Exercise> exercises = materialExercise1.getExercises();
        Exercise exercise = exercises.get(0);
        int currentIndex = exercise.question_number;
        int targetIndex = Integer.parseInt(event.getTargetQuestionNumber());
        bottomViewPager.setCurrentItem(targetIndex - currentIndex, false);
    }

    /**
     * Never returns null. The list is empty until the bottom pager and its adapter exist.
     */
    public ArrayList<Exercise> getBottomExercises() {
        ArrayList<Exercise> exercises = new ArrayList<>();
        if (bottomViewPager == null) {
            return exercises;
        }

        if (bottomViewPager.getAdapter() == null) {
            return exercises;
        }

        return ((ExerciseMockBottomPagerAdapter) bottomViewPager.getAdapter()).getExercises();
    }


    @Override
    public void onSubmit() {

    }

    @Override
    public void onNext() {

    }

    @Override
    public void onPrevious() {

    }

    @Override
    public boolean isLastPage() {
        // Reports true with no top pager or no materials, while bottomAtEnd is set, or on the last
        // material. For example, 3 materials with top item 2 gives 2 + 1 == 3, so true.
        ArrayList<MaterialContentBean> multiMaterialContent =
                materialExercise.getMultiMaterialContent();
        if (topViewPager == null || multiMaterialContent == null ||
                multiMaterialContent.isEmpty()) {
            return true;
        }
        if (bottomAtEnd) {
            return true;
        }
        return (topViewPager.getCurrentItem() + 1) == multiMaterialContent.size();
    }

    @Override
    public void onReset() {
        PagerAdapter pagerAdapter = bottomViewPager.getAdapter();
        // requireNonNull throws NullPointerException unless initData has set the bottom adapter.
        Objects.requireNonNull(pagerAdapter);

        if (pagerAdapter instanceof ExerciseMockBottomPagerAdapter) {
            ExerciseMockBottomPagerAdapter adapter = (ExerciseMockBottomPagerAdapter) pagerAdapter;


            // Only the sub-exercise on screen is reset. Other pages keep their answers.
            Fragment fragment = adapter.getCurrentFragment();
            if (fragment instanceof ExerciseListener) {
                ExerciseListener listener = (ExerciseListener) fragment;
                listener.onReset();
            }
        }

    }

    @Override
    public void onFinish() {
        PagerAdapter pagerAdapter = bottomViewPager.getAdapter();
        Objects.requireNonNull(pagerAdapter);

        if (pagerAdapter instanceof ExerciseMockBottomPagerAdapter) {
            ExerciseMockBottomPagerAdapter adapter = (ExerciseMockBottomPagerAdapter) pagerAdapter;
            Fragment fragment = adapter.getCurrentFragment();
            if (fragment instanceof ExerciseListener) {
                ExerciseListener listener = (ExerciseListener) fragment;
                listener.onFinish();
            }
        }

    }

    @Override
    public void onExerciseChanged(Exercise exercise) {
        if (getActivity() instanceof PracticeActivity) {
            PracticeActivity activity = (PracticeActivity) getActivity();
            activity.presenter.setCurrentExercise(exercise);
            activity.presenter.updateCollectIcon();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialAnalysisScroll(MaterialAnalysisVpScrollEvent event) {
        // Every registered instance receives the event, so each one acts only when the position
        // matches its own material.
        if (materialExercise == null || event.getPositionInViewPager() != materialExercise.positionInViewPager) {
            return;
        }
        scrollToQuestion(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplitBottomFollowEditArea(SplitBottomFollowEditAreaEvent event) {
        if (split != null) {
            // The top pane shrinks so the bottom pane covers the edit area plus keyboard. For
            // example, an edit area of 200 px after dpToPx, keyboard 600 and handle 20 give 200 +
            // 600 − 20 − 35 = 745. With splitHeight 1500, the top pane becomes 755.
            int desiredHeight = ScreenUtil.dpToPx(event.editAreaHeightWhenNotFullScreen) + event.keyboardHeight - split.getHandleHeight() - 35;
            split.setSplitTopHeight(splitHeight - desiredHeight);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplitHeightReset(SplitHeightResetEvent event) {
        // The top pane gets 40% of the measured height, e.g. 1500 gives 600. Before measurement
        // splitHeight is 0, so the top pane gets 0.
        if (split != null) {
            // 恢复到默认
            split.setSplitTopHeight((int) (splitHeight * 0.4f));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike the single-option fragment, unregistering is guarded here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (materialExercise == null) {
            return;
        }

        ArrayList<Exercise> exercises = materialExercise.getExercises();
        if (isVisibleToUser && exercises != null && !exercises.isEmpty()) {
            if (bottomViewPager != null) {
                onExerciseChanged(exercises.get(bottomViewPager.getCurrentItem()));
            }
        }
    }
}
