/*
 * Binds the lineTv TextView of a VideoSwtichLineAdapter row holder: the constructor looks it up in
 * the row view and assigns it, and unbind clears both the holder reference and the field.
 */
package com.pelvavex.video.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.video.R;

public class VideoSwtichLineAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public VideoSwtichLineAdapter.MyViewHolder target;

  @UiThread
  public VideoSwtichLineAdapter$MyViewHolder_ViewBinding(
      VideoSwtichLineAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.lineTv = Utils.findRequiredViewAsType(source, R.id.lineTv, "field 'lineTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSwtichLineAdapter.MyViewHolder target = this.target;
    // A second unbind call throws, since the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineTv = null;
  }
}
