/*
 * Binds PracticeGuideFragment3's three layout areas into its fields and wires its skip and next
 * buttons to onClick. unbind reverses both steps.
 */
package com.dalrotia.practice.fragment.guide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class PracticeGuideFragment3_ViewBinding implements Unbinder {
  public PracticeGuideFragment3 target;

  public View jumpGuideView;

  public View iKnownView;

  @UiThread
  public PracticeGuideFragment3_ViewBinding(final PracticeGuideFragment3 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is absent or the view has the wrong
    // type. These fields must be set before initData changes their visibility.
    target.totalCountLl = Utils.findRequiredViewAsType(source, R.id.total_count_ll, "field 'totalCountLl'", LinearLayout.class);
    target.collectRl = Utils.findRequiredViewAsType(source, R.id.collectRl, "field 'collectRl'", RelativeLayout.class);
    target.perExerciseCountRl = Utils.findRequiredViewAsType(source, R.id.per_exercise_count_up_rl, "field 'perExerciseCountRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.jump_guide, "method 'onClick'");
    this.jumpGuideView = view;
    // Clicks pass through a debouncing listener, which drops a second tap that arrives before the
    // first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.i_known, "method 'onClick'");
    this.iKnownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeGuideFragment3 target = this.target;
    // A repeated unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The layout fields live on the fragment and are cleared there. The click views live in this
    // binder and also lose their listeners.
    target.totalCountLl = null;
    target.collectRl = null;
    target.perExerciseCountRl = null;

    jumpGuideView.setOnClickListener(null);
    jumpGuideView = null;
    iKnownView.setOnClickListener(null);
    iKnownView = null;
  }
}
