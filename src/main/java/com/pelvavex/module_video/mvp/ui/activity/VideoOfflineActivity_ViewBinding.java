/*
 * Finds the required player_container FrameLayout and assigns it to the activity's playerContainer
 * field. unbind releases that reference and may be called only once.
 */
package com.pelvavex.module_video.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.module_video.R;

public class VideoOfflineActivity_ViewBinding implements Unbinder {
  public VideoOfflineActivity activity;

  @UiThread
  public VideoOfflineActivity_ViewBinding(VideoOfflineActivity activity) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VideoOfflineActivity_ViewBinding(VideoOfflineActivity activity, View source) {
    this.activity = activity;

    activity.playerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'playerContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoOfflineActivity activity = this.activity;
    // Moving the activity into a local and nulling the field first makes a second unbind throw
    // here rather than repeat the clearing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.playerContainer = null;
  }
}
