/*
 * Declares the typed binding for the table_group_fragment layout. It holds the included data-state
 * binding, the lesson RecyclerView and the tip LinearLayout as final view fields, plus a
 * RefreshHandler and a CourseTableDetailsViewModel as bindable variables. The setters are
 * abstract, so a subclass decides how a new value marks views for rebinding, while the getters
 * just return the stored fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.table_group_fragment, and uses
 * DataBindingUtil's default component when none is passed.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel;

import ui.refresh.RefreshHandler;

public abstract class TableGroupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDataStateBinding layoutDataState;

  @NonNull
  public final RecyclerView lessonRecyclerView;

  @NonNull
  public final LinearLayout tipLayout;

  @Bindable
  protected RefreshHandler refresh;

  @Bindable
  protected CourseTableDetailsViewModel viewModel;

  /**
   * The three view arguments are views already resolved from the inflated tree, and
   * _localFieldCount tells ViewDataBinding how many observer slots to reserve for change
   * listeners.
   */
  public TableGroupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDataStateBinding layoutDataState, RecyclerView lessonRecyclerView,
      LinearLayout tipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDataState = layoutDataState;
    this.lessonRecyclerView = lessonRecyclerView;
    this.tipLayout = tipLayout;
  }

  /**
   * Abstract so the subclass can decide whether a new handler marks anything dirty; getRefresh
   * returns whatever was stored last, or null before any call.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return refresh;
  }

  /**
   * Abstract for the same reason; the subclass stores the value in the protected field that
   * getViewModel returns.
   */
  public abstract void setViewModel(@Nullable CourseTableDetailsViewModel viewModel);

  @Nullable
  public CourseTableDetailsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Builds a detached tree by going through the two-argument overload, which passes a null parent
   * and attachToRoot false.
   */
  @NonNull
  public static TableGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true the inflated tree is added to root; with root null
   * it stays detached whatever attachToRoot says.
   */
  @NonNull
  public static TableGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableGroupFragmentBinding>inflateInternal(inflater, R.layout.table_group_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TableGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableGroupFragmentBinding>inflateInternal(inflater, R.layout.table_group_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below assumes the view came
   * from table_group_fragment.
   */
  public static TableGroupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableGroupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableGroupFragmentBinding)bind(component, view, R.layout.table_group_fragment);
  }
}
