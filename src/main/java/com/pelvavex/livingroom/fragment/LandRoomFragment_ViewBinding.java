/*
 * Binds the views of a landscape room layout into a LandRoomFragment and sends clicks on six of
 * them to the fragment's single onViewClicked method. The constructor looks up each required view
 * by id and casts it into the fragment's field. For clickable views, it also keeps the view in a
 * field of its own and attaches a debouncing listener. unbind reverses this: it nulls every
 * fragment field, detaches each stored listener, and may run only once per binding.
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

public class LandRoomFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is also how a second unbind is detected.
   */
  public LandRoomFragment target;

  /**
   * Views that received click listeners, kept so unbind can detach those listeners after the
   * fragment's own fields have been nulled.
   */
  public View liveLineImgView;

  public View livebackView;

  public View liveVideoImgView;

  public View fmPPtImgView;

  public View liveVideorateView;

  public View robMicroPhoneImgView;

  /**
   * Must run on the UI thread; source is the root view searched for each id. A missing id or a
   * wrong view type makes the ButterKnife lookup throw, with the field named in the message, so a
   * layout lacking any of these ids fails at bind time rather than later.
   */
  @UiThread
  public LandRoomFragment_ViewBinding(final LandRoomFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is absent.
    view = Utils.findRequiredView(source, R.id.liveLineImg, "field 'liveLineImg' and method 'onViewClicked'");
    target.liveLineImg = Utils.castView(view, R.id.liveLineImg, "field 'liveLineImg'", ImageView.class);
    liveLineImgView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so one tap reaches onViewClicked
    // once. Every listener here forwards to that one method, which must tell the views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.liveback, "field 'liveback' and method 'onViewClicked'");
    target.liveback = Utils.castView(view, R.id.liveback, "field 'liveback'", ImageView.class);
    livebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are fetched and cast in one call and need no field of their
    // own in this class.
    target.pptHead = Utils.findRequiredViewAsType(source, R.id.pptHead, "field 'pptHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.liveVideoImg, "field 'liveVideoImg' and method 'onViewClicked'");
    target.liveVideoImg = Utils.castView(view, R.id.liveVideoImg, "field 'liveVideoImg'", ImageView.class);
    liveVideoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pageTv = Utils.findRequiredViewAsType(source, R.id.pageTv, "field 'pageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fmPPtImg, "field 'fmPPtImg' and method 'onViewClicked'");
    target.fmPPtImg = Utils.castView(view, R.id.fmPPtImg, "field 'fmPPtImg'", FrameLayout.class);
    fmPPtImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", RelativeLayout.class);
    target.fmLayoutLand = Utils.findRequiredViewAsType(source, R.id.fmLayoutLand, "field 'fmLayoutLand'", FrameLayout.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liveVideorate, "field 'liveVideorate' and method 'onViewClicked'");
    target.liveVideorate = Utils.castView(view, R.id.liveVideorate, "field 'liveVideorate'", TextView.class);
    liveVideorateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.landcontrolView = Utils.findRequiredViewAsType(source, R.id.land_controlView, "field 'landcontrolView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.robMicroPhoneImg, "field 'robMicroPhoneImg' and method 'onViewClicked'");
    target.robMicroPhoneImg = Utils.castView(view, R.id.robMicroPhoneImg, "field 'robMicroPhoneImg'", ImageView.class);
    robMicroPhoneImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.robMicroPhoneOrder = Utils.findRequiredViewAsType(source, R.id.robMicroPhoneOrder, "field 'robMicroPhoneOrder'", TextView.class);
  }

  /**
   * target is cleared first so a repeated call throws IllegalStateException instead of touching
   * already nulled state. Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    LandRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveLineImg = null;
    target.liveback = null;
    target.pptHead = null;
    target.liveVideoImg = null;
    target.pageTv = null;
    target.fmPPtImg = null;
    target.baseLayout = null;
    target.fmLayoutLand = null;
    target.tvLiveTitle = null;
    target.liveVideorate = null;
    target.landcontrolView = null;
    target.robMicroPhoneImg = null;
    target.robMicroPhoneOrder = null;

    // Removing the listeners drops the anonymous listeners' hold on the fragment, since each one
    // captured target.
    liveLineImgView.setOnClickListener(null);
    liveLineImgView = null;
    livebackView.setOnClickListener(null);
    livebackView = null;
    liveVideoImgView.setOnClickListener(null);
    liveVideoImgView = null;
    fmPPtImgView.setOnClickListener(null);
    fmPPtImgView = null;
    liveVideorateView.setOnClickListener(null);
    liveVideorateView = null;
    robMicroPhoneImgView.setOnClickListener(null);
    robMicroPhoneImgView = null;
  }
}
