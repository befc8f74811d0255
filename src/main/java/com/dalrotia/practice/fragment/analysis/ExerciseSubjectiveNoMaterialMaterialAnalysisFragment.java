/*
 * Shows the analysis page for one subjective question. newInstance packs the question detail and
 * display options into the fragment arguments, initView unpacks them, fills the title, stem and
 * task views, and hands the detail to ExercisekAnalysisBottomAdapter, which fills the
 * RecyclerView. The two tab labels, zuoDaFenXi and daAnJieXi, follow the list: a click scrolls to
 * adapter row 0 or 2, and scrolling activates the tab for the first visible row. Font-size and
 * note-edit events arrive over EventBus, which is registered in initListener and released in
 * onDestroy. Text typed in ReplyInputDialogFragment comes back through onInputSent, and
 * sendMessage posts it to the server, appends it locally and broadcasts the change.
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
import com.dalrotia.practice.adapter.shenlun.mock.ExercisekAnalysisBottomAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.HomeWorkReplyArgument;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.analysis.MsgListBean;
import com.dalrotia.practice.bean.task.TaskIdeaReferenceBean;
import com.dalrotia.practice.bean.task.WorkConfigBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.event.EventMockSdkMsgListRefresh;
import com.dalrotia.practice.event.analysis.GetQuestionEvent;
import com.dalrotia.practice.widget.ReplyInputDialogFragment;
import com.dalrotia.practice.widget.task.TaskPracticeTypeView;
import com.dalrotia.practice.widget.task.TaskPracticeView;
import com.dalrotia.view.widget.ShapeTextView;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import java.util.ArrayList;
import java.util.List;

import app.account.PracticeRecord;
import app.core.UserSession;
import app.core.VideoPlayHelper;
import app.navigation2.AttachmentOpener;
import app.navigation2.FontSizeUtils;
import app.util.ListUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import network.callback.JsonApiCallback;

import event.FontSizeEvent;

/**
 * 申论批改详情解析
 */
public class ExerciseSubjectiveNoMaterialMaterialAnalysisFragment extends EBaseFragment implements ReplyInputDialogFragment.OnInputListener, TaskPracticeView.AttachmentClickListener {
    @BindView(R.id.error_view)
    public EViewErrorView errorView;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.taskpracticetypeview)
    public TaskPracticeTypeView taskpracticetypeview;
    @BindView(R.id.taskpracticeview)
    public TaskPracticeView taskpracticeview;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.devide_line)
    public TextView devideLine;
    @BindView(R.id.elevator_ll)
    public LinearLayout elevatorLl;
    @BindView(R.id.zuo_da_fen_xi)
    public TextView zuoDaFenXi;
    @BindView(R.id.da_an_jie_xi)
    public TextView daAnJieXi;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.rl_exercise_video)
    public RelativeLayout rlExerciseVideo;
    @BindView(R.id.tv_input_view)
    public TextView tvInputView;
    @BindView(R.id.tv_shape_view)
    public ShapeTextView tvShapeView;
    @BindView(R.id.ll_input)
    public LinearLayout llInput;

    public EMyPaperNoLevelListDataDetail detail;
    public int correctStatus;
    public WorkConfigBean workConfig;
    public ExercisekAnalysisBottomAdapter adapter;
    public String videoUrl;
    public String mockUnitId;
    public int position;
    public ReplyInputDialogFragment replyDialog;//回复弹窗
    public String workId;
    public LinearLayoutManager layoutManager;
    /**
     * Maps the first visible adapter row to a tab. Rows 0 and 1 belong to zuoDaFenXi, row 2
     * belongs to daAnJieXi, and any other row leaves both tabs unchanged. Tabs are selected with
     * scroll=false so that a selection made during scrolling does not move the list again. The
     * isActivated checks skip restyling on every scroll callback. Example: if row 2 becomes first
     * visible while daAnJieXi is inactive, selectAnalysisTab(false) runs once.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // layoutManager is assigned in initView, so it must be set before the first scroll
            // callback arrives.
            int pos = layoutManager.findFirstVisibleItemPosition();
            switch (pos) {
                case 0:
                case 1: {
                    if (!zuoDaFenXi.isActivated()) {
                        selectSubjectiveTab(false);
                    }
                    break;
                }
                case 2: {
                    if (!daAnJieXi.isActivated()) {
                        selectAnalysisTab(false);
                    }
                    break;
                }
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.new_exercise_activity__no_material_subjective_error_analysis;
    }

    /**
     * Runs on the main thread because it resizes views. It reapplies the current global size to
     * the title and both tab labels whenever a FontSizeEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChanged(FontSizeEvent event) {
        updateTextSize();
    }

    @Override
    public void initData() {
        updateTextSize();
    }

    /**
     * TextView.setTextSize(float) treats the value as scaled pixels (sp), so the number from
     * FontSizeUtils is an sp size.
     */
    public void updateTextSize() {
        int fontSize = FontSizeUtils.getFontSize();
        title.setTextSize(fontSize);
        zuoDaFenXi.setTextSize(fontSize);
        daAnJieXi.setTextSize(fontSize);
    }

    @Override
    public void initListener() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initListener call from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.addOnScrollListener(scrollListener);
        zuoDaFenXi.setOnClickListener(view -> {
            selectSubjectiveTab(true);
        });
        daAnJieXi.setOnClickListener(this::onAnalysisTabClick);
        // An exception thrown while reading the session origin is only printed, so the listeners
        // below are still attached.
        try {
            //输入框在所有情况下都隐藏
            if (UserSession.getOrigin() == 3) {
                if (correctStatus == 1) {
                    llInput.setVisibility(View.GONE);
                } else {
                    llInput.setVisibility(View.GONE);
                }
            } else {
                if (TextUtils.isEmpty(workId) || correctStatus == 0) {
                    llInput.setVisibility(View.GONE);
                } else {
                    llInput.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the reply context: point name and submit count from PracticeRecord,
                // record and question ids from detail, and the SSO id. The dialog reads it under
                // the key "work_replay_argument". This depends on detail being non-null and on
                // replyDialog having been created by initReplyDialog.
                HomeWorkReplyArgument data = new HomeWorkReplyArgument(PracticeRecord.getInstance().getPointName(), detail.getRecordId(), String.valueOf(PracticeRecord.getInstance().getSubmitCount()), detail.getQuestion_id(), UserSession.getSsoId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("work_replay_argument", data);
                replyDialog.setArguments(bundle);
                replyDialog.show(getChildFragmentManager(), "ReplyInputDialogFragment");
            }
        });
        tvShapeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void onAnalysisTabClick(View view) {
        selectAnalysisTab(true);
    }

    @Override
    public void initView() {
        // The "subjective" key is written by newInstance. If detail is null, the error view with
        // code 0 is shown and the method returns early, so adapter, layoutManager and replyDialog
        // stay unset.
        detail = (EMyPaperNoLevelListDataDetail) getArguments().getSerializable("subjective");
        if (detail == null) {
            showErrorView(0);
            return;
        }
        String pigai_status = detail.getPigai_status();//是否批改
        String intell_pigai = detail.getIntell_pigai();//批改详情
        // daAnJieXi reads "批改结果" only when pigai_status is exactly "1" and intell_pigai is
        // non-empty. Example: status "1" with an empty intell_pigai falls through to "参考答案".
        if (TextUtils.equals("1", pigai_status) && !TextUtils.isEmpty(intell_pigai)) {
            daAnJieXi.setText("批改结果");
        } else {
            daAnJieXi.setText("参考答案");
        }

        errorView.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        mockUnitId = getArguments().getString("mock_unit_id");
        workId = getArguments().getString("work_id");
        workConfig = (WorkConfigBean) getArguments().getSerializable("work_config_bean");
        int origin = getArguments().getInt("origin");
        // recordSource and position both come from the "position" argument. The title shows
        // recordSource + 1, so position 0 appears as question 1.
        int recordSource = getArguments().getInt("position");
        correctStatus = getArguments().getInt("correct_status");
        position = getArguments().getInt("position");
        boolean isCorrectTeacher = getArguments().getBoolean("is_teacher_correct");
        // The adapter receives this fragment, the detail and every display option before it is
        // attached to the list further down.
        adapter = new ExercisekAnalysisBottomAdapter(this, detail, getActivity(), correctStatus, isCorrectTeacher, workId, workConfig, origin);
        title.setText(getString(R.string.exercise_shenlun_practice_title, recordSource + 1, detail.getTitle()));
        title.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        title.setTextSize(FontSizeUtils.getFontSize());
        setupTaskViews();
        // The divider and the tab row are shown only when getIip_show_explain() returns 1; any
        // other value hides both.
        devideLine.setVisibility(detail.getIip_show_explain() == 1 ? View.VISIBLE : View.GONE);
        elevatorLl.setVisibility(detail.getIip_show_explain() == 1 ? View.VISIBLE : View.GONE);
        //试题视频
        List<String> stem_video = detail.getStem_video();
        // Only the first stem video is used; an empty or absent list leaves videoUrl null.
        if (!ListUtils.isEmptyList(stem_video)) {
            videoUrl = stem_video.get(0);
        }
        boolean showExerciseVideo = !TextUtils.isEmpty(videoUrl);

        //作业模式，不显示
        showExerciseVideo &= TextUtils.isEmpty(workId);
        rlExerciseVideo.setVisibility(showExerciseVideo ? View.VISIBLE : View.GONE);
        rlExerciseVideo.setOnClickListener(this::onExerciseVideoClick);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, the notifyDataSetChanged call in sendMessage redraws rows without
        // change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        initReplyDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The dialog is created once and reused. The listener is set on every call so that onInputSent
     * and onInputDismissed reach this fragment.
     */
    public final void initReplyDialog() {
        if (replyDialog == null) {
            replyDialog = new ReplyInputDialogFragment();
        }
        replyDialog.setOnInputListener(this);
    }

    /**
     * These argument keys must match the ones initView reads; renaming one on only one side yields
     * null or 0 values.
     */
    public static Fragment newInstance(EMyPaperNoLevelListDataDetail detail, int position, int correctStatus, boolean isCorrectTeacher, String workId, WorkConfigBean workConfig, int originType, String mockUnitId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("subjective", detail);
        bundle.putInt("position", position);
        bundle.putInt("correct_status", correctStatus);
        bundle.putBoolean("is_teacher_correct", isCorrectTeacher);
        bundle.putString("work_id", workId);
        bundle.putSerializable("work_config_bean", workConfig);
        bundle.putInt("origin", originType);
        bundle.putString("mock_unit_id", mockUnitId);
        ExerciseSubjectiveNoMaterialMaterialAnalysisFragment fragment = new ExerciseSubjectiveNoMaterialMaterialAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Swaps the content for the error view. Its retry button posts a GetQuestionEvent, so
     * reloading is left to whichever subscriber handles that event.
     */
    public final void showErrorView(int errorCode) {
        errorView.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder()
                .setErrorCode(errorCode)
                .setRetryClickListener(view -> {
                    requestQuestion(view);
                });
        errorView.setConfig(builder.build());
    }

    public static void requestQuestion(View view) {
        GetQuestionEvent event = new GetQuestionEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * 批注相关操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEditNoteEvent(AnalysisEditNoteEvent event) {
        // Every page instance subscribes to this event, and isVisible limits handling to the page
        // on screen. findViewHolderForAdapterPosition returns null when row 2 is not currently
        // laid out, and that holder is passed to onNoteEdited as is.
        if (isVisible()) {//当前页
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(2);
            adapter.onNoteEdited(holder, event);
        }
    }

    /**
     * Activates daAnJieXi: it gets the darker color and the blue underline drawable, while
     * zuoDaFenXi is dimmed and loses its drawable. With scroll=true, row 2 is moved to the top
     * with zero offset.
     */
    public final void selectAnalysisTab(boolean scroll) {
        zuoDaFenXi.setActivated(false);
        daAnJieXi.setActivated(true);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        if (scroll && recyclerView != null) layoutManager.scrollToPositionWithOffset(2, 0);
    }

    /**
     * Mirror of selectAnalysisTab for zuoDaFenXi. With scroll=true, row 0 is moved to the top.
     */
    public final void selectSubjectiveTab(boolean scroll) {
        zuoDaFenXi.setActivated(true);
        daAnJieXi.setActivated(false);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (scroll && recyclerView != null) layoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * The type view is shown only when workConfig is present. The stem text and stem files are
     * wrapped in a TaskIdeaReferenceBean and bound at index 0, and attachment clicks come back
     * through onAttachmentClick. This needs detail to be set first.
     */
    public final void setupTaskViews() {
        if (workConfig == null) {
            taskpracticetypeview.setVisibility(View.GONE);
        } else {
            taskpracticetypeview.setVisibility(View.VISIBLE);
            taskpracticetypeview.setData(workConfig);
        }
        TaskIdeaReferenceBean item = new TaskIdeaReferenceBean();
        item.setContent(detail.getStem());
        item.setExplain_append(detail.getStem_file());
        taskpracticeview.setOnItemClickListener(this);
        taskpracticeview.bind(item, 0);
    }

    @Override
    public void onAttachmentClick(AccessoriesFileBean bean) {
        // Uses the activity field inherited from EBaseFragment to open the tapped attachment.
        AttachmentOpener.openAccessory(activity, bean);
    }

    private void onExerciseVideoClick(View view) {
        // Plays the stem video only when the session origin is 3; for any other origin the click
        // does nothing.
        if (UserSession.getOrigin() == 3) {
            VideoPlayHelper.playAnalysisUrl(videoUrl);
        }
    }

    /**
     * Posts the reply with mockUnitId, the record id, the origin as a string, the question id, the
     * SSO id and the text. On success, a MsgListBean holding only the text is appended to the
     * detail's message list. An EventMockSdkMsgListRefresh carrying the detail and position is
     * then posted so other screens can refresh, the list is redrawn and the input label is
     * cleared. On failure the base JsonApiCallback handling runs.
     */
    public final void sendMessage(final String input) {
        callEnqueue(getApiService().sendHomeworkMessage(mockUnitId,
                detail.getRecordId(),
                String.valueOf(UserSession.getOrigin()),
                detail.getQuestion_id(),
                UserSession.getSsoId(),
                input), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                // addAll changes the list returned by getMsg_list directly; setMsg_list then
                // stores that same list back on the detail.
                List<MsgListBean> msg_list = detail.getMsg_list();
                MsgListBean msgListBean = new MsgListBean();
                msgListBean.setMsg(input);
                List<MsgListBean> list = new ArrayList<>();
                list.add(msgListBean);
                msg_list.addAll(list);
                detail.setMsg_list(msg_list);
                EventBus.getDefault().post(new EventMockSdkMsgListRefresh(detail, position));
                adapter.notifyDataSetChanged();
                tvInputView.setText("");
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
            }
        });
    }

    @Override
    public void onInputSent(String input) {
        // Empty or null input is dropped without a request.
        if (!TextUtils.isEmpty(input)) sendMessage(input);
    }

    @Override
    public void onInputDismissed(String input) {

    }
}
