/*
 * Declares the typed handle for the help_list_fragment layout. It holds the recycler view, a
 * SmartRefreshLayout and the included state layout's own binding, plus bindable view model and
 * refresh handler variables. The factories inflate or bind that layout and return the concrete
 * implementation. Callers then set the variables through the abstract setters, which mark dirty
 * bits and request a rebind; the getters read the fields back.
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
import com.pelvavex.mini.view.help.viewmodel.HelpListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class HelpListFragmentBinding extends ViewDataBinding {
  @Bindable
  public HelpListViewModel mViewModel;

  @Bindable
  public RefreshHandler mRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding rather than a view; its root view is reached through getRoot().
   */
  @NonNull
  public final LayoutStateBinding stateLayout;

  /**
   * The fragment implementation passes 3 slots: the state layout binding, the refresh state
   * LiveData and the loading LiveData.
   */
  public HelpListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LayoutStateBinding stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  public abstract void setViewModel(@Nullable HelpListViewModel viewModel);

  @Nullable
  public HelpListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static HelpListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed straight to inflateInternal together with the
    // help_list_fragment layout id.
    return ViewDataBinding.<HelpListFragmentBinding>inflateInternal(inflater, R.layout.help_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HelpListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout parameters.
    return ViewDataBinding.<HelpListFragmentBinding>inflateInternal(inflater, R.layout.help_list_fragment, null, false, component);
  }

  /**
   * The view must come from help_list_fragment, because that layout id is passed to the lookup and
   * the result is cast to this type.
   */
  public static HelpListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpListFragmentBinding)bind(component, view, R.layout.help_list_fragment);
  }
}
