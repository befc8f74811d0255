/*
 * Fragment that shows the analysis of one subjective question without material: a title, the stem
 * text, an optional stem video, attached files, and a RecyclerView driven by
 * AnalysisSubjectiveAdapter. initView reads everything from the arguments that newInstance wrote,
 * builds the adapter and fills the header. initListener registers for EventBus events and links
 * two tab labels to the list. Scrolling updates the highlighted tab, and tapping a tab scrolls the
 * list. The bus events handle note edits, font-size changes and a refresh of the manual-correction
 * purchase state, which updates the shared detail and redraws the list.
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
import com.dalrotia.practice.adapter.analysis.AnalysisSubjectiveAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.event.BuyCorrectAfterRefreshMockAnalysisEvent;
import com.dalrotia.practice.event.analysis.GetQuestionEvent;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import java.util.List;

import app.core.UserSession;
import app.core.VideoPlayHelper;
import event.FontSizeEvent;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import app.util.ListUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectiveNoMaterialMaterialAnalysisFragment extends EBaseFragment {
    @BindView(R2.id.error_view)
    public EViewErrorView errorView;
    @BindView(R2.id.ll_content)
    public LinearLayout llContent;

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
    @BindView(R2.id.ll_acc_file)
    public AccessoriesFileLayout llAccFile;

    /**
     * Stays null when initView finds no detail, and the event handlers check for that.
     */
    public AnalysisSubjectiveAdapter adapter;
    public EMyPaperNoLevelListDataDetail detail;
    public String manualCorrectPaySpuId;
    public boolean isManualCorrect;
    /**
     * Created in initView; the scroll listener and the tab selectors use it, so they depend on
     * initView having completed.
     */
    public LinearLayoutManager layoutManager;
    public String workId;
    public String mockUnitId;
    /**
     * Set true in onDestroyView and back to false in initView, so bus events that arrive while the
     * fragment has no view are ignored.
     */
    public boolean destroyed = false;

    @Override
    public void initView() {
        destroyed = false;
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        detail = (EMyPaperNoLevelListDataDetail) getArguments().getSerializable("subjective");
        // Despite its name, this is the "work_id" argument; it goes to the adapter, and when it is
        // null or empty the attachment row is hidden.
        String vipState = getArguments().getString("work_id");
        if (detail == null) {
            // Returns before the adapter and layout manager are created, leaving only the error
            // panel, with code 0, on screen.
            showErrorView(0);
            return;
        }
        String scoreStatus = detail.getPigai_status();
        String intellPigai = detail.getIntell_pigai();
        // The answer tab reads the correction-result label only when pigai status is exactly "1"
        // and an intelligent-correction text exists; otherwise it reads the reference-answer
        // label.
        if (TextUtils.equals("1", scoreStatus) && !TextUtils.isEmpty(intellPigai)) {
            daAnJieXi.setText("批改结果");
        } else {
            daAnJieXi.setText("参考答案");
        }
        errorView.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        workId = getArguments().getString("work_id");
        mockUnitId = getArguments().getString("mock_unit_id");
        int position = getArguments().getInt("position");
        manualCorrectPaySpuId = getArguments().getString("manual_correct_pay_spu_id");
        int origin = getArguments().getInt("origin");
        isManualCorrect = getArguments().getBoolean("is_manual_correct");
        // The adapter is built before the stem is rendered because the rendering call below needs
        // adapter.getMode().
        adapter = new AnalysisSubjectiveAdapter(this, origin, detail, position,
                getActivity(), isManualCorrect, manualCorrectPaySpuId, vipState);
        //标题
        if (detail.getNative_question_number() == 0) {
            title.setText(detail.getTitle());
        } else {
            title.setText(getString(R.string.exercise_shenlun_practice_title, detail.getNative_question_number(), detail.getTitle()));
        }
        title.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        title.setTextSize(FontSizeUtils.getFontSize());
        //题目内容
        RichTextImageUtils.loadImageWithPreview(getContext(), detail.getStem(), content, adapter.getMode());
        content.setTextSize(FontSizeUtils.getFontSize());
        List<AccessoriesFileBean> stem_file = detail.getStem_file();
        if (stem_file != null && stem_file.size() > 0) {
            // Only the first stem file is checked: a non-empty media id on it shows the video row,
            // and other files are ignored.
            boolean have_video = !TextUtils.isEmpty(stem_file.get(0).getMedia_id());
            rlStemVideo.setVisibility(have_video ? View.VISIBLE : View.GONE);
        } else {
            rlStemVideo.setVisibility(View.GONE);
        }
        // The listener is always attached, but it can only fire from the visible row, which exists
        // only when stem_file has at least one entry with a media id.
        rlStemVideo.setOnClickListener(v -> playStemVideo(stem_file, v));
        //附属文件
        List<AccessoriesFileBean> accessoriesFileBeans = detail.getStem_file();
        if (ListUtils.isEmptyList(accessoriesFileBeans) || TextUtils.isEmpty(vipState)) {
            llAccFile.setVisibility(View.GONE);
        } else {
            llAccFile.setVisibility(View.VISIBLE);
            llAccFile.setFiles(accessoriesFileBeans, getActivity());
        }
        //adapter
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Turns off item animations, so rows are redrawn directly, including after the full
        // refresh in onBuyCorrectRefresh.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Plays the media id of the first file in the list; the caller must pass a non-empty list.
     */
    public static void playStemVideo(List<AccessoriesFileBean> stemFile, View v) {
        String mediaId = stemFile.get(0).getMedia_id();
        VideoPlayHelper.playAnalysisUrl(mediaId);
    }


    @Override
    public void initListener() {
        // The check prevents registering twice. Unregistration happens in onDestroy, not
        // onDestroyView, so events can still arrive while the view is gone.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.addOnScrollListener(scrollListener);
        zuoDaFenXi.setOnClickListener(v -> selectAnalysisTab(true));
        daAnJieXi.setOnClickListener(this::onAnswerTabClick);
    }

    private void onAnswerTabClick(View v) {
        selectAnswerTab(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEditNote(AnalysisEditNoteEvent event) {
        // Position 2 is where the answer section sits; selectAnswerTab scrolls to the same
        // position. The holder is null if that row is not laid out, and it is passed on unchanged.
        if (isVisible() && adapter != null) {
            int target = 2;
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(target);
            adapter.onNoteEdited(viewHolder, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextSizeChanged(FontSizeEvent event) {
        updateTextSizes();
    }

    /**
     * Sets the title, stem and both tab labels to the current global font size; runs from initData
     * and after each FontSizeEvent.
     */
    public void updateTextSizes() {
        int fontSize = FontSizeUtils.getFontSize();
        title.setTextSize(fontSize);
        content.setTextSize(fontSize);
        zuoDaFenXi.setTextSize(fontSize);
        daAnJieXi.setTextSize(fontSize);
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // A first visible row of 0 or 1 highlights the analysis tab, and 2 highlights the
            // answer tab; any other position keeps the current tab. The isActivated checks restyle
            // the tabs only on a change, and false is passed so the list is not scrolled from
            // inside the scroll callback.
            int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            switch (findFirstVisibleItemPosition) {
                case 0:
                case 1:
                    if (!zuoDaFenXi.isActivated()) {
                        selectAnalysisTab(false);
                    }
                    break;
                case 2:
                    if (!daAnJieXi.isActivated()) {
                        selectAnswerTab(false);
                    }
                    break;
            }
        }
    };

    /**
     * The activated state is what the scroll listener reads to avoid restyling; scroll is true
     * only for taps and moves row 2 to the top with zero offset.
     */
    public final void selectAnswerTab(boolean scroll) {
        zuoDaFenXi.setActivated(false);
        daAnJieXi.setActivated(true);

        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));

        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        if (scroll && recyclerView != null) {
            layoutManager.scrollToPositionWithOffset(2, 0);
        }
    }

    /**
     * Mirror of selectAnswerTab: it highlights the analysis tab and, when scroll is true, brings
     * row 0 to the top.
     */
    public final void selectAnalysisTab(boolean scroll) {

        zuoDaFenXi.setActivated(true);
        daAnJieXi.setActivated(false);

        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));

        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (scroll && recyclerView != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * Matches the retry listener's signature; it posts a GetQuestionEvent for whichever subscriber
     * reloads the question.
     */
    public static void retryLoadQuestion(View view) {
        GetQuestionEvent event = new GetQuestionEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * Hides llContent, which holds the whole analysis, so only the error panel is left.
     */
    public final void showErrorView(int errorCode) {
        errorView.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        EEmptyViewConfig emptyViewConfig = new EEmptyViewConfig.Builder().setErrorCode(errorCode).setRetryClickListener(SubjectiveNoMaterialMaterialAnalysisFragment::retryLoadQuestion).build();
        errorView.setConfig(emptyViewConfig);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyCorrectRefresh(BuyCorrectAfterRefreshMockAnalysisEvent event) {
        // Ignored when initView stopped early (adapter null) or the view has been destroyed.
        if (adapter == null || destroyed) {
            return;
        }
        // The sold count and the enabled type from the event are written into detail, then every
        // row is redrawn.
        detail.setSold_num(event.getSold_num());
        detail.setManualBuyStatus(event.getEnabled_type());
        adapter.notifyDataSetChanged();
    }

    /**
     * sprId is stored under "manual_correct_pay_spu_id", and workId under "work_id", which
     * initView reads both as workId and as vipState.
     */
    public static Fragment newInstance(EMyPaperNoLevelListDataDetail data, int position,
                                       boolean isManualCorrect, int origin, String sprId, String workId, String mockUnitId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("subjective", data);
        bundle.putInt("position", position);
        bundle.putInt("origin", origin);
        bundle.putString("manual_correct_pay_spu_id", sprId);
        bundle.putBoolean("is_manual_correct", isManualCorrect);
        bundle.putString("work_id", workId);
        bundle.putString("mock_unit_id", mockUnitId);
        Fragment listeningFragement = new SubjectiveNoMaterialMaterialAnalysisFragment();
        listeningFragement.setArguments(bundle);
        return listeningFragement;
    }


    @Override
    public int getLayout() {
        return R.layout.exercise_activity__no_material_subjective_error_analysis;
    }

    @Override
    public void initData() {
        updateTextSizes();
    }

}
