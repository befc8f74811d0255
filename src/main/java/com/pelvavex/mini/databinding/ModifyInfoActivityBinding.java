/*
 * Declares the binding type for modify_info_activity: it exposes the edit text and title bar views
 * and one bindable view model, with the setter left to the implementation. The static factories
 * inflate or bind that layout through ViewDataBinding and cast the result to this type. They use
 * DataBindingUtil's default component unless a component is passed.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.user.viewmodel.ModifyInfoViewModel;
import com.quanoto.base.view.ClearEditText;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class ModifyInfoActivityBinding extends ViewDataBinding {

  /**
   * The implementation's setter stores this; getViewModel returns it.
   */
  @Bindable
  public ModifyInfoViewModel mViewModel;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final CommonTitleBar titleBar;

  public ModifyInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editText, CommonTitleBar titleBar) {
    // _localFieldCount tells the base class how many observable fields the implementation can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable ModifyInfoViewModel viewModel);

  @Nullable
  public ModifyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; the view is added to it only when attachToRoot
    // is true.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyInfoActivityBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModifyInfoActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.modify_info_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModifyInfoActivityBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the inflated root gets no container layout parameters.
    return (ModifyInfoActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.modify_info_activity, null, false, component);
  }

  public static ModifyInfoActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from modify_info_activity instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyInfoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModifyInfoActivityBinding)ViewDataBinding.bind(component, view, R.layout.modify_info_activity);
  }
}
