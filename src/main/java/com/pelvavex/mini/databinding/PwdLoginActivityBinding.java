/*
 * Abstract binding for the pwd_login_activity layout. It exposes eight views, including the two
 * ClearEditText inputs, the password TextInputLayout and the agreement checkbox, as fields, plus a
 * bindable PwdLoginViewModel. The fields are set once in the constructor from the views the
 * concrete subclass finds. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the matching concrete binding; the overloads without a component
 * use DataBindingUtil's default component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.login.viewmodel.PwdLoginViewModel;
import com.quanoto.base.view.ClearEditText;

public abstract class PwdLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ClearEditText passwordInput;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final CheckBox readCheckBox;

  @NonNull
  public final TextView welcomeText;

  @Bindable
  public PwdLoginViewModel mVm;

  /**
   * Parameter names differ from the field names (backIV to backImage, passwdET to passwordInput,
   * and so on). passwdET and phoneET share a type, so swapping them at the call site would still
   * compile but would swap the two input fields.
   */
  public PwdLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIV, LinearLayout contentLL, Button loginBTN,
      ClearEditText passwdET, ClearEditText phoneET, TextInputLayout pwdTIL,
      CheckBox readCB, TextView welcomTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backIV;
    this.contentLayout = contentLL;
    this.loginButton = loginBTN;
    this.passwordInput = passwdET;
    this.phoneInput = phoneET;
    this.passwordLayout = pwdTIL;
    this.readCheckBox = readCB;
    this.welcomeText = welcomTV;
  }

  /**
   * Each subclass decides whether storing the vm schedules a rebind.
   */
  public abstract void setVm(@Nullable PwdLoginViewModel vm);

  @Nullable
  public PwdLoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PwdLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PwdLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PwdLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because inflateInternal builds the binding registered for
    // R.layout.pwd_login_activity.
    return (PwdLoginActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pwd_login_activity, root,
        attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PwdLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PwdLoginActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pwd_login_activity, null,
        false, bindingComponent);
  }

  /**
   * root must be the root of an inflated pwd_login_activity layout.
   */
  public static PwdLoginActivityBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwdLoginActivityBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    return (PwdLoginActivityBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.pwd_login_activity);
  }
}
