/*
 * Declares the RecyclerView field, the bindable variables and the factory methods for the
 * course_recommend_fragment layout, leaving the setters to a subclass. Every inflate overload ends
 * in inflateInternal with that layout and uses the default component when none is given. bind
 * attaches to a view already inflated from it.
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
import com.pelvavex.mini.view.course.viewmodel.CourseRecommendViewModel;

import ui.refresh.RefreshHandler;

public abstract class CourseRecommendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public CourseRecommendViewModel mViewModel;

  @Bindable
  public RefreshHandler mRefresh;

  public CourseRecommendFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView arrives already cast from the subclass's bindings array, after the
    // observable field count has gone to ViewDataBinding.
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the value, sets a dirty bit and schedules a rebind. The getter below
   * only reads the field.
   */
  public abstract void setViewModel(@Nullable CourseRecommendViewModel viewModel);

  @Nullable
  public CourseRecommendViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  @NonNull
  public static CourseRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to inflateInternal, so the caller decides whether the new
    // view joins the parent.
    return ViewDataBinding.<CourseRecommendFragmentBinding>inflateInternal(inflater, R.layout.course_recommend_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and without attaching.
    return ViewDataBinding.<CourseRecommendFragmentBinding>inflateInternal(inflater, R.layout.course_recommend_fragment, null, false, component);
  }

  public static CourseRecommendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseRecommendFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the lookup to course_recommend_fragment, and the result is cast to this
    // type.
    return (CourseRecommendFragmentBinding)bind(component, view, R.layout.course_recommend_fragment);
  }
}
