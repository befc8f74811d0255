/*
 * Butter Knife binder for BaseExerciseDetailFragment: the constructor looks up recyclerView in the
 * inflated view and assigns it, and unbind clears the field.
 */
package com.dalrotia.books.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class BaseExerciseDetailFragment_ViewBinding implements Unbinder {
  public BaseExerciseDetailFragment target;

  @UiThread
  public BaseExerciseDetailFragment_ViewBinding(BaseExerciseDetailFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseExerciseDetailFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
