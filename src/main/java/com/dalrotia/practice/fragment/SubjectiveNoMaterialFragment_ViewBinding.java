/*
 * Assigns SubjectiveNoMaterialFragment's recycler view and spacer from the given root view by
 * resource id, and nulls both fields on unbind.
 */
package com.dalrotia.practice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class SubjectiveNoMaterialFragment_ViewBinding implements Unbinder {
  public SubjectiveNoMaterialFragment target;

  @UiThread
  public SubjectiveNoMaterialFragment_ViewBinding(SubjectiveNoMaterialFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // holderSpace is a plain View, so it is looked up without a type check.
    target.holderSpace = Utils.findRequiredView(source, R.id.holder_space, "field 'holderSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectiveNoMaterialFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.holderSpace = null;
  }
}
