/*
 * Shows one reading material with its sub-questions, one sub-question per ViewPager page, inside a
 * PracticeActivity, which every cast here assumes is the host. initData reads the arguments,
 * registers on EventBus and fills the texts and attachments, so the views must already be bound
 * when it runs. initListener adds the page indicator, the click handlers and two layout listeners
 * that each run once. One records the splitter height. The other reports the shown sub-question to
 * the activity. The userVisible flag, set by setUserVisibleHint, gates reporting and advancing,
 * while the EventBus subscribers handle answer-sheet jumps, finished answers, font size and
 * splitter changes.
 */
package com.dalrotia.practice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import app.common.ThemeColorUtils;
import app.common.helper.utils.CollectionUtils;
import app.common.helper.utils.DimenUtil;
import app.common.helper.utils.PageUtil;
import event.FontSizeEvent;
import app.common.practice.adapter.ExercisePagerAdapter;
import app.common.practice.event.MaterialActionEvent;
import app.common.practice.event.NextPageEvent;
import app.common.practice.event.QuestionJumpEvent;
import app.common.practice.event.SplitHeightEvent;
import app.common.practice.event.SplitResetEvent;
import app.common.practice.utils.FontSizeUtils;
import app.common.practice.utils.HtmlTextUtils;
import app.common.practice.utils.PageNavigator;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单选试题fragment，用于PracticeActivity
 */

public class SubjectSingleMaterialFragent extends EBaseFragment implements View.OnClickListener {
    /**
     * onClick 的 AspectJ 连接点
     */
    public static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Builds the onClick join point once, when the class loads, so every click can hand the
        // same static part to the aspect.
        initJoinPoints();
    }

    /**
     * 试题
     */
    public MaterialExercise material;


    /**
     * 包含的单道试题
     */
    public ArrayList<Exercise> exercises = null;


    /**
     * 是否有显示在父 Activity中
     */
    public boolean userVisible;

    @BindView(R.id.split)
    public SplitView split;
    @BindView(R.id.title)
    public TextView title;// 标题
    @BindView(R.id.tv_material)
    public TextView tvMaterial;// 素材
    @BindView(R.id.vp_pager)
    public ViewPager vpPager;
    public String workId;

    /**
     * Describes the execution of public void onClick(View v) on this class and stores it in
     * onClickJoinPoint, which onClick reads.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("SubjectSingleMaterialFragent.java", SubjectSingleMaterialFragent.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dalrotia.practice.fragment.SubjectSingleMaterialFragent",
                        "android.view.View", "v", "", "void"), 182);
    }

    /**
     * The keys "material_exercise" and "work_id" must match the keys initData reads back, and the
     * material must be Serializable to go into the Bundle.
     */
    public static Fragment newInstance(MaterialExercise material, String workId) {
        Bundle arg = new Bundle();
        arg.putSerializable("material_exercise", material);
        arg.putString("work_id", workId);
        Fragment fragment = new SubjectSingleMaterialFragent();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_subject_single_material;
    }

    @Override
    public void initData() {
        // EventBus rejects registering the same subscriber twice, so a repeated initData call is
        // skipped here; onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        material = (MaterialExercise) getArguments().getSerializable("material_exercise");
        workId = getArguments().getString("work_id");
        exercises = material.exercises;
        // Registration has already happened, but without sub-questions no pager adapter is set,
        // and later code guards on exercises being null.
        if (exercises == null) {
            return;
        }
        title.setTextSize(FontSizeUtils.getFontSize());
        title.setTextColor(getResources().getColor(ThemeColorUtils.getTextColorRes()));

        // The material is rendered only when it has content, under a key derived from its pager
        // position (see getMaterialStemKey).
        if (!TextUtils.isEmpty(material.materialContent)) {
            HtmlTextUtils.setHtmlText(getActivity(), material.materialContent, tvMaterial, getMaterialStemKey());
        }
        tvMaterial.setTextSize(FontSizeUtils.getFontSize());
        // The pager does not save or restore its own state, so a recreated fragment does not get
        // its page back from saved state.
        vpPager.setSaveEnabled(false);
        vpPager.setAdapter(createPagerAdapter());
        ArrayList<AccessoriesFileBean> accFileList = material.fileBeans;
        // Attachments show only when there is at least one file and a non-empty workId; if either
        // is missing, the list is hidden.
        if (CollectionUtils.isEmpty(accFileList) || TextUtils.isEmpty(workId)) {
            llMaterialAccFile.setVisibility(View.GONE);
        } else {
            llMaterialAccFile.setVisibility(View.VISIBLE);
            llMaterialAccFile.setFiles(accFileList, getActivity());
        }
    }

    @Override
    public void initListener() {
        circleIndicator.selectedDrawable = getResources().getDrawable(R.drawable.shape_circle_point_select);
        circleIndicator.setViewPager(vpPager);
        // With zero or one sub-question there is nothing to page through, so the dots are hidden;
        // two or more show them.
        if (exercises != null && exercises.size() > 1) {
            circleIndicator.setVisibility(View.VISIBLE);
        } else {
            circleIndicator.setVisibility(View.GONE);
        }
        tvMaterial.setOnClickListener(this);
        root.setOnClickListener(this);
        // Records the splitter height once, after the first layout, and then removes itself; until
        // then splitHeight stays 0, which the split event handlers use as their base.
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
        // 布局完成后刷新一下答题卡对应题目状态
        if (vpPager != null && vpPager.getViewTreeObserver() != null) {
            // After the pager's first layout, a visible fragment reports its current sub-question
            // so the answer sheet matches; the listener then removes itself.
            vpPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (userVisible && exercises != null) {
                        openExercise(exercises.get(vpPager.getCurrentItem()));
                    }
                    if (vpPager != null && vpPager.getViewTreeObserver() != null) {
                        vpPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        // The handle button may be absent, so the custom handle drawable is set only when it
        // exists.
        ImageButton n = split.handleButton;
        if (n != null) {
            n.setImageResource(R.drawable.selector_material_analysis_option_card_handle);
        }
    }

    @Override
    public void onClick(View v) {
        // The join point is built before the switch, and the finally block makes the click aspect
        // run even if a handler throws; clicks on the handler id do nothing else.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            switch (v.getId()) {
                case R.id.tv_material:
                    PageNavigator.handleContentClick();
                    break;
                case R.id.handler:
                    break;
                case R.id.root:// 根布局
                    PageNavigator.handleContentClick();
                    break;
            }
        } finally {
            ViewOnClickAspect.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * @return 获得ViewPager适配器
     */
    public PagerAdapter createPagerAdapter() {
        // Pages are nested fragments, so the child fragment manager owns them; each page gets one
        // sub-question and the workId.
        return new ExercisePagerAdapter(getChildFragmentManager(), exercises, workId);
    }


    /**
     * 用来监听父 Fragment的可见性
     * 用 setUserVisibleHint(boolean isVisibleToUser)设置当前 fragment有没有在父 Activity中显示
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before the view exists, hence the vpPager null check; becoming
        // visible reports whichever sub-question the pager currently shows.
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (userVisible && exercises != null && vpPager != null) {
            openExercise(exercises.get(vpPager.getCurrentItem()));
        }
    }

    /**
     * 刷新累计做题及学习总时长
     */
    public void refreshCountUpViews() {
        ((PracticeActivity) getActivity()).countUpTextView.reset();
        ((PracticeActivity) getActivity()).learnCountUpTextView.reset();
    }

    /**
     * 通知 Activity 打开对应试题
     *
     * @param exercise 试题
     */
    public void openExercise(BaseExercise exercise) {
        ((PracticeActivity) getActivity()).openExercise(exercise);
    }

    /**
     * 用于监听 viewPager.onPageChangeListener的 onPageSelected方法
     * 监听用户滑动事件，更新答题卡显示
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // A fragment that is not visible ignores page changes, so only the visible fragment
            // updates the answer sheet.
            if (!userVisible) {
                return;
            }
            // 更新答题卡状态
            openExercise(exercises.get(position));
            // Each page change restarts both count-up timers on the activity.
            refreshCountUpViews();
            PageUtil.onPageChanged(getActivity());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * 监听答题卡的题目跳转事件
     *
     * @param jumpEvent 跳转事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestionSelected(QuestionJumpEvent jumpEvent) {
        jumpToQuestion(jumpEvent);
    }

    /**
     * 根据 QuestionJumpEvent打开相应题目
     * 用于点击答题卡题目序列号时处理页面跳转事件
     *
     * @param jumpEvent 跳转事件
     */
    public void jumpToQuestion(QuestionJumpEvent jumpEvent) {
        // The event index points into the activity's full list, and only a material entry with
        // children is considered. Pages are numbered from the material's first question number.
        // Example: children numbered 5, 6 and 7 with a jump to "7" give page 7 - 5 = 2, reached
        // without animation. A question number that is not an integer makes parseInt throw.
        int currentQuestionIndex = jumpEvent.getIndex();
        Object target = ((PracticeActivity) getActivity()).exerciseHolder.exerciseList.get(currentQuestionIndex);
        if (!(target instanceof MaterialExercise) || exercises == null || exercises.isEmpty()) {
            return;
        }
        int materialQuestionInitSn = ((MaterialExercise) target).exercises.get(0).question_number;
        int ownQuestionInitSn = exercises.get(0).question_number;
        // Only the fragment holding the target material moves its pager.
        if (materialQuestionInitSn != ownQuestionInitSn) {
            return;
        }
        vpPager.setCurrentItem(Integer.parseInt(jumpEvent.getQuestionNumber()) - materialQuestionInitSn, false);
    }

    /**
     * 监听本fragment中的题目操作完成事件，如答案选择等
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialAction(MaterialActionEvent event) {
        // Every material fragment receives this event, so only the visible one acts, and only for
        // events whose source is exactly "material".
        if (!this.userVisible) {
            return;
        }
        String from = event.getFrom();
        if (TextUtils.isEmpty(from) || !"material".equals(from)) {
            return;
        }
        int currentItem = vpPager.getCurrentItem();
        // Example with three sub-questions: on page 2 a NextPageEvent of type 1 is posted for the
        // outer level, while on page 0 or 1 the pager scrolls one page forward.
        if (currentItem == exercises.size() - 1) {
            // 当前为fragment最后一道题
            // 发送下一页的消息
            NextPageEvent nextPageEvent = new NextPageEvent();
            nextPageEvent.type = 1;
            EventBus.getDefault().post(nextPageEvent);
            return;
        }
        // 滚动到下一题
        vpPager.setCurrentItem(currentItem + 1, true);
    }

    /**
     * 监听到字体大小改变的事件之后，更新一下字体大小
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextSizeChanged(FontSizeEvent fontSizeEvent) {
        // Reapplies the current font size to the title and material text; the sub-question pages
        // are not touched here.
        title.setTextSize(FontSizeUtils.getFontSize());
        tvMaterial.setTextSize(FontSizeUtils.getFontSize());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplitHeightChanged(SplitHeightEvent heightEvent) {
        if (split != null) {
            // The event height is in dp and is converted to px; the handle height and a 10 px
            // margin are subtracted. Example: splitHeight 1000, offset 50, 100 dp at density 2
            // giving 200, handle 30: 50 + 200 - 30 - 10 = 210, so the top part becomes 790.
            int target = DimenUtil.dp2px((float) heightEvent.height);
            int height = heightEvent.offset + target - split.getHandleHeight() - 10;
            split.setSplitTopHeight(splitHeight - height);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplitReset(SplitResetEvent event) {
        if (split != null) {
            // Resets the top part to 40% of the recorded height, for example 1000 gives 400;
            // before the first layout this is 0.
            split.setSplitTopHeight((int) (splitHeight * 0.4f));
        }
    }

    /**
     * 获取存储素材的key
     */
    private String getMaterialStemKey() {
        // The key varies with the material's pager position; without a material a fixed fallback
        // key is used.
        if (material != null) {
            return "materialExerciseStem" + material.positionInViewPager;
        }
        return "materialExerciseStemnull";
    }

    /**
     * Height of the splitter after its first layout, written once by the listener in initListener.
     */
    public int splitHeight;
    @BindView(R.id.circle_indicator)
    public CircleIndicator circleIndicator;
    @BindView(R.id.ll_material_acc_file)
    public AccessoriesFileLayout llMaterialAccFile;
    @BindView(R.id.root)
    public RelativeLayout root;


}
