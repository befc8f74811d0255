/*
 * Binds the exam list RecyclerView and the empty/error view of an inflated layout onto an
 * OldExamFragmentContent, and clears both fields again in unbind, following the ButterKnife
 * Unbinder contract.
 */
package com.dalrotia.tikulib.view.fragment.oldexam;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class OldExamFragmentContent_ViewBinding implements Unbinder {
  public OldExamFragmentContent target;

  @UiThread
  public OldExamFragmentContent_ViewBinding(OldExamFragmentContent target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time, not later on first use.
    target.mExamPagerListRecycler = Utils.findRequiredViewAsType(source, R.id.exam_pager_list, "field 'mExamPagerListRecycler'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldExamFragmentContent target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExamPagerListRecycler = null;
    target.emptyView = null;
  }
}
