/*
 * Shows one material-based question group. The shared material text, optional attachment files and
 * a video entry sit above a SplitView, and a ViewPager pages through the group's questions. The
 * group arrives serialized in the arguments from newInstance and is unpacked in initData, and
 * initListener relies on the questions list that initData fills. Page selections and visibility
 * changes report the current question to the hosting PracticeActivity. EventBus subscriptions,
 * registered in initData and removed in onDestroy, handle question jumps, the "material" action,
 * font size changes and split moves.
 */
package com.dalrotia.practice.fragment;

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
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialContentBean;
import com.dalrotia.practice.bean.shenlun.ShenlunResult;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;

import app.base.ThemeUtils;
import app.base.VideoLauncher;
import app.base.helper.util.AnalysisTipUtil;
import app.base.helper.util.CollectionUtils;
import app.base.helper.util.DimenUtil;
import event.FontSizeEvent;
import app.base.practice.adapter.ExercisePagerAdapter;
import app.base.practice.event.MaterialActionEvent;
import app.base.practice.event.NextPageEvent;
import app.base.practice.event.QuestionJumpEvent;
import app.base.practice.event.SplitHeightEvent;
import app.base.practice.event.SplitResetEvent;
import app.base.practice.util.FontSizeUtils;
import app.base.practice.util.HtmlTextUtils;
import app.base.practice.util.PageNavigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaperSubjectSingleMaterialFragent extends EBaseFragment implements View.OnClickListener {

    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.tv_material)
    public TextView tvMaterial;
    @BindView(R2.id.vp_pager)
    public ViewPager vpPager;
    @BindView(R2.id.split)
    public SplitView split;
    @BindView(R2.id.root)
    public RelativeLayout root;

    @BindView(R2.id.circle_indicator)
    public CircleIndicator circleIndicator;
    /**
     * Stays null until initData runs, and stays null if the group has no question list, which is
     * why the listeners and visibility code check it.
     */
    public ArrayList<Exercise> questions = null;
    @BindView(R2.id.rl_exercise_video)
    public RelativeLayout rlExerciseVideo;

    /**
     * Mirrors the last setUserVisibleHint value; page selections and MaterialActionEvents are
     * ignored while it is false, so only the visible group updates the activity.
     */
    public boolean userVisible;
    /**
     * Measured once after the split view's first layout and used as the base for onSplitMoved and
     * onSplitDefault; it is 0 until then.
     */
    public int splitHeight;
    public String materialVideoUrl;
    public String workId;
    public ShenlunResult shenlunResult;

    @BindView(R2.id.ll_material_acc_file)
    public AccessoriesFileLayout llAccFile;

    /**
     * Packs the group and the work id under the keys that initData reads back, so the fragment
     * must be created here for initData to find them.
     */
    public static Fragment newInstance(ShenlunResult materialExerciseResult ,String work_id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("shenlun_exercise", materialExerciseResult);
        bundle.putString("work_id",work_id);
        Fragment fragment = new PaperSubjectSingleMaterialFragent();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override public int getLayout() {
        return R.layout.exercise_fragment_subject_single_material;
    }


    /**
     * Gives each group's material HTML its own tag from its outer pager position, e.g. position 3
     * yields "materialExerciseStem3"; a fixed tag is used when no group is loaded.
     */
    private String getStemTag() {
        if (this.shenlunResult != null) {
            return "materialExerciseStem" +
                    this.shenlunResult.positionInViewPager;
        }
        return "materialExerciseStemnull";
    }


    @Override public void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        shenlunResult = (ShenlunResult) getArguments().getSerializable("shenlun_exercise");
        workId = getArguments().getString("work_id");
        // Only the first material entry is displayed, so the group's material list must hold at
        // least one entry or get(0) throws.
        MaterialContentBean materialContentBean = shenlunResult.getMaterial().get(0);
        questions = shenlunResult.getQuestion();
        // Returning here leaves the pager without an adapter and the text unstyled; later code
        // treats a null list as "no questions".
        if (questions == null) return;
        title.setTextSize(FontSizeUtils.getTextSize());
        title.setTextColor(getResources().getColor(ThemeUtils.getTitleTextColor()));

        // Material HTML is rendered only when the content is non-empty; otherwise tvMaterial keeps
        // whatever text the layout gives it.
        if (!TextUtils.isEmpty(materialContentBean.getContent())) {

            HtmlTextUtils.setHtml(getActivity(),
                    materialContentBean.getContent(),
                    tvMaterial,
                    this.getStemTag());
        }
        List<AccessoriesFileBean> accessories = materialContentBean.getMaterial_file();
        // Attachments need both files and a non-empty work id; with no work id they stay hidden
        // even when files exist.
        if (CollectionUtils.isEmpty(accessories) || TextUtils.isEmpty(workId)) {
            llAccFile.setVisibility(View.GONE);
        } else {
            llAccFile.setVisibility(View.VISIBLE);
            llAccFile.setFiles(accessories, getActivity());
        }

        List<String> material_videos = materialContentBean.getMaterial_video();
        if (CollectionUtils.isEmpty(material_videos)) {
            rlExerciseVideo.setVisibility(View.GONE);

        } else {
            // Only the first video URL is used; if it is blank the video entry is hidden even when
            // later entries exist.
            materialVideoUrl = material_videos.get(0);
            if (!TextUtils.isEmpty(materialVideoUrl)) {
                rlExerciseVideo.setVisibility(View.VISIBLE);
            } else {
                rlExerciseVideo.setVisibility(View.GONE);
            }
        }

        tvMaterial.setTextSize(FontSizeUtils.getTextSize());

        // Turning off state saving stops the pager from restoring its own saved position; a fresh
        // adapter is set on every initData.
        vpPager.setSaveEnabled(false);
        vpPager.setAdapter(createPagerAdapter());
    }

    @Override public void initListener() {
        circleIndicator.selectedDrawable = getResources().getDrawable(R.drawable.shape_circle_point_select);
        circleIndicator.setViewPager(vpPager);
        // With zero or one question the dot indicator is hidden.
        if (questions != null && questions.size() > 1) {
            circleIndicator.setVisibility(View.VISIBLE);
        } else {
            circleIndicator.setVisibility(View.GONE);
        }
        tvMaterial.setOnClickListener(this);
        root.setOnClickListener(this);
        // A one-shot listener records the split's height after its first layout and then removes
        // itself, so later split resizes cannot overwrite this baseline.
        split.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override public void onGlobalLayout() {
                        if (split != null) {
                            splitHeight = split.getHeight();
                            split.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
        vpPager.addOnPageChangeListener(pageChangeListener);
        if (vpPager != null && vpPager.getViewTreeObserver() != null) {
            // After the pager's first layout, a group that is already visible reports its current
            // question to the activity; the listener removes itself after one run.
            vpPager.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override public void onGlobalLayout() {
                            if (userVisible && questions != null) {
                                openExercise(questions.get(vpPager.getCurrentItem()));
                            }
                            if (vpPager != null && vpPager.getViewTreeObserver() != null) {
                                vpPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
        }

        // Plays the URL stored in initData; the entry is only visible when that URL is non-empty.
        rlExerciseVideo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {


                VideoLauncher.play(materialVideoUrl);

            }
        });
    }

    @Override public void initView() {
        if (split.handleButton != null) {
            split.handleButton.setImageResource(R.drawable.selector_material_analysis_option_card_handle);
        }

    }

    /**
     * Taps on the root or the material text are forwarded to PageNavigator as blank-area clicks;
     * the handler branch does nothing.
     */
    @Override public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.root || i == R.id.tv_material) {
            PageNavigator.onBlankAreaClick();
        } else if (i == R.id.handler) {
        }
    }


    /**
     * Undoes the registration made in initData.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The child fragment manager makes the question pages nested fragments of this one; the work
     * id is passed to each page.
     */
    public PagerAdapter createPagerAdapter() {
        return new ExercisePagerAdapter(getChildFragmentManager(), questions, workId);
    }

    public ViewPager.OnPageChangeListener pageChangeListener =
            new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // When visible, makes the new question current in the activity, stops both of its
                // count-up timers and dismisses any analysis tip.
                @Override
                public void onPageSelected(int position) {
                    if (!userVisible) { return; }
                    openExercise(questions.get(position));
                    stopCountUpViews();
                    AnalysisTipUtil.dismiss(getActivity());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };

    /**
     * May be called before the views exist; then vpPager is null, and the pager's one-shot layout
     * listener reports the question instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        if (userVisible) {
            if (this.questions != null && vpPager != null) {
                openExercise(questions.get(vpPager.getCurrentItem()));
            }
        }
    }

    /**
     * Assumes the host is a PracticeActivity; any other host makes the cast throw.
     */
    public void stopCountUpViews() {
        ((PracticeActivity) getActivity()).countUpTextView.stop();
        ((PracticeActivity) getActivity()).learnCountUpTextView.stop();
    }

    public void openExercise(BaseExercise exercise) {
        ((PracticeActivity) getActivity()).setCurrentExercise(exercise);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpEvent(QuestionJumpEvent event) {
        jumpToQuestion(event);
    }

    /**
     * Finds the target group in the activity's outer adapter and converts the question number to
     * an index inside it. For example, if the first question is numbered 5, question "7" gives
     * item 2. The number must parse as an integer. Every registered instance runs this with the
     * event's group, not its own.
     */
    public void jumpToQuestion(QuestionJumpEvent event) {
        PracticeActivity practiceActivity = ((PracticeActivity) getActivity());
        ShenlunResult materialResult =
                (ShenlunResult) practiceActivity.pagerAdapter.exercises.get(event.getPageIndex());
        Exercise firstExercise = materialResult.getQuestion().get(0);
        int firstExerciseNumber = firstExercise.question_number;
        vpPager.setCurrentItem(Integer.parseInt(event.getQuestionNumber()) - firstExerciseNumber, false);
    }

    /**
     * For "material", moves to the next question, or on the last one posts a NextPageEvent of type
     * 1. With 3 questions, item 0 moves to 1 and item 2 posts the event. "next" and "up" do
     * nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNextEvent(MaterialActionEvent event) {
        if (!userVisible) { return; }
        String des = event.getAction();
        if (TextUtils.isEmpty(des)) { return; }
        switch (des) {
            case "next":
                break;
            case "material":
                int currentItem = vpPager.getCurrentItem();
                if (currentItem == questions.size() - 1) {
                    NextPageEvent nextPageEvent = new NextPageEvent();
                    nextPageEvent.type = 1;
                    EventBus.getDefault().post(nextPageEvent);
                } else {
                    vpPager.setCurrentItem(currentItem + 1, true);
                }
                break;
            case "up":
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextSizeChanged(FontSizeEvent event) {
        title.setTextSize(FontSizeUtils.getTextSize());
        tvMaterial.setTextSize(FontSizeUtils.getTextSize());
    }

    /**
     * Computes dh = dp2px(heightDp) + heightPx − handle height − 10, and sets the top height to
     * splitHeight − dh. For example, with splitHeight 1000, 200 px from dp, heightPx 50 and handle
     * 30: dh = 210, top = 790.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplitMoved(SplitHeightEvent splitHeightEvent) {
        if (split != null) {
            float h = (float) splitHeightEvent.heightDp;
            int dh = DimenUtil.dp2px(h) + splitHeightEvent.heightPx - split.getHandleHeight() - 10;
            split.setSplitTopHeight(splitHeight - dh);
        }

    }

    /**
     * Resets the top part to 40% of the measured height, truncated to an int, e.g. 1000 gives 400.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplitDefault(SplitResetEvent splitResetEvent) {
        if (split != null) {
            int h = (int) (splitHeight * 0.4f);
            split.setSplitTopHeight(h);
        }

    }
}
