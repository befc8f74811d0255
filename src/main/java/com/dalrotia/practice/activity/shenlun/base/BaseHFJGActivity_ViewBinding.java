/*
 * Binds the views of a BaseHFJGActivity layout into the activity's fields with ButterKnife helpers
 * and wires a single click handler. The constructor looks up each id under a root view, checks its
 * type and stores it on the activity, then gives the answer-card view a debouncing listener that
 * forwards to the activity's onClick. unbind clears every bound field and detaches that listener.
 * It may run only once.
 */
package com.dalrotia.practice.activity.shenlun.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.ui.libui.timerview.ETimerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class BaseHFJGActivity_ViewBinding implements Unbinder {
  /**
   * Target whose fields are filled in. unbind sets it to null, and that null is also the marker
   * that the bindings were already cleared.
   */
  public BaseHFJGActivity activity;

  /**
   * Kept only so unbind can detach the listener. The answer-card view is never stored on the
   * activity itself.
   */
  public View answerCardView;

  @UiThread
  public BaseHFJGActivity_ViewBinding(BaseHFJGActivity activity) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // Otherwise the first required lookup throws.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BaseHFJGActivity_ViewBinding(final BaseHFJGActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the given class. The quoted text only names the field in that error message.
    activity.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    activity.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", RelativeLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerFixed.class);
    activity.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
    activity.flagsRcv = Utils.findRequiredViewAsType(source, R.id.flags, "field 'flagsRcv'", RecyclerView.class);
    activity.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    activity.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    activity.fontSizeLl = Utils.findRequiredViewAsType(source, R.id.font_size_ll, "field 'fontSizeLl'", LinearLayout.class);
    activity.fontSize = Utils.findRequiredViewAsType(source, R.id.font_size, "field 'fontSize'", ImageView.class);
    activity.draftPaperLl = Utils.findRequiredViewAsType(source, R.id.draft_paper_ll, "field 'draftPaperLl'", LinearLayout.class);
    activity.draftPaper = Utils.findRequiredViewAsType(source, R.id.draft_paper, "field 'draftPaper'", ImageView.class);
    activity.timerView = Utils.findRequiredViewAsType(source, R.id.ll_time_view, "field 'timerView'", ETimerView.class);
    activity.flagRl = Utils.findRequiredViewAsType(source, R.id.flagRl, "field 'flagRl'", RelativeLayout.class);
    activity.collectRl = Utils.findRequiredViewAsType(source, R.id.collectRl, "field 'collectRl'", RelativeLayout.class);
    activity.perExerciseCountUpRl = Utils.findRequiredViewAsType(source, R.id.per_exercise_count_up_rl, "field 'perExerciseCountUpRl'", RelativeLayout.class);
    activity.currentPosition = Utils.findRequiredViewAsType(source, R.id.currentPosition, "field 'currentPosition'", TextView.class);
    activity.hfjgGreenHandGuide = Utils.findRequiredViewAsType(source, R.id.green_hand_guide, "field 'hfjgGreenHandGuide'", ImageView.class);
    activity.downLoadLl = Utils.findRequiredViewAsType(source, R.id.download_ll, "field 'downLoadLl'", LinearLayout.class);
    // Bound for its click only: the view is looked up but not cast or assigned to any activity
    // field.
    View view = Utils.findRequiredView(source, R.id.answerCardRl, "method 'onClick'");
    answerCardView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a fast
    // double tap reaches onClick once.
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
    BaseHFJGActivity activity = this.activity;
    // A second unbind finds the null left by the first one and fails fast instead of nulling
    // fields on an unknown target.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.titleBar = null;
    activity.bottomBar = null;
    activity.viewPager = null;
    activity.circleIndicator = null;
    activity.flagsRcv = null;
    activity.back = null;
    activity.title = null;
    activity.fontSizeLl = null;
    activity.fontSize = null;
    activity.draftPaperLl = null;
    activity.draftPaper = null;
    activity.timerView = null;
    activity.flagRl = null;
    activity.collectRl = null;
    activity.perExerciseCountUpRl = null;
    activity.currentPosition = null;
    activity.hfjgGreenHandGuide = null;
    activity.downLoadLl = null;

    // The listener captures the activity, and the view holds the listener. Clearing it keeps the
    // view from keeping the activity reachable.
    answerCardView.setOnClickListener(null);
    answerCardView = null;
  }
}
