/*
 * Typed holder for the new_phone_activity layout. It exposes the verify-code button, the code and
 * phone input boxes and the two text labels, plus a bindable NewPhoneViewModel slot. The static
 * inflate overloads all end in inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. View lookup and value syncing are left to the concrete subclass, which
 * must implement setViewModel.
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
import com.pelvavex.mini.view.setting.viewmodel.NewPhoneViewModel;
import com.quanoto.base.view.ClearEditText;
import com.pelvavex.mini.view.widget.VerifyCodeView;

public abstract class NewPhoneActivityBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeView codeBtn;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final ClearEditText phoneEditText;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public NewPhoneViewModel mViewModel;

  /**
   * Fields are final and set only here. The subclass supplies them from its looked-up views and
   * passes 2 as the local field count.
   */
  public NewPhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeView codeBtn, EditText codeEditText, ClearEditText phoneEditText,
      TextView promptText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeBtn = codeBtn;
    this.codeEditText = codeEditText;
    this.phoneEditText = phoneEditText;
    this.promptText = promptText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable NewPhoneViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, and null before any call.
   */
  @Nullable
  public NewPhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() to a hierarchy.
   */
  @NonNull
  public static NewPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree joins root. With root null, the XML root element's
   * layout params are not applied.
   */
  @NonNull
  @Deprecated
  public static NewPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewPhoneActivityBinding>inflateInternal(inflater, R.layout.new_phone_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewPhoneActivityBinding>inflateInternal(inflater, R.layout.new_phone_activity, null, false, component);
  }

  /**
   * Binds to an existing view tree from new_phone_activity instead of inflating a new one.
   */
  public static NewPhoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPhoneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewPhoneActivityBinding)bind(component, view, R.layout.new_phone_activity);
  }
}
