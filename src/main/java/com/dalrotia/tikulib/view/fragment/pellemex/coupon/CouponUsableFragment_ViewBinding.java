/*
 * Binds CouponUsableFragment's refresh layout and list from the source view by id, throwing if
 * either is absent or of another type, and unbind clears both.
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

public class CouponUsableFragment_ViewBinding implements Unbinder {
  public CouponUsableFragment target;

  @UiThread
  public CouponUsableFragment_ViewBinding(CouponUsableFragment target, View source) {
    this.target = target;

    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponUsableFragment target = this.target;
    // The first unbind nulls target, so a repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the fragment no longer references the destroyed views.
    target.smartrefreshlayout = null;
    target.recyclerview = null;
  }
}
