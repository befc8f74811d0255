/*
 * Connects ExerciseSmartSkipActivity's row, checkbox and button fields to views found under a
 * given root, and nulls them on unbind. With no parent binding it implements Unbinder directly.
 * The one-argument constructor binds against the window's decor view.
 */
package com.dalrotia.tikulib.view.activity.valtatro;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.view.widget.ShapeTextView;

public class ExerciseSmartSkipActivity_ViewBinding implements Unbinder {
  public ExerciseSmartSkipActivity target;

  @UiThread
  public ExerciseSmartSkipActivity_ViewBinding(ExerciseSmartSkipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseSmartSkipActivity_ViewBinding(ExerciseSmartSkipActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has a different type, so a
    // layout lacking any of the three views fails while binding.
    target.llCheckNext = Utils.findRequiredViewAsType(source, R.id.ll_check_next, "field 'llCheckNext'", LinearLayout.class);
    target.checkNext = Utils.findRequiredViewAsType(source, R.id.checkbox_next_hint, "field 'checkNext'", CheckBox.class);
    target.shapeTextView = Utils.findRequiredViewAsType(source, R.id.shape_text_view, "field 'shapeTextView'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseSmartSkipActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCheckNext = null;
    target.checkNext = null;
    target.shapeTextView = null;
  }
}
