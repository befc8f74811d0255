/*
 * Declares the view fields and the bindable item and presenter variables for the course-table list
 * item, with static helpers that inflate or bind R.layout.item_course_table. Subclasses implement
 * the two setters; the getters return whatever was last stored in mItem and mPresenter. Helpers
 * that take no component use DataBindingUtil.getDefaultComponent(), and all inflation goes through
 * inflateInternal.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseTableViewModel2;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ItemPresenter;

public abstract class ItemCourseTableBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout lessonLayout;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView videoTv;

  @Bindable
  public CourseTableViewModel2 mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Parameters are matched by position, not by name: lessonRL fills lessonLayout, tvDate fills
   * dateTv and tvTitle fills titleTv. The subclass's casts from its bindings array must follow
   * this order.
   */
  public ItemCourseTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout lessonRL, TextView progressTv, TextView tvDate, TextView tvTitle,
      TextView videoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonLayout = lessonRL;
    this.progressTv = progressTv;
    this.dateTv = tvDate;
    this.titleTv = tvTitle;
    this.videoTv = videoTv;
  }

  public abstract void setItem(@Nullable CourseTableViewModel2 item);

  @Nullable
  public CourseTableViewModel2 getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCourseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new
    // layout is also added to root.
    return ViewDataBinding.<ItemCourseTableBinding>inflateInternal(inflater, R.layout.item_course_table, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCourseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so its root layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemCourseTableBinding>inflateInternal(inflater, R.layout.item_course_table, null, false, component);
  }

  public static ItemCourseTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_course_table.
    return (ItemCourseTableBinding) bind(component, view, R.layout.item_course_table);
  }
}
