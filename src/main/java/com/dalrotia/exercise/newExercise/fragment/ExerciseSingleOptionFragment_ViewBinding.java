/*
 * Attaches the fragment's options RecyclerView from the root view by resource id. unbind clears
 * target before nulling the field, so a second unbind throws IllegalStateException.
 */
package com.dalrotia.exercise.newExercise.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class ExerciseSingleOptionFragment_ViewBinding implements Unbinder {
  public ExerciseSingleOptionFragment target;

  @UiThread
  public ExerciseSingleOptionFragment_ViewBinding(ExerciseSingleOptionFragment target,
      View source) {
    this.target = target;

    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseSingleOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.options = null;
  }
}
