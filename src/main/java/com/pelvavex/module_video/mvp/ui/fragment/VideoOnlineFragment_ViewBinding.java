/*
 * Looks up the required imgOrMvFm FrameLayout in the supplied root view and stores it on the
 * fragment; unbind clears that reference. The caller must pass the fragment's view as the root.
 */
package com.pelvavex.module_video.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.module_video.R;

public class VideoOnlineFragment_ViewBinding implements Unbinder {
  public VideoOnlineFragment target;

  @UiThread
  public VideoOnlineFragment_ViewBinding(VideoOnlineFragment target, View source) {
    this.target = target;

    target.imgOrMvFm = Utils.findRequiredViewAsType(source, R.id.imgOrMvFm, "field 'imgOrMvFm'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoOnlineFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOrMvFm = null;
  }
}
