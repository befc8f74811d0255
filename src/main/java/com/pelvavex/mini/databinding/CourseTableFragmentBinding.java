/*
 * Base binding type for the course_table_fragment layout. It exposes the included loading-state
 * binding and the RecyclerView as final fields, and it holds a refresh handler and a lesson-list
 * view model as bindable variables. Static inflate and bind factories create instances.
 * CourseTableFragmentBindingImpl supplies the abstract setters and reacts to the variables, while
 * the getters here only return the last stored values.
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
import com.pelvavex.mini.view.index.viewmodel.LessonListViewModel;

import ui.refresh.RefreshHandler;

public abstract class CourseTableFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutStateBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read back by getRefresh. Because the field is public, assigning it directly skips the setter
   * and so schedules no rebind.
   */
  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public LessonListViewModel mViewModel;

  public CourseTableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutStateBinding loading, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  /**
   * In CourseTableFragmentBindingImpl this stores the handler, marks it dirty and forwards it to
   * the included loading binding on the next rebind.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  public abstract void setViewModel(@Nullable LessonListViewModel viewModel);

  @Nullable
  public LessonListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseTableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that do not pass a component get the one registered globally with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseTableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, tying the result to R.layout.course_table_fragment. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<CourseTableFragmentBinding>inflateInternal(inflater, R.layout.course_table_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseTableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseTableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<CourseTableFragmentBinding>inflateInternal(inflater, R.layout.course_table_fragment, null, false, component);
  }

  public static CourseTableFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseTableFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the course_table_fragment layout id, so the cast relies on the view having
    // come from that layout.
    return (CourseTableFragmentBinding)bind(component, view, R.layout.course_table_fragment);
  }
}
