/*
 * Binding type for chat_activity, exposing the layout's ChatLayout and a bindable ChatViewModel.
 * The static inflateBinding overloads inflate the layout through ViewDataBinding.inflateInternal
 * with an optional parent and attach flag. bindTo wraps a chat_activity view that is already
 * inflated. The variants without a component argument use DataBindingUtil's default component, and
 * setViewModel is left to subclasses.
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
import com.pelvavex.mini.view.information.viewmodel.ChatViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public abstract class ChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final ChatLayout chatLayout;

  @Bindable
  public ChatViewModel mViewModel;

  /**
   * chatLayout is the only child view given a field.
   */
  public ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatLayout chatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatActivityBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChatActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_activity, null, false, bindingComponent);
  }

  @NonNull
  public static ChatActivityBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, inflation adds the view to root.
    return (ChatActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_activity, root, attachToRoot, bindingComponent);
  }

  public static ChatActivityBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityBinding bindTo(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only for a view inflated from chat_activity.
    return (ChatActivityBinding)bind(bindingComponent, view, R.layout.chat_activity);
  }
}
