/*
 * Gives typed access to the views of the course_table_activity layout and declares three bindable
 * variables, a CourseTableViewModel, a RefreshHandler and a ClickPresenter, which a concrete
 * subclass pushes into those views. Callers get an instance from the static inflate or bind
 * factories. Each factory resolves to R.layout.course_table_activity and casts what the base
 * ViewDataBinding methods return to this type. The subclass receives the variables through the
 * abstract setters, and the getters read back the fields those setters fill.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseTableViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class CourseTableActivityBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from a view the subclass has already
   * located, so it stays fixed for the life of the binding and is never reassigned.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final QMUIRelativeLayout indicatorBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final View topLine;

  @Bindable
  public CourseTableViewModel mViewModel;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public ClickPresenter mPresenter;

  /**
   * _localFieldCount goes to ViewDataBinding so it can size its table of observed fields; the view
   * arguments are stored as given, without checks.
   */
  public CourseTableActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, LinearLayout contentView,
      TextView dateTv, QMUIRelativeLayout indicatorBar, RecyclerView recyclerView,
      NestedScrollView scrollView, CommonTitleBar titleBar, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.contentView = contentView;
    this.dateTv = dateTv;
    this.indicatorBar = indicatorBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.topLine = topLine;
  }

  public abstract void setViewModel(@Nullable CourseTableViewModel viewModel);

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public CourseTableViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The overloads without a component fill in DataBindingUtil's default component and delegate, so
   * every path ends in inflateInternal or bind with R.layout.course_table_activity.
   */
  @NonNull
  public static CourseTableActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseTableActivityBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CourseTableActivityBinding)inflateInternal(inflater, R.layout.course_table_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CourseTableActivityBinding inflateWithoutRoot(
      @NonNull LayoutInflater inflater) {
    return inflateWithoutRootAndComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseTableActivityBinding inflateWithoutRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached, leaving the caller
    // to add it.
    return (CourseTableActivityBinding)inflateInternal(inflater, R.layout.course_table_activity, null, false, component);
  }

  public static CourseTableActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseTableActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id along with the view and component; the
    // binding it returns is cast to this type.
    return (CourseTableActivityBinding)bind(component, view, R.layout.course_table_activity);
  }
}
