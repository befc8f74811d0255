/*
 * Declares the view handles and the item and presenter variables for a course table row inflated
 * from R.layout.item_course_table_subclass, with static inflate and bind factories for it. Each
 * inflate or bind overload without a component passes DataBindingUtil's default component to the
 * overload that takes one, which does the work through the base class. The setters are abstract,
 * so a concrete subclass decides how a new item or presenter is stored and rebound. The getters
 * return mItem and mPresenter as they currently stand.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseTableItemWrapper;

import presenter.ItemPresenter;

public abstract class ItemCourseTableSubclassBinding extends ViewDataBinding {
  @Bindable
  public CourseTableItemWrapper mItem;

  @Bindable
  public ItemPresenter mPresenter;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final RelativeLayout lessonLayout;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Unlike the detail variant, there is no reminder text. The five views arrive in the order
   * arrow, row layout, number, time, title and are stored under the renamed fields.
   */
  public ItemCourseTableSubclassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivState, RelativeLayout lessonRL, TextView tvNum,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateIcon = ivState;
    this.lessonLayout = lessonRL;
    this.numText = tvNum;
    this.timeText = tvTime;
    this.titleText = tvTitle;
  }

  public abstract void setItem(@Nullable CourseTableItemWrapper item);

  @Nullable
  public CourseTableItemWrapper getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCourseTableSubclassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned row is not attached to any container, so the caller must
    // add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseTableSubclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableSubclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCourseTableSubclassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table_subclass, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableSubclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCourseTableSubclassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table_subclass, null, false, component);
  }

  public static ItemCourseTableSubclassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTableSubclassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemCourseTableSubclassBinding)bind(component, view, R.layout.item_course_table_subclass);
  }
}
