/*
 * Typed handle on my_groupchat_activity, exposing the group list, a divider view and the title bar
 * found in that layout, plus two bindable slots for a view model and a PageState. Every inflate
 * and bind overload passes this layout id to ViewDataBinding, which builds the concrete subclass.
 * That subclass implements both abstract setters so it can flag itself dirty, while the getters
 * simply return the shared fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.information.viewmodel.MyGroupChatViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import app.common.ui.page.state.PageState;

public abstract class MyGroupchatActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final View lineView;

  @NonNull
  public final CommonTitleBar titleBar;

  @Bindable
  public MyGroupChatViewModel mViewModel;

  /**
   * Set only through the subclass's setPageState; it is null until then.
   */
  @Bindable
  public PageState mPageState;

  /**
   * Receives the views already located and cast by the subclass, in the order list, divider, title
   * bar.
   */
  public MyGroupchatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView groupList, View lineView, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupList = groupList;
    this.lineView = lineView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable MyGroupChatViewModel viewModel);

  @Nullable
  public MyGroupChatViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPageState(@Nullable PageState pageState);

  @Nullable
  public PageState getPageState() {
    return mPageState;
  }

  @NonNull
  public static MyGroupchatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyGroupchatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyGroupchatActivityBinding>inflateInternal(inflater, R.layout.my_groupchat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyGroupchatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyGroupchatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyGroupchatActivityBinding>inflateInternal(inflater, R.layout.my_groupchat_activity, null, false, component);
  }

  public static MyGroupchatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyGroupchatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from my_groupchat_activity.
    return (MyGroupchatActivityBinding)bind(component, view, R.layout.my_groupchat_activity);
  }
}
