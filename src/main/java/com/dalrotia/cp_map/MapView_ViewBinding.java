/*
 * Connects MapView's fields and click handling to the inflated map layout. ButterKnife.bind in
 * MapView creates an instance with the MapView as both target and source. The constructor looks up
 * each required view by id, stores it in the matching field, and installs a debouncing click
 * listener that forwards to onViewClicked on every clickable id. The view references held in the
 * view fields exist so unbind can detach those listeners. unbind then nulls every bound field and
 * the target, and a second unbind throws.
 */
package com.dalrotia.cp_map;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MapView_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null target marks the binding as released.
   */
  public MapView target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; ids with no MapView field,
   * such as phoneButtonTV, are kept here too.
   */
  public View viewCheckMoreSchoolTV;

  public View viewGroupPhoneTV;

  public View viewPhoneTV;

  public View viewPhoneButtonTV;

  public View viewAddressLayout;

  public View viewAddressRight;

  public View viewPhoneLayout;

  public View viewPhoneLeft;

  public View viewPhoneRight;

  public View viewOnLineServiceLayout;

  public View viewOnLineServiceLeft;

  public View viewReLocationLayout;

  @UiThread
  public MapView_ViewBinding(MapView target) {
    // MapView inflates its layout into itself, so it is both the object that receives the fields
    // and the tree that is searched for views.
    this(target, target);
  }

  @UiThread
  public MapView_ViewBinding(final MapView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // class, so a layout missing any of these ids fails at bind time.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.mDistanceTV = Utils.findRequiredViewAsType(source, R.id.distanceTV, "field 'mDistanceTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.addressTV, "field 'addressTV'", TextView.class);
    // A view that is both a field and a click target is found once, then cast and stored, so the
    // same instance carries the field and the listener.
    view = Utils.findRequiredView(source, R.id.checkMoreSchoolTV, "field 'checkMoreSchoolTV' and method 'onViewClicked'");
    target.checkMoreSchoolTV = Utils.castView(view, R.id.checkMoreSchoolTV, "field 'checkMoreSchoolTV'", TextView.class);
    viewCheckMoreSchoolTV = view;
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // has run. That flag is shared by every such listener, so a fast double tap, even across two
    // views, reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupPhoneTV, "field 'groupPhoneTV' and method 'onViewClicked'");
    target.groupPhoneTV = Utils.castView(view, R.id.groupPhoneTV, "field 'groupPhoneTV'", TextView.class);
    viewGroupPhoneTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nearbyTV = Utils.findRequiredViewAsType(source, R.id.nearbyTV, "field 'nearbyTV'", TextView.class);
    target.reLocationTV = Utils.findRequiredViewAsType(source, R.id.reLocationTV, "field 'reLocationTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phoneTV, "field 'phoneTV' and method 'onViewClicked'");
    target.phoneTV = Utils.castView(view, R.id.phoneTV, "field 'phoneTV'", TextView.class);
    viewPhoneTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.locationIV = Utils.findRequiredViewAsType(source, R.id.locationIV, "field 'locationIV'", ImageView.class);
    target.leftSpaceView = Utils.findRequiredViewAsType(source, R.id.leftSpaceView, "field 'leftSpaceView'", Space.class);
    target.rightSpaceView = Utils.findRequiredViewAsType(source, R.id.rightSpaceView, "field 'rightSpaceView'", Space.class);
    target.conetntLayout = Utils.findRequiredViewAsType(source, R.id.conetntLayout, "field 'conetntLayout'", ViewGroup.class);
    target.conetntOutLayout = Utils.findRequiredViewAsType(source, R.id.conetntOutLayout, "field 'conetntOutLayout'", ViewGroup.class);
    target.relcationSpaceView = Utils.findRequiredViewAsType(source, R.id.relcationSpaceView, "field 'relcationSpaceView'", Space.class);
    target.bottomMarginSpace = Utils.findRequiredViewAsType(source, R.id.bottomMarginSpace, "field 'bottomMarginSpace'", Space.class);
    // From here on the ids are click targets only: MapView has no field for them, and
    // onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.phoneButtonTV, "method 'onViewClicked'");
    viewPhoneButtonTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressLayout, "method 'onViewClicked'");
    viewAddressLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressRight, "method 'onViewClicked'");
    viewAddressRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneLayout, "method 'onViewClicked'");
    viewPhoneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneLeft, "method 'onViewClicked'");
    viewPhoneLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneRight, "method 'onViewClicked'");
    viewPhoneRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.onLineServiceLayout, "method 'onViewClicked'");
    viewOnLineServiceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.onLineServiceLeft, "method 'onViewClicked'");
    viewOnLineServiceLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // reLocationLayout is the only id whose click leads to onReLocationClick.
    view = Utils.findRequiredView(source, R.id.reLocationLayout, "method 'onViewClicked'");
    viewReLocationLayout = view;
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
    // The local copy lets the field be nulled before cleanup, so a second call fails at the null
    // check.
    MapView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null; the Builder's text setters check for that, but attach
    // and bindInfo do not, so those two must run only while the view is bound.
    target.titleTV = null;
    target.mDistanceTV = null;
    target.addressTV = null;
    target.checkMoreSchoolTV = null;
    target.groupPhoneTV = null;
    target.nearbyTV = null;
    target.reLocationTV = null;
    target.phoneTV = null;
    target.locationIV = null;
    target.leftSpaceView = null;
    target.rightSpaceView = null;
    target.conetntLayout = null;
    target.conetntOutLayout = null;
    target.relcationSpaceView = null;
    target.bottomMarginSpace = null;

    // Each listener is removed before its reference is dropped, so those views no longer call back
    // into the released MapView.
    viewCheckMoreSchoolTV.setOnClickListener(null);
    viewCheckMoreSchoolTV = null;
    viewGroupPhoneTV.setOnClickListener(null);
    viewGroupPhoneTV = null;
    viewPhoneTV.setOnClickListener(null);
    viewPhoneTV = null;
    viewPhoneButtonTV.setOnClickListener(null);
    viewPhoneButtonTV = null;
    viewAddressLayout.setOnClickListener(null);
    viewAddressLayout = null;
    viewAddressRight.setOnClickListener(null);
    viewAddressRight = null;
    viewPhoneLayout.setOnClickListener(null);
    viewPhoneLayout = null;
    viewPhoneLeft.setOnClickListener(null);
    viewPhoneLeft = null;
    viewPhoneRight.setOnClickListener(null);
    viewPhoneRight = null;
    viewOnLineServiceLayout.setOnClickListener(null);
    viewOnLineServiceLayout = null;
    viewOnLineServiceLeft.setOnClickListener(null);
    viewOnLineServiceLeft = null;
    viewReLocationLayout.setOnClickListener(null);
    viewReLocationLayout = null;
  }
}
