/*
 * Binds PracticeGuideActivity's pager and indicator by id from a root view, by default the
 * window's decor view, and throws if either is missing or of another class. unbind sets both
 * fields to null and throws if it is called a second time.
 */
package com.dalrotia.practice.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.viewpagerindicator.CirclePageIndicator;

public class PracticeGuideActivity_ViewBinding implements Unbinder {
  public PracticeGuideActivity target;

  @UiThread
  public PracticeGuideActivity_ViewBinding(PracticeGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeGuideActivity_ViewBinding(PracticeGuideActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeat unbind fail at the check above.
    this.target = null;

    target.viewPager = null;
    target.circlePageIndicator = null;
  }
}
