/*
 * Binds the three view fields of ChildCourseDialogFragment in the ButterKnife pattern. The
 * constructor finds each id in the inflated root and casts it, failing when a view is missing or
 * of another type, and unbind nulls those fields again.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;

public class ChildCourseDialogFragment_ViewBinding implements Unbinder {
  public ChildCourseDialogFragment target;

  @UiThread
  public ChildCourseDialogFragment_ViewBinding(ChildCourseDialogFragment target, View source) {
    this.target = target;

    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llDialogTitle = Utils.findRequiredViewAsType(source, R.id.ll_dialog_title, "field 'llDialogTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildCourseDialogFragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast before touching the fragment.
    this.target = null;

    target.tvDialogTitle = null;
    target.recyclerView = null;
    target.llDialogTitle = null;
  }
}
