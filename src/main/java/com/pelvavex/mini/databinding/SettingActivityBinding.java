/*
 * Binds the setting_activity layout, exposing two TextViews, a SwitchButton and a Switch, and
 * holding an optional SettingViewModel. Every static inflate, inflateAttached and bind method ends
 * in ViewDataBinding.inflateInternal or bind with this layout id. The short forms supply
 * DataBindingUtil.getDefaultComponent(). The subclass implements setViewModel and maps the model
 * onto the views.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.setting.viewmodel.SettingViewModel;

public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final SwitchButton defaultSwitch;

  @NonNull
  public final Switch recommendSwitch;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; it stays null until set.
   */
  @Bindable
  public SettingViewModel mViewModel;

  /**
   * Each view argument is already located in the inflated hierarchy; defaultSwitch is a
   * SwitchButton, while recommendSwitch is a platform Switch.
   */
  public SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cacheText, TextView recommendText, SwitchButton defaultSwitch,
      Switch recommendSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheText = cacheText;
    this.recommendText = recommendText;
    this.defaultSwitch = defaultSwitch;
    this.recommendSwitch = recommendSwitch;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout params and the root is not added to it.
   */
  @NonNull
  @Deprecated
  public static SettingActivityBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, null, false, component);
  }

  /**
   * The view must have been inflated from setting_activity, because the overload below casts the
   * result to this type.
   */
  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingActivityBinding)bind(component, view, R.layout.setting_activity);
  }
}
