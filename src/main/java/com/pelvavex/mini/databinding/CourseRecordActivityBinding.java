/*
 * Declares the views, bindable variables and factories for the course_record_activity layout: a
 * title bar, a SmartRefreshLayout with a MaterialHeader, and a RecyclerView. The subclass supplies
 * the four views from its bindings array and implements the three setters, while the getters only
 * read the fields. Every inflate and bind overload ends in inflateInternal or ViewDataBinding.bind
 * with that layout, using the default component when the caller gives none.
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
import com.pelvavex.mini.view.course.viewmodel.CourseRecordViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class CourseRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The implementation's setters fire property changes with ids 20 and 16 for the view model and
   * refresh handler. The presenter setter only stores its value.
   */
  @Bindable
  public CourseRecordViewModel mViewModel;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public ClickPresenter mPresenter;

  /**
   * The views arrive already cast. The observable field count goes to ViewDataBinding before the
   * views are stored.
   */
  public CourseRecordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialHeader header, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable CourseRecordViewModel viewModel);

  @Nullable
  public CourseRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CourseRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, using the default component held by
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass unchanged to inflateInternal, so the caller controls whether the
    // new view joins the parent.
    return ViewDataBinding.<CourseRecordActivityBinding>inflateInternal(inflater, R.layout.course_record_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching it.
    return ViewDataBinding.<CourseRecordActivityBinding>inflateInternal(inflater, R.layout.course_record_activity, null, false, component);
  }

  public static CourseRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from course_record_activity and casts it
    // to this type.
    return (CourseRecordActivityBinding)bind(component, view, R.layout.course_record_activity);
  }
}
