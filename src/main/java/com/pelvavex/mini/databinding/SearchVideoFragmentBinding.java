/*
 * Binds the search_video_fragment layout, exposing its SmartRefreshLayout and RecyclerView. It
 * holds two bindable variables, a RefreshHandler and a SearchVideoViewModel. The static inflate,
 * inflateAttached and bind methods all resolve to ViewDataBinding.inflateInternal or bind with
 * this layout id, and the short forms supply DataBindingUtil.getDefaultComponent(). The subclass
 * implements both setters and decides which views each variable drives.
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
import com.pelvavex.mini.view.search.viewmodel.SearchVideoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class SearchVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView videoRecyclerView;

  /**
   * Set through setRefresh and returned unchanged by getRefresh; it stays null until set.
   */
  @Bindable
  public RefreshHandler mRefresh;

  /**
   * Set through setViewModel and returned by getViewModel; it stays null until set.
   */
  @Bindable
  public SearchVideoViewModel mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy, and _localFieldCount is the number
   * of observable slots the subclass will register.
   */
  public SearchVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView videoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.videoRecyclerView = videoRecyclerView;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  public abstract void setViewModel(@Nullable SearchVideoViewModel viewModel);

  @Nullable
  public SearchVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchVideoFragmentBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root is added to parent; with false, parent only supplies layout
   * params.
   */
  @NonNull
  @Deprecated
  public static SearchVideoFragmentBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<SearchVideoFragmentBinding>inflateInternal(inflater, R.layout.search_video_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SearchVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchVideoFragmentBinding>inflateInternal(inflater, R.layout.search_video_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from search_video_fragment, because the overload below casts the
   * result to this type.
   */
  public static SearchVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchVideoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchVideoFragmentBinding)bind(component, view, R.layout.search_video_fragment);
  }
}
