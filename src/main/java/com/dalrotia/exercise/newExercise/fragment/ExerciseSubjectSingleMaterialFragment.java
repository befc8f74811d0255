/*
 * Shows one material-analysis group: the shared material text and attachments sit above a split
 * view, and a ViewPager below pages through the group's sub-exercises one per page. newInstance
 * packs the group and work id into arguments. initData unpacks them, registers on EventBus and
 * builds the pager. EventBus events then drive font size, jumps to a question number, advancing to
 * the next sub-exercise and the split height. The userVisible flag, set in setUserVisibleHint,
 * decides whether page changes and events push the current sub-exercise to the hosting
 * PracticeActivity's presenter. Submit and finish calls are forwarded to the pager's primary
 * fragment.
 */
package com.dalrotia.exercise.newExercise.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.exercise.newExercise.adapter.subject.ExerciseSubjectMaterialPagerAdapter;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.event.DoExerciseEvent;
import com.dalrotia.practice.event.MaterialAnalysisVpScrollEvent;
import com.dalrotia.practice.event.MaterialEvent;
import com.dalrotia.practice.event.SplitBottomFollowEditAreaEvent;
import com.dalrotia.practice.event.SplitHeightResetEvent;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

import app.util.KeyboardUtil;
import app.util.ListUtils;
import app.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Objects;

import practice.listener.ExerciseListener;

import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import app.core.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

/**
 * 试题组，材料题，1个小题对应1页题目
 */
public class ExerciseSubjectSingleMaterialFragment extends EBaseFragment implements View.OnClickListener, ExerciseListener {

    /**
     * Mirrors the last setUserVisibleHint value and stays false until the first call, so page
     * selections and MaterialEvents are ignored until then.
     */
    public boolean userVisible;

    @BindView(R.id.root)
    public RelativeLayout root;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_material)
    public TextView tvMaterial;
    @BindView(R.id.vp_pager)
    public ViewPager vpPager;
    @BindView(R.id.split)
    public SplitView split;
    @BindView(R.id.ll_material_acc_file)
    public AccessoriesFileLayout llMaterialAccFile;

    /**
     * Height of the split view at its first layout. adjustSplitForKeyboard measures from this
     * baseline, and resetSplitHeight sets 40% of it.
     */
    public int splitTopHeight;

    public MaterialExercise materialExercise;
    public ArrayList<Exercise> exercises = null;
    public String workId;

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Page changes in a group that is not visible must not move the presenter's current
            // exercise or reset the learn timer.
            if (!userVisible) {
                return;
            }
            onExerciseChanged(exercises.get(position));
            updateLearnCount();
            KeyboardUtil.hideKeyboard(getActivity());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * The argument keys written here must match the ones initData reads back.
     */
    public static Fragment newInstance(MaterialExercise materialExercise, String workId) {
        Bundle args = new Bundle();
        args.putSerializable("material_exercise", materialExercise);
        args.putString("work_id", workId);
        Fragment fragment = new ExerciseSubjectSingleMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_subject_single_material;
    }

    public PagerAdapter createPagerAdapter() {
        return new ExerciseSubjectMaterialPagerAdapter(getChildFragmentManager(), exercises, workId);
    }

    /**
     * The tag changes with the group's pager position, so each group gets its own tag: position 3
     * gives "materialExerciseStem3", and "materialExerciseStemnull" is used before the group is
     * known.
     */
    public final String getMaterialStemTag() {
        if (materialExercise != null) {
            return "materialExerciseStem" + materialExercise.positionInViewPager;
        }
        return "materialExerciseStemnull";
    }

    @Override
    public void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Requires the arguments set by newInstance.
        materialExercise = (MaterialExercise) getArguments().getSerializable("material_exercise");
        workId = getArguments().getString("work_id");
        exercises = materialExercise.getExercises();
        // With no exercise list the method stops here, so the pager gets no adapter and the
        // attachment layout keeps its layout-defined visibility.
        if (exercises == null) {
            return;
        }
        title.setTextSize(FontSizeUtils.getFontSize());
        title.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        if (!TextUtils.isEmpty(materialExercise.materialContent)) {
            // 显示材料富文本内容
            RichTextImageUtils.loadImageWithPreview(getActivity(), materialExercise.materialContent, tvMaterial, getMaterialStemTag());
        }
        tvMaterial.setTextSize(FontSizeUtils.getFontSize());
        // 不保存视图状态
        vpPager.setSaveEnabled(false);
        vpPager.setAdapter(createPagerAdapter());
        ArrayList<AccessoriesFileBean> materialFile = materialExercise.materialFile;
        // Attachments are shown only when the file list is non-empty and a work id is present.
        if (ListUtils.isEmptyList(materialFile) || TextUtils.isEmpty(workId)) {
            llMaterialAccFile.setVisibility(View.GONE);
        } else {
            llMaterialAccFile.setVisibility(View.VISIBLE);
            llMaterialAccFile.setFiles(materialFile, getActivity());
        }
    }

    @Override
    public void initListener() {
        tvMaterial.setOnClickListener(this);
        root.setOnClickListener(this);
        // One-shot listener: it records the split height after the first layout and then removes
        // itself, so later resizes such as the keyboard opening do not overwrite the baseline.
        split.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (split!=null){
                    // 记录分屏控件高度，只取一次
                    ExerciseSubjectSingleMaterialFragment.this.splitTopHeight = split.getHeight();
                    split.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        vpPager.addOnPageChangeListener(pageChangeListener);
        if (vpPager != null && vpPager.getViewTreeObserver() != null) {
            // ViewPager does not call onPageSelected for the page shown first, so after the first
            // layout the current page's exercise is reported here if the group is visible. The
            // listener then removes itself.
            vpPager.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (userVisible && !ListUtils.isEmptyList(exercises)) {
                                ExerciseSubjectSingleMaterialFragment.this.onExerciseChanged(exercises.get(vpPager.getCurrentItem()));
                            }
                            if (ExerciseSubjectSingleMaterialFragment.this.vpPager != null && ExerciseSubjectSingleMaterialFragment.this.vpPager.getViewTreeObserver() != null) {
                                ExerciseSubjectSingleMaterialFragment.this.vpPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    }
            );
        }
    }

    /**
     * The first sub-exercise's question_number is the group's starting number, and the target page
     * is the offset from it. For example, a start of 12 and a target "14" give page 2, the third
     * page, reached without animation. The host must be a PracticeActivity whose presenter entry
     * at that position is a MaterialExercise, and the target must be a numeric string or parseInt
     * throws.
     */
    public void scrollToQuestion(MaterialAnalysisVpScrollEvent event) {
        PracticeActivity practiceActivity = (PracticeActivity) getActivity();
        // 材料分析组单题跳转数字起始值
        int totalNum = ((MaterialExercise) practiceActivity.presenter.exercises.get(event.getPositionInViewPager())).getExercises().get(0).question_number;
        int goal = Integer.parseInt(event.getTargetQuestionNumber()) - totalNum;
        vpPager.setCurrentItem(goal, false);
    }

    @Override
    public void initView() {

        if (split.handleButton != null) {
            split.handleButton.setImageResource(R.mipmap.exercise_btn_slide);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextSizeChanged(FontSizeEvent event) {
        title.setTextSize(FontSizeUtils.getFontSize());
        tvMaterial.setTextSize(FontSizeUtils.getFontSize());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialAnalysisScroll(MaterialAnalysisVpScrollEvent event) {
        // Events carry a pager position, and only the group whose positionInViewPager matches acts
        // on one.
        if (materialExercise == null || event.getPositionInViewPager() != materialExercise.positionInViewPager) {
            return;
        }
        scrollToQuestion(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialEvent(MaterialEvent event) {
        if (!userVisible) {
            return;
        }
        String exerciseType = event.getExerciseType();
        // A "material" event moves to the next sub-exercise with animation. On the last page it
        // posts a DoExerciseEvent of type 1 instead: with 3 sub-exercises and current item 2, 2 ==
        // 3 - 1, so the event is posted.
        if (!TextUtils.isEmpty(exerciseType) && "material".equals(exerciseType)) {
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

    /**
     * 跟随输入区域的移动而移动
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adjustSplitForKeyboard(SplitBottomFollowEditAreaEvent event) {
        if (split!=null){
            // The top pane shrinks by the edit area (dp converted to px) plus the keyboard height,
            // less the handle height and 35 px. Example: baseline 1000, edit area 200 px, keyboard
            // 600, handle 40 gives 1000 - (200 + 600 - 40 - 35) = 275.
            int height = splitTopHeight - (ScreenUtil.dpToPx(event.editAreaHeightWhenNotFullScreen) + event.keyboardHeight - split.getHandleHeight() - 35);
            split.setSplitTopHeight(height);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetSplitHeight(SplitHeightResetEvent event) {
        //尺寸重置
        if (split!=null){
            // Example: a baseline of 1000 gives a top height of 400.
            split.setSplitTopHeight((int) (splitTopHeight * 0.4f));
        }
    }

    @Override
    public void onSubmit() {
        // Forwards to whichever sub-exercise page the adapter reports as primary. requireNonNull
        // throws if the pager has no adapter, for example when initData returned early.
        PagerAdapter adapter = vpPager.getAdapter();
        Fragment primaryFragment =
                ((ExerciseSubjectMaterialPagerAdapter) Objects.requireNonNull(adapter)).getPrimaryFragment();
        if (primaryFragment instanceof ExerciseListener) {
            ((ExerciseListener) primaryFragment).onSubmit();
        }
    }

    @Override
    public void onFinish() {
        // Same delegation as onSubmit, for finishing.
        PagerAdapter adapter = vpPager.getAdapter();
        Fragment primaryFragment =
                ((ExerciseSubjectMaterialPagerAdapter) Objects.requireNonNull(adapter)).getPrimaryFragment();
        if (primaryFragment instanceof ExerciseListener) {
            ((ExerciseListener) primaryFragment).onFinish();
        }
    }

    @Override
    public void onPrevious() {

    }

    @Override
    public void onNext() {

    }

    @Override
    public void onReset() {

    }

    /**
     * Called on each visible page change. It casts the host without checking and resets the
     * activity's learn count-up view.
     */
    public void updateLearnCount() {
        PracticeActivity activity = (PracticeActivity) getActivity();
        activity.learnCountUpTextView.reset();
    }

    @Override
    public void onExerciseChanged(Exercise exercise) {
        // Does nothing unless the host is a PracticeActivity. Otherwise it makes the presenter's
        // current exercise this one and refreshes its collect icon.
        if (getActivity() instanceof PracticeActivity) {
            PracticeActivity activity = (PracticeActivity) getActivity();
            activity.presenter.setCurrentExercise(exercise);
            activity.presenter.updateCollectIcon();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on the root or on the material text post the type-zero exercise event. The
        // handler id and any other id do nothing.
        if (id != R.id.handler) {
            if (id == R.id.root) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            } else if (id == R.id.tv_material) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Page changes made while hidden were skipped by onPageSelected, so on becoming visible
        // the presenter is synced to the page now shown.
        if (isVisibleToUser && !ListUtils.isEmptyList(exercises) && vpPager != null) {
            onExerciseChanged(exercises.get(vpPager.getCurrentItem()));
        }
    }
}
