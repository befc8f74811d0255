/*
 * Typed handle on mute_management_activity, exposing the divider view, the mute list and the title
 * bar found in that layout, along with two bindable slots: a view model and a PageState. The
 * inflate and bind overloads all delegate to ViewDataBinding with that layout id, which supplies
 * the concrete subclass. The setters are abstract, so that subclass can mark itself dirty and
 * rebind, while the getters only read the shared fields.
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
import com.pelvavex.mini.view.information.viewmodel.MuteManagementViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import app.common.ui.page.state.PageState;

public abstract class MuteManagementActivityBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView muteList;

  @NonNull
  public final CommonTitleBar titleBar;

  @Bindable
  public MuteManagementViewModel mViewModel;

  /**
   * Read by the subclass during a bind pass and handed on to the included state layout.
   */
  @Bindable
  public PageState mPageState;

  /**
   * The three views come already cast from the subclass's bindings array; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  public MuteManagementActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineView, RecyclerView muteList, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.muteList = muteList;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable MuteManagementViewModel viewModel);

  @Nullable
  public MuteManagementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPageState(@Nullable PageState pageState);

  @Nullable
  public PageState getPageState() {
    return mPageState;
  }

  @NonNull
  public static MuteManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and keeps the caller's choice of parent and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuteManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MuteManagementActivityBinding>inflateInternal(inflater, R.layout.mute_management_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MuteManagementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuteManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MuteManagementActivityBinding>inflateInternal(inflater, R.layout.mute_management_activity, null, false, component);
  }

  public static MuteManagementActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MuteManagementActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from mute_management_activity.
    return (MuteManagementActivityBinding)bind(component, view, R.layout.mute_management_activity);
  }
}
