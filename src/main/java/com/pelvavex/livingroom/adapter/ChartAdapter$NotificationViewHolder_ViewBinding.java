/*
 * Looks up the notificationTv TextView in the row view and assigns it to a notification holder,
 * then nulls it on unbind so the holder stops referencing the view.
 */
package com.pelvavex.livingroom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.livingroom.R;

public class ChartAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  public ChartAdapter.NotificationViewHolder target;

  @UiThread
  public ChartAdapter$NotificationViewHolder_ViewBinding(
      ChartAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    target.notificationTv = Utils.findRequiredViewAsType(source, R.id.notificationTv, "field 'notificationTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartAdapter.NotificationViewHolder target = this.target;
    // unbind is single-use: this check, plus the null assignment after it, makes a repeat call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationTv = null;
  }
}
