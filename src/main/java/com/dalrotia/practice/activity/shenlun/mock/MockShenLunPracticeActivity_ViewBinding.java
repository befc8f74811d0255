/*
 * Binds the views of the shen lun practice screen into fields of a MockShenLunPracticeActivity and
 * routes clicks on ten views to the activity's single onClick(View). Each click view is wrapped in
 * a DebouncingOnClickListener that captures the target. The binding keeps its own reference to
 * each of the ten click views, because six of them have no field on the activity. unbind works
 * once: it clears the held target, nulls every activity field, then detaches each listener and
 * drops each view reference.
 */
package com.dalrotia.practice.activity.shenlun.mock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.CountUpTextView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;
import com.ui.libui.timerview.ETimerView;

public class MockShenLunPracticeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means bindings were already cleared.
   */
  public MockShenLunPracticeActivity target;

  /**
   * These ten view references exist only so unbind can remove the click listeners; the activity
   * fields alone could not reach the six click-only views.
   */
  public View draftPaperLlView;

  public View perExerciseCountUpRlView;

  public View micPhoneView;

  public View editSubjectSaveAnswerView;

  public View flagRlView;

  public View learnFlagRlView;

  public View answerCardView;

  public View pauseView;

  public View cameraView;

  public View markView;

  @UiThread
  public MockShenLunPracticeActivity_ViewBinding(MockShenLunPracticeActivity target) {
    // The decor view covers the whole window, so the activity layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockShenLunPracticeActivity_ViewBinding(final MockShenLunPracticeActivity target,
      View source) {
    this.target = target;

    // Reused for each view that gets a click listener, then copied into the matching reference
    // field below.
    View view;
    // Every typed lookup throws if the id is missing or the class does not match, naming the field
    // in the message.
    target.split = Utils.findRequiredViewAsType(source, R.id.split, "field 'split'", SplitView.class);
    target.topIndicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'topIndicator'", DalrotiaMagicIndicator.class);
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_viewpager, "field 'topViewPager'", ViewPagerFixed.class);
    target.bottomIndicator = Utils.findRequiredViewAsType(source, R.id.bottom_indicator, "field 'bottomIndicator'", CircleIndicator.class);
    target.bottomViewPager = Utils.findRequiredViewAsType(source, R.id.bottom_viewpager, "field 'bottomViewPager'", ViewPagerFixed.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    target.etTimeViewForMock = Utils.findRequiredViewAsType(source, R.id.et_time_view_for_mock, "field 'etTimeViewForMock'", ETimerView.class);
    // The view is found untyped first because it serves both a field and the click handler; the
    // description names both uses for the error text, and castView then checks the LinearLayout
    // type.
    view = Utils.findRequiredView(source, R.id.draft_paper_ll_for_mock, "field 'draftPaperLlForMock' and method 'onClick'");
    target.draftPaperLlForMock = Utils.castView(view, R.id.draft_paper_ll_for_mock, "field 'draftPaperLlForMock'", LinearLayout.class);
    draftPaperLlView = view;
    // The debouncing listener drops a click that follows another too soon, so a double tap reaches
    // onClick once; the clicked view is passed on, and its id is how the shared handler can tell
    // the ten sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMarkForMock = Utils.findRequiredViewAsType(source, R.id.iv_mark_for_mock, "field 'ivMarkForMock'", ImageView.class);
    target.tvMarkForMock = Utils.findRequiredViewAsType(source, R.id.tv_mark_for_mock, "field 'tvMarkForMock'", TextView.class);
    target.collectRl = Utils.findRequiredViewAsType(source, R.id.collectRl, "field 'collectRl'", RelativeLayout.class);
    target.learnBottom = Utils.findRequiredViewAsType(source, R.id.learn_bottom, "field 'learnBottom'", LinearLayout.class);
    target.tikuBottom = Utils.findRequiredViewAsType(source, R.id.tiku_bottom, "field 'tikuBottom'", LinearLayout.class);
    target.tvDoCountForMockCurrent = Utils.findRequiredViewAsType(source, R.id.tv_do_count_for_mock_current, "field 'tvDoCountForMockCurrent'", TextView.class);
    target.tvDoCountForMockTotal = Utils.findRequiredViewAsType(source, R.id.tv_do_count_for_mock_total, "field 'tvDoCountForMockTotal'", TextView.class);
    target.learnCurrentPosition = Utils.findRequiredViewAsType(source, R.id.learn_currentPosition, "field 'learnCurrentPosition'", TextView.class);
    target.tvShenLunHint = Utils.findRequiredViewAsType(source, R.id.tv_shenlun_hint, "field 'tvShenLunHint'", TextView.class);
    // Same pattern as the draft paper view: one lookup feeds both the field and a debounced click
    // route.
    view = Utils.findRequiredView(source, R.id.per_exercise_count_up_rl, "field 'perExerciseCountUpRl' and method 'onClick'");
    target.perExerciseCountUpRl = Utils.castView(view, R.id.per_exercise_count_up_rl, "field 'perExerciseCountUpRl'", RelativeLayout.class);
    perExerciseCountUpRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.countUpTextView = Utils.findRequiredViewAsType(source, R.id.count_up_text_view, "field 'countUpTextView'", CountUpTextView.class);
    target.learnCountUpTextView = Utils.findRequiredViewAsType(source, R.id.learn_count_up_text_view, "field 'learnCountUpTextView'", CountUpTextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.inputAnswerGreenHandGuide = Utils.findRequiredViewAsType(source, R.id.green_hand_guide, "field 'inputAnswerGreenHandGuide'", ImageView.class);
    target.editArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'editArea'", LinearLayout.class);
    target.textInputArea = Utils.findRequiredViewAsType(source, R.id.shenlun_text_input, "field 'textInputArea'", RelativeLayout.class);
    target.inputAnswer = Utils.findRequiredViewAsType(source, R.id.input_answer, "field 'inputAnswer'", EditText.class);
    target.inputCharCount = Utils.findRequiredViewAsType(source, R.id.input_char_count, "field 'inputCharCount'", TextView.class);
    target.maxCharCount = Utils.findRequiredViewAsType(source, R.id.max_char_count, "field 'maxCharCount'", TextView.class);
    // The microphone image is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.mic_phone, "field 'micPhoneBtn' and method 'onClick'");
    target.micPhoneBtn = Utils.castView(view, R.id.mic_phone, "field 'micPhoneBtn'", ImageView.class);
    micPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save-answer text is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.edit_subject_save_answer, "field 'editSubjectSaveAnswer' and method 'onClick'");
    target.editSubjectSaveAnswer = Utils.castView(view, R.id.edit_subject_save_answer, "field 'editSubjectSaveAnswer'", TextView.class);
    editSubjectSaveAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSplitTop = Utils.findRequiredViewAsType(source, R.id.ll_split_top, "field 'llSplitTop'", LinearLayout.class);
    target.rlHandler = Utils.findRequiredViewAsType(source, R.id.rl_handler, "field 'rlHandler'", RelativeLayout.class);
    // Click-only view: no activity field is set, and only the binding's reference keeps it
    // reachable for unbind.
    view = Utils.findRequiredView(source, R.id.flagRl, "method 'onClick'");
    flagRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another click-only view.
    view = Utils.findRequiredView(source, R.id.learn_flagRl, "method 'onClick'");
    learnFlagRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The answer card, pause, camera and mark views below follow the same click-only pattern, each
    // with its own reference field.
    view = Utils.findRequiredView(source, R.id.ll_answer_card_for_mock, "method 'onClick'");
    answerCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pause_for_mock, "method 'onClick'");
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The camera view is click-only, like the three views around it.
    view = Utils.findRequiredView(source, R.id.camera, "method 'onClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last click-only view; after it, all ten click views carry a debounced listener and a stored
    // reference.
    view = Utils.findRequiredView(source, R.id.ll_mark_for_mock, "method 'onClick'");
    markView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MockShenLunPracticeActivity target = this.target;
    // A second unbind fails here, because this.target is cleared on the next line before any field
    // is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the activity drop the old view tree; code that reads these
    // fields after unbind sees null.
    target.split = null;
    target.topIndicator = null;
    target.topViewPager = null;
    target.bottomIndicator = null;
    target.bottomViewPager = null;
    target.errorView = null;
    target.etTimeViewForMock = null;
    target.draftPaperLlForMock = null;
    target.ivMarkForMock = null;
    target.tvMarkForMock = null;
    target.collectRl = null;
    target.learnBottom = null;
    target.tikuBottom = null;
    target.tvDoCountForMockCurrent = null;
    target.tvDoCountForMockTotal = null;
    target.learnCurrentPosition = null;
    target.tvShenLunHint = null;
    target.perExerciseCountUpRl = null;
    target.countUpTextView = null;
    target.learnCountUpTextView = null;
    target.root = null;
    target.inputAnswerGreenHandGuide = null;
    target.editArea = null;
    target.textInputArea = null;
    target.inputAnswer = null;
    target.inputCharCount = null;
    target.maxCharCount = null;
    target.micPhoneBtn = null;
    target.editSubjectSaveAnswer = null;
    target.llSplitTop = null;
    target.rlHandler = null;

    // Each listener captures the target activity, so the listeners are removed to stop the views
    // from keeping the activity reachable, and each reference is then dropped. This order expects
    // all ten references to be non-null, which holds only after the constructor finished.
    draftPaperLlView.setOnClickListener(null);
    draftPaperLlView = null;
    perExerciseCountUpRlView.setOnClickListener(null);
    perExerciseCountUpRlView = null;
    micPhoneView.setOnClickListener(null);
    micPhoneView = null;
    editSubjectSaveAnswerView.setOnClickListener(null);
    editSubjectSaveAnswerView = null;
    flagRlView.setOnClickListener(null);
    flagRlView = null;
    learnFlagRlView.setOnClickListener(null);
    learnFlagRlView = null;
    answerCardView.setOnClickListener(null);
    answerCardView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    markView.setOnClickListener(null);
    markView = null;
  }
}
