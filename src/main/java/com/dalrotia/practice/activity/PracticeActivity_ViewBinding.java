/*
 * Wires PracticeActivity's views and click handling. The constructor looks up each view by
 * resource id under a root view, casts it to the field's type and stores it on the activity. For
 * clickable views it also attaches a debouncing listener that forwards to the activity's single
 * onClick(View). Views that carry a listener are kept in this object's own View fields, because
 * unbind still needs them after it has nulled the activity's fields. The constructor must run
 * before unbind, and unbind may run at most once; a second call throws.
 */
package com.dalrotia.practice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.PasteEditText;
import com.dalrotia.practice.widget.exercise.ValtaTroBottom;
import com.dalrotia.view.widget.CountUpTextView;
import com.ui.libui.DragFloatActionButton;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.timerview.ETimerView;

/**
 * Implements Unbinder so the activity can drop every binding through one unbind() call; each
 * instance holds exactly one target.
 */
public class PracticeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which then uses that null as its already-cleared
   * marker.
   */
  public PracticeActivity target;

  /**
   * This and every View field below hold one clicked view, kept only so unbind can remove its
   * listener; this timerControlView is separate from the activity's field of the same name, which
   * is typed ETimerView.
   */
  public View timerControlView;

  public View draftPaperLlView;

  public View fontSizeLlView;

  public View collectRlView;

  public View learnAnswerCardRlView;

  public View learnFlagRlView;

  public View backView;

  public View editAreaView;

  public View editSubjectSaveAnswerView;

  public View llMoreView;

  public View ivCollectView;

  public View cameraView;

  public View llAnswerCardForMockView;

  public View ivPauseForMockView;

  public View llMarkForMockView;

  public View draftPaperLlForMockView;

  public View saveAnswerView;

  public View answerCardRlView;

  public View flagRlView;

  public View inputAnswerGreenHandGuideView;

  public View micPhoneBtnView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content must already be set, or the first required lookup throws.
   */
  @UiThread
  public PracticeActivity_ViewBinding(PracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each findRequiredView call throws if the id is missing under
   * source, and castView or findRequiredViewAsType throws if the view is not of the requested
   * class; the quoted description names the field and method in that error. Fields assigned before
   * a failing lookup stay set on the activity.
   */
  @UiThread
  public PracticeActivity_ViewBinding(final PracticeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: fetched once, cast for the activity's field, remembered in a
    // binding field, then given its listener.
    View view;
    target.mockTitleBar = Utils.findRequiredViewAsType(source, R.id.mock_title_bar, "field 'mockTitleBar'", RelativeLayout.class);
    target.etTimeViewForMock = Utils.findRequiredViewAsType(source, R.id.et_time_view_for_mock, "field 'etTimeViewForMock'", ETimerView.class);
    view = Utils.findRequiredView(source, R.id.draft_paper_ll_for_mock, "field 'draftPaperLlForMock' and method 'onClick'");
    target.draftPaperLlForMock = Utils.castView(view, R.id.draft_paper_ll_for_mock, "field 'draftPaperLlForMock'", LinearLayout.class);
    draftPaperLlForMockView = view;
    // The anonymous listener captures target, so while it is attached the view keeps the activity
    // reachable. The debouncing base drops clicks that arrive while an earlier click is still
    // being debounced, and doClick passes only the clicked view, so the activity must tell sources
    // apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDoCountForMockCurrent = Utils.findRequiredViewAsType(source, R.id.tv_do_count_for_mock_current, "field 'tvDoCountForMockCurrent'", TextView.class);
    target.tvDoCountForMockTotal = Utils.findRequiredViewAsType(source, R.id.tv_do_count_for_mock_total, "field 'tvDoCountForMockTotal'", TextView.class);
    target.tvTitleForMock = Utils.findRequiredViewAsType(source, R.id.tv_title_for_mock, "field 'tvTitleForMock'", TextView.class);
    target.ivMarkForMock = Utils.findRequiredViewAsType(source, R.id.iv_mark_for_mock, "field 'ivMarkForMock'", ImageView.class);
    target.tvMarkForMock = Utils.findRequiredViewAsType(source, R.id.tv_mark_for_mock, "field 'tvMarkForMock'", TextView.class);
    target.practiceTitleBar = Utils.findRequiredViewAsType(source, R.id.practice_title_bar, "field 'practiceTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.save_answer, "field 'saveAnswer' and method 'onClick'");
    target.saveAnswer = Utils.castView(view, R.id.save_answer, "field 'saveAnswer'", TextView.class);
    saveAnswerView = view;
    // Same pattern as above; every listener in this constructor calls the same target.onClick, so
    // saveAnswer and the rest differ only by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.currentPosition = Utils.findRequiredViewAsType(source, R.id.currentPosition, "field 'currentPosition'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", TextView.class);
    // viewFillers is kept as a plain View, so no class check applies to it.
    target.viewFillers = Utils.findRequiredView(source, R.id.view_fillers, "field 'viewFillers'");
    // The exercise bottom bar is bound by id bottom_bar_for_exercise to the ValtaTroBottom type;
    // any other class at that id fails the cast.
    target.valtaTroBottom = Utils.findRequiredViewAsType(source, R.id.bottom_bar_for_exercise, "field 'valtaTroBottom'", ValtaTroBottom.class);
    target.bottomBarForOther = Utils.findRequiredViewAsType(source, R.id.bottom_bar_for_other, "field 'bottomBarForOther'", RelativeLayout.class);
    // blockName is bound to the view whose id is title.
    target.blockName = Utils.findRequiredViewAsType(source, R.id.title, "field 'blockName'", TextView.class);
    // ll_time_view is cast to ETimerView rather than to a layout class, and its clicks also go to
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_time_view, "field 'timerControlView' and method 'onClick'");
    target.timerControlView = Utils.castView(view, R.id.ll_time_view, "field 'timerControlView'", ETimerView.class);
    timerControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.learnBottom = Utils.findRequiredViewAsType(source, R.id.learn_bottom, "field 'learnBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.draft_paper_ll, "field 'draftPaperLl' and method 'onClick'");
    target.draftPaperLl = Utils.castView(view, R.id.draft_paper_ll, "field 'draftPaperLl'", LinearLayout.class);
    draftPaperLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.draftPaperIcon = Utils.findRequiredViewAsType(source, R.id.draft_paper, "field 'draftPaperIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.font_size_ll, "field 'fontSizeLl' and method 'onClick'");
    target.fontSizeLl = Utils.castView(view, R.id.font_size_ll, "field 'fontSizeLl'", LinearLayout.class);
    fontSizeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fontSizeIcon = Utils.findRequiredViewAsType(source, R.id.font_size, "field 'fontSizeIcon'", ImageView.class);
    target.learnCurrentPosition = Utils.findRequiredViewAsType(source, R.id.learn_currentPosition, "field 'learnCurrentPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collectRl, "field 'collectRl' and method 'onClick'");
    target.collectRl = Utils.castView(view, R.id.collectRl, "field 'collectRl'", RelativeLayout.class);
    collectRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ImageView.class);
    target.collectText = Utils.findRequiredViewAsType(source, R.id.collect_txt, "field 'collectText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.countUpTextView = Utils.findRequiredViewAsType(source, R.id.count_up_text_view, "field 'countUpTextView'", CountUpTextView.class);
    target.learnCountUpTextView = Utils.findRequiredViewAsType(source, R.id.learn_count_up_text_view, "field 'learnCountUpTextView'", CountUpTextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'errorView'", EViewErrorView.class);
    target.perExerciseCountUpRl = Utils.findRequiredViewAsType(source, R.id.per_exercise_count_up_rl, "field 'perExerciseCountUpRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.learn_answerCardRl, "field 'learn_answerCardRl' and method 'onClick'");
    target.learn_answerCardRl = Utils.castView(view, R.id.learn_answerCardRl, "field 'learn_answerCardRl'", RelativeLayout.class);
    learnAnswerCardRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.learn_flagRl, "field 'learn_flagRl' and method 'onClick'");
    target.learn_flagRl = Utils.castView(view, R.id.learn_flagRl, "field 'learn_flagRl'", RelativeLayout.class);
    learnFlagRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.answerCardRl, "field 'answerCardRl' and method 'onClick'");
    // answerCardRl is cast to LinearLayout while learn_answerCardRl is a RelativeLayout; each
    // class here must match the layout's view at that id.
    target.answerCardRl = Utils.castView(view, R.id.answerCardRl, "field 'answerCardRl'", LinearLayout.class);
    answerCardRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flagRl, "field 'flagRl' and method 'onClick'");
    target.flagRl = Utils.castView(view, R.id.flagRl, "field 'flagRl'", RelativeLayout.class);
    flagRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // green_hand_guide binds to inputAnswerGreenHandGuide as an ImageView that is itself
    // clickable.
    view = Utils.findRequiredView(source, R.id.green_hand_guide, "field 'inputAnswerGreenHandGuide' and method 'onClick'");
    target.inputAnswerGreenHandGuide = Utils.castView(view, R.id.green_hand_guide, "field 'inputAnswerGreenHandGuide'", ImageView.class);
    inputAnswerGreenHandGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_area, "field 'editArea' and method 'onClick'");
    target.editArea = Utils.castView(view, R.id.edit_area, "field 'editArea'", LinearLayout.class);
    editAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textInputArea = Utils.findRequiredViewAsType(source, R.id.shenlun_text_input, "field 'textInputArea'", RelativeLayout.class);
    // inputAnswer is the PasteEditText; the two character-count views that follow are plain
    // TextViews with no listener.
    target.inputAnswer = Utils.findRequiredViewAsType(source, R.id.input_answer, "field 'inputAnswer'", PasteEditText.class);
    target.inputCharCount = Utils.findRequiredViewAsType(source, R.id.input_char_count, "field 'inputCharCount'", TextView.class);
    target.maxCharCount = Utils.findRequiredViewAsType(source, R.id.max_char_count, "field 'maxCharCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mic_phone, "field 'micPhoneBtn' and method 'onClick'");
    target.micPhoneBtn = Utils.castView(view, R.id.mic_phone, "field 'micPhoneBtn'", ImageView.class);
    micPhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_subject_save_answer, "field 'editSubjectSaveAnswer' and method 'onClick'");
    target.editSubjectSaveAnswer = Utils.castView(view, R.id.edit_subject_save_answer, "field 'editSubjectSaveAnswer'", TextView.class);
    editSubjectSaveAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_more keeps its underscore name on the activity, while the binding stores the same view as
    // llMoreView.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'onClick'");
    target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
    // ivCollect is cast to DragFloatActionButton and also takes a click listener.
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", DragFloatActionButton.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The next four views have no activity field, so only the click is bound; the binding field is
    // their sole reference and is what unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.camera, "method 'onClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer_card_for_mock, "method 'onClick'");
    llAnswerCardForMockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pause_for_mock, "method 'onClick'");
    ivPauseForMockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mark_for_mock, "method 'onClick'");
    llMarkForMockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Tears bindings down in two passes: first every view field on the activity is set to null, then
   * each stored listener is detached and the binding's own reference dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    PracticeActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so that if a later step throws, a retry is still treated as already
    // cleared.
    this.target = null;

    // After this block any activity code that reads these fields gets null, so view access must
    // not happen after unbind.
    target.mockTitleBar = null;
    target.etTimeViewForMock = null;
    target.draftPaperLlForMock = null;
    target.tvDoCountForMockCurrent = null;
    target.tvDoCountForMockTotal = null;
    target.tvTitleForMock = null;
    target.ivMarkForMock = null;
    target.tvMarkForMock = null;
    target.practiceTitleBar = null;
    target.saveAnswer = null;
    target.currentPosition = null;
    target.totalNum = null;
    target.viewFillers = null;
    target.valtaTroBottom = null;
    target.bottomBarForOther = null;
    target.blockName = null;
    target.timerControlView = null;
    target.learnBottom = null;
    target.draftPaperLl = null;
    target.draftPaperIcon = null;
    target.fontSizeLl = null;
    target.fontSizeIcon = null;
    target.learnCurrentPosition = null;
    target.collectRl = null;
    target.collect = null;
    target.collectText = null;
    target.viewPager = null;
    target.countUpTextView = null;
    target.learnCountUpTextView = null;
    target.errorView = null;
    target.perExerciseCountUpRl = null;
    target.learn_answerCardRl = null;
    target.learn_flagRl = null;
    target.answerCardRl = null;
    target.flagRl = null;
    target.back = null;
    target.inputAnswerGreenHandGuide = null;
    target.editArea = null;
    target.textInputArea = null;
    target.inputAnswer = null;
    target.inputCharCount = null;
    target.maxCharCount = null;
    target.micPhoneBtn = null;
    target.editSubjectSaveAnswer = null;
    target.ll_more = null;
    target.ivCollect = null;

    // Removing each listener drops the anonymous object that captured target, so the views stop
    // referencing the activity; all 21 views given a listener in the constructor are handled here.
    draftPaperLlForMockView.setOnClickListener(null);
    draftPaperLlForMockView = null;
    saveAnswerView.setOnClickListener(null);
    saveAnswerView = null;
    timerControlView.setOnClickListener(null);
    timerControlView = null;
    draftPaperLlView.setOnClickListener(null);
    draftPaperLlView = null;
    fontSizeLlView.setOnClickListener(null);
    fontSizeLlView = null;
    collectRlView.setOnClickListener(null);
    collectRlView = null;
    learnAnswerCardRlView.setOnClickListener(null);
    learnAnswerCardRlView = null;
    learnFlagRlView.setOnClickListener(null);
    learnFlagRlView = null;
    answerCardRlView.setOnClickListener(null);
    answerCardRlView = null;
    flagRlView.setOnClickListener(null);
    flagRlView = null;
    backView.setOnClickListener(null);
    backView = null;
    inputAnswerGreenHandGuideView.setOnClickListener(null);
    inputAnswerGreenHandGuideView = null;
    editAreaView.setOnClickListener(null);
    editAreaView = null;
    micPhoneBtnView.setOnClickListener(null);
    micPhoneBtnView = null;
    editSubjectSaveAnswerView.setOnClickListener(null);
    editSubjectSaveAnswerView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    // These four were bound for clicks only, so this is their only teardown.
    cameraView.setOnClickListener(null);
    cameraView = null;
    llAnswerCardForMockView.setOnClickListener(null);
    llAnswerCardForMockView = null;
    ivPauseForMockView.setOnClickListener(null);
    ivPauseForMockView = null;
    llMarkForMockView.setOnClickListener(null);
    llMarkForMockView = null;
  }
}
