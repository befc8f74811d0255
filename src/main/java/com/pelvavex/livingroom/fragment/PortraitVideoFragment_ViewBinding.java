/*
 * Binds the portrait video fragment's layout to fields of PortraitVideoFragment and sends clicks
 * on nine of its views to the single onViewClicked handler. The constructor looks up each view by
 * id in the given source view, casts it into the target's field, and also keeps every clickable
 * view in a field of this binding. unbind later uses those kept references to detach the
 * listeners, and it clears every field the constructor set. The constructor must run on the UI
 * thread after the layout exists, and unbind may follow at most once.
 */
package com.pelvavex.livingroom.fragment;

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

import com.pelvavex.livingroom.R;
import com.pelvavex.livingroom.view.MarqueeTextView;

/**
 * The target is held only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class PortraitVideoFragment_ViewBinding implements Unbinder {
  public PortraitVideoFragment target;

  /**
   * Clickable views are kept here as well as on the target, so unbind can still reach them to
   * remove their listeners after the target's fields are cleared.
   */
  public View liveLineImgView;

  public View liveVideoImgView;

  public View fmHeadView;

  public View teacherImgView;

  public View liveFullImgView;

  public View liveCloseImgView;

  public View liveShareImgView;

  public View roomControllClickView;

  public View messageCloseImgView;

  @UiThread
  public PortraitVideoFragment_ViewBinding(final PortraitVideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted description if the id is
    // absent from source; a throw here or later leaves the fields and listeners set before it in
    // place.
    view = Utils.findRequiredView(source, R.id.liveLineImg, "field 'liveLineImg' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, naming the field in the message.
    target.liveLineImg = Utils.castView(view, R.id.liveLineImg, "field 'liveLineImg'", ImageView.class);
    liveLineImgView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, then
    // passes the clicked view on so onViewClicked can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liveVideoImg, "field 'liveVideoImg' and method 'onViewClicked'");
    target.liveVideoImg = Utils.castView(view, R.id.liveVideoImg, "field 'liveVideoImg'", ImageView.class);
    liveVideoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fmHead, "field 'fmHead' and method 'onViewClicked'");
    target.fmHead = Utils.castView(view, R.id.fmHead, "field 'fmHead'", FrameLayout.class);
    fmHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacherImg, "field 'teacherImg' and method 'onViewClicked'");
    target.teacherImg = Utils.castView(view, R.id.teacherImg, "field 'teacherImg'", ImageView.class);
    teacherImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liveFullImg, "field 'liveFullImg' and method 'onViewClicked'");
    target.liveFullImg = Utils.castView(view, R.id.liveFullImg, "field 'liveFullImg'", ImageView.class);
    liveFullImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liveCloseImg, "field 'liveCloseImg' and method 'onViewClicked'");
    target.liveCloseImg = Utils.castView(view, R.id.liveCloseImg, "field 'liveCloseImg'", ImageView.class);
    liveCloseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liveShareImg, "field 'liveShareImg' and method 'onViewClicked'");
    target.liveShareImg = Utils.castView(view, R.id.liveShareImg, "field 'liveShareImg'", ImageView.class);
    liveShareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get fields but no click listener, so no reference is kept for them and unbind
    // only nulls them on the target.
    target.fmLayoutPortrait = Utils.findRequiredViewAsType(source, R.id.fmLayoutPortrait, "field 'fmLayoutPortrait'", FrameLayout.class);
    target.marqueeText = Utils.findRequiredViewAsType(source, R.id.marqueeText, "field 'marqueeText'", MarqueeTextView.class);
    target.marqueeLayout = Utils.findRequiredViewAsType(source, R.id.marqueeLayout, "field 'marqueeLayout'", RelativeLayout.class);
    target.marqueeLL = Utils.findRequiredViewAsType(source, R.id.marqueeLL, "field 'marqueeLL'", RelativeLayout.class);
    target.scrollTextView = Utils.findRequiredViewAsType(source, R.id.scrollTextView, "field 'scrollTextView'", TextView.class);
    target.pageTv = Utils.findRequiredViewAsType(source, R.id.pageTv, "field 'pageTv'", TextView.class);
    target.pptHead = Utils.findRequiredViewAsType(source, R.id.pptHead, "field 'pptHead'", ImageView.class);
    // The target's field is roomControllView, but this binding keeps the same view as
    // roomControllClickView.
    view = Utils.findRequiredView(source, R.id.room_controll_View, "field 'roomControllView' and method 'onViewClicked'");
    target.roomControllView = Utils.castView(view, R.id.room_controll_View, "field 'roomControllView'", RelativeLayout.class);
    roomControllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // messageCloseImg is only given a listener and has no field on the target, so
    // messageCloseImgView is its sole reference.
    view = Utils.findRequiredView(source, R.id.messageCloseImg, "method 'onViewClicked'");
    messageCloseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PortraitVideoFragment target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call fail before it touches any view.
    this.target = null;

    target.liveLineImg = null;
    target.liveVideoImg = null;
    target.fmHead = null;
    target.teacherImg = null;
    target.liveFullImg = null;
    target.liveCloseImg = null;
    target.liveShareImg = null;
    target.fmLayoutPortrait = null;
    target.marqueeText = null;
    target.marqueeLayout = null;
    target.marqueeLL = null;
    target.scrollTextView = null;
    target.pageTv = null;
    target.pptHead = null;
    target.roomControllView = null;

    // Removing each listener drops the anonymous classes that capture target, so the views no
    // longer keep the fragment reachable.
    liveLineImgView.setOnClickListener(null);
    liveLineImgView = null;
    liveVideoImgView.setOnClickListener(null);
    liveVideoImgView = null;
    fmHeadView.setOnClickListener(null);
    fmHeadView = null;
    teacherImgView.setOnClickListener(null);
    teacherImgView = null;
    liveFullImgView.setOnClickListener(null);
    liveFullImgView = null;
    liveCloseImgView.setOnClickListener(null);
    liveCloseImgView = null;
    liveShareImgView.setOnClickListener(null);
    liveShareImgView = null;
    roomControllClickView.setOnClickListener(null);
    roomControllClickView = null;
    messageCloseImgView.setOnClickListener(null);
    messageCloseImgView = null;
  }
}
