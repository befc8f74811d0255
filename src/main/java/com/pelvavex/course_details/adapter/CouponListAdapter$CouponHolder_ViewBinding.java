/*
 * Connects the coupon row holder's six text fields to views in the inflated row and releases them
 * again. The constructor looks up and casts each view, and unbind nulls the fields; a binding can
 * be cleared only once.
 */
package com.pelvavex.course_details.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.course_details.R;

public class CouponListAdapter$CouponHolder_ViewBinding implements Unbinder {
  public CouponListAdapter.CouponHolder target;

  @UiThread
  public CouponListAdapter$CouponHolder_ViewBinding(CouponListAdapter.CouponHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the quoted field if the id is missing or is not a
    // TextView.
    target.tvParvalue = Utils.findRequiredViewAsType(source, R.id.tv_parvalue, "field 'tvParvalue'", TextView.class);
    target.quato = Utils.findRequiredViewAsType(source, R.id.quato, "field 'quato'", TextView.class);
    target.scope = Utils.findRequiredViewAsType(source, R.id.scope, "field 'scope'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.getCoupon = Utils.findRequiredViewAsType(source, R.id.get_coupon, "field 'getCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListAdapter.CouponHolder target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParvalue = null;
    target.quato = null;
    target.scope = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.getCoupon = null;
  }
}
