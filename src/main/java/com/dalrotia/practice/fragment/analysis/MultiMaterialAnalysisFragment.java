/*
 * Shows the analysis of a multi-material question: a pager of materials on top, and below it the
 * question title, the stem, an optional stem video and a list built by
 * MultipleMaterialsQuestionAdapter. initView runs loadArguments, which reads the Bundle written by
 * newInstance, and then bindData, which builds the views from the question. Two tabs track the
 * list: tapping a tab scrolls to its section, and scrolling the list switches the highlighted tab.
 * The fragment registers on EventBus in initListener and unregisters in onDestroy. In between it
 * reacts to note edits, font size changes and purchase refreshes.
 */
package com.dalrotia.practice.fragment.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.shenlun.MultipleMaterialsQuestionAdapter;
import com.dalrotia.practice.adapter.shenlun.TopPagerAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.event.BuyCorrectAfterRefreshMockAnalysisEvent;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import app.core.UserSession;
import app.core.VideoPlayHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

/**
 * 多材料题
 */
public class MultiMaterialAnalysisFragment extends EBaseFragment {

    @BindView(R2.id.split_view)
    public SplitView splitView;
    @BindView(R2.id.top_indicator)
    public DalrotiaMagicIndicator topIndicator;
    @BindView(R2.id.top_viewpager)
    public ViewPagerFixed topViewPager;
    @BindView(R2.id.error_view)
    public EViewErrorView errorView;
    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.content)
    public TextView content;
    @BindView(R2.id.rl_exercise_video_2)
    public RelativeLayout rlStemVideo;
    @BindView(R2.id.devide_line)
    public TextView devideLine;
    @BindView(R2.id.elevator_ll)
    public LinearLayout elevatorLl;
    @BindView(R2.id.zuo_da_fen_xi)
    public TextView zuoDaFenXi;
    @BindView(R2.id.da_an_jie_xi)
    public TextView daAnJieXi;

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Paper origin code read from the arguments; isMockExam compares it with
     * PaperOrigin.MOCK_EXAM.
     */
    public int origin;
    public EMyPaperNoLevelListDataDetail subjective;
    public String workId;
    public String mockUnitId;
    public boolean isManualCorrect;//是否是人工批阅状态
    public String manualCorrectPaySpuId;//人工批阅的spuID

    /**
     * Both are created in bindData only when the question has at least one material, and otherwise
     * stay null; the activate*Tab methods check layoutManager and the event handlers check adapter
     * before use.
     */
    public LinearLayoutManager layoutManager;
    public MultipleMaterialsQuestionAdapter adapter;
    /**
     * Set in onDestroyView. EventBus is unregistered only in onDestroy, so events can still arrive
     * after the views are gone, and onBuyCorrectRefreshed uses this flag to skip them.
     */
    public boolean viewDestroyed = false;

    /**
     * Each value is stored under the key that loadArguments reads back.
     */
    public static Fragment newInstance(EMyPaperNoLevelListDataDetail subject, int position, int origin, boolean isManualCorrect,String manualCorrectPaySpuId, String workId, String mockUnitId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("subjective", subject);
        bundle.putInt("position", position);
        bundle.putInt("origin", origin);
        bundle.putString("manual_correct_pay_spu_id", manualCorrectPaySpuId);
        bundle.putBoolean("is_manual_correct", isManualCorrect);
        bundle.putString("work_id", workId);
        bundle.putString("mock_unit_id", mockUnitId);
        Fragment fragment = new MultiMaterialAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_multi_material_analysis;
    }

    @Override
    public void initListener() {
        // The isRegistered check keeps a repeated initListener call from registering twice, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Keeps the tabs in step with manual scrolling through scrollListener.
        recyclerView.addOnScrollListener(scrollListener);

        // Taps pass true so the list also jumps to the tapped section; scrollListener passes false
        // because it only follows the list's current position.
        daAnJieXi.setOnClickListener(v -> activateAnswerTab(true));
        zuoDaFenXi.setOnClickListener(v -> activateSubjectiveTab(true));
    }

    @Override
    public void initView() {
        // Arguments must be loaded first, because bindData reads subjective, origin, workId and
        // the correction fields.
        loadArguments();
        bindData();
    }

    @Override
    public void initData() {

    }

    public boolean isMockExam() {
        return origin == PaperOrigin.MOCK_EXAM.getValue();
    }

    /**
     * isManualCorrect defaults to false when its key is absent; for a missing key the other
     * getters give null, or 0 for origin.
     */
    public final void loadArguments() {
        workId = getArguments().getString("work_id");
        mockUnitId = getArguments().getString("mock_unit_id");
        subjective = (EMyPaperNoLevelListDataDetail) getArguments().getSerializable("subjective");
        manualCorrectPaySpuId = getArguments().getString("manual_correct_pay_spu_id");
        origin = getArguments().getInt("origin");
        isManualCorrect = getArguments().getBoolean("is_manual_correct", false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, so the call does nothing when initListener never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditNoteEvent(AnalysisEditNoteEvent event) {
        // Acts only while the fragment is visible and the list exists. The holder at adapter
        // position 2, the answer section, is null when that row is not laid out, and it is passed
        // to the adapter as it is.
        if (isVisible() && adapter != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(2);
            adapter.onNoteEdited(viewHolder, event);
        }
    }

    /**
     * Highlights the answer tab with dark text and the blue underline, gives the other tab lighter
     * text and no drawable, then optionally scrolls so list item 2 is at the top.
     */
    public final void activateAnswerTab(boolean scrollList) {
        zuoDaFenXi.setActivated(false);
        daAnJieXi.setActivated(true);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        // layoutManager is null when bindData returned early for a question with no materials.
        if (scrollList && layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(2, 0);
        }
    }

    /**
     * Maps the first visible list item to a tab: items 0 and 1 belong to the subjective tab and
     * item 2 to the answer tab. Higher positions, or -1 when nothing is visible, leave the tabs
     * unchanged. Each case switches only if its tab is not already active, so repeated scroll
     * callbacks do not redo the styling.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            int position = layoutManager.findFirstVisibleItemPosition();
            switch (position) {
                case 0:
                case 1:
                    if (!zuoDaFenXi.isActivated()) {
                        activateSubjectiveTab(false);
                    }
                    break;
                case 2:
                    if (!daAnJieXi.isActivated()) {
                        activateAnswerTab(false);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextSizeEvent(FontSizeEvent fontSizeEvent) {
        // The text views are resized only while the view exists; the adapter is refreshed either
        // way, and notifyDataSetChanged rebinds every row of the list.
        if (getView() != null) {
            title.setTextSize(FontSizeUtils.getFontSize());
            content.setTextSize(FontSizeUtils.getFontSize());
            zuoDaFenXi.setTextSize(FontSizeUtils.getFontSize());
            daAnJieXi.setTextSize(FontSizeUtils.getFontSize());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyCorrectRefreshed(BuyCorrectAfterRefreshMockAnalysisEvent refreshSubjectiveAnalysisEvent) {
        // Copies the sold count and buy status from the event into the question object and then
        // rebinds the list; the adapter was built with this same subjective object.
        if (adapter != null && !viewDestroyed) {
            subjective.setSold_num(refreshSubjectiveAnalysisEvent.getSold_num());
            subjective.setManualBuyStatus(refreshSubjectiveAnalysisEvent.getEnabled_type());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Mirror of activateAnswerTab for the subjective tab; here the optional scroll goes to item 0.
     */
    public final void activateSubjectiveTab(boolean scrollList) {
        zuoDaFenXi.setActivated(true);
        daAnJieXi.setActivated(false);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (scrollList && layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    public final void bindData() {
        // The answer tab is labelled as a correction result when pigai_status is "1" and
        // intell_pigai is non-empty, and as a reference answer otherwise. For example, status "1"
        // with an empty intell_pigai still gives the reference-answer label.
        String pigai_status = subjective.getPigai_status();
        String intell_pigai = subjective.getIntell_pigai(); //智能批阅
        if(TextUtils.equals("1", pigai_status) && !TextUtils.isEmpty(intell_pigai)){
            daAnJieXi.setText("批改结果");
        } else {
            daAnJieXi.setText("参考答案");
        }

        // With no materials the method stops here. adapter and layoutManager stay null, the split
        // view keeps its layout visibility, and the title, stem and list are left unfilled.
        if (subjective.getMaterial_multi_contents().isEmpty()) {
            return;
        }
        topIndicator.indicatorColor = getResources().getColor(UserSession.getSkinMainColor());
        // The raw cast requires getMaterial_multi_contents to return an ArrayList instance; any
        // other List type throws ClassCastException.
        TopPagerAdapter topPagerAdapter = new TopPagerAdapter(getChildFragmentManager(), (ArrayList) subjective.getMaterial_multi_contents(), workId);
        topViewPager.setAdapter(topPagerAdapter);

        topIndicator.bindViewPager(topViewPager);
        splitView.handleButton.setImageResource(R.mipmap.exercise_btn_slide);
        splitView.setVisibility(View.VISIBLE);

        // Created before the stem is loaded because loadImageWithPreview below takes the adapter's
        // question number.
        adapter = new MultipleMaterialsQuestionAdapter(subjective, origin,  getActivity(), isManualCorrect, manualCorrectPaySpuId, workId);

        // A native question number of 0 shows the bare title; any other number goes through the
        // string resource, which combines the number (say 3) with the title.
        if (subjective.getNative_question_number() == 0) {
            title.setText(subjective.getTitle());
        } else {
            title.setText(getString(R.string.exercise_shenlun_practice_title, subjective.getNative_question_number(), subjective.getTitle()));
        }
        title.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        title.setTextSize(FontSizeUtils.getFontSize());

        RichTextImageUtils.loadImageWithPreview(getContext(), subjective.getStem(), content, adapter.getQuestionNumber());
        content.setTextSize(FontSizeUtils.getFontSize());

        List<AccessoriesFileBean> stemVideoIds = subjective.getStem_file();
        // The stem video row is visible only when the first stem file has a non-empty media id;
        // the click listener is attached either way.
        if (stemVideoIds != null && stemVideoIds.size() > 0 && !TextUtils.isEmpty(stemVideoIds.get(0).getMedia_id()) ) {
            rlStemVideo.setVisibility(View.VISIBLE);
        } else {
            rlStemVideo.setVisibility(View.GONE);
        }
        rlStemVideo.setOnClickListener(view -> onStemVideoClick(stemVideoIds, view));

        // The list is wired last, once the adapter exists, and item animations are turned off so
        // notifyDataSetChanged refreshes redraw rows without change animations.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);


    }

    /**
     * Plays the media id of the first stem file; the clicked view is not used.
     */
    public static void onStemVideoClick(List<AccessoriesFileBean> accessoriesFileBeanList, View view) {
        if (accessoriesFileBeanList != null) {
            VideoPlayHelper.playAnalysisUrl(accessoriesFileBeanList.get(0).getMedia_id());
        }
    }
}
