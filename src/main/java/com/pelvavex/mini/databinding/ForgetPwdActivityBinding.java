/*
 * Holds typed references to the forget_pwd_activity layout's views that are reached by id or bound
 * to data: a VerifyCodeView, a code EditText, a ClearEditText for the phone, a title bar and a
 * title text, plus one bindable view model. Every inflate and bind overload ends at
 * ViewDataBinding with that layout id, and the shorter overloads supply DataBindingUtil's default
 * component. setViewModel is abstract, so the subclass can mark its flags and rebind when the
 * model changes.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.login.viewmodel.ForgetPwdViewModel;
import com.quanoto.base.view.ClearEditText;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.pelvavex.mini.view.widget.VerifyCodeView;

public abstract class ForgetPwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeView codeBtn;

  @NonNull
  public final EditText codeET;

  @NonNull
  public final ClearEditText phoneET;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView titleTV;

  /**
   * Assign only through setViewModel, so the subclass marks it dirty and re-registers the code and
   * phone fields on the next pass.
   */
  @Bindable
  protected ForgetPwdViewModel viewModel;

  /**
   * The subclass finds the views in the inflated tree and passes them in; this class only stores
   * them, and _localFieldCount tells the base how many observer slots to reserve.
   */
  public ForgetPwdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeView codeBtn, EditText codeET, ClearEditText phoneET, CommonTitleBar titleBar,
      TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeBtn = codeBtn;
    this.codeET = codeET;
    this.phoneET = phoneET;
    this.titleBar = titleBar;
    this.titleTV = titleTV;
  }

  /**
   * A null model is accepted; the bound fields then get null text and the button is disabled.
   */
  public abstract void setViewModel(@Nullable ForgetPwdViewModel viewModel);

  @Nullable
  public ForgetPwdViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return ViewDataBinding.<ForgetPwdActivityBinding>inflateInternal(inflater, R.layout.forget_pwd_activity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the root view.
    return ViewDataBinding.<ForgetPwdActivityBinding>inflateInternal(inflater, R.layout.forget_pwd_activity, null, false, component);
  }

  public static ForgetPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgetPwdActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a forget_pwd_activity layout.
    return (ForgetPwdActivityBinding)bind(component, view, R.layout.forget_pwd_activity);
  }
}
