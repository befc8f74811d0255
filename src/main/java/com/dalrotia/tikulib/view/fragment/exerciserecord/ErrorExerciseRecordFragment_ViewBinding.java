/*
 * Attaches the fragment's list and placeholder views from the inflated layout, and clears both
 * fields again on unbind.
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

public class ErrorExerciseRecordFragment_ViewBinding implements Unbinder {
  public ErrorExerciseRecordFragment target;

  @UiThread
  public ErrorExerciseRecordFragment_ViewBinding(ErrorExerciseRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and names
    // the field in its message.
    target.rvErrorExerciseRecord = Utils.findRequiredViewAsType(source, R.id.rv_error_exercise_record, "field 'rvErrorExerciseRecord'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorExerciseRecordFragment target = this.target;
    // A second unbind is rejected because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvErrorExerciseRecord = null;
    target.errorView = null;
  }
}
