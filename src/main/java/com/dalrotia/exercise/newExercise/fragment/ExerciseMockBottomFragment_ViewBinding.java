/*
 * Connects the fragment's recyclerView field to the RecyclerView with id recyclerView in the
 * inflated layout and sets it back to null on unbind.
 */
package com.dalrotia.exercise.newExercise.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class ExerciseMockBottomFragment_ViewBinding implements Unbinder {
  public ExerciseMockBottomFragment target;

  @UiThread
  public ExerciseMockBottomFragment_ViewBinding(ExerciseMockBottomFragment target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field when the view is missing or is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseMockBottomFragment target = this.target;
    // A second unbind throws; the target reference is dropped before the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
