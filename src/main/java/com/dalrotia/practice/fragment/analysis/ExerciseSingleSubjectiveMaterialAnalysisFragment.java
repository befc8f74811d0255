/*
 * Shows the analysis of one subjective (申论) question. It reads a serialized question detail and
 * task settings from the fragment arguments and fills a header with the title, material text, a
 * material video or attachment files, and the task stem. It then hands the detail to an adapter
 * that renders the list below. Two tabs follow the list's scroll position: rows 0–1 activate the
 * first tab and row 2 the second, and tapping a tab scrolls to its row. EventBus delivers note
 * edits and font size changes between initListener and onDestroy, and a reply dialog sends text
 * whose success is appended locally and broadcast with this fragment's position.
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
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.practice.widget.task.TaskPracticeTypeView;
import com.dalrotia.practice.widget.task.TaskPracticeView;
import com.dalrotia.view.widget.ShapeTextView;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.util.ListUtils;
import app.util.StemFormatUtils;

import app.navigation2.AttachmentOpener;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import app.account.PracticeRecord;
import app.core.UserSession;
import app.core.VideoPlayHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import network.callback.JsonApiCallback;

import event.FontSizeEvent;

/**
 * 申论 材料分析 或作答分析
 */
public class ExerciseSingleSubjectiveMaterialAnalysisFragment extends EBaseFragment
        implements ReplyInputDialogFragment.OnInputListener
        , TaskPracticeView.AttachmentClickListener{

    @BindView(R.id.split_view)
    SplitView splitView;

    @BindView(R.id.error_view)
    EViewErrorView errorView;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.zuo_da_fen_xi)
    TextView zuoDaFenXi;        //作答分析标签

    @BindView(R.id.da_an_jie_xi)
    TextView daAnJieXi;         //答案解析标签

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;      //主要recyclerview

    @BindView(R.id.taskpracticetypeview)
    TaskPracticeTypeView taskpracticetypeview;      //专项任务类型

    @BindView(R.id.taskpracticeview)
    TaskPracticeView taskpracticeview;      //专项任务查看题干

    @BindView(R.id.devide_line)
    TextView devideLine;

    @BindView(R.id.elevator_ll)
    LinearLayout elevatorLl;


    /**
     * Created in initView and read by the scroll listener and both tab selectors, so those paths
     * need initView to have run first.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Comes from the "subjective" argument; when it is null, initView shows the error view and
     * returns before the adapter, layout manager and dialog are set up.
     */
    private EMyPaperNoLevelListDataDetail detail;
    /**
     * Read from "correct_status"; it is passed to the adapter and compared with 0 and 1 when the
     * input row is set up.
     */
    private int correctStatus;
    /**
     * Read from "position" and sent with EventMockSdkMsgListRefresh after a reply is sent
     * successfully.
     */
    private int position;
    private ExercisekAnalysisBottomAdapter analysisBottomAdapter;
    private WorkConfigBean workConfig; //专项任务配置信息
    /**
     * A non-empty value also hides the material video and enables the material attachment list.
     */
    private String workId;          //专项任务的Id 有值代表是专项任务内的申论作答

    /**
     * Holds the first entry of the material video list, set only when that list is non-empty and
     * workId is empty; the click handler ignores an empty value.
     */
    private String materialVideoUrl;

    @BindView(R.id.rl_exercise_video)
    RelativeLayout rlExerciseVideo;     //材料分析视频模块

    @BindView(R.id.tv_material_content)
    TextView tvMaterialContent;         //材料分析内容

    @BindView(R.id.ll_material_acc_file)
    AccessoriesFileLayout llMaterialAccFile;    //材料文件模块

    @BindView(R.id.tv_material_des)
    TextView tvMaterialDes;

    @BindView(R.id.ll_input)
    LinearLayout llInput;        //申论的输入框

    @BindView(R.id.tv_input_view)
    TextView tvInputView;

    @BindView(R.id.tv_shape_view)
    ShapeTextView tvShapeView;

    /**
     * Built once and reused; its arguments are replaced before every show.
     */
    private ReplyInputDialogFragment replyInputDialog;
    /**
     * The "origin" argument, passed only to the adapter; sendReply and the explain check use
     * UserSession.getOrigin() instead.
     */
    private int origin;
    /**
     * Sent as the first parameter of sendHomeworkMessage.
     */
    private String mockUnitId;

    @Override
    public int getLayout() {
        return R.layout.new_exercise_activity__single_subjective_error_analysis;
    }

    @Override
    public void initData() {
        // Needs the bound text views, because it sets their sizes directly.
        updateTextSizes();
    }

    @Override
    public void initView() {
        // These keys must match the ones written in newInstance, or the values come back as null
        // or 0.
        workId = getArguments().getString("work_id");
        mockUnitId = getArguments().getString("mock_unit_id");
        workConfig = (WorkConfigBean) getArguments().getSerializable("work_config_bean");
        origin =  getArguments().getInt("origin");
        detail = (EMyPaperNoLevelListDataDetail) getArguments().getSerializable("subjective");
        // A missing detail would make every later call on it fail, so the error view is shown
        // instead.
        if(detail == null){
            showErrorView(0);
            return;
        }
        String studentCorrect = detail.getPigai_status();
        String studentCorrectResult = detail.getIntell_pigai();
        // The label reads "批改结果" only when pigai_status is exactly "1" and intell_pigai is
        // non-empty; for example, status "1" with an empty result still shows "参考答案".
        if(TextUtils.equals("1",studentCorrect)&& !TextUtils.isEmpty(studentCorrectResult)){
            daAnJieXi.setText("批改结果");
        }else {
            daAnJieXi.setText("参考答案");
        }

        // Makes the content visible, undoing any earlier error state.
        errorView.setVisibility(View.GONE);
        splitView.setVisibility(View.VISIBLE);

        //填充材料模块
        List<String> materialVideo = detail.getMaterial_video();
        // The material text is formatted first, then its rich text and images are loaded into the
        // text view.
        RichTextImageUtils.loadImage(activity, StemFormatUtils.format(detail.getMaterial_content()), tvMaterialContent);
        if (!ListUtils.isEmptyList(materialVideo) && TextUtils.isEmpty(workId)) {
            rlExerciseVideo.setVisibility(View.VISIBLE);
            materialVideoUrl = materialVideo.get(0);
        } else {
            rlExerciseVideo.setVisibility(View.GONE);
        }
        List<AccessoriesFileBean> materialFiles = detail.getMaterial_file();
        // This is the opposite of the video check: files show only inside a task, and the video
        // shows only outside one.
        if(!ListUtils.isEmptyList(materialFiles) && !TextUtils.isEmpty(workId)){
            llMaterialAccFile.setVisibility(View.VISIBLE);
            llMaterialAccFile.setFiles(materialFiles,getActivity());
        }else {
            llMaterialAccFile.setVisibility(View.GONE);
        }


        position = getArguments().getInt("position");
        correctStatus = getArguments().getInt("correct_status");

        // The local name differs from the key: the flag comes from "is_teacher_correct".
        boolean studentCorrected = getArguments().getBoolean("is_teacher_correct");
        analysisBottomAdapter = new ExercisekAnalysisBottomAdapter(this, detail, getActivity(), correctStatus,
                studentCorrected,workId,workConfig,origin);

        // Fills the title format string with the question number and title, then colors and sizes
        // it.
        title.setText(getString(R.string.exercise_shenlun_practice_title, detail.getQuestion_number(), detail.getTitle()));
        title.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        title.setTextSize(FontSizeUtils.getFontSize());
        //设置专项任务角标
        setupTaskViews();
        //讲解模块
        if(UserSession.getOrigin() == 3||UserSession.getOrigin() == 2){
            devideLine.setVisibility(detail.getIip_show_explain() == 1? View.VISIBLE:View.GONE);
            elevatorLl.setVisibility(detail.getIip_show_explain() == 1? View.VISIBLE:View.GONE);
        }
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, notifyDataSetChanged after a reply redraws rows without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(analysisBottomAdapter);
        initReplyDialog();

    }

    @Override
    public void initListener() {
        // EventBus refuses to register the same subscriber twice, so registration is guarded for
        // repeated initListener calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rlExerciseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(materialVideoUrl)) {
                    VideoPlayHelper.playAnalysisUrl(materialVideoUrl);
                }
            }
        });
        recyclerView.addOnScrollListener(scrollListener);
        zuoDaFenXi.setOnClickListener(this::onZuoDaFenXiClicked);
        daAnJieXi.setOnClickListener(this::onDaAnJieXiClicked);
        // Every branch sets the input row to GONE, so it stays hidden whatever the origin or
        // correct status.
        try {
            if(UserSession.getOrigin() == 3){
                //批改完结后 隐藏
                if(correctStatus == 1 ){
                    llInput.setVisibility(View.GONE);
                }else {
                    llInput.setVisibility(View.GONE);
                }
            }else {
                if (!TextUtils.isEmpty(workId) && correctStatus != 0){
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
                // The argument combines the point name and submit count from the PracticeRecord
                // singleton with this question's record and question ids and the user id; the
                // count is sent as a string.
                HomeWorkReplyArgument argument = new HomeWorkReplyArgument(
                        PracticeRecord.getInstance().getPointName(),
                        detail.getRecordId(),
                        String.valueOf(PracticeRecord.getInstance().getSubmitCount()),
                        detail.getQuestion_id(),
                        UserSession.getSsoId()
                );
                Bundle bundle = new Bundle();
                bundle.putSerializable("work_replay_argument",argument);
                // The dialog instance is shared, so the fresh bundle replaces the previous click's
                // arguments.
                replyInputDialog.setArguments(bundle);
                replyInputDialog.show(getChildFragmentManager(), "ReplyInputDialogFragment");
            }
        });

        tvShapeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onInputDismissed(String inputMsg) {

    }

    @Override
    public void onInputSent(String inputMsg) {
        // Empty or null input is dropped without a request.
        if(!TextUtils.isEmpty(inputMsg)){
            sendReply(inputMsg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener, so no more events arrive after destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initReplyDialog(){
        // Creates the dialog only once; the listener is set again on each call.
        if (replyInputDialog == null){
            replyInputDialog = new ReplyInputDialogFragment();
        }
        replyInputDialog.setOnInputListener(this);
    }

    /**
     * The retry handler for the error view: it ignores the view and posts a GetQuestionEvent,
     * which this fragment does not subscribe to. It is static so it can be passed as a method
     * reference.
     */
    private static void requestQuestion(View view) {
        GetQuestionEvent getQuestionEvent = new GetQuestionEvent();
        EventBus.getDefault().post(getQuestionEvent);
    }

    /**
     * Writes the bundle keys that initView reads; the keys must stay in step on both sides.
     */
    public static Fragment newInstance(EMyPaperNoLevelListDataDetail subjectiveListBean, int position,
                                       int correctStatus,
                                       boolean teacherCorrected,
                                       String workId, WorkConfigBean workConfigBean, int origin,
                                       String mockUnitId) {
        Bundle args = new Bundle();
        args.putSerializable("subjective", subjectiveListBean);
        args.putInt("position", position);
        args.putInt("correct_status", correctStatus);
        args.putBoolean("is_teacher_correct", teacherCorrected);
        args.putString("work_id",workId);
        args.putSerializable("work_config_bean",workConfigBean);
        args.putInt("origin",origin);
        args.putString("mock_unit_id",mockUnitId);
        Fragment fragment = new ExerciseSingleSubjectiveMaterialAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Swaps the split view for the error view and wires retry to requestQuestion; the only caller
     * passes code 0.
     */
    private void showErrorView(int errorCode) {
        errorView.setVisibility(View.VISIBLE);
        splitView.setVisibility(View.GONE);
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder()
                .setErrorCode(errorCode)
                .setRetryClickListener(ExerciseSingleSubjectiveMaterialAnalysisFragment::requestQuestion);
        errorView.setConfig(builder.build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEditNote(AnalysisEditNoteEvent event) {
        // 笔记
        if (isVisible()) {
            // The adapter row at position 2 gets the note edit; findViewHolderForAdapterPosition
            // returns null when that row is not laid out. Nothing happens while the fragment is
            // not visible.
            RecyclerView.ViewHolder behaviorViewHolder = recyclerView.findViewHolderForAdapterPosition(2);
            analysisBottomAdapter.onNoteEdited(behaviorViewHolder, event);
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // For example, a first visible row of 1 activates the first tab and 2 activates the
            // second; rows of 3 or more change nothing, so the last tab stays selected. The
            // isActivated checks stop colors being reapplied on every scroll frame.
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisibleItemPosition == 0 || firstVisibleItemPosition == 1) {
                if (!zuoDaFenXi.isActivated()) {
                    // Passing false keeps this path from scrolling, which would trigger the
                    // listener again.
                    selectMaterialTab(false);
                }
            } else if (firstVisibleItemPosition == 2) {
                if (!daAnJieXi.isActivated()) {
                    selectAnalysisTab(false);
                }
            }
        }
    };


    private void onZuoDaFenXiClicked(View view) {
        selectMaterialTab(true);
    }

    private void onDaAnJieXiClicked(View view) {
        selectAnalysisTab(true);
    }

    /**
     * The activated flags set here are the state the scroll listener checks; colors and underline
     * follow them.
     */
    private void selectAnalysisTab(boolean needScroll) {
        zuoDaFenXi.setActivated(false);
        daAnJieXi.setActivated(true);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        if (needScroll && recyclerView != null) {
            // Row 2 is brought to the top, which the scroll listener maps back to this same tab.
            layoutManager.scrollToPositionWithOffset(2, 0);
        }
    }

    private void selectMaterialTab(boolean needScroll) {
        zuoDaFenXi.setActivated(true);
        daAnJieXi.setActivated(false);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (needScroll && recyclerView != null) {
            // Row 0 at the top maps back to the first tab in the scroll listener.
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * The task type badge shows only when a task configuration exists. The stem and its files are
     * wrapped in a TaskIdeaReferenceBean, and this fragment is the click listener, so attachment
     * taps reach onAttachmentClick.
     */
    private void setupTaskViews(){
        if(workConfig != null){
            taskpracticetypeview.setVisibility(View.VISIBLE);
            taskpracticetypeview.setData(workConfig);
        }else {
            taskpracticetypeview.setVisibility(View.GONE);
        }
        TaskIdeaReferenceBean taskIdeaReferenceBean = new TaskIdeaReferenceBean();
        taskIdeaReferenceBean.setContent(detail.getStem());
        taskIdeaReferenceBean.setExplain_append(detail.getStem_file());
        taskpracticeview.setOnItemClickListener(this);
        taskpracticeview.bind(taskIdeaReferenceBean,0);
    }

    @Override
    public void onAttachmentClick(AccessoriesFileBean attachmentBean) {
        // Opens the tapped stem attachment with the host activity.
        AttachmentOpener.openAccessory(activity,attachmentBean);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextSizeChangeEvent(FontSizeEvent event) {
        updateTextSizes();
    }

    /**
     * The material content uses the base size minus 2; for example, a base of 16 gives 14 for the
     * material and 16 for the title, description and both tabs.
     */
    public void updateTextSizes() {
        int fontSize = FontSizeUtils.getFontSize();
        tvMaterialContent.setTextSize(fontSize - 2);
        tvMaterialDes.setTextSize(fontSize);
        title.setTextSize(FontSizeUtils.getFontSize());
        zuoDaFenXi.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXi.setTextSize(FontSizeUtils.getFontSize());

    }

    /**
     * 申论回复
     * @param msg 回复内容
     */
    private void sendReply(String msg) {
        // The origin sent here is the session origin converted to a string, not the origin
        // argument.
        retrofit2.Call<String> requestEng = getApiService().sendHomeworkMessage(
                mockUnitId,detail.getRecordId(),
                String.valueOf(UserSession.getOrigin()),
                detail.getQuestion_id(),
                UserSession.getSsoId(),
                msg);
        callEnqueue(requestEng, new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                //添加到数据
                List<MsgListBean> msgList = detail.getMsg_list();
                MsgListBean listBean = new MsgListBean();
                listBean.setMsg(msg);
                List<MsgListBean> temp = new ArrayList<>();
                temp.add(listBean);
                msgList.addAll(temp);
                detail.setMsg_list(msgList);

                // Listeners get the updated detail and list position first, then this fragment's
                // adapter redraws.
                EventBus.getDefault().post(new EventMockSdkMsgListRefresh(detail,position));
                analysisBottomAdapter.notifyDataSetChanged();
                //清空发送框
                tvInputView.setText("");
            }

            @Override
            public void onFailed(int code, String message) {
                // Failure handling is left entirely to the base callback.
                super.onFailed(code, message);
            }
        });
    }
}
