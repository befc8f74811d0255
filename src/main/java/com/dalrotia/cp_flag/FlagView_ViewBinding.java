/*
 * ButterKnife binding for FlagView. The constructor looks up six required child views by id under
 * a source view and stores them in the target's fields. unbind nulls those fields once and
 * detaches the target.
 */
package com.dalrotia.cp_flag;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FlagView_ViewBinding implements Unbinder {
  public FlagView target;

  @UiThread
  public FlagView_ViewBinding(FlagView target) {
    // The target itself is used as the search root, so its own descendants must contain every id
    // looked up below.
    this(target, target);
  }

  @UiThread
  public FlagView_ViewBinding(FlagView target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with an exception naming the field if the id is
    // absent or the view has another type, so a layout change breaks binding here rather than
    // later.
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'mTitleTV'", TextView.class);
    target.mFlagRv = Utils.findRequiredViewAsType(source, R.id.flagRv, "field 'mFlagRv'", RecyclerView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", ViewGroup.class);
    target.mLoadMoreContentLayout = Utils.findRequiredViewAsType(source, R.id.mLoadMoreContentLayout, "field 'mLoadMoreContentLayout'", ViewGroup.class);
    target.falgRvLayout = Utils.findRequiredViewAsType(source, R.id.falgRvLayout, "field 'falgRvLayout'", ViewGroup.class);
    target.divView = Utils.findRequiredView(source, R.id.divView, "field 'divView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FlagView target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.mFlagRv = null;
    target.mContentLayout = null;
    target.mLoadMoreContentLayout = null;
    target.falgRvLayout = null;
    target.divView = null;
  }
}
