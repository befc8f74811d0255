/*
 * Binds the microphone-queue views into a MicroPhoneOrderFragment and sends clicks on its camera
 * and audio controls to onViewClicked. Each lookup throws if an id is missing or has the wrong
 * type. unbind nulls the fragment's fields, detaches the two listeners, and throws if called
 * again.
 */
package com.pelvavex.livingroom.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.livingroom.R;

public class MicroPhoneOrderFragment_ViewBinding implements Unbinder {
  public MicroPhoneOrderFragment target;

  /**
   * Clickable views kept so unbind can detach their listeners after the fragment's fields are
   * nulled.
   */
  public View liveCameraView;

  public View liveAudioView;

  /**
   * Must run on the UI thread. Both listeners collapse rapid repeated taps, so one tap reaches
   * onViewClicked once, where the view id picks camera or audio.
   */
  @UiThread
  public MicroPhoneOrderFragment_ViewBinding(final MicroPhoneOrderFragment target, View source) {
    this.target = target;

    View view;
    target.studentRecyclerview = Utils.findRequiredViewAsType(source, R.id.student_recyclerview, "field 'studentRecyclerview'", RecyclerView.class);
    target.queshengye = Utils.findRequiredViewAsType(source, R.id.queshengye, "field 'queshengye'", RelativeLayout.class);
    target.queshengyeNoLogin = Utils.findRequiredViewAsType(source, R.id.queshengye_weidenglu, "field 'queshengyeNoLogin'", RelativeLayout.class);
    target.noValidLinearLayout = Utils.findRequiredViewAsType(source, R.id.noValidLinearLayout, "field 'noValidLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.liveCamera, "field 'liveCamera' and method 'onViewClicked'");
    target.liveCamera = Utils.castView(view, R.id.liveCamera, "field 'liveCamera'", LinearLayout.class);
    liveCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.liveAudio, "field 'liveAudio' and method 'onViewClicked'");
    target.liveAudio = Utils.castView(view, R.id.liveAudio, "field 'liveAudio'", LinearLayout.class);
    liveAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_camera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
    target.iv_audio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'iv_audio'", ImageView.class);
    target.tv_camera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tv_camera'", TextView.class);
    target.tv_audio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tv_audio'", TextView.class);
  }

  /**
   * target is cleared before the fields so a second call fails with IllegalStateException.
   * Overriding subclasses must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    MicroPhoneOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentRecyclerview = null;
    target.queshengye = null;
    target.queshengyeNoLogin = null;
    target.noValidLinearLayout = null;
    target.liveCamera = null;
    target.liveAudio = null;
    target.iv_camera = null;
    target.iv_audio = null;
    target.tv_camera = null;
    target.tv_audio = null;

    // Detaching the listeners releases the fragment captured by each anonymous listener.
    liveCameraView.setOnClickListener(null);
    liveCameraView = null;
    liveAudioView.setOnClickListener(null);
    liveAudioView = null;
  }
}
