/*
 * Abstract binding for the qida_collect_fragment layout. It exposes the list, the
 * SmartRefreshLayout and the included state layout's binding, along with three bindable variables:
 * a click presenter for collected items, a refresh handler and a QidaCollectViewModel. Each
 * variable has a getter here, while its setter is left to the concrete subclass, which decides
 * what each one triggers. The static inflate and bind methods pass the layout id to
 * ViewDataBinding to get the matching concrete binding.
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

public abstract class QidaCollectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView collectList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutStateBinding stateLayout;

  @Bindable
  public ClickPresenter mCollectItem;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public QidaCollectViewModel mVm;

  /**
   * stateLayout is itself a binding, not a view, because the layout includes another bound layout.
   */
  public QidaCollectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collectRv, SmartRefreshLayout refreshLayout, LayoutStateBinding stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectList = collectRv;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  /**
   * The subclass decides whether a new presenter schedules a rebind.
   */
  public abstract void setCollectItem(@Nullable ClickPresenter collectItem);

  @Nullable
  public ClickPresenter getCollectItem() {
    return mCollectItem;
  }

  /**
   * The subclass decides whether a new handler schedules a rebind.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  /**
   * The subclass decides whether a new view model schedules a rebind.
   */
  public abstract void setVm(@Nullable QidaCollectViewModel vm);

  @Nullable
  public QidaCollectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static QidaCollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QidaCollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QidaCollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because inflateInternal builds the binding registered for
    // R.layout.qida_collect_fragment.
    return (QidaCollectFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qida_collect_fragment,
        root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static QidaCollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (QidaCollectFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qida_collect_fragment,
        null, false, bindingComponent);
  }

  /**
   * root must be the root of an inflated qida_collect_fragment layout.
   */
  public static QidaCollectFragmentBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QidaCollectFragmentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for this layout id on root, using the given component.
    return (QidaCollectFragmentBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.qida_collect_fragment);
  }
}
