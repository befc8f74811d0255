/*
 * Binds the chatMessage TextView of a text-message holder from the row view on construction, and
 * drops the reference in unbind.
 */
package com.pelvavex.livingroom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.livingroom.R;

public class ChartAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  public ChartAdapter.NormalViewHolder target;

  @UiThread
  public ChartAdapter$NormalViewHolder_ViewBinding(ChartAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    // This is a required lookup: the row layout must contain R.id.chatMessage as a TextView, or
    // construction fails.
    target.chatMessage = Utils.findRequiredViewAsType(source, R.id.chatMessage, "field 'chatMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatMessage = null;
  }
}
