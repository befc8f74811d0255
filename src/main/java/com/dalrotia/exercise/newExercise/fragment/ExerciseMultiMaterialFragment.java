/*
 * Shows a group of exercises that share reading materials: an upper pager with an indicator pages
 * through the materials, and a lower pager holds one page per exercise, both inside a split view.
 * newInstance packs the lists into arguments, and initData reads them back and builds both pagers.
 * initListener wires page listeners that keep the hosting PracticeActivity's presenter pointed at
 * the visible exercise. EventBus events jump the lower pager to a question number or advance it by
 * one, posting a DoExerciseEvent once the last exercise is passed. The visibleToUser flag, set
 * from setUserVisibleHint, gates this reporting so that only the visible fragment updates the
 * activity.
 */
package com.dalrotia.exercise.newExercise.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.exercise.newExercise.adapter.subject.ExerciseSubjectMaterialPagerAdapter;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.shenlun.TopPagerAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialContentBean;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.event.DoExerciseEvent;
import com.dalrotia.practice.event.MaterialAnalysisVpScrollEvent;
import com.dalrotia.practice.event.MaterialEvent;
import com.dalrotia.practice.widget.SplitView;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import app.core.UserSession;
import app.util.KeyboardUtil;
import practice.listener.ExerciseListener;

import pager.MaterialPageListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExerciseMultiMaterialFragment extends EBaseFragment implements View.OnClickListener, ExerciseListener, MaterialPageListener {

    @BindView(R2.id.split)
    public SplitView splitView;
    @BindView(R2.id.top_indicator)
    public DalrotiaMagicIndicator topIndicator;
    @BindView(R2.id.top_viewpager)
    public ViewPager topViewPager;

    @BindView(R2.id.error_view)
    public EViewErrorView errorView;
    @BindView(R2.id.vp_object_pager)
    public ViewPager vpPager;
    /**
     * Upper pager data; setupPagers overwrites each entry's index with the one at the same
     * position in referredMaterials.
     */
    public List<MaterialContentBean> materials;
    /**
     * One exercise per lower pager page, so a lower pager position indexes this list.
     */
    public ArrayList<Exercise> exercises;
    public List<MaterialContentBean> referredMaterials;
    /**
     * Set by the lower pager's listener when that pager sits on its last exercise, and cleared by
     * the upper pager's listener; isLastPage accepts it in place of the upper pager being on its
     * last material.
     */
    public boolean atLastPage = false;
    public int practiceType;
    public String workId;
    /**
     * Page selection and MaterialEvent handling do nothing while this is false.
     */
    public boolean visibleToUser;


    /**
     * Both lists are cast to Serializable, so callers must pass serializable list implementations;
     * the keys must match those read in readArguments.
     */
    public static Fragment newInstance(ArrayList<Exercise> datas, List<MaterialContentBean> referredMaterials, List<MaterialContentBean> materials, int practiceType, String workId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("exercise_multi_material_data", datas);
        bundle.putSerializable("exercise_multi_material_reffered", (Serializable) referredMaterials);
        bundle.putSerializable("exercise_multi_material", (Serializable) materials);
        bundle.putInt("practice_type", practiceType);
        bundle.putString("work_id", workId);
        Fragment fragment = new ExerciseMultiMaterialFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_single_multi_material;
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        exercises = (ArrayList<Exercise>) arguments.getSerializable("exercise_multi_material_data");
        referredMaterials = (List<MaterialContentBean>) arguments.getSerializable("exercise_multi_material_reffered");
        materials = (List<MaterialContentBean>) arguments.getSerializable("exercise_multi_material");
        practiceType = arguments.getInt("practice_type");
        workId = arguments.getString("work_id");
    }


    @Override
    public void initData() {
        readArguments();
        setupPagers();
    }

    @Override
    public void initListener() {
        // Clears atLastPage while the upper pager scrolls with the lower pager on its last
        // exercise, and on any scroll-state change that leaves the upper pager away from the last
        // material.
        topViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (null != vpPager.getAdapter() &&
                        vpPager.getCurrentItem() == (vpPager.getAdapter().getCount() - 1)) {
                    atLastPage = false;
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (null != topViewPager.getAdapter() &&
                        topViewPager.getCurrentItem() != (topViewPager.getAdapter().getCount() - 1)) {
                    atLastPage = false;
                }
            }
        });
        vpPager.addOnPageChangeListener(pageChangeListener);
        // Reports the current exercise once, after the lower pager's first layout, if the fragment
        // is already visible, then removes itself so later layouts do not report again.
        if (vpPager != null && vpPager.getViewTreeObserver() != null) {
            vpPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (ExerciseMultiMaterialFragment.this.visibleToUser
                            && !ExerciseMultiMaterialFragment.this.exercises.isEmpty()) {
                        ExerciseMultiMaterialFragment.this.onExerciseChanged(ExerciseMultiMaterialFragment
                                .this.exercises.get(ExerciseMultiMaterialFragment.this.vpPager.getCurrentItem()));
                    }
                    if (vpPager != null && vpPager.getViewTreeObserver() != null) {
                        vpPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    public static JoinPoint.StaticPart onClickStaticPart;

    /**
     * No view is handled here; each click is only passed to ViewOnClickAspect as a join point.
     */
    @Override
    public void onClick(View view) {
        /** aop 埋点 */
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        ViewOnClickAspect.aspectOf().onViewClickAOP(joinPoint);
    }

    @Override
    public void initView() {
        // Guarded because EventBus rejects registering the same subscriber twice; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEvent(MaterialAnalysisVpScrollEvent event) {
        scrollToQuestion(event);
    }

    /**
     * Converts a question number to a lower pager position by subtracting the question_number of
     * the first child of the MaterialExercise at the event's position in the presenter's list. For
     * example, a first child numbered 5 and a target of "7" jump without animation to item 2.
     */
    public void scrollToQuestion(MaterialAnalysisVpScrollEvent event) {
        PracticeActivity activity = (PracticeActivity) getActivity();
        int questionNumberDiff = ((MaterialExercise) activity.presenter.exercises.get(event
                .getPositionInViewPager())).getExercises().get(0).question_number;
        vpPager.setCurrentItem(Integer.parseInt(event.getTargetQuestionNumber()) -
                questionNumberDiff, false);
    }

    @Override
    public void onReset() {

    }

    /**
     * Delegates to the lower pager's current page if that page implements ExerciseListener.
     */
    @Override
    public void onSubmit() {
        Fragment f = ((ExerciseSubjectMaterialPagerAdapter) vpPager
                .getAdapter()).getPrimaryFragment();
        if (f instanceof ExerciseListener) {
            ((ExerciseListener) f).onSubmit();
        }
    }

    @Override
    public void onNext() {

    }

    /**
     * True when the upper pager or materials are missing or empty, when atLastPage is set, or when
     * the final material is shown. With 3 materials, upper item 2 gives 2 + 1 == 3, so true, while
     * item 1 with atLastPage false gives false.
     */
    @Override
    public boolean isLastPage() {
        return !(topViewPager != null && null != materials &&
                !materials.isEmpty()) || (atLastPage || topViewPager.getCurrentItem() + 1
                == materials.size());
    }

    @Override
    public void onPrevious() {

    }

    @Override
    public void onFinish() {

    }


    /**
     * Does nothing unless the host is a PracticeActivity.
     */
    @Override
    public void onExerciseChanged(Exercise exercise) {
        if (getActivity() instanceof PracticeActivity) {
            ((PracticeActivity) getActivity()).presenter.setCurrentExercise(exercise);
            ((PracticeActivity) getActivity()).presenter.updateCollectIcon();
        }
    }

    /**
     * While the fragment is visible, each newly selected exercise is reported to the activity, the
     * learn counter is reset and the keyboard is hidden.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (null != vpPager.getAdapter() &&
                    vpPager.getCurrentItem() == (vpPager.getAdapter().getCount() - 1)) {
                atLastPage = true;
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (!visibleToUser) {
                return;
            }
            onExerciseChanged(exercises.get(position));
            refreshLearnCount();
            if (getActivity() != null) {
                KeyboardUtil.hideKeyboard(getActivity());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (null != vpPager.getAdapter() &&
                    vpPager.getCurrentItem() == (vpPager.getAdapter().getCount() - 1)) {
                atLastPage = true;
            }
        }
    };


    /**
     * Index copying reads referredMaterials at the same position, so it needs at least as many
     * entries as materials. With no exercises the method returns before any adapter is set,
     * leaving both pagers empty.
     */
    public final void setupPagers() {
        if (materials != null && materials.size() != 0 && referredMaterials.size() != 0) {
            for (int i = 0; i < materials.size(); i++) {
                materials.get(i).setIndex(referredMaterials.get(i).getIndex());
            }
        }
        if (exercises.isEmpty()) {
            return;
        }
        topIndicator.indicatorColor = getResources().getColor(UserSession.getSkinMainColor());
        TopPagerAdapter topPagerAdapter = new TopPagerAdapter(getChildFragmentManager(), materials, workId);
        topViewPager.setAdapter(topPagerAdapter);
        topIndicator.bindViewPager(topViewPager);
        splitView.handleButton.setImageResource(R.mipmap.exercise_btn_slide);
        splitView.setVisibility(View.VISIBLE);
        ExerciseSubjectMaterialPagerAdapter adapter = new ExerciseSubjectMaterialPagerAdapter
                (getChildFragmentManager(), exercises, workId);
        // Save state is off so the pager does not restore an old position over the new adapter.
        vpPager.setSaveEnabled(false);
        vpPager.setAdapter(adapter);
    }

    public void refreshLearnCount() {
        if (getActivity() != null && getActivity() instanceof PracticeActivity) {
            ((PracticeActivity) getActivity()).learnCountUpTextView.reset();
        }
    }

    /**
     * For a visible fragment and an event of type "material": on the last exercise it posts a
     * DoExerciseEvent of type 1, otherwise it moves forward one page with animation. So with 4
     * exercises, item 3 posts the event and item 1 moves to item 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialEvent(MaterialEvent event) {
        if (!visibleToUser) {
            return;
        }
        String exerciseType = event.getExerciseType();
        if (!TextUtils.isEmpty(exerciseType) && "material".equals(exerciseType)) {
            //获取当前题目的索引
            int currentPosition = vpPager.getCurrentItem();
            if (currentPosition == exercises.size() - 1) {
                DoExerciseEvent doEvent = new DoExerciseEvent();
                doEvent.type = 1;
                EventBus.getDefault().post(doEvent);
            } else {
                vpPager.setCurrentItem(currentPosition + 1, true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On becoming visible, with exercises loaded and views bound, reports the current lower pager
     * exercise to the activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (null != exercises && !exercises.isEmpty() && null != vpPager) {
                onExerciseChanged(exercises.get(vpPager.getCurrentItem()));
            }
        }
    }

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join point that onClick passes to ViewOnClickAspect; the static
     * initializer runs it so onClickStaticPart is set before any click.
     */
    public static  void ajc$preClinit() {
        Factory factory = new Factory("ExerciseMultiMaterialFragment.java", ExerciseMultiMaterialFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dalrotia.exercise.newExercise" +
                        ".fragment.ExerciseMultiMaterialFragment", "android.view.View", "v", "",
                "void"), 308);
    }
}
