/*
 * Declares the binding for the group chat settings layout: one final field per exposed view, the
 * two bindable variables viewModel and handler, and static inflate and bind entry points. The
 * abstract setters are filled in by the implementing class, which stores each variable and
 * schedules a rebind; the getters only return the stored reference, which may be null. Every
 * inflate overload ends in inflateInternal with group_chat_settings_activity, and bind looks up or
 * creates the binding for a view already inflated from that layout.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.information.viewmodel.GroupChatSettingsViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ClickPresenter;

public abstract class GroupChatSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final QMUIRelativeLayout qmuiContainer;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final RecyclerView membersList;

  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final Switch muteSwitch;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final Switch toggleSwitch;

  /**
   * Protected so the implementing class's setters can assign it directly before requesting a
   * rebind.
   */
  @Bindable
  protected GroupChatSettingsViewModel viewModel;

  @Bindable
  protected ClickPresenter handler;

  /**
   * Only stores the views the subclass has already pulled from its bindings array, together with
   * the number of observables it can watch, so the argument order must match the casts the
   * subclass makes.
   */
  public GroupChatSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, RelativeLayout containerLayout, TextView summaryText, TextView nameText,
      QMUIRelativeLayout qmuiContainer, Button exitButton, RecyclerView memberList,
      TextView noticeText, RecyclerView membersList, RelativeLayout clickLayout, Switch muteSwitch,
      CommonTitleBar titleBar, Switch toggleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.containerLayout = containerLayout;
    this.summaryText = summaryText;
    this.nameText = nameText;
    this.qmuiContainer = qmuiContainer;
    this.exitButton = exitButton;
    this.memberList = memberList;
    this.noticeText = noticeText;
    this.membersList = membersList;
    this.clickLayout = clickLayout;
    this.muteSwitch = muteSwitch;
    this.titleBar = titleBar;
    this.toggleSwitch = toggleSwitch;
  }

  /**
   * An implementation must store the view model and request a rebind; the getter below simply
   * returns whatever was stored.
   */
  public abstract void setViewModel(@Nullable GroupChatSettingsViewModel viewModel);

  @Nullable
  public GroupChatSettingsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The handler is the target for click callbacks; the getter returns it unchanged, possibly null.
   */
  public abstract void setHandler(@Nullable ClickPresenter handler);

  @Nullable
  public ClickPresenter getHandler() {
    return handler;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static GroupChatSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept any component object and pass it straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static GroupChatSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupChatSettingsActivityBinding>inflateInternal(inflater, R.layout.group_chat_settings_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by delegating to the component overload below.
   */
  @NonNull
  public static GroupChatSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupChatSettingsActivityBinding>inflateInternal(inflater, R.layout.group_chat_settings_activity, null, false, component);
  }

  /**
   * Binds a view already inflated from group_chat_settings_activity, using the default component.
   */
  public static GroupChatSettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChatSettingsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GroupChatSettingsActivityBinding) bind(component, view, R.layout.group_chat_settings_activity);
  }
}
