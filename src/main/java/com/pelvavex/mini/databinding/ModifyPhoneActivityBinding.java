/*
 * Typed binding for the modify_phone_activity layout that holds the page indicator, title bar,
 * tips text and view pager found in that layout, plus a bindable ModifyPhoneViewModel slot. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. Overloads called without a component fill in DataBindingUtil's default component. A
 * concrete subclass supplies setViewModel, and getViewModel returns whatever was last stored
 * there, which is null before any set.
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
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.setting.viewmodel.ModifyPhoneViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import com.ui.libui.pageindicator.MagicIndicator;
public abstract class ModifyPhoneActivityBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass's setViewModel; the base class never assigns it.
   */
  @Bindable
  protected ModifyPhoneViewModel viewModel;

  /**
   * The four views arrive already located by the subclass and are stored as given;
   * _localFieldCount is the number of observable fields the subclass will register.
   */
  public ModifyPhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, CommonTitleBar titleBar, TextView tvTips,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ModifyPhoneViewModel viewModel);

  @Nullable
  public ModifyPhoneViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ModifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload, so both paths share one inflateInternal
    // call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing null for root with attachToRoot false, as the two-argument overload does, inflates a
    // detached hierarchy whose root view is the binding's root.
    return ViewDataBinding.<ModifyPhoneActivityBinding>inflateInternal(inflater, R.layout.modify_phone_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModifyPhoneActivityBinding>inflateInternal(inflater, R.layout.modify_phone_activity, null, false, component);
  }

  public static ModifyPhoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyPhoneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind helper returns the base binding type, hence the cast to this
    // layout's class.
    return (ModifyPhoneActivityBinding)bind(component, view, R.layout.modify_phone_activity);
  }
}
