/*
 * Attaches the practice history fragment's list and placeholder views from the inflated layout,
 * and clears both fields on unbind.
 */
package com.dalrotia.tikulib.view.fragment.exerciserecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class ExerciseRecordFragment_ViewBinding implements Unbinder {
  public ExerciseRecordFragment target;

  @UiThread
  public ExerciseRecordFragment_ViewBinding(ExerciseRecordFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the expected type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseRecordFragment target = this.target;
    // A second unbind is rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errorView = null;
  }
}
