/*
 * Declares the views and bindable variables of the third_bind_activity layout, along with the
 * static entry points that create a binding for it. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * cast the result of ViewDataBinding.inflateInternal or ViewDataBinding.bind to this type.
 * Subclasses supply setUser and setViewModel, which decide whether a new value reaches the views.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.setting.viewmodel.ThirdBindViewModel;

public abstract class ThirdBindActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView qqBindText;

  @NonNull
  public final TextView wechatBindText;

  @NonNull
  public final TextView weiboBindText;

  @Bindable
  protected ThirdBindViewModel viewModel;

  @Bindable
  protected AccountUtils user;

  public ThirdBindActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView qqBindText, TextView wechatBindText, TextView weiboBindText) {
    // The local field count tells the base class how many observed fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.qqBindText = qqBindText;
    this.wechatBindText = wechatBindText;
    this.weiboBindText = weiboBindText;
  }

  @Nullable
  public AccountUtils getUser() {
    return user;
  }

  public abstract void setUser(@Nullable AccountUtils user);

  @Nullable
  public ThirdBindViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ThirdBindViewModel viewModel);

  @NonNull
  public static ThirdBindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the three-argument form inflates into a given parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThirdBindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThirdBindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root, if given, only supplies
    // layout parameters.
    return (ThirdBindActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.third_bind_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThirdBindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ThirdBindActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.third_bind_activity, null, false, component);
  }

  public static ThirdBindActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdBindActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ThirdBindActivityBinding)ViewDataBinding.bind(component, view, R.layout.third_bind_activity);
  }
}
