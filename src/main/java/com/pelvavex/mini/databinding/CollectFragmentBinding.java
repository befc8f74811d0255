/*
 * Declares the typed binding for the collect_fragment layout, exposing a RecyclerView, a
 * SmartRefreshLayout and the nested binding of an included state layout. It holds three bindable
 * variables: a QidaCollectViewModel, a ClickPresenter and a RefreshHandler. Each has a getter over
 * its field and an abstract setter. All inflate and bind overloads resolve to the ViewDataBinding
 * helpers with R.layout.collect_fragment, the shorter forms adding DataBindingUtil's default
 * component.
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
import com.pelvavex.mini.view.mine.viewmodel.QidaCollectViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class CollectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView collectRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the binding object of the included layout rather than a View. Its views are reached
   * through it, and its root view through getRoot().
   */
  @NonNull
  public final LayoutStateBinding stateLayout;

  @Bindable
  public QidaCollectViewModel mViewModel;

  @Bindable
  public ClickPresenter mPresenter;

  @Bindable
  public RefreshHandler mRefreshHandler;

  /**
   * The local field count passed to the base sizes its listener table for observed values. The
   * view arguments are stored unchanged.
   */
  public CollectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collectRv, SmartRefreshLayout refreshLayout, LayoutStateBinding stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectRv = collectRv;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  public abstract void setViewModel(@Nullable QidaCollectViewModel viewModel);

  @Nullable
  public QidaCollectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * One of the three variables that setVariable can also set by BR id. The others are setViewModel
   * and setPresenter.
   */
  public abstract void setRefreshHandler(@Nullable RefreshHandler refreshHandler);

  @Nullable
  public RefreshHandler getRefreshHandler() {
    return mRefreshHandler;
  }

  @NonNull
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload without a component ends here with the default component. The
   * one-argument form arrives with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectFragmentBinding>inflateInternal(inflater, R.layout.collect_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectFragmentBinding>inflateInternal(inflater, R.layout.collect_fragment, null, false, component);
  }

  public static CollectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the lookup using R.layout.collect_fragment, so the view should be the root
   * of that layout.
   */
  @Deprecated
  public static CollectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CollectFragmentBinding)bind(component, view, R.layout.collect_fragment);
  }
}
