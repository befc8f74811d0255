/*
 * Shows one shared reading material above a ViewPager of the sub-questions that belong to it, with
 * a SplitView between the two areas. newInstance puts a serialized MaterialExercise and a work id
 * into the arguments. initData reads them back, fills the title, the rich-text stem, the
 * attachments and the video entry, then installs a SubjectMaterialPagerAdapter over the same
 * exercises list that the page listeners index into. EventBus events page forward, jump to a
 * question number, resize the split for the keyboard and reset it. While visibleToUser is true,
 * the exercise on the shown page is pushed to the PracticeActivity presenter so that the host
 * tracks the current question.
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

import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.SubjectMaterialPagerAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialContentBean;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.event.DoExerciseEvent;
import com.dalrotia.practice.event.MaterialAnalysisVpScrollEvent;
import com.dalrotia.practice.event.MaterialEvent;
import com.dalrotia.practice.event.SplitBottomFollowEditAreaEvent;
import com.dalrotia.practice.event.SplitHeightResetEvent;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

import app.util.ListUtils;
import app.util.KeyboardUtil;
import app.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

import app.core.VideoPlayHelper;
import app.core.UserSession;

public class SubjectSingleMaterialFragment extends EBaseFragment implements View.OnClickListener {


    /**
     * Bundle key under which newInstance stores the MaterialExercise; initData reads it back with
     * the same key.
     */
    private static final String SHENLUN_EXERCISE = "shenlun_exercise";
    @BindView(4220)
    public RelativeLayout rlExerciseVideo;
    private static final String WORK_ID = "work_id";

    @BindView(4470)
    public TextView title;
    @BindView(4705)
    public TextView tvMaterial;
    @BindView(4956)
    public ViewPager vpPager;
    @BindView(3855)
    public AccessoriesFileLayout llAccFile;
    @BindView(4365)
    public SplitView split;
    @BindView(4273)
    public RelativeLayout root;
    public MaterialExercise materialExercise;
    /**
     * Sub-questions of materialExercise. A page position in vpPager is used directly as an index
     * into this list, because the adapter is built from it.
     */
    public ArrayList<Exercise> exercises = null;
    /**
     * Height of split from its first global layout. It is the base for the keyboard and reset
     * sizing below and is not updated on later layouts.
     */
    public int splitHeight;
    public String workId;
    /**
     * First entry of the material's video list, or null when there is none; rlExerciseVideo is
     * only made visible when it is non-empty.
     */
    public String materialVideoUrl;
    /**
     * Mirrors setUserVisibleHint. The EventBus handlers return early while it is false, so only
     * the fragment the user sees reacts to events posted to every subscriber.
     */
    public boolean visibleToUser;

    /**
     * The MaterialExercise must be Serializable because putSerializable requires it.
     */
    public static Fragment newInstance(MaterialExercise materialExercise, String workId) {
        Bundle args = new Bundle();
        args.putSerializable(SHENLUN_EXERCISE, materialExercise);
        args.putString(WORK_ID, workId);
        Fragment fragment = new SubjectSingleMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListener() {

        tvMaterial.setOnClickListener(this);
        root.setOnClickListener(this);
        // One-shot listener that records the split's height and then removes itself. If split is
        // already null when layout fires, the listener stays attached and splitHeight stays 0.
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
            // One-shot listener that selects the first shown question after the pager's first
            // layout, with no need to wait for a page change. It removes itself even when the
            // fragment is not visible at that moment.
            vpPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (visibleToUser && !ListUtils.isEmptyList(exercises)) {
                        selectExercise(exercises.get(vpPager.getCurrentItem()));
                    }
                    if (vpPager != null && vpPager.getViewTreeObserver() != null) {
                        vpPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
        // rlExerciseVideo is only shown when initData found a non-empty URL, so a click always has
        // a URL to play.
        rlExerciseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayHelper.playAnalysisUrl(materialVideoUrl);
            }
        });
    }

    /**
     * Sets the presenter's current exercise and refreshes its collect icon. It does nothing when
     * the host is not a PracticeActivity.
     */
    public void selectExercise(Exercise currentExercise) {
        if (getActivity() instanceof PracticeActivity) {
            PracticeActivity activity = (PracticeActivity) getActivity();
            activity.presenter.setCurrentExercise(currentExercise);
            activity.presenter.updateCollectIcon();
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Pages that change while this fragment is hidden do not touch the shared presenter or
            // the learn counter.
            if (!visibleToUser) {
                return;
            }
            selectExercise(exercises.get(position));
            updateLearnCount();
            KeyboardUtil.hideKeyboard(getActivity());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Uses the child fragment manager, so the page fragments are nested inside this fragment.
     */
    public PagerAdapter createPagerAdapter() {
        return new SubjectMaterialPagerAdapter(getChildFragmentManager(), exercises, workId);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The SplitView handle is ignored; a tap on the root or on the material text posts the
        // type-zero exercise event.
        if (id != R.id.handler) {
            if (id == R.id.root || id == R.id.tv_material) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        }
    }

    @Override
    public void initView() {
        // handleButton can be null, so the custom slide icon is only set when it exists.
        if (split.handleButton != null) {
            split.handleButton.setImageResource(R.mipmap.exercise_btn_slide);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextSizeEvent(FontSizeEvent event) {
        title.setTextSize(FontSizeUtils.getFontSize());
        tvMaterial.setTextSize(FontSizeUtils.getFontSize());
    }

    /**
     * Key that identifies this stem to RichTextImageUtils for each pager position; for example,
     * position 3 gives "materialExerciseStem3".
     */
    public final String getMaterialStemKey() {
        if (materialExercise != null) {
            return "materialExerciseStem" + materialExercise.positionInViewPager;
        }
        return "materialExerciseStemnull";
    }


    @Override
    public void initData() {
        // The guard avoids a duplicate-registration error if initData runs again for the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        materialExercise = (MaterialExercise) getArguments().getSerializable(SHENLUN_EXERCISE);
        workId = getArguments().getString(WORK_ID);
        exercises = materialExercise.getExercises();
        List<AccessoriesFileBean> material_file = null;
        List<String> material_video = null;
        // With no sub-questions, the method returns before any view is filled and before the pager
        // gets an adapter. exercises has already been assigned, and it is empty.
        if (materialExercise.getExercises().isEmpty()) {
            return;
        }
        title.setTextSize(FontSizeUtils.getFontSize());

        // The block name comes from the first sub-question. When it is empty, the title text is
        // left unchanged and only the skin's main colour is applied.
        String blockName = materialExercise.getExercises().get(0).block_name;
        if (blockName == null || blockName.isEmpty()) {
            title.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        } else {
            title.setText(blockName);
            title.setTextColor(getResources().getColor(R.color.exercise_666666));
        }
        // With no inline content, the first multi-material entry is used. A null entry returns
        // before the attachments, the video and the pager adapter are set up.
        if (TextUtils.isEmpty(materialExercise.materialContent)) {
            MaterialContentBean materialContentBean = materialExercise.getMultiMaterialContent().get(0);
            if (materialContentBean == null) {
                return;
            }
            RichTextImageUtils.loadImageWithPreview(getActivity(), materialContentBean.getContent(), tvMaterial, getMaterialStemKey());
            material_file = materialContentBean.getMaterial_file();
            material_video = materialContentBean.getMaterial_video();
        } else {
            RichTextImageUtils.loadImageWithPreview(getActivity(), materialExercise.materialContent, tvMaterial, getMaterialStemKey());
            material_file = materialExercise.materialFile;
            material_video = materialExercise.materialVideo;
        }
        // Attachments are shown only when the list is non-empty and a work id was passed.
        if (ListUtils.isEmptyList(material_file) || TextUtils.isEmpty(workId)) {
            llAccFile.setVisibility(View.GONE);
        } else {
            llAccFile.setVisibility(View.VISIBLE);
            llAccFile.setFiles(material_file, getActivity());
        }
        // Only the first video URL is used. An empty first entry hides the video entry, just as an
        // empty list does.
        if (!ListUtils.isEmptyList(material_video)) {
            this.materialVideoUrl = material_video.get(0);
            if (!TextUtils.isEmpty(materialVideoUrl)) {
                rlExerciseVideo.setVisibility(View.VISIBLE);
            } else {
                rlExerciseVideo.setVisibility(View.GONE);
            }
        } else {
            rlExerciseVideo.setVisibility(View.GONE);
        }

        tvMaterial.setTextSize(FontSizeUtils.getFontSize());
        // Disables the pager's own saved state, so a recreated fragment starts from the freshly
        // set adapter and does not restore an old page position.
        vpPager.setSaveEnabled(false);
        vpPager.setAdapter(createPagerAdapter());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialEvent(MaterialEvent materialEvent) {
        if (!visibleToUser) {
            return;
        }
        String exerciseType = materialEvent.getExerciseType();
        if (!TextUtils.isEmpty(exerciseType)) {
            // Only the "material" exercise type is handled here; any other type is ignored.
            if ("material".equals(exerciseType)) {
                int currentItem = vpPager.getCurrentItem();
                //已是本材料最后一个子问题时，发出 DoExerciseEvent 交由外层处理
                if (currentItem == exercises.size() - 1) {
                    DoExerciseEvent doExerciseEvent = new DoExerciseEvent();
                    doExerciseEvent.type = 1;
                    EventBus.getDefault().post(doExerciseEvent);
                } else {
                    vpPager.setCurrentItem(currentItem + 1, true);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialAnalysisVpScroll(MaterialAnalysisVpScrollEvent materialEvent) {
        if (!visibleToUser) {
            return;
        }
        scrollToQuestion(materialEvent);

    }

    /**
     * Turns a target question number into a zero-based page. It reads the MaterialExercise at the
     * event's position in the presenter's list and subtracts the question_number of that
     * exercise's first sub-question. For example, a first number of 5 and a target of "7" give
     * page 2, reached without animation. The host must be a PracticeActivity, that entry must be a
     * MaterialExercise, and the target must parse as an integer.
     */
    public void scrollToQuestion(MaterialAnalysisVpScrollEvent materialEvent) {

        int question_number = ((MaterialExercise) (((PracticeActivity) getActivity()).presenter.exercises.get(materialEvent.getPositionInViewPager()))).getExercises().get(0).question_number;
        vpPager.setCurrentItem(Integer.parseInt(materialEvent.getTargetQuestionNumber()) - question_number, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyboardHeightEvent(SplitBottomFollowEditAreaEvent event) {
        if (split != null) {
            // The offset is the keyboard height plus the edit area (dp converted to px), minus the
            // handle height and 35 px. For example, splitHeight 1200, keyboard 800, a 100 dp edit
            // area at density 2 (200 px) and a handle of 40 give an offset of 925 and a top height
            // of 275.
            int setTopHeight = event.keyboardHeight + ScreenUtil.dpToPx(event.editAreaHeightWhenNotFullScreen)
                    - split.getHandleHeight() - 35;
            split.setSplitTopHeight(splitHeight - setTopHeight);
        }

    }


    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_subject_single_material;
    }

    /**
     * Called on every visible page change. It assumes the host is a PracticeActivity.
     */
    public void updateLearnCount() {
        ((PracticeActivity) getActivity()).learnCountUpTextView.reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplitHeightReset(SplitHeightResetEvent ev) {
        if (split != null) {
            // Resets the top part to 40% of the measured height; for example, 1200 gives 480.
            split.setSplitTopHeight((int) (splitHeight * 0.4f));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is stored first so the handlers see it. The vpPager and exercises checks cover
        // hints that arrive before initData or after the views are unbound.
        visibleToUser = isVisibleToUser;
        if (visibleToUser) {
            if (exercises != null && !exercises.isEmpty() && vpPager != null) {
                selectExercise(exercises.get(vpPager.getCurrentItem()));
            }
        }
    }
}
