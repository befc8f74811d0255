/*
 * Binds the refresh layout and the list of CouponUnusableFragment by id, failing with an exception
 * if either is missing or of another type, and unbind nulls both fields.
 */
package com.dalrotia.tikulib.view.fragment.pellemex.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponUnusableFragment_ViewBinding implements Unbinder {
  public CouponUnusableFragment target;

  @UiThread
  public CouponUnusableFragment_ViewBinding(CouponUnusableFragment target, View source) {
    this.target = target;

    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponUnusableFragment target = this.target;
    // target becomes null on the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code touching them later must check for
    // null first.
    target.smartrefreshlayout = null;
    target.recyclerview = null;
  }
}
