/*
 * Connects the fragment's root, options and btnSubmitAnswer fields to views found in the inflated
 * layout and sets them back to null on unbind.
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

public class ExerciseMaterialExerciseMultiFragment_ViewBinding implements Unbinder {
  public ExerciseMaterialExerciseMultiFragment target;

  @UiThread
  public ExerciseMaterialExerciseMultiFragment_ViewBinding(
      ExerciseMaterialExerciseMultiFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
    target.btnSubmitAnswer = Utils.findRequiredViewAsType(source, R.id.btnSubmitAnswer, "field 'btnSubmitAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseMaterialExerciseMultiFragment target = this.target;
    // A second unbind is refused; the target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.options = null;
    target.btnSubmitAnswer = null;
  }
}
