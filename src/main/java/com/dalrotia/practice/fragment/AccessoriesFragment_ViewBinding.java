/*
 * Connects AccessoriesFragment's view fields to views found in an inflated layout, and later
 * clears them. The constructor assigns each field from the source view by id. unbind nulls the
 * same fields and drops the target, and it may succeed only once per binding.
 */
package com.dalrotia.practice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.roundimageview.RoundedImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AccessoriesFragment_ViewBinding implements Unbinder {
  public AccessoriesFragment target;

  @UiThread
  public AccessoriesFragment_ViewBinding(AccessoriesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested type. The quoted field name is used in that error.
    target.ivRoundImg = Utils.findRequiredViewAsType(source, R.id.iv_round_img, "field 'ivRoundImg'", RoundedImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.rlAudio = Utils.findRequiredViewAsType(source, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
    target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'tvAudioTime'", TextView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessoriesFragment target = this.target;
    // A second unbind finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the fragment.
    this.target = null;

    target.ivRoundImg = null;
    target.rlVideo = null;
    target.ivImg = null;
    target.rlAudio = null;
    target.tvAudioTime = null;
    target.ivVideoCover = null;
  }
}
