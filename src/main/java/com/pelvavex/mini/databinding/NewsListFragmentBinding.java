/*
 * Declares the typed binding for news_list_fragment. It exposes the RecyclerView, the
 * SmartRefreshLayout and the binding of the included layout_state, plus refresh handler and news
 * view model variables. A subclass implements the setters for those variables. The inflate
 * overloads all reach inflateInternal with R.layout.news_list_fragment, the short ones
 * substituting DataBindingUtil's default component. bind wraps a view tree that was already
 * inflated from that layout.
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
import com.pelvavex.mini.view.news.viewmodel.NewsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class NewsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the included layout's binding, not a View; its root view is reached through getRoot().
   */
  @NonNull
  public final LayoutStateBinding layoutState;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public NewsViewModel mViewModel;

  /**
   * The third argument is named stateLayout but is stored in the field layoutState.
   */
  public NewsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LayoutStateBinding stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.layoutState = stateLayout;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  /**
   * Returns only the stored field, which is null until setRefresh has been called.
   */
  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  /**
   * Null until setViewModel has been called; reads only the field.
   */
  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With a null root it gets no
    // parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewsListFragmentBinding bind(@NonNull View view) {
    // Works on a view already inflated from news_list_fragment and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsListFragmentBinding>inflateInternal(inflater, R.layout.news_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the result is detached and the caller must add it to
    // a parent.
    return ViewDataBinding.<NewsListFragmentBinding>inflateInternal(inflater, R.layout.news_list_fragment, null, false, component);
  }

  @Deprecated
  public static NewsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id selecting this binding type; it is only valid for a
    // news_list_fragment tree.
    return (NewsListFragmentBinding)bind(component, view, R.layout.news_list_fragment);
  }
}
