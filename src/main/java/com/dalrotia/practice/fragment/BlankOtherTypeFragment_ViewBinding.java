/*
 * Looks up the fragment's text view under the given root view and stores it in the fragment's
 * public field. unbind clears that field again and may run only once per binding.
 */
package com.dalrotia.practice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class BlankOtherTypeFragment_ViewBinding implements Unbinder {
  public BlankOtherTypeFragment target;

  @UiThread
  public BlankOtherTypeFragment_ViewBinding(BlankOtherTypeFragment target, View source) {
    this.target = target;

    target.exerciseOtherType = Utils.findRequiredViewAsType(source, R.id.exercise_other_type, "field 'exerciseOtherType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlankOtherTypeFragment target = this.target;
    // A second unbind finds target already null and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exerciseOtherType = null;
  }
}
