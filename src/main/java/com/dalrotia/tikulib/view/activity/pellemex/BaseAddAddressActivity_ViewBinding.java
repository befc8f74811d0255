/*
 * Butter Knife binding for the add-address form. The constructor looks up each required view by id
 * in the source view and assigns it to the matching public field of the activity; unbind sets
 * those fields to null again.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.SwitchButton;
import com.dalrotia.view.widget.ShapeTextView;

/**
 * Holds the bound activity until unbind, which clears it.
 */
public class BaseAddAddressActivity_ViewBinding implements Unbinder {
  public BaseAddAddressActivity target;

  @UiThread
  public BaseAddAddressActivity_ViewBinding(BaseAddAddressActivity target) {
    // With no source given, views are looked up in the activity's decor view, which covers the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAddAddressActivity_ViewBinding(BaseAddAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has the wrong type, so a layout without any one of these views fails
    // here.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitleBar.class);
    target.receiveName = Utils.findRequiredViewAsType(source, R.id.edit_receive_name, "field 'receiveName'", EditText.class);
    target.receivePhone = Utils.findRequiredViewAsType(source, R.id.edit_receive_phone, "field 'receivePhone'", EditText.class);
    target.receiveAddressDetail = Utils.findRequiredViewAsType(source, R.id.edit_receive_address_detail, "field 'receiveAddressDetail'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.shape_btn_save, "field 'btnSave'", ShapeTextView.class);
    target.receiveAddress = Utils.findRequiredViewAsType(source, R.id.edit_receive_address, "field 'receiveAddress'", TextView.class);
    target.sbBtn = Utils.findRequiredViewAsType(source, R.id.sb_btn, "field 'sbBtn'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAddAddressActivity target = this.target;
    // A second unbind throws because target is cleared on the first call, and this binding then no
    // longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping the views after unbinding.
    target.commonTitle = null;
    target.receiveName = null;
    target.receivePhone = null;
    target.receiveAddressDetail = null;
    target.btnSave = null;
    target.receiveAddress = null;
    target.sbBtn = null;
  }
}
