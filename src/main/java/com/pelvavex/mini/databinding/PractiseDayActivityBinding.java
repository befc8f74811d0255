/*
 * Base binding for the practise-day layout, exposing its recycler view, refresh layout and
 * included state layout. It also holds two bindable variables, a refresh handler and a news view
 * model, whose setters a concrete subclass supplies. The static helpers inflate or bind that one
 * layout through ViewDataBinding, and the no-component forms use DataBindingUtil's default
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
import com.pelvavex.mini.view.news.viewmodel.NewsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

/**
 * Subclasses implement the two setters and do the binding work, while this class stores the views
 * and the variable values.
 */
public abstract class PractiseDayActivityBinding extends ViewDataBinding {
  /**
   * Called with views already resolved from the layout. _localFieldCount tells the base class how
   * many observables the subclass may register.
   */
  public PractiseDayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LayoutStateBinding stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  /**
   * Implementations are expected to store the handler in mRefresh, which the getter above returns.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutStateBinding stateLayout;

  @Bindable
  protected RefreshHandler mRefresh;

  @Bindable
  protected NewsViewModel mViewModel;

  /**
   * Inflates without a parent, so the layout's root layout params are not applied to any
   * container.
   */
  @NonNull
  public static PractiseDayActivityBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PractiseDayActivityBinding inflateFromParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateFromParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths pass the same fixed layout resource, so the cast to this type holds only
   * for that layout.
   */
  @NonNull
  @Deprecated
  public static PractiseDayActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PractiseDayActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.practise_day_activity, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PractiseDayActivityBinding inflateFromParentWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (PractiseDayActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.practise_day_activity, parent, attachToParent, bindingComponent);
  }

  public static PractiseDayActivityBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   *
   * @param view The root view of the inflated layout.
   * @param bindingComponent The bindingComponent used to construct
   *      the corresponding ViewDataBinding classes for the
   *      &lt;include&gt; tag in the inflated layout
   * @return The corresponding ViewDataBinding for the passed in view.
   */
  @Deprecated
  public static PractiseDayActivityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails if the view was not inflated from practise_day_activity.
    return (PractiseDayActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.practise_day_activity);
  }
}
