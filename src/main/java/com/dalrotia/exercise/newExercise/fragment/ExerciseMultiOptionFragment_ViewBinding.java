/*
 * Binds ExerciseMultiOptionFragment's root layout, options list and submit button by id into its
 * public fields, throwing when a required view is absent or of the wrong type.
 */
package com.dalrotia.exercise.newExercise.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class ExerciseMultiOptionFragment_ViewBinding implements Unbinder {
  public ExerciseMultiOptionFragment target;

  @UiThread
  public ExerciseMultiOptionFragment_ViewBinding(ExerciseMultiOptionFragment target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
    target.btnSubmitAnswer = Utils.findRequiredViewAsType(source, R.id.btnSubmitAnswer, "field 'btnSubmitAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseMultiOptionFragment target = this.target;
    // A second unbind finds target already null and throws, since target is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds none of the bound views.
    target.root = null;
    target.options = null;
    target.btnSubmitAnswer = null;
  }
}
