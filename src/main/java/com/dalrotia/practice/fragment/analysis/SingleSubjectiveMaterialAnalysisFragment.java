/*
 * Shows the analysis of one composite subjective question: the material (rich text, attachments,
 * video button) above a SplitView, and below it the title, the stem with its attachments and
 * video, and a RecyclerView driven by AnalysisSubjectiveAdapter. Two tabs jump the list to item 0
 * or item 2, and a scroll listener moves the highlight to match the first visible item.
 * initListener registers on the default EventBus and onDestroy unregisters, so purchase, note-edit
 * and font-size events arrive for the fragment's whole life. The destroyed flag and the adapter
 * null checks keep these handlers away from a view that is gone or was never built.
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
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.analysis.AnalysisSubjectiveAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.event.BuyCorrectAfterRefreshMockAnalysisEvent;
import com.dalrotia.practice.event.analysis.GetQuestionEvent;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.util.ListUtils;
import app.util.StemFormatUtils;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import app.core.UserSession;
import app.core.VideoPlayHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

/**
 * @description: 单个综合题解析界面
 */
public class SingleSubjectiveMaterialAnalysisFragment extends EBaseFragment {
    //------view------
    @BindView(R.id.split_view)
    public SplitView splitView;
    @BindView(R.id.tv_material_des)
    public TextView tvMaterialDes;
    @BindView(R.id.tv_material_content)
    public TextView tvMaterialContent;
    @BindView(R.id.error_view)
    public EViewErrorView errorView;
    @BindView(R.id.ll_material_acc_file)
    public AccessoriesFileLayout llMaterialAccFile;

    @BindView(R.id.devide_line)
    public TextView devideLine;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    //子题题干文件
    @BindView(R.id.ll_stem_acc_file)
    public AccessoriesFileLayout llStemAccFile;
    @BindView(R.id.d_an_jie_xi)
    public TextView daAnJieXi;
    @BindView(R.id.zuo_da_fen_xi)
    public TextView zuoDaFenXi;
    @BindView(R.id.viewInput)
    public View viewInput;
    @BindView(R.id.eleva_tor_ll)
    public LinearLayout elevatorLl;
    //子题题干视频
    @BindView(R.id.rl_ExerciseStemVideo)
    public RelativeLayout rlExerciseStemVideo;
    @BindView(R.id.rl_exerciseVideo)
    public RelativeLayout rlExerciseVideo;

    /**
     * First entries of the stem and material file lists, set in initView and read by the two video
     * click handlers.
     */
    public AccessoriesFileBean stemFile;
    public AccessoriesFileBean materialFile;
    /**
     * Created in initView and used by both tab methods and by scrollListener to scroll and to read
     * the first visible item.
     */
    public LinearLayoutManager layoutManager;
    public EMyPaperNoLevelListDataDetail subjective;

    public AnalysisSubjectiveAdapter adapter;
    public String paperId;

    public String workId;
    public String mockUnitId;
    //播放子题题干视频
    private void playStemVideo(View v) {
        // Without a file or a media id nothing plays, which matches initView hiding the button in
        // that case.
        if (stemFile != null && !TextUtils.isEmpty(stemFile.getMedia_id())) {
            VideoPlayHelper.playAnalysisUrl(stemFile.getMedia_id());
        }
    }

    //播放材料视频
    private void playMaterialVideo(View v) {
        // Same check as for the stem video, applied to the first material file.
        if (materialFile != null && !TextUtils.isEmpty(materialFile.getMedia_id())) {
            VideoPlayHelper.playAnalysisUrl(materialFile.getMedia_id());
        }
    }



    /**
     * 错误页面重试按钮回调，发送GetQuestionEvent事件
     */
    public static void onRetryClick(View view){
        GetQuestionEvent getQuestionEvent = new GetQuestionEvent();
        EventBus.getDefault().post(getQuestionEvent);
    }

    /**
     * @param correctPaySpuId 人工批改对应的payspuid
     * @param mockUnitId 模考id
     */
    public static Fragment newInstance(EMyPaperNoLevelListDataDetail noLevelListDataDetail, int position, boolean isManualCorrect, int origin, String correctPaySpuId, String paperId, String workId, String mockUnitId) {

        Bundle args = new Bundle();
        args.putSerializable("subjective", noLevelListDataDetail);
        args.putInt("position", position);
        args.putInt("origin", origin);
        args.putString("manual_correct_pay_spu_id", correctPaySpuId);
        args.putString("paper_id", paperId);
        args.putBoolean("is_manual_correct", isManualCorrect);
        args.putString("work_id", workId);
        args.putString("mock_unit_id", mockUnitId);
        Fragment fragment = new SingleSubjectiveMaterialAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initListener() {
        // EventBus throws when an object registers twice, so the check lets initListener run again
        // safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Keeps the tab highlight in step with manual scrolling; the listener reads layoutManager,
        // which initView creates.
        recyclerView.addOnScrollListener(scrollListener);
        // Tab taps pass true so the list scrolls; the scroll listener passes false so it only
        // recolours the tabs.
        zuoDaFenXi.setOnClickListener(v -> {
            activateAnalysisTab(true);
        });

        daAnJieXi.setOnClickListener(v -> {
            activateReferenceTab(true);
        });
        rlExerciseStemVideo.setOnClickListener(this::playStemVideo);
        rlExerciseVideo.setOnClickListener(this::playMaterialVideo);
    }

    @Override
    public void initView() {
        viewInput.setVisibility(View.GONE);
        // Reset because onDestroyView sets it to true and the same instance can build its view
        // again.
        destroyed = false;
        workId = getArguments().getString("work_id");
        mockUnitId = getArguments().getString("mock_unit_id");
        subjective = (EMyPaperNoLevelListDataDetail) getArguments().getSerializable("subjective");

        // Returning here leaves adapter, stemFile and materialFile null, so the event handlers and
        // video clicks do nothing.
        if (null == subjective || TextUtils.isEmpty(subjective.getMaterial_content())) {
            showErrorView(0);
            return;
        }

        String string = subjective.getPigai_status();
        String intell_pigai = subjective.getIntell_pigai();

        // The tab reads "批改结果" only when pigai_status is "1" and intell_pigai is non-empty;
        // otherwise it reads "参考答案".
        if (TextUtils.equals("1", string) && !TextUtils.isEmpty(intell_pigai)) {
            daAnJieXi.setText("批改结果");
        } else {
            daAnJieXi.setText("参考答案");
        }

        errorView.setVisibility(View.GONE);
        splitView.setVisibility(View.VISIBLE);

        List<AccessoriesFileBean> materialFiles = subjective.getMaterial_file();
        List<AccessoriesFileBean> stemFiles = subjective.getStem_file();
        RichTextImageUtils.loadImage(activity, StemFormatUtils.format(subjective.getMaterial_content()), tvMaterialContent);
        //加载材料附件
        List<AccessoriesFileBean> materialFiles2 = subjective.getMaterial_file();
        // Material attachments also need a non-empty workId; the material video button below does
        // not check workId.
        if (!ListUtils.isEmptyList(materialFiles2) && !TextUtils.isEmpty(workId)) {
            llMaterialAccFile.setVisibility(View.VISIBLE);
            llMaterialAccFile.setFiles(materialFiles2,getActivity());
        } else {
            llMaterialAccFile.setVisibility(View.GONE);
        }

        int position = getArguments().getInt("position");
        int origin = getArguments().getInt("origin");
        String spuId = getArguments().getString("manual_correct_pay_spu_id");
        paperId = getArguments().getString("paper_id");
        boolean isManualCorrect = getArguments().getBoolean("is_manual_correct");
        // Built before the stem is loaded, because loadImageWithPreview below uses
        // adapter.getMode().
        adapter = new AnalysisSubjectiveAdapter(this, origin, subjective, position, getActivity(), isManualCorrect, spuId, workId);

        if(!ListUtils.isEmptyList(materialFiles)){
            // Only the first material file decides the video button; any later entries are ignored
            // here.
            materialFile = materialFiles.get(0);
            if (materialFile!=null && !TextUtils.isEmpty(materialFile.getMedia_id())){
                rlExerciseVideo.setVisibility(View.VISIBLE);
            }else {
                rlExerciseVideo.setVisibility(View.GONE);
            }
        }else {
            rlExerciseVideo.setVisibility(View.GONE);
        }
        //子题题干视频按钮
        if(!ListUtils.isEmptyList(stemFiles)){
            // Same rule for the stem: only the first stem file decides whether the stem video
            // button shows.
            stemFile = stemFiles.get(0);
            if (stemFile!=null && !TextUtils.isEmpty(stemFile.getMedia_id())){
                rlExerciseStemVideo.setVisibility(View.VISIBLE);
            }else {
                rlExerciseStemVideo.setVisibility(View.GONE);
            }
        }else {
            rlExerciseStemVideo.setVisibility(View.GONE);
        }
        // A native number of 0 shows the bare title; any other value formats number and title
        // together, e.g. 3 and "概括" through the exercise_shenlun_practice_title string.
        if (subjective.getNative_question_number() == 0) {
            title.setText(subjective.getTitle());
        } else {
            title.setText(getString(R.string.exercise_shenlun_practice_title, subjective.getNative_question_number(), subjective.getTitle()));
        }
        title.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        title.setTextSize(FontSizeUtils.getFontSize());
        // 处理content
        RichTextImageUtils.loadImageWithPreview(getContext(), subjective.getStem(), content, adapter.getMode());
        // 加载题干附件
        List<AccessoriesFileBean> stemFiles2 = subjective.getStem_file();
        // Like the material attachments, the stem attachment row needs both files and a non-empty
        // workId.
        if (!ListUtils.isEmptyList(stemFiles2) && !TextUtils.isEmpty(workId)) {
            llStemAccFile.setVisibility(View.VISIBLE);
            llStemAccFile.setFiles(stemFiles2,getActivity());
        } else {
            llStemAccFile.setVisibility(View.GONE);
        }

        content.setTextSize(FontSizeUtils.getFontSize());
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null); // 禁用刷新动画
        // Set last, after the layout manager, so the list is laid out with the linear manager from
        // the start.
        recyclerView.setAdapter(adapter);
    }

    /**
     * 显示错误页面
     */
    public final void showErrorView(int errorCode){
        // Hides the whole split view, so the error view is the only content on screen.
        errorView.setVisibility(View.VISIBLE);
        splitView.setVisibility(View.GONE);
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder()
                .setErrorCode(errorCode)
                .setRetryClickListener(SingleSubjectiveMaterialAnalysisFragment::onRetryClick);
        errorView.setConfig(builder.build());
    }

    /**
     * True from onDestroyView until initView runs again; onBuyCorrectAfterRefresh checks it
     * because registration lasts until onDestroy.
     */
    public boolean destroyed = false;

    /**
     * 批改购买成功后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyCorrectAfterRefresh(BuyCorrectAfterRefreshMockAnalysisEvent event){
        // Updates the shared question object in place and rebinds every row, so the adapter shows
        // the new sold count and buy status.
        if(null!=adapter&&!destroyed){
            subjective.setSold_num(event.getSold_num());
            subjective.setManualBuyStatus(event.getEnabled_type());
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onDestroyView means events can still arrive
        // between the two calls.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
    }

    /**
     * 修改笔记后回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEditNote(AnalysisEditNoteEvent event) {
        // isVisible() is false once the view is detached or hidden; the holder is null when item 2
        // is not laid out and is passed on as is.
        if (isVisible() && null != adapter) {
            RecyclerView.ViewHolder holder =
                    recyclerView.findViewHolderForAdapterPosition(2);
            adapter.onNoteEdited(holder ,event);
        }
    }
    /**
     * Highlights the reference tab with dark text and an underline and dims the other; with
     * needScroll it puts item 2 at the top.
     */
    public final void activateReferenceTab(boolean needScroll) {
        zuoDaFenXi.setActivated(false);
        daAnJieXi.setActivated(true);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        if (needScroll && null != recyclerView) {
            layoutManager.scrollToPositionWithOffset(2, 0);
        }
    }

    /**
     * Mirror of activateReferenceTab: highlights the analysis tab and, with needScroll, puts item
     * 0 at the top.
     */
    public final void activateAnalysisTab(boolean needScroll) {
        zuoDaFenXi.setActivated(true);
        daAnJieXi.setActivated(false);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (needScroll && null != recyclerView) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Positions 0 and 1 select the analysis tab and 2 selects the reference tab; 3 or
            // more, or -1 for an empty list, leave the tabs unchanged.
            int position = layoutManager.findFirstVisibleItemPosition();
            // 前两项对应作答分析，第三项对应参考答案
            if (position == 0 || position == 1) {
                // The isActivated checks stop the colours and drawables from being reset on every
                // scroll frame.
                if (!zuoDaFenXi.isActivated()) {
                    activateAnalysisTab(false);
                }
            } else {
                if (position == 2) {
                    if (!daAnJieXi.isActivated()) {
                        activateReferenceTab(false);
                    }
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextSizeChanged(FontSizeEvent event) {
        updateTextSizes();
    }

    public void updateTextSizes() {
        int size = FontSizeUtils.getFontSize();
        // The material is two units below the base size, e.g. 18 gives 16; title, stem and both
        // tabs use the base size.
        tvMaterialContent.setTextSize(size -2);
        tvMaterialDes.setTextSize(size);

        title.setTextSize(FontSizeUtils.getFontSize());
        content.setTextSize(FontSizeUtils.getFontSize());
        zuoDaFenXi.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXi.setTextSize(FontSizeUtils.getFontSize());
    }

    @Override
    public int getLayout() {
        // This layout must hold every id bound above, including both video containers and the two
        // tabs.
        return R.layout.exercise_activity__single_subjective_error_analysis;
    }

    @Override
    public void initData() {
        // Applies the current font size once at start; later changes come through
        // onTextSizeChanged.
        updateTextSizes();
    }
}
