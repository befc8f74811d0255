/*
 * Declares the typed binding for the teacher_course_fragment layout. It holds a RecyclerView and a
 * SmartRefreshLayout as final view fields, and a RefreshHandler and a TeacherCourseViewModel as
 * bindable variables. Unlike the protected fields of its sibling bindings, mRefresh and mViewModel
 * are public, so code outside the subclass can read or assign them without going through the
 * setters. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.teacher_course_fragment, and uses DataBindingUtil's default component when none is
 * given.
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
import com.pelvavex.mini.view.teacher.viewmodel.TeacherCourseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class TeacherCourseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigning this field directly skips whatever dirty marking the subclass setter does, so a view
   * bound to it will not refresh on its own.
   */
  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public TeacherCourseViewModel mViewModel;

  /**
   * The two views arrive already resolved from the inflated tree; _localFieldCount sizes the
   * observer slot table in ViewDataBinding.
   */
  public TeacherCourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so the subclass decides how a new handler schedules rebinding; getRefresh returns
   * mRefresh, which is null until set.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  /**
   * The subclass is expected to store the value in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable TeacherCourseViewModel viewModel);

  @Nullable
  public TeacherCourseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Builds a detached tree by going through the two-argument overload, which passes a null parent
   * and attachToRoot false.
   */
  @NonNull
  public static TeacherCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The tree is added to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static TeacherCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherCourseFragmentBinding>inflateInternal(inflater, R.layout.teacher_course_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeacherCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeacherCourseFragmentBinding>inflateInternal(inflater, R.layout.teacher_course_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast below assumes the view came from
   * teacher_course_fragment.
   */
  public static TeacherCourseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherCourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeacherCourseFragmentBinding)bind(component, view, R.layout.teacher_course_fragment);
  }
}
