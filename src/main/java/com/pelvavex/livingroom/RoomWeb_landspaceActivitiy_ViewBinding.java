/*
 * Butter Knife binding that finds the WebView and container in the given root view, by default the
 * activity's decor view, and stores them in the activity's fields, failing when either is missing.
 * unbind clears those fields.
 */
package com.pelvavex.livingroom;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RoomWeb_landspaceActivitiy_ViewBinding implements Unbinder {
  public RoomWeb_landspaceActivitiy target;

  @UiThread
  public RoomWeb_landspaceActivitiy_ViewBinding(RoomWeb_landspaceActivitiy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomWeb_landspaceActivitiy_ViewBinding(RoomWeb_landspaceActivitiy target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomWeb_landspaceActivitiy target = this.target;
    // A second unbind throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rlContainer = null;
  }
}
