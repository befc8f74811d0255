/*
 * Typed handle on my_message_activity, exposing two ImageViews, a ConversationLayout, a divider
 * view and the root RelativeLayout found in that layout. It also holds three bindable slots: a
 * view model, a PageState and a ClickPresenter kept as mChatConfig. Every inflate and bind
 * overload delegates to ViewDataBinding with this layout id, which builds the concrete subclass.
 * That subclass implements the three abstract setters, and the getters simply return the shared
 * fields.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.information.viewmodel.MyMessageViewModel;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import app.common.ui.page.state.PageState;
import presenter.ClickPresenter;

public abstract class MyMessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  public MyMessageViewModel mViewModel;

  @Bindable
  public PageState mPageState;

  /**
   * Null until the subclass's setChatConfig runs; getChatConfig returns it as is.
   */
  @Bindable
  public ClickPresenter mChatConfig;

  /**
   * Takes five views already found and cast by the subclass, including the root RelativeLayout,
   * and keeps each one as a public final field.
   */
  public MyMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ConversationLayout conversationLayout, ImageView rightIcon,
      View dividerView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.conversationLayout = conversationLayout;
    this.rightIcon = rightIcon;
    this.dividerView = dividerView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable MyMessageViewModel viewModel);

  @Nullable
  public MyMessageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPageState(@Nullable PageState pageState);

  @Nullable
  public PageState getPageState() {
    return mPageState;
  }

  public abstract void setChatConfig(@Nullable ClickPresenter chatConfig);

  @Nullable
  public ClickPresenter getChatConfig() {
    return mChatConfig;
  }

  @NonNull
  public static MyMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; with attachToRoot true, the
    // inflated tree is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyMessageActivityBinding>inflateInternal(inflater, R.layout.my_message_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, leaving placement entirely to the caller.
    return ViewDataBinding.<MyMessageActivityBinding>inflateInternal(inflater, R.layout.my_message_activity, null, false, component);
  }

  public static MyMessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from my_message_activity.
    return (MyMessageActivityBinding)bind(component, view, R.layout.my_message_activity);
  }
}
