/*
 * Binds the fragment's three text views (jumpGuide, iKnown and title) by finding each one under
 * the given root and writing it into the matching public field. unbind sets the three fields back
 * to null.
 */
package com.dalrotia.practice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class LearnPracticeGuideFragment2_ViewBinding implements Unbinder {
  public LearnPracticeGuideFragment2 target;

  @UiThread
  public LearnPracticeGuideFragment2_ViewBinding(LearnPracticeGuideFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or of another type, and the error
    // message names the field.
    target.jumpGuide = Utils.findRequiredViewAsType(source, R.id.jump_guide, "field 'jumpGuide'", TextView.class);
    target.iKnown = Utils.findRequiredViewAsType(source, R.id.i_known, "field 'iKnown'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnPracticeGuideFragment2 target = this.target;
    // Calling unbind a second time finds target already null and throws rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jumpGuide = null;
    target.iKnown = null;
    target.title = null;
  }
}
