/*
 * Shows the analysis of one mock or practice answer: the question title and stem sit above a list
 * built by MockAnalysisBottomSdkAdapter, with two tabs that jump to the work analysis (adapter
 * item 0) or the answer analysis (item 2). initData unpacks the arguments written by newInstance
 * and builds the adapter. initListener registers on EventBus and wires the tabs and a scroll
 * listener, so the highlighted tab follows both taps and scrolling. Replies typed in
 * ReplyInputDialogFragment return through onInputSent and are posted by sendReply. On success they
 * are appended to analysisDetail's message list and broadcast together with this fragment's
 * position.
 */
package com.dalrotia.practice.fragment.shenlun.mock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.shenlun.mock.MockAnalysisBottomSdkAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.HomeWorkReplyArgument;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.analysis.MsgListBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.event.EventMockSdkMsgListRefresh;
import com.dalrotia.practice.widget.ReplyInputDialogFragment;

import app.account.PracticeRecord;
import app.core.UserSession;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import java.util.ArrayList;
import java.util.List;

import network.callback.JsonApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

import event.FontSizeEvent;

public class MockAnalysisBottomSdkFragment extends EBaseFragment implements ReplyInputDialogFragment.OnInputListener {
    /**
     * Created in initData; reply, note and font-size events all go through it.
     */
    public MockAnalysisBottomSdkAdapter adapter;
    /**
     * Shared by the scroll listener, which reads the first visible row, and by the tab methods,
     * which scroll to rows 0 and 2.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Kept across opens; initReplyDialog creates it only once and gives it this fragment as its
     * listener.
     */
    public ReplyInputDialogFragment dialog;
    public boolean isMockMode;
    public boolean isManualCorrect;//是否是人工批改
    public boolean isQuweiMock;//是否是趣味模考
    public EMyPaperNoLevelListDataDetail mockDetail;
    public String questionId;
    public String unitId;
    public String recordId;
    /**
     * Passed unchanged in EventMockSdkMsgListRefresh after a reply is sent.
     */
    public int position = 0;
    public boolean isCorrectFinished;
    /**
     * Source of questionId and recordId; sendReply adds sent replies to its message list in place.
     */
    public EMyPaperNoLevelListDataDetail analysisDetail;

    @BindView(R2.id.ll_input)
    public LinearLayout llInput;
    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.content)
    public TextView content;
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
    @BindView(R2.id.rl_exercise_video)
    public RelativeLayout rlExerciseVideo;
    @BindView(R2.id.tv_shape_view)
    public TextView tvShapeView;
    @BindView(R2.id.tv_input_view)
    public TextView tvInputView;

    /**
     * Every key written here is read back in initData. Renaming a key on only one side makes
     * initData fall back to its default (false, or true for is_mock_mode) or to null.
     */
    public static MockAnalysisBottomSdkFragment newInstance(Exercise exercise, boolean isMockMode, boolean isQuweiMock, boolean isManualCorrect, boolean isCorrectFinished, EMyPaperNoLevelListDataDetail dataDetail, String unitId, int position) {
        MockAnalysisBottomSdkFragment fragment = new MockAnalysisBottomSdkFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shenlun_exercise", exercise);
        bundle.putSerializable("is_mock_mode", isMockMode);
        bundle.putBoolean("is_manual_correct", isManualCorrect);
        bundle.putSerializable("is_quwei_mock", isQuweiMock);
        bundle.putBoolean("is_zuoye_correct_status_finish", isCorrectFinished);
        bundle.putSerializable("mock_analysis_bean", dataDetail);
        bundle.putString("mock_unit_id", unitId);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_mock_analysis_sdk_bottom;
    }

    @Override
    public void initView() {
        // The dialog must exist before any tap on tvInputView shows it.
        initReplyDialog();
    }


    @Override
    public void initData() {
        // Must be read first, because questionId and recordId come from it.
        analysisDetail = (EMyPaperNoLevelListDataDetail) getArguments().getSerializable("mock_analysis_bean");
        isCorrectFinished = getArguments().getBoolean("is_zuoye_correct_status_finish", false);
        isManualCorrect = getArguments().getBoolean("is_manual_correct", false);
        // Defaults to true, so a missing flag is treated as mock mode.
        isMockMode = getArguments().getBoolean("is_mock_mode", true);
        isQuweiMock = getArguments().getBoolean("is_quwei_mock", false);
        Exercise exercise = (Exercise) getArguments().getSerializable("shenlun_exercise");
        questionId = analysisDetail.getQuestion_id();
        recordId = analysisDetail.getRecordId();
        unitId = getArguments().getString("mock_unit_id");
        position = getArguments().getInt("position");

        // Built before the stem loads, because loadImageWithPreview takes
        // adapter.getQuestionNumber().
        adapter = new MockAnalysisBottomSdkAdapter(exercise, isMockMode, getActivity(), isQuweiMock, analysisDetail, unitId, isCorrectFinished);

        title.setText(getString(R.string.exercise_shenlun_practice_title, exercise.question_number, exercise.getTitle()));
        title.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        title.setTextSize(FontSizeUtils.getFontSize());
        RichTextImageUtils.loadImageWithPreview(getContext(), exercise.stem, content, adapter.getQuestionNumber());
        content.setTextSize(FontSizeUtils.getFontSize());

        // For origin 2 or 3, the divider and tab bar depend on is_show_explain; for example, 0
        // hides both and 1 shows both. Other origins keep the layout's own visibility.
        if ((UserSession.getOrigin() == 3 || UserSession.getOrigin() == 2)) {
            devideLine.setVisibility(exercise.getIs_show_explain() == 1 ? View.VISIBLE : View.GONE);
            elevatorLl.setVisibility(exercise.getIs_show_explain() == 1 ? View.VISIBLE : View.GONE);
        }

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Without an item animator, the full refreshes after replies or font changes redraw rows
        // without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        try {
            if (isMockMode) {//模考
                if (UserSession.getOrigin() == 3 && isCorrectFinished) {
                    llInput.setVisibility(View.GONE);
                } else {
                    llInput.setVisibility(View.GONE);
                }
            } else {//练习
                if (TextUtils.isEmpty(unitId)) {
                    llInput.setVisibility(View.GONE);
                } else {
                    if (isCorrectFinished) {//批改结束隐藏记条
                        llInput.setVisibility(View.GONE);
                    } else {//没有结束 保持原样 不显示键盘
                        llInput.setVisibility(View.GONE);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        // EventBus throws if the same subscriber registers twice, so repeated listener setup is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.addOnScrollListener(scrollListener);

        daAnJieXi.setOnClickListener(view -> {
            // true makes a tap also scroll the list to that section.
            showAnswerAnalysis(true);
        });
        zuoDaFenXi.setOnClickListener(view -> {
            showWorkAnalysis(true);
        });
        tvShapeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply context is rebuilt on every tap from the PracticeRecord singleton
                // (point name, submit count) and the current ids, then handed to the dialog as
                // arguments before it is shown.
                HomeWorkReplyArgument replyArgument = new HomeWorkReplyArgument(PracticeRecord.getInstance().getPointName(), analysisDetail.getRecordId(), String.valueOf(PracticeRecord.getInstance().getSubmitCount()), questionId, UserSession.getSsoId());

                Bundle bundle = new Bundle();
                bundle.putSerializable("work_replay_argument", replyArgument);
                dialog.setArguments(bundle);
                dialog.show(getChildFragmentManager(), "ReplyInputDialogFragment");
            }
        });
    }


    /**
     * Maps the first visible row to a tab: rows 0 and 1 select the work analysis, row 2 the answer
     * analysis, and any other row leaves the current tab. For example, once row 2 reaches the top,
     * firstPos is 2 and the answer tab lights up. The isActivated checks skip restyling on every
     * scroll event. Passing false keeps the highlight from starting a scroll of its own.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            int firstPos = layoutManager.findFirstVisibleItemPosition();

            switch (firstPos) {
                case 0:
                case 1:
                    if (!zuoDaFenXi.isActivated()) {
                        showWorkAnalysis(false);
                    }
                    break;
                case 2:
                    if (!daAnJieXi.isActivated()) {
                        showAnswerAnalysis(false);
                    }

            }
        }
    };

    public final void initReplyDialog() {
        // Reused so that repeated calls do not replace a dialog that may already be shown.
        if (dialog == null) {
            dialog = new ReplyInputDialogFragment();
        }

        // The listener is set on every call, so onInputSent and onInputDismissed always reach this
        // fragment.
        dialog.setOnInputListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only here, so subscribers can still run after the views are
        // unbound.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisNoteEdit(AnalysisEditNoteEvent event) {
        // Only a visible instance reacts. The holder for row 2 is null when that row is not laid
        // out, and it is passed to the adapter as it is.
        if (isVisible()) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(2);
            adapter.onNoteEdited(holder, event);
        }
    }


    /**
     * Sets the activated flags that the scroll listener reads, and moves the dark colour and blue
     * underline onto the answer tab.
     */
    public final void showAnswerAnalysis(boolean scroll) {
        zuoDaFenXi.setActivated(false);
        daAnJieXi.setActivated(true);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        // Callers from the scroll listener pass false; the null check stops the scroll once the
        // views are unbound.
        if (!scroll || recyclerView == null) return;
        layoutManager.scrollToPositionWithOffset(2, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChanged(FontSizeEvent event) {
        // The views are null once they are unbound.
        if (title == null) return;
        title.setTextSize(FontSizeUtils.getFontSize());
        content.setTextSize(FontSizeUtils.getFontSize());
        zuoDaFenXi.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXi.setTextSize(FontSizeUtils.getFontSize());
        // A full refresh lets the adapter's rows pick up the new font size.
        adapter.notifyDataSetChanged();
    }

    /**
     * Mirrors showAnswerAnalysis for the work-analysis tab, which goes with adapter row 0.
     */
    public final void showWorkAnalysis(boolean scroll) {
        zuoDaFenXi.setActivated(true);
        daAnJieXi.setActivated(false);
        zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
        daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
        zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
        daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (!scroll || recyclerView == null) return;
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void onInputSent(String reply) {
        // Null or empty replies are dropped without a request.
        if (!TextUtils.isEmpty(reply)) {
            sendReply(reply);
        }

    }

    @Override
    public void onInputDismissed(String reply) {

    }

    public final void sendReply(final String reply) {
        // The origin is sent as a string, together with the unit, record and question ids.
        Call<String> call = getApiService().sendHomeworkMessage(unitId, analysisDetail.getRecordId(), String.valueOf(UserSession.getOrigin()), questionId, UserSession.getSsoId(), reply);
        callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                // The new message is added to the same list object that analysisDetail holds, and
                // that list is then set back on it.
                List<MsgListBean> newList = analysisDetail.getMsg_list();
                // The local entry carries only the message text.
                MsgListBean msgListBean = new MsgListBean();
                msgListBean.setMsg(reply);
                List<MsgListBean> list = new ArrayList<>();
                list.add(msgListBean);
                newList.addAll(list);
                analysisDetail.setMsg_list(newList);
                // Listeners get the updated detail and this fragment's position; the adapter then
                // redraws its rows from analysisDetail.
                EventBus.getDefault().post(new EventMockSdkMsgListRefresh(analysisDetail, position));
                adapter.notifyDataSetChanged();
                // Clears the text of the tap target that opens the dialog.
                tvInputView.setText("");
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
            }
        });
    }
}
