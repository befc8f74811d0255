/*
 * Binds PracticeGuideFragment4's two layout areas into its fields and routes the begin_practice
 * button's clicks to onClick. unbind clears the fields and detaches the listener, and it may run
 * only once.
 */
package com.dalrotia.practice.fragment.guide;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class PracticeGuideFragment4_ViewBinding implements Unbinder {
  public PracticeGuideFragment4 target;

  /**
   * Keeps the begin_practice view so that unbind can remove its listener. The constructor's local
   * variable of the same name shadows this field.
   */
  public View view;

  @UiThread
  public PracticeGuideFragment4_ViewBinding(final PracticeGuideFragment4 target, View source) {
    this.target = target;

    View view;
    target.collectRl = Utils.findRequiredViewAsType(source, R.id.collectRl, "field 'collectRl'", RelativeLayout.class);
    target.perExerciseCountRl = Utils.findRequiredViewAsType(source, R.id.per_exercise_count_up_rl, "field 'perExerciseCountRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.begin_practice, "method 'onClick'");
    this.view = view;
    // A debouncing listener drops a second tap that arrives before the first has been handled.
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
    PracticeGuideFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectRl = null;
    target.perExerciseCountRl = null;

    // Removing the listener drops the button's reference to this binder and, through the listener,
    // to the fragment.
    view.setOnClickListener(null);
    view = null;
  }
}
