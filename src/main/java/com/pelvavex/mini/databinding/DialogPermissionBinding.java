/*
 * Provides the seven typed view handles of the dialog_permission layout, along with static entry
 * points to inflate it or bind an existing tree. The inflate overloads reach inflateInternal with
 * R.layout.dialog_permission, and the bind overloads reach the base bind lookup for the same id.
 * No bindable variable is declared, so callers use the okBtn and refuseBtn fields directly.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final Button refuseBtn;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView welcomeTv;

  /**
   * The parameter names differ in case from the fields, but each is assigned to the field of the
   * same letters in the same alphabetical order, from bottomLl to welcomeTv.
   */
  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLL, TextView contentTV, ImageView logoIV, Button okBTN, Button refuseBTN,
      RelativeLayout topRL, TextView welcomeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLL;
    this.contentTv = contentTV;
    this.logoIv = logoIV;
    this.okBtn = okBTN;
    this.refuseBtn = refuseBTN;
    this.topRl = topRL;
    this.welcomeTv = welcomeTV;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_permission tree for the lookup to return this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
