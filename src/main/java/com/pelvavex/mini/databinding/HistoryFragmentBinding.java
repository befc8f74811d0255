/*
 * Declares the typed handle for the history_fragment layout. It holds the history recycler view, a
 * SmartRefreshLayout and the included state layout binding, plus three bindable variables: a
 * history view model, a ClickPresenter exposed as bindingAdapter, and a refresh handler. The
 * inflate and bind factories create or attach an instance for that layout. Callers then supply the
 * variables through the abstract setters, and the getters return the stored fields without doing
 * any binding work.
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
import com.pelvavex.mini.view.mine.viewmodel.HistoryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class HistoryFragmentBinding extends ViewDataBinding {
  @Bindable
  public HistoryViewModel mViewModel;

  @Bindable
  public ClickPresenter mBindingAdapter;

  @Bindable
  public RefreshHandler mRefresh;

  @NonNull
  public final RecyclerView historyRV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding rather than a view; its own views are reached through it, and its root
   * through getRoot().
   */
  @NonNull
  public final LayoutStateBinding stateLayout;

  /**
   * _localFieldCount is passed through unchanged; it is the number of observable slots the
   * implementation registers.
   */
  public HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRV, SmartRefreshLayout refreshLayout, LayoutStateBinding stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRV = historyRV;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the implementation decides how a new presenter reaches the views.
   */
  public abstract void setBindingAdapter(@Nullable ClickPresenter bindingAdapter);

  @Nullable
  public ClickPresenter getBindingAdapter() {
    return mBindingAdapter;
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
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.history_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.history_fragment, null, false, component);
  }

  public static HistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from history_fragment, whose layout id is
   * passed to the lookup.
   */
  @Deprecated
  public static HistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryFragmentBinding)bind(component, view, R.layout.history_fragment);
  }
}
