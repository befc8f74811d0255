/*
 * Binds the fragment's options field to the RecyclerView with id R.id.options and clears it on
 * unbind. The constructor throws if that view is missing or of another type.
 */
package com.dalrotia.exercise.newExercise.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class ExerciseMaterialExerciseFragment_ViewBinding implements Unbinder {
  public ExerciseMaterialExerciseFragment target;

  @UiThread
  public ExerciseMaterialExerciseFragment_ViewBinding(ExerciseMaterialExerciseFragment target,
      View source) {
    this.target = target;

    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseMaterialExerciseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.options = null;
  }
}
