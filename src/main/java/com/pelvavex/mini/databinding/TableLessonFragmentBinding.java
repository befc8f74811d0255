/*
 * Declares the typed binding for the table_lesson_fragment layout. It holds a RecyclerView and a
 * SmartRefreshLayout as final view fields, and a RefreshHandler and a CourseTableDetailsViewModel
 * as bindable variables. The setters are abstract, so a subclass decides what a new value marks
 * for rebinding, while the getters return the protected fields. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.table_lesson_fragment,
 * and uses DataBindingUtil's default component when none is passed.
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
import com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class TableLessonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected RefreshHandler refresh;

  @Bindable
  protected CourseTableDetailsViewModel viewModel;

  /**
   * The views arrive already resolved from the inflated tree; _localFieldCount sizes the table of
   * observer slots that ViewDataBinding keeps for change listeners.
   */
  public TableLessonFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so the subclass can mark the change and schedule a rebind; getRefresh returns the
   * last stored handler, or null before any call.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return refresh;
  }

  /**
   * The subclass stores the value in the protected field that getViewModel returns.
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
  public static TableLessonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The tree is added to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static TableLessonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableLessonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableLessonFragmentBinding>inflateInternal(inflater, R.layout.table_lesson_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TableLessonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableLessonFragmentBinding>inflateInternal(inflater, R.layout.table_lesson_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below assumes it came from
   * table_lesson_fragment.
   */
  public static TableLessonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableLessonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableLessonFragmentBinding)bind(component, view, R.layout.table_lesson_fragment);
  }
}
