/*
 * Declares the typed binding for the bind_phone_activity layout: six views found by the layout
 * pass, one view model variable that a concrete subclass stores and rebinds, and static factories
 * that inflate the layout or wrap an existing view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the bind_phone_activity id, and uses the default
 * binding component when none is passed.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.login.viewmodel.BindPhoneViewModel;
import com.quanoto.base.view.ClearEditText;
import com.pelvavex.mini.view.widget.VerifyCodeView;

public abstract class BindPhoneActivityBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeView codeBtn;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final ClearEditText phoneEt;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  public BindPhoneViewModel mViewModel;

  /**
   * Each view parameter is stored in the final field at the same position; _localFieldCount tells
   * the base class how many observable slots to allocate.
   */
  public BindPhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeView codeBtn, EditText codeET, Button okBtn, ClearEditText phoneET,
      TextView promptTV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeBtn = codeBtn;
    this.codeEt = codeET;
    this.okBtn = okBtn;
    this.phoneEt = phoneET;
    this.promptTv = promptTV;
    this.titleTv = titleTV;
  }

  @Nullable
  public BindPhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass must store the model and request a rebind; getViewModel only returns the field.
   */
  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindPhoneActivityBinding>inflateInternal(inflater, R.layout.bind_phone_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindPhoneActivityBinding>inflateInternal(inflater, R.layout.bind_phone_activity, null, false, component);
  }

  public static BindPhoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindPhoneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bind_phone_activity.
    return (BindPhoneActivityBinding)bind(component, view, R.layout.bind_phone_activity);
  }
}
