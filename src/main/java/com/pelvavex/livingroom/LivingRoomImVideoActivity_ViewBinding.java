/*
 * Connects views in a LivingRoomImVideoActivity layout to the activity's fields and wires
 * robMicroPhoneImg and videoFm to its onViewClicked handler. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any given root view. unbind undoes
 * everything: it nulls each bound field and detaches both click listeners. It may run only once,
 * since a second call throws IllegalStateException.
 */
package com.pelvavex.livingroom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.danmaku.ijk.media.player.ijkPlayConfigure.media.IjkVideoView;

public class LivingRoomImVideoActivity_ViewBinding implements Unbinder {
  public LivingRoomImVideoActivity target;

  public View viewRobMicroPhoneImg;

  public View viewVideoFm;

  @UiThread
  public LivingRoomImVideoActivity_ViewBinding(LivingRoomImVideoActivity target) {
    // Searches the whole window, so the activity's content view must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivingRoomImVideoActivity_ViewBinding(final LivingRoomImVideoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type.
    // The quoted text names the field in that error.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.livingBottom = Utils.findRequiredViewAsType(source, R.id.livingBottom, "field 'livingBottom'", FrameLayout.class);
    target.evaluate = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'evaluate'", FrameLayout.class);
    target.blank_spark = Utils.findRequiredView(source, R.id.blank_spark, "field 'blank_spark'");
    target.blank_private = Utils.findRequiredView(source, R.id.blank_private, "field 'blank_private'");
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", IjkVideoView.class);
    target.passwordFm = Utils.findRequiredViewAsType(source, R.id.passwordFm, "field 'passwordFm'", FrameLayout.class);
    // The click views are also kept in binder fields so unbind can still remove their listeners
    // after the activity's fields have been set to null.
    view = Utils.findRequiredView(source, R.id.robMicroPhoneImg, "field 'robMicroPhoneImg' and method 'onViewClicked'");
    target.robMicroPhoneImg = Utils.castView(view, R.id.robMicroPhoneImg, "field 'robMicroPhoneImg'", ImageView.class);
    viewRobMicroPhoneImg = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later pass
    // of the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.robMicroPhoneRL = Utils.findRequiredViewAsType(source, R.id.robMicroPhoneRL, "field 'robMicroPhoneRL'", RelativeLayout.class);
    target.robMicroPhoneOrder = Utils.findRequiredViewAsType(source, R.id.robMicroPhoneOrder, "field 'robMicroPhoneOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.videoFm, "field 'videoFm' and method 'onViewClicked'");
    target.videoFm = Utils.castView(view, R.id.videoFm, "field 'videoFm'", FrameLayout.class);
    viewVideoFm = view;
    // Both click views share one handler, which has to tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingRoomImVideoActivity target = this.target;
    // target is cleared before anything else, so a repeated call fails at this check instead of
    // working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelayout = null;
    target.livingBottom = null;
    target.evaluate = null;
    target.blank_spark = null;
    target.blank_private = null;
    target.videoView = null;
    target.passwordFm = null;
    target.robMicroPhoneImg = null;
    target.robMicroPhoneRL = null;
    target.robMicroPhoneOrder = null;
    target.videoFm = null;

    // Listeners are removed through the kept view references, because target.robMicroPhoneImg and
    // target.videoFm were set to null just above.
    viewRobMicroPhoneImg.setOnClickListener(null);
    viewRobMicroPhoneImg = null;
    viewVideoFm.setOnClickListener(null);
    viewVideoFm = null;
  }
}
