/*
 * Shows an exercise's stem and an answer-analysis list, like the plain variant, and adds the data
 * for manually corrected records plus a reply flow. newInstance packs the exercise, the mode and
 * correction flags, the paid SPU id, the analysis record bean, the unit id and the page position
 * into the Bundle. initData reads them back and passes them to MockAnalysisBottomAdapterSdkStyleB.
 * Tapping the input view opens a ReplyInputDialogFragment. That dialog calls onInputSent, which
 * runs submitReply. On success, submitReply appends the text to the bean's message list, posts
 * EventMockSdkMsgListRefresh and redraws the list. destroyedView is set by initView and
 * onDestroyView, and it stops event handlers that arrive between onDestroyView and onDestroy from
 * touching unbound views.
 */
package com.dalrotia.practice.fragment.shenlun.mock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.shenlun.mock.MockAnalysisBottomAdapterSdkStyleB;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.HomeWorkReplyArgument;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.analysis.MsgListBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.event.BuyCorrectAfterRefreshMockAnalysisEvent;
import com.dalrotia.practice.event.EventMockSdkMsgListRefresh;
import com.dalrotia.practice.widget.ReplyInputDialogFragment;

import app.account.PracticeRecord;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import network.callback.JsonApiCallback;

import retrofit2.Call;

import app.core.UserSession;
import event.FontSizeEvent;

/**
 * 申论模考答案解析
 */
public class MockAnalysisBottomFragmentSdkStyleB extends EBaseFragment implements ReplyInputDialogFragment.OnInputListener {


  @BindView(R2.id.content)
  public TextView content;

  @BindView(R2.id.elevator_ll)
  public LinearLayout elevatorLl;
  @BindView(R2.id.zuo_da_fen_xi)
  public TextView zuoDaFenXi;
  @BindView(R2.id.da_an_jie_xi)
  public TextView daAnJieXi;
  @BindView(R2.id.devide_line)
  public TextView devideLine;
  @BindView(R2.id.recyclerView)
  public RecyclerView recyclerView;

  @BindView(R2.id.ll_input)
  public LinearLayout llInput;
  @BindView(R2.id.tv_input_view)
  public TextView tvInputView;
  @BindView(R2.id.tv_shape_view)
  public TextView tvShapeView;
  @BindView(R2.id.title)
  public TextView title;


  public MockAnalysisBottomAdapterSdkStyleB adapter;
  public LinearLayoutManager layoutManager;


  public boolean mockMode;
  public boolean quweiMock;
  /**
   * Copied from the arguments and handed to the adapter, together with payedSpuId and
   * zuoyeCorrectFinished.
   */
  public boolean manualCorrect;
  public boolean zuoyeCorrectFinished;
  public String payedSpuId;
  /**
   * Supplies the question id and record id used in replies, and holds the message list that
   * submitReply extends in place.
   */
  public EMyPaperNoLevelListDataDetail mockAnalysisBean;
  public QuestionAnalysisArgument questionAnalysisArg;
  public String questionId;
  /**
   * The page index from the arguments (0 if absent), sent back in the message-list refresh event.
   */
  public int position;
  /**
   * A single dialog instance, created once and reused each time the input view is tapped.
   */
  public ReplyInputDialogFragment replyInputDialog;
  public String mockUnitId;
  public Exercise exercise;
  /**
   * True between onDestroyView and the next initView. Handlers check it before touching bound
   * views.
   */
  public boolean destroyedView = false;

  /**
   * The keys written here must match the ones initData reads.
   */
  public static MockAnalysisBottomFragmentSdkStyleB newInstance(Exercise exercise, boolean mockMode,
                                                                boolean quweiMock, boolean manualCorrect,
                                                                String payedSpuId, boolean zuoyeCorrectFinished,
                                                                EMyPaperNoLevelListDataDetail mockAnalysisBean,
                                                                String mockUnitId, int position) {

    Bundle args = new Bundle();
    args.putSerializable("shenlun_exercise", exercise);
    args.putBoolean("is_mock_mode", mockMode);
    args.putBoolean("is_quwei_mock", quweiMock);
    args.putBoolean("is_manual_correct", manualCorrect);
    args.putString("manual_correct_pay_spu_id", payedSpuId);
    args.putBoolean("is_zuoye_correct_status_finish", zuoyeCorrectFinished);
    args.putSerializable("mock_analysis_bean", mockAnalysisBean);
    args.putString("mock_unit_id", mockUnitId);
    args.putInt("position", position);

    MockAnalysisBottomFragmentSdkStyleB fragment = new MockAnalysisBottomFragmentSdkStyleB();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayout() {
    return R.layout.exercise_fragment_mock_analysis_bottom_sdk_style_b;
  }

  @Override
  public void initView() {
    // The view can be recreated while this instance and its EventBus registration stay alive, so
    // the flag is cleared on every new view.
    destroyedView = false;
    // Keeps the existing dialog across view recreations and points its callbacks back at this
    // fragment.
    initReplyDialog();
  }

  @Override
  public void initData() {
    // The bean must be present, because its question id is read directly below.
    mockAnalysisBean = (EMyPaperNoLevelListDataDetail) getArguments().getSerializable("mock_analysis_bean");
    questionAnalysisArg = (QuestionAnalysisArgument) getArguments().getSerializable("question_analysis_arg");
    zuoyeCorrectFinished = getArguments().getBoolean("is_zuoye_correct_status_finish",false);
    questionId = mockAnalysisBean.getQuestion_id();
    mockMode = getArguments().getBoolean("is_mock_mode", true);
    quweiMock = getArguments().getBoolean("is_quwei_mock", false);
    manualCorrect = getArguments().getBoolean("is_manual_correct", false);
    position = getArguments().getInt("position");

    mockUnitId = getArguments().getString("mock_unit_id");
    payedSpuId = getArguments().getString("manual_correct_pay_spu_id");
    exercise = (Exercise) getArguments().getSerializable("shenlun_exercise");



    // Receives the same exercise and bean objects that this fragment later changes in
    // onBuyCorrectRefresh and submitReply.
    adapter = new MockAnalysisBottomAdapterSdkStyleB(
        exercise, mockMode, getActivity(), quweiMock, manualCorrect, payedSpuId,mockAnalysisBean,mockUnitId, zuoyeCorrectFinished);
    title.setText(getString(R.string.exercise_shenlun_practice_title, exercise.question_number, exercise.getTitle()));
    title.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
    title.setTextSize(FontSizeUtils.getFontSize());
    RichTextImageUtils.loadImageWithPreview(getContext(), exercise.stem, content, adapter.getQuestionNumber());
    content.setTextSize(FontSizeUtils.getFontSize());


    layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(null);
    recyclerView.setAdapter(adapter);

    if (mockMode) {
      if (UserSession.getOrigin() == 3 && zuoyeCorrectFinished) {
        llInput.setVisibility(View.GONE);
      } else {
        llInput.setVisibility(View.GONE);
      }
    } else {
      if (!TextUtils.isEmpty(mockUnitId) && zuoyeCorrectFinished) {
        llInput.setVisibility(View.GONE);
      } else {
        llInput.setVisibility(View.GONE);
      }
    }
  }


  @Override
  public void initListener() {

    // Guards against registering twice, which EventBus rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    recyclerView.addOnScrollListener(scrollListener);
    zuoDaFenXi.setOnClickListener(v -> showZuoDaTab(true));
    daAnJieXi.setOnClickListener(v -> showDaAnTab(true));

    tvInputView.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        // The reply argument combines the point name and submit count from the PracticeRecord
        // singleton with the record id, the question id and the user's SSO id.
        HomeWorkReplyArgument replyArgument = new HomeWorkReplyArgument(
                PracticeRecord.getInstance().getPointName(),
                mockAnalysisBean.getRecordId(), String.valueOf(PracticeRecord.getInstance().getSubmitCount()),
                questionId,
                UserSession.getSsoId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("work_replay_argument", replyArgument);
        replyInputDialog.setArguments(bundle);
        // Shown through the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle.
        replyInputDialog.show(getChildFragmentManager(), "ReplyInputDialogFragment");
      }
    });


    tvShapeView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });
  }


  /**
   * Registers this fragment as the input listener, so sent text reaches onInputSent.
   */
  public final void initReplyDialog() {
    if (replyInputDialog == null) {
      replyInputDialog = new ReplyInputDialogFragment();
    }
    replyInputDialog.setOnInputListener(this);
  }


  @Override
  public void onInputSent(String content) {
    // TextUtils.isEmpty catches both null and empty input, so neither one starts a request.
    if (!TextUtils.isEmpty(content)) {
      submitReply(content);
    }
  }

  @Override
  public void onInputDismissed(String lastInputContent) {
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
    destroyedView = true;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEditNoteEvent(AnalysisEditNoteEvent event) {
    // Only the visible page applies the edit. The holder for item 2 may be null if that row is not
    // laid out.
    if (isVisible()) {
      RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(2);
      adapter.updateNote(viewHolder, event);
    }
  }

  /**
   * Same mapping as the tabs: items 0 and 1 select answer analysis, item 2 selects explanation,
   * and any other position leaves the tabs unchanged.
   */
  public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
      int firstPosition = layoutManager.findFirstVisibleItemPosition();
      switch (firstPosition) {
        case 0:
        case 1: {
          if (!zuoDaFenXi.isActivated()) {
            showZuoDaTab(false);
          }
          break;
        }
        case 2: {
          if (!daAnJieXi.isActivated()) {
            showDaAnTab(false);
          }
          break;
        }
      }
    }
  };


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFontSizeChanged(FontSizeEvent event) {
    // EventBus can still deliver events after the view is gone, and the bound views must not be
    // touched then.
    if (destroyedView) {
      return;
    }
    title.setTextSize(FontSizeUtils.getFontSize());
    content.setTextSize(FontSizeUtils.getFontSize());

    zuoDaFenXi.setTextSize(FontSizeUtils.getFontSize());
    daAnJieXi.setTextSize(FontSizeUtils.getFontSize());
    adapter.notifyDataSetChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBuyCorrectRefresh(BuyCorrectAfterRefreshMockAnalysisEvent event) {

    // adapter is null if the event arrives before initData has run.
    if (adapter == null || destroyedView) {
      return;
    }

    // Updates the shared exercise object in place with the sold count and the manual purchase
    // status from the event, and the redraw below shows the new values.
    exercise.setSold_num(event.getSold_num());
    exercise.setManualBuyStatus(event.getEnabled_type());

    adapter.notifyDataSetChanged();
  }


  /**
   * 切换到作答分析的Tab，重置作答分析和答案解析的Tab状态
   */
  public final void showZuoDaTab(boolean scroll) {
    zuoDaFenXi.setActivated(true);
    daAnJieXi.setActivated(false);
    zuoDaFenXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c2a2e3d));
    daAnJieXi.setTextColor(getContext().getResources().getColor(R.color.exercise_c7d829a));
    zuoDaFenXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.drawable.shape_blue_underline));
    daAnJieXi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    // With scroll set, brings item 0, the start of the list, to the top.
    if (scroll && recyclerView != null) {
      layoutManager.scrollToPositionWithOffset(0, 0);
    }
  }

  /**
   * 切换到答案解析的Tab，重置作答分析和答案解析的Tab状态
   */
  public final void showDaAnTab(boolean scroll) {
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
   * 批改回复
   */
  public final void submitReply(String content) {

    // The unit id, record id, origin (as a string), question id and SSO id together identify where
    // the reply belongs.
    Call<String> call = getApiService().sendHomeworkMessage(mockUnitId, mockAnalysisBean.getRecordId(),
            String.valueOf(UserSession.getOrigin()), questionId, UserSession.getSsoId(), content);

    callEnqueue(call, new JsonApiCallback() {
      @Override
      public void onSuccess(Call<String> call, int code, String msg, String data) {
        // The new entry has only its msg text set. It is appended to the bean's existing list,
        // which is then set back on the bean.
        List<MsgListBean> msgList = mockAnalysisBean.getMsg_list();
        MsgListBean msgListBean = new MsgListBean();
        msgListBean.setMsg(content);
        ArrayList<MsgListBean> list = new ArrayList<>();
        list.add(msgListBean);

        msgList.addAll(list);

        mockAnalysisBean.setMsg_list(msgList);

        // Carries the updated bean and the page position, so subscribers can update the matching
        // record.
        EventBus.getDefault().post(new EventMockSdkMsgListRefresh(mockAnalysisBean, position));


        adapter.notifyDataSetChanged();
        // Clears the input view's text once the message has been added.
        tvInputView.setText("");
      }

      @Override
      public void onFailed(int code, String msg) {
        // On failure, handling is left to the base callback, and the message list stays unchanged.
        super.onFailed(code, msg);
      }
    });

  }


}
