/*
 * Declares the binding for the column_list_fragment layout. It exposes the RecyclerView and
 * SmartRefreshLayout from that layout and holds two bindable variables, a RefreshHandler and a
 * ColumnListViewModel, whose setters a subclass supplies. The static inflate and bind methods
 * build instances through ViewDataBinding, and each overload without a component uses
 * DataBindingUtil.getDefaultComponent().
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
import com.pelvavex.mini.view.column.viewmodel.ColumnListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class ColumnListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The getters read these bindable fields back. The setters are abstract so the implementation
   * can also mark the value dirty and request a rebind.
   */
  @Bindable
  protected RefreshHandler refresh;

  @Bindable
  protected ColumnListViewModel vm;

  /**
   * The views arrive already located, so the subclass decides which binding slot each one comes
   * from.
   */
  public ColumnListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return refresh;
  }

  public abstract void setVm(@Nullable ColumnListViewModel vm);

  @Nullable
  public ColumnListViewModel getVm() {
    return vm;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static ColumnListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColumnListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColumnListFragmentBinding>inflateInternal(inflater, R.layout.column_list_fragment, null, false, component);
  }

  @NonNull
  public static ColumnListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, attachToRoot decides whether the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColumnListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColumnListFragmentBinding>inflateInternal(inflater, R.layout.column_list_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ColumnListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColumnListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ColumnListFragmentBinding)bind(component, view, R.layout.column_list_fragment);
  }
}
