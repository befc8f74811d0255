/*
 * Declares the chapter screen's binding base: a recycler view, a SmartRefreshLayout and a title
 * TextView, plus a view model and refresh handler that a subclass sets. The static inflate and
 * bind methods inflate chapter_fragment, or wrap an existing view, and return it typed as this
 * class. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.column.viewmodel.ChapterViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class ChapterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected ChapterViewModel viewModel;

  @Bindable
  protected RefreshHandler refresh;

  /**
   * The subclass finds these views in the inflated layout and passes them here; the local field
   * count sizes its observable slots.
   */
  public ChapterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
  }

  /**
   * The subclass stores the value in viewModel and schedules a rebind; the getter below returns
   * that field.
   */
  public abstract void setViewModel(@Nullable ChapterViewModel viewModel);

  @Nullable
  public ChapterViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Works the same way for refresh.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return refresh;
  }

  @NonNull
  public static ChapterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChapterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChapterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflateInternal is given this class's own layout resource.
    return (ChapterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chapter_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChapterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ChapterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chapter_fragment, null, false, component);
  }

  public static ChapterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view from chapter_fragment instead of inflating a new one.
    return (ChapterFragmentBinding)bind(component, view, R.layout.chapter_fragment);
  }
}
