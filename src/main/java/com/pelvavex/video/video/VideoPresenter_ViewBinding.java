/*
 * View binder: the constructor finds R.id.detail_player in source as a LandLayoutVideo and assigns
 * it to target.detailPlayer; unbind clears both.
 */
package com.pelvavex.video.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.video.R;

public class VideoPresenter_ViewBinding implements Unbinder {
  public VideoPresenter target;

  @UiThread
  public VideoPresenter_ViewBinding(VideoPresenter target, View source) {
    this.target = target;

    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", LandLayoutVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPresenter target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
  }
}
