/*
 * Shows the analysis screen for one multi-material subjective question: pages of material at the
 * top, a list of analysis and answer rows below, and a reply bar. newInstance packs the question
 * and its context into arguments, initData reads them back, and setupDetail builds the top pager,
 * the bottom adapter and the list's layout manager. Two header tabs and the scroll listener keep
 * the highlighted tab matched to the first visible row: rows 0 and 1 mean analysis, row 2 means
 * answer. A reply entered in the dialog goes through sendReply, which on success appends it
 * locally, posts a refresh event and redraws the list.
 */
package com.dalrotia.practice.fragment.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.shenlun.TopPagerAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.ExercisekAnalysisBottomAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.HomeWorkReplyArgument;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.analysis.MsgListBean;
import com.dalrotia.practice.bean.task.TaskIdeaReferenceBean;
import com.dalrotia.practice.bean.task.WorkConfigBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.event.EventMockSdkMsgListRefresh;
import com.dalrotia.practice.widget.ReplyInputDialogFragment;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.task.TaskPracticeTypeView;
import com.dalrotia.practice.widget.task.TaskPracticeView;
import com.dalrotia.view.widget.ShapeTextView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import app.account.PracticeRecord;
import app.core.UserSession;
import app.navigation2.AttachmentOpener;
import app.navigation2.FontSizeUtils;

import java.util.ArrayList;
import java.util.List;

import network.callback.JsonApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ExerciseMultiMaterialAnalysisFragment extends EBaseFragment implements ReplyInputDialogFragment.OnInputListener, TaskPracticeView.AttachmentClickListener {

    /**
     * Bundle keys here must match the ones initData reads. position is not used for layout; it is
     * sent back in the refresh event after a reply succeeds.
     */
    public static Fragment newInstance(EMyPaperNoLevelListDataDetail subjective, int position, int correctStatus, boolean isTeacherCorrect, String work_id, WorkConfigBean work_config_bean, int origin, String mock_unit_id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("subjective", subjective);
        bundle.putInt("position", position);
        bundle.putInt("correct_status", correctStatus);
        bundle.putBoolean("is_teacher_correct", isTeacherCorrect);
        bundle.putString("work_id", work_id);
        bundle.putSerializable("work_config_bean", work_config_bean);
        bundle.putInt("origin", origin);
        bundle.putString("mock_unit_id", mock_unit_id);
        EBaseFragment multiMaterialAnalysisFragment = new ExerciseMultiMaterialAnalysisFragment();
        multiMaterialAnalysisFragment.setArguments(bundle);
        return multiMaterialAnalysisFragment;
    }

    /**
     * These fields are filled by the companion ViewBinding class and set to null by its unbind, so
     * they are usable only while the view exists.
     */
    @BindView(3848)
    public LinearLayout llInput;
    @BindView(4367)
    public SplitView splitView;

    @BindView(4493)
    public DalrotiaMagicIndicator topIndicator;
    @BindView(4494)
    public ViewPagerFixed topViewPager;
    @BindView(3480)
    public EViewErrorView errorView;
    @BindView(4470)
    public TextView title;

    @BindView(4429)
    public TaskPracticeTypeView taskpracticetypeview;
    @BindView(4430)
    public TaskPracticeView taskpracticeview;
    @BindView(3407)
    public TextView devideLine;
    @BindView(3462)
    public LinearLayout elevatorLl;
    @BindView(5018)
    public TextView zuoDaFenXi;
    @BindView(3383)
    public TextView daAnJieXi;
    @BindView(4147)
    public RecyclerView recyclerView;
    @BindView(4683)
    public TextView tvInputView;
    @BindView(4797)
    public ShapeTextView tvShapeView;


    /**
     * Stays null if setupDetail returns early for an empty material list, yet onEditNoteEvent and
     * sendReply call it without a check.
     */
    public ExercisekAnalysisBottomAdapter bottomAdapter;
    public EMyPaperNoLevelListDataDetail detail;


    /**
     * Index of this question that is echoed in EventMockSdkMsgListRefresh so listeners can tell
     * which question's messages changed.
     */
    public int position;
    public int correctStatus;
    public boolean isTeacherCorrect;
    /**
     * Created lazily in setupReplyDialog, which also registers this fragment as its input
     * listener.
     */
    public ReplyInputDialogFragment replyDialog;
    public String workId;
    public WorkConfigBean workConfig;
    public int origin;

    public LinearLayoutManager layoutManager;

    /**
     * Sent as the first argument of sendHomeworkMessage.
     */
    public String mock_unit_id;

    @Override
    public void onInputSent(String text) {
        // Empty or null text never reaches the server.
        if (!TextUtils.isEmpty(text)) {
            sendReply(text);
        }
    }

    @Override
    public void onInputDismissed(String text) {

    }

    @Override
    public int getLayout() {
        return R.layout.new_exercise_fragment_multi_material_analysis;
    }

    @Override
    public void initData() {
        splitView.setVisibility(View.VISIBLE);
        // Assumes arguments were set by newInstance; a fragment built any other way would have
        // null arguments here.
        Bundle args = getArguments();
        mock_unit_id = args.getString("mock_unit_id");
        workId = args.getString("work_id");
        workConfig = (WorkConfigBean) getArguments().getSerializable("work_config_bean");
        origin = getArguments().getInt("origin");
        detail = (EMyPaperNoLevelListDataDetail) args.getSerializable("subjective");
        position = args.getInt("position");
        correctStatus = args.getInt("correct_status");
        isTeacherCorrect = args.getBoolean("is_teacher_correct");
        setupDetail(detail);
    }

    @Override
    public void initListener() {
        // The isRegistered guard is needed because greenrobot EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.addOnScrollListener(scrollListener);

        tvInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == replyDialog) {
                    replyDialog = new ReplyInputDialogFragment();
                }
                replyDialog.show(getChildFragmentManager(), "ReplyInputDialogFragment");

            }
        });

        daAnJieXi.setOnClickListener(view -> showAnswerTab(true));
        zuoDaFenXi.setOnClickListener(view -> showAnalysisTab(true));
        // Every branch of this block sets the input bar to GONE, so it stays hidden whatever the
        // origin and correction status.
        try {
            if (UserSession.getOrigin() == 3) {
                if (correctStatus == 1) {
                    llInput.setVisibility(View.GONE);
                } else {
                    llInput.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(workId)) {
                    if (correctStatus == 0) {
                        llInput.setVisibility(View.GONE);
                    } else {
                        llInput.setVisibility(View.GONE);
                    }
                } else {
                    llInput.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Replaces the earlier click listener on tvInputView. It relies on replyDialog already
        // existing, which initView ensures by calling setupReplyDialog.
        tvInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Argument fields: point name and sort order from PracticeRecord (sort order as a
                // string), this question's record and question ids, and the user's SSO id.
                HomeWorkReplyArgument argument = new HomeWorkReplyArgument(
                        PracticeRecord.getInstance().getPointName(), detail.getRecordId(), String.valueOf(PracticeRecord.getInstance().getSortOrder()), detail.getQuestion_id(), UserSession.getSsoId());

                Bundle bundle = new Bundle();
                bundle.putSerializable("work_replay_argument", argument);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener so the event bus stops delivering to a
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initView() {
        // The dialog has to exist before the tvInputView click handler sets its arguments and
        // shows it.
        setupReplyDialog();
    }


    public final void setupReplyDialog() {
        if (null == replyDialog) {
            replyDialog = new ReplyInputDialogFragment();
        }
        this.replyDialog.setOnInputListener(this);
    }

    //监听事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditNoteEvent(AnalysisEditNoteEvent event) {
        if (this.isVisible()) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(2);
            bottomAdapter.onNoteEdited(viewHolder, event);
        }
    }

    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Maps the first visible row to a tab. Row 0 or 1 selects analysis, row 2 selects answer, and
     * any other row leaves the tabs alone. The tab methods get false here so selecting a tab does
     * not scroll the list again. The isActivated checks stop the tab from being restyled on every
     * scroll event.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            //获取第一个可见view的位置
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
            switch (firstItemPosition) {
                case 0:
                case 1: {
                    if (!zuoDaFenXi.isActivated()) {
                        showAnalysisTab(false);
                    }
                    break;
                }
                case 2: {
                    if (!daAnJieXi.isActivated()) {
                        showAnswerTab(false);
                    }
                    break;
                }
            }
        }
    };

    /**
     * The activated state set here is the flag the scroll listener checks. needScroll is true only
     * for taps on the tab.
     */
    public final void showAnalysisTab(boolean needScroll) {
        zuoDaFenXi.setActivated(true);
        daAnJieXi.setActivated(false);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // layoutManager is null until setupDetail gets past its empty-material check; in that case
        // the tab is restyled without scrolling.
        if (needScroll && recyclerView != null && layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);

        }
    }

    public final void showAnswerTab(boolean needScroll) {

        zuoDaFenXi.setActivated(false);
        daAnJieXi.setActivated(true);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        if (needScroll && recyclerView != null && layoutManager != null) {
            // Row 2 is the same answer row that the scroll listener and onEditNoteEvent use.
            layoutManager.scrollToPositionWithOffset(2, 0);

        }
    }


    /**
     * The answer tab shows the correction-result label only when pigai_status is "1" and
     * intell_pigai is non-empty. For example, status "1" with an empty intell_pigai still gets the
     * reference-answer label.
     */
    public final void setupDetail(EMyPaperNoLevelListDataDetail detail) {
        String pigaiStatus = detail.getPigai_status();
        String intellPigai = detail.getIntell_pigai();
        if (TextUtils.equals("1", pigaiStatus) && !TextUtils.isEmpty(intellPigai)) {
            daAnJieXi.setText("批改结果");
        } else {
            daAnJieXi.setText("参考答案");
        }

        //顶部指示器
        topIndicator.indicatorColor = getResources().getColor(R.color.skin_main_color);

        // With no materials, nothing below runs. The pager, bottom adapter, title, task view and
        // layout manager stay unset, so bottomAdapter and layoutManager remain null.
        if (detail.getMaterial_multi_contents().isEmpty()) {
            return;
        }

        // Pages are built from the material list and workId inside the child fragment manager. The
        // indicator is bound only after the adapter is set.
        final TopPagerAdapter topPagerAdapter = new TopPagerAdapter(getChildFragmentManager(), detail.getMaterial_multi_contents(), workId);
        topViewPager.setAdapter(topPagerAdapter);
        topIndicator.bindViewPager(topViewPager);

        bottomAdapter = new ExercisekAnalysisBottomAdapter(this, detail, getActivity(), correctStatus, isTeacherCorrect, workId, workConfig, origin);
        title.setText(getString(R.string.exercise_shenlun_practice_title, detail.getQuestion_number(), detail.getTitle()));
        title.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        title.setTextSize(FontSizeUtils.getFontSize());

        setupTaskView();

        // iip_show_explain == 1 shows both the divider and the tab bar; any other value hides
        // both.
        if (detail.getIip_show_explain() == 1) {
            devideLine.setVisibility(View.VISIBLE);
        } else {
            devideLine.setVisibility(View.GONE);
        }
        if (detail.getIip_show_explain() == 1) {
            elevatorLl.setVisibility(View.VISIBLE);
        } else {
            elevatorLl.setVisibility(View.GONE);
        }
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, notifyDataSetChanged after a reply redraws rows without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(bottomAdapter);
    }

    /**
     * The type view appears only when a work config was passed. The stem text and its files are
     * wrapped in a TaskIdeaReferenceBean and bound at index 0, with this fragment handling
     * attachment taps.
     */
    public final void setupTaskView() {
        if (null != workConfig) {
            taskpracticetypeview.setVisibility(View.VISIBLE);
            taskpracticetypeview.setData(workConfig);
        } else {
            taskpracticetypeview.setVisibility(View.GONE);
        }

        TaskIdeaReferenceBean bean = new TaskIdeaReferenceBean();
        bean.setContent(detail.getStem());
        bean.setExplain_append(detail.getStem_file());
        taskpracticeview.setOnItemClickListener(this);
        taskpracticeview.bind(bean, 0);
    }

    @Override
    public void onAttachmentClick(AccessoriesFileBean data) {
        // Opens the tapped attachment using the base fragment's activity.
        AttachmentOpener.openAccessory(activity, data);
    }

    /**
     * Sends the reply with the mock unit id, record id, session origin as a string, question id
     * and SSO id. The local message list changes only in onSuccess, after the server accepts the
     * reply.
     */
    public final void sendReply(String question) {
        Call<String> call = this.getApiService().sendHomeworkMessage(mock_unit_id, detail.getRecordId(), String.valueOf(UserSession.getOrigin()), detail.getQuestion_id(), UserSession.getSsoId(), question);
        callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String message, String response) {
                // Appends a message that carries only its text to the list object the detail
                // already holds, so getMsg_list must not be null. The detail is then re-set and
                // broadcast with position before the list is redrawn and the input text is
                // cleared.
                List<MsgListBean> msg_list = detail.getMsg_list();
                MsgListBean build = new MsgListBean();
                build.setMsg(question);
                List<MsgListBean> list = new ArrayList<>();
                list.add(build);
                msg_list.addAll(list);
                detail.setMsg_list(msg_list);
                EventBus.getDefault().post(new EventMockSdkMsgListRefresh(detail, position));
                bottomAdapter.notifyDataSetChanged();
                tvInputView.setText("");
            }

            @Override
            public void onFailed(int code, String message) {
                // On failure, only the base callback's handling runs; the local message list and
                // input text are left unchanged.
                super.onFailed(code, message);
            }
        });

    }

}
