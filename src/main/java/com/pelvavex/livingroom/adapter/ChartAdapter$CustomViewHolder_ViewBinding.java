/*
 * Fills the customTv field of a custom or gift message holder from the row view when constructed,
 * and clears it again in unbind, which may run only once per binding.
 */
package com.pelvavex.livingroom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.livingroom.R;

public class ChartAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  public ChartAdapter.CustomViewHolder target;

  @UiThread
  public ChartAdapter$CustomViewHolder_ViewBinding(ChartAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.customTv = Utils.findRequiredViewAsType(source, R.id.customTv, "field 'customTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartAdapter.CustomViewHolder target = this.target;
    // target is set to null right after this check, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTv = null;
  }
}
