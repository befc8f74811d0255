/*
 * Binds the views of a MockShenLunPracticeActivityTemp layout into the activity's fields and
 * routes clicks from several of them to the activity's single onClick. Some ids are bound both as
 * a field and as a click target. For those, one lookup is cast and stored on the activity, and the
 * same view is also kept in a field of this class for its listener. Other ids are click targets
 * only and are kept just here. unbind nulls all 30 activity fields, then detaches and forgets all
 * 13 listener views, and throws if it is called again.
 */
package com.dalrotia.practice.activity.shenlun.mock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.EDownLoadView;
import com.dalrotia.view.widget.CountUpTextView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.draftpaper.DraftPaperView;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.timerview.ETimerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MockShenLunPracticeActivityTemp_ViewBinding implements Unbinder {
  /**
   * Target of every binding. It is nulled by unbind and doubles as the already-unbound flag.
   */
  public MockShenLunPracticeActivityTemp activity;

  /**
   * Each View field below is held only so unbind can remove its listener. Its name does not always
   * match the layout id it came from.
   */
  public View draftPaperLlView;

  public View perExerciseCountUpView;

  public View inputSaveView;

  public View editAreaFullScreenView;

  public View micPhoneView;

  public View seeTiGanView;

  public View backView;

  public View fontSizeLlView;

  public View flagRlView;

  public View learnFlagRlView;

  public View answerCardRlView;

  public View learnAnswerCardRlView;

  public View cameraView;

  @UiThread
  public MockShenLunPracticeActivityTemp_ViewBinding(MockShenLunPracticeActivityTemp activity) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // constructor. Any missing id makes it throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MockShenLunPracticeActivityTemp_ViewBinding(final MockShenLunPracticeActivityTemp activity, View source) {
    this.activity = activity;
    // Reused for every view that needs a listener, so each block must finish with the view before
    // the next lookup overwrites it.
    View view;

    activity.bottomViewPager = Utils.findRequiredViewAsType(source, R.id.bottom_viewpager, "field 'bottomViewPager'", ViewPagerFixed.class);
    activity.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    activity.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    activity.timerView = Utils.findRequiredViewAsType(source, R.id.ll_time_view, "field 'timerView'", ETimerView.class);
    // The description names both the field and the method, so the error from a missing id says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.draft_paper_ll, "field 'draftPaperLl' and method 'onClick'");
    // castView works on the view already found, so the field and the click target are the same
    // object and the id is searched only once.
    activity.draftPaperLl = Utils.castView(view, R.id.draft_paper_ll, "field 'draftPaperLl'", LinearLayout.class);
    draftPaperLlView = view;
    // Every listener forwards to the same activity.onClick, so that method must tell the sources
    // apart by the clicked view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    // The learn_ and plain variants, such as learn_flag and flag, are all required. The layout
    // must contain both sets even if only one is shown at a time.
    activity.draftPaper = Utils.findRequiredViewAsType(source, R.id.draft_paper, "field 'draftPaper'", ImageView.class);
    activity.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
    activity.learnFlag = Utils.findRequiredViewAsType(source, R.id.learn_flag, "field 'learnFlag'", ImageView.class);
    activity.collectRl = Utils.findRequiredViewAsType(source, R.id.collectRl, "field 'collectRl'", RelativeLayout.class);
    activity.learnBottom = Utils.findRequiredViewAsType(source, R.id.learn_bottom, "field 'learnBottom'", LinearLayout.class);
    activity.tikuBottom = Utils.findRequiredViewAsType(source, R.id.tiku_bottom, "field 'tikuBottom'", LinearLayout.class);
    activity.currentPosition = Utils.findRequiredViewAsType(source, R.id.currentPosition, "field 'currentPosition'", TextView.class);
    activity.learnCurrentPosition = Utils.findRequiredViewAsType(source, R.id.learn_currentPosition, "field 'learnCurrentPosition'", TextView.class);
    // The elapsed-time row is both bound and clickable through the same single lookup.
    view = Utils.findRequiredView(source, R.id.per_exercise_count_up_rl, "field 'perExerciseCountUpRl' and method 'onClick'");
    activity.perExerciseCountUpRl = Utils.castView(view, R.id.per_exercise_count_up_rl, "field 'perExerciseCountUpRl'", RelativeLayout.class);
    perExerciseCountUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    // CountUpTextView is a project widget, so the class check fails if the layout declares a
    // different view type for this id.
    activity.countUpTextView = Utils.findRequiredViewAsType(source, R.id.count_up_text_view, "field 'countUpTextView'", CountUpTextView.class);
    activity.learnCountUpTextView = Utils.findRequiredViewAsType(source, R.id.learn_count_up_text_view, "field 'learnCountUpTextView'", CountUpTextView.class);
    activity.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // The field is named for this activity, but the layout id is green_hand_guide, so another view
    // with that id elsewhere in the hierarchy could be the one found.
    activity.inputAnswerGreenHandGuide = Utils.findRequiredViewAsType(source, R.id.green_hand_guide, "field 'inputAnswerGreenHandGuide'", ImageView.class);
    activity.editArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'editArea'", LinearLayout.class);
    activity.textInputArea = Utils.findRequiredViewAsType(source, R.id.shenlun_text_input, "field 'textInputArea'", RelativeLayout.class);
    activity.inputAnswer = Utils.findRequiredViewAsType(source, R.id.input_answer, "field 'inputAnswer'", EditText.class);
    // Like the draft-paper row, the save, full-screen, mic and see-question buttons are each bound
    // as an ImageView and also get the shared click listener.
    view = Utils.findRequiredView(source, R.id.edit_save, "field 'inputSave' and method 'onClick'");
    activity.inputSave = Utils.castView(view, R.id.edit_save, "field 'inputSave'", ImageView.class);
    inputSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_enter_full_screen, "field 'editAreaEnterFullScreenBtn' and method 'onClick'");
    activity.editAreaEnterFullScreenBtn = Utils.castView(view, R.id.edit_enter_full_screen, "field 'editAreaEnterFullScreenBtn'", ImageView.class);
    editAreaFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    activity.inputCharCount = Utils.findRequiredViewAsType(source, R.id.input_char_count, "field 'inputCharCount'", TextView.class);
    activity.maxCharCount = Utils.findRequiredViewAsType(source, R.id.max_char_count, "field 'maxCharCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mic_phone, "field 'micPhoneBtn' and method 'onClick'");
    activity.micPhoneBtn = Utils.castView(view, R.id.mic_phone, "field 'micPhoneBtn'", ImageView.class);
    micPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_ti_gan, "field 'seeTiGan' and method 'onClick'");
    activity.seeTiGan = Utils.castView(view, R.id.see_ti_gan, "field 'seeTiGan'", ImageView.class);
    seeTiGanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    // The download row and its EDownLoadView child come from two separate ids, and both must be
    // present.
    activity.downloadLl = Utils.findRequiredViewAsType(source, R.id.download_ll, "field 'downloadLl'", LinearLayout.class);
    activity.eDownLoadView = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'eDownLoadView'", EDownLoadView.class);
    activity.draftPaperView = Utils.findRequiredViewAsType(source, R.id.draft_paper_view, "field 'draftPaperView'", DraftPaperView.class);
    // From here on, the views are click targets only, with no activity field. They include back,
    // font size, flag, answer card and camera, plus their learn_ variants.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.font_size_ll, "method 'onClick'");
    fontSizeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.flagRl, "method 'onClick'");
    flagRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    // learn_flagRl and flagRl each get their own listener, but both land in the same onClick.
    view = Utils.findRequiredView(source, R.id.learn_flagRl, "method 'onClick'");
    learnFlagRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.answerCardRl, "method 'onClick'");
    answerCardRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.learn_answerCardRl, "method 'onClick'");
    learnAnswerCardRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    // Camera is the last listener wired. A missing camera id therefore throws only after all the
    // earlier listeners have been attached.
    view = Utils.findRequiredView(source, R.id.camera, "method 'onClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local before the null check lets this.activity be cleared at once
    // while the local is still used below.
    MockShenLunPracticeActivityTemp activity = this.activity;
    // A repeat call sees the null left by the first call and throws IllegalStateException.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulling these fields lets the activity drop its references to the views, so code that
    // touches them after unbind sees null rather than a detached view.
    activity.bottomViewPager = null;
    activity.errorView = null;
    activity.title = null;
    activity.timerView = null;
    activity.draftPaperLl = null;
    activity.draftPaper = null;
    activity.flag = null;
    activity.learnFlag = null;
    activity.collectRl = null;
    activity.learnBottom = null;
    activity.tikuBottom = null;
    activity.currentPosition = null;
    activity.learnCurrentPosition = null;
    activity.perExerciseCountUpRl = null;
    activity.countUpTextView = null;
    activity.learnCountUpTextView = null;
    activity.root = null;
    activity.inputAnswerGreenHandGuide = null;
    activity.editArea = null;
    activity.textInputArea = null;
    activity.inputAnswer = null;
    activity.inputSave = null;
    activity.editAreaEnterFullScreenBtn = null;
    activity.inputCharCount = null;
    activity.maxCharCount = null;
    activity.micPhoneBtn = null;
    activity.seeTiGan = null;
    activity.downloadLl = null;
    activity.eDownLoadView = null;
    activity.draftPaperView = null;

    // Each view's listener captures the activity, so it is cleared before the view reference is
    // dropped. The view cannot then hold the activity through the listener.
    draftPaperLlView.setOnClickListener(null);
    draftPaperLlView = null;
    perExerciseCountUpView.setOnClickListener(null);
    perExerciseCountUpView = null;
    inputSaveView.setOnClickListener(null);
    inputSaveView = null;
    editAreaFullScreenView.setOnClickListener(null);
    editAreaFullScreenView = null;
    micPhoneView.setOnClickListener(null);
    micPhoneView = null;
    seeTiGanView.setOnClickListener(null);
    seeTiGanView = null;
    backView.setOnClickListener(null);
    backView = null;
    fontSizeLlView.setOnClickListener(null);
    fontSizeLlView = null;
    flagRlView.setOnClickListener(null);
    flagRlView = null;
    learnFlagRlView.setOnClickListener(null);
    learnFlagRlView = null;
    answerCardRlView.setOnClickListener(null);
    answerCardRlView = null;
    learnAnswerCardRlView.setOnClickListener(null);
    learnAnswerCardRlView = null;
    // Camera was wired last and is released last. Every stored listener view is cleared, so a
    // second unbind would never reach this point.
    cameraView.setOnClickListener(null);
    cameraView = null;
  }
}
