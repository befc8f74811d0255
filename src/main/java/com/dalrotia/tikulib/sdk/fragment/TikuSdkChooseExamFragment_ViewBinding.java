/*
 * Binds the choose-exam fragment's recyclerView and errorView fields to views in its inflated
 * layout, and clears them again on unbind. findRequiredViewAsType fails at construction if either
 * view is missing or has another type.
 */
package com.dalrotia.tikulib.sdk.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class TikuSdkChooseExamFragment_ViewBinding implements Unbinder {
  public TikuSdkChooseExamFragment target;

  @UiThread
  public TikuSdkChooseExamFragment_ViewBinding(TikuSdkChooseExamFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikuSdkChooseExamFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    // Dropping the view references lets the destroyed view hierarchy be collected while the
    // fragment lives on.
    target.recyclerView = null;
    target.errorView = null;
  }
}
