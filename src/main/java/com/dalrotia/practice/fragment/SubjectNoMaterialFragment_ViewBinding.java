/*
 * Binds the recycler view and holder space fields when constructed and clears them in unbind,
 * following ButterKnife's Unbinder contract.
 */
package com.dalrotia.practice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class SubjectNoMaterialFragment_ViewBinding implements Unbinder {
  public SubjectNoMaterialFragment target;

  @UiThread
  public SubjectNoMaterialFragment_ViewBinding(SubjectNoMaterialFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The holder space is looked up as a plain View, so no type check applies, but a missing id
    // still throws.
    target.holderSpace = Utils.findRequiredView(source, R.id.holder_space, "field 'holderSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    SubjectNoMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.holderSpace = null;
  }
}
