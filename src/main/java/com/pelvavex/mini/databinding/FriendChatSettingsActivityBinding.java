/*
 * Binding type for friend_chat_settings_activity, exposing a CommonTitleBar and a Switch and
 * holding a bindable FriendChatSettingsViewModel. Callers create it with inflateBinding, either
 * detached or under a given parent, or wrap an existing view with bindTo. The overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated ones, which
 * call inflateInternal or bind with this layout's id.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.information.viewmodel.FriendChatSettingsViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class FriendChatSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final Switch settingSwitch;

  @Bindable
  public FriendChatSettingsViewModel mViewModel;

  /**
   * The switch is the view driven by the model. The title bar is only exposed.
   */
  public FriendChatSettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBar titleBar, Switch settingSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.settingSwitch = settingSwitch;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind, so the switch is
   * refreshed from the new model.
   */
  public abstract void setViewModel(@Nullable FriendChatSettingsViewModel viewModel);

  @Nullable
  public FriendChatSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FriendChatSettingsActivityBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FriendChatSettingsActivityBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent and not attached.
    return (FriendChatSettingsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.friend_chat_settings_activity, null, false, bindingComponent);
  }

  @NonNull
  public static FriendChatSettingsActivityBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FriendChatSettingsActivityBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null. attachToRoot then has no parent to attach to.
    return (FriendChatSettingsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.friend_chat_settings_activity, root, attachToRoot, bindingComponent);
  }

  public static FriendChatSettingsActivityBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendChatSettingsActivityBinding bindTo(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from friend_chat_settings_activity, the layout id given to bind.
    return (FriendChatSettingsActivityBinding)bind(bindingComponent, view, R.layout.friend_chat_settings_activity);
  }
}
