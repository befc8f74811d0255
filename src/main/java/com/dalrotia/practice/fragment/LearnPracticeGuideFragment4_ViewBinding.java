/*
 * Attaches and detaches LearnPracticeGuideFragment4's two view fields. The constructor finds each
 * view by id in the given root and casts it to the field's type, and unbind clears both fields so
 * the fragment no longer holds the views.
 */
package com.dalrotia.practice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class LearnPracticeGuideFragment4_ViewBinding implements Unbinder {
  public LearnPracticeGuideFragment4 target;

  @UiThread
  public LearnPracticeGuideFragment4_ViewBinding(LearnPracticeGuideFragment4 target, View source) {
    this.target = target;

    target.beginPractice = Utils.findRequiredViewAsType(source, R.id.begin_practice, "field 'beginPractice'", TextView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnPracticeGuideFragment4 target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beginPractice = null;
    target.flag = null;
  }
}
