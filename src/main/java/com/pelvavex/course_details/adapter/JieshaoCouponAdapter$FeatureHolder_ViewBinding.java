/*
 * Connects JieshaoCouponAdapter.FeatureHolder's coupon title view to its row and later clears it.
 * ButterKnife.bind in the holder constructor finds this class by name, and a second unbind throws
 * IllegalStateException.
 */
package com.pelvavex.course_details.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.course_details.R;

public class JieshaoCouponAdapter$FeatureHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as cleared.
   */
  public JieshaoCouponAdapter.FeatureHolder holder;

  @UiThread
  public JieshaoCouponAdapter$FeatureHolder_ViewBinding(JieshaoCouponAdapter.FeatureHolder holder,
      View source) {
    this.holder = holder;

    holder.textView = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieshaoCouponAdapter.FeatureHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.textView = null;
  }
}
