package com.pelvavex.livingroom.modular;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.livingroom.R;

public class PasswordModular_ViewBinding implements Unbinder {
  public PasswordModular target;

  /**
   * The clicked views are kept here because textSure and back have no field in PasswordModular,
   * and unbind needs all three to remove the listeners.
   */
  public View editEyeView;

  public View textSureView;

  public View backView;

  @UiThread
  public PasswordModular_ViewBinding(final PasswordModular target, View source) {
    this.target = target;

    View view;
    target.editRoom = Utils.findRequiredViewAsType(source, R.id.editRoom, "field 'editRoom'", EditText.class);
    // editEye is both a field and a click target, so the view is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.editEye, "field 'editEye' and method 'onViewClicked'");
    target.editEye = Utils.castView(view, R.id.editEye, "field 'editEye'", ImageView.class);
    editEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of these views fails here at bind time.
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.rlAnimate = Utils.findRequiredViewAsType(source, R.id.rlAnimate, "field 'rlAnimate'", RelativeLayout.class);
    target.baseAnimate = Utils.findRequiredViewAsType(source, R.id.baseAnimate, "field 'baseAnimate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.textSure, "method 'onViewClicked'");
    textSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    PasswordModular target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a repeated unbind fail at the check above instead of
    // touching views already cleared.
    this.target = null;

    target.editRoom = null;
    target.editEye = null;
    target.errorText = null;
    target.rlAnimate = null;
    target.baseAnimate = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // PasswordModular reachable.
    editEyeView.setOnClickListener(null);
    editEyeView = null;
    textSureView.setOnClickListener(null);
    textSureView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
