/*
 * Typed binding for modify_pwd_activity that keeps the verify-code button, the code and password
 * inputs and the password input layout found in that layout. It also has two bindable slots, a
 * UserInfoVo and a ModifyPwdViewModel. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with the layout id, using DataBindingUtil's default
 * component when none is supplied. Subclasses implement both setters, and the getters return the
 * last stored values, null before any set.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.setting.viewmodel.ModifyPwdViewModel;
import com.quanoto.base.view.ClearEditText;
import com.pelvavex.mini.view.widget.VerifyCodeView;

public abstract class ModifyPwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeView codeBtn;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final ClearEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /** Drives the title and hint text. */
  @Bindable
  protected UserInfoVo userInfo;

  /** Holds the two-way texts that drive the button state. */
  @Bindable
  protected ModifyPwdViewModel viewModel;

  /**
   * Argument order (button, code input, password input, input layout) is what a subclass must
   * follow when pulling views out of its bindings array.
   */
  public ModifyPwdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeView codeBtn, EditText codeEditText, ClearEditText passwordEditText,
      TextInputLayout passwordInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeBtn = codeBtn;
    this.codeEditText = codeEditText;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
  }

  /**
   * Null is accepted; what each value changes on screen is decided by the implementing subclass.
   */
  public abstract void setUserInfo(@Nullable UserInfoVo userInfo);

  public abstract void setViewModel(@Nullable ModifyPwdViewModel viewModel);

  @Nullable
  public UserInfoVo getUserInfo() {
    return userInfo;
  }

  @Nullable
  public ModifyPwdViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload so every inflate path shares one
    // inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false, as the two-argument overload passes, yields a detached
    // hierarchy whose root becomes the binding's root.
    return ViewDataBinding.<ModifyPwdActivityBinding>inflateInternal(inflater, R.layout.modify_pwd_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModifyPwdActivityBinding>inflateInternal(inflater, R.layout.modify_pwd_activity, null, false, component);
  }

  public static ModifyPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyPwdActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The static helper returns the base binding type, so the result is cast to this layout's
    // class.
    return (ModifyPwdActivityBinding)bind(component, view, R.layout.modify_pwd_activity);
  }
}
