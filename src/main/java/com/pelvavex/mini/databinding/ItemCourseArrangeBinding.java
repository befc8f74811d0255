/*
 * Holds the views of the course arrangement item layout as final fields, along with the item and
 * presenter variables and static factories. The factories either inflate
 * R.layout.item_course_arrange or bind a view already inflated from it. Subclasses implement
 * setItem and setPresenter, which must store into mItem and mPresenter because the getters read
 * those fields.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper;

import presenter.ItemPresenter;

public abstract class ItemCourseArrangeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout coursewareRL;

  @NonNull
  public final TextView livingTv;

  @NonNull
  public final TextView prepareTv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView weekTime;

  /**
   * Assigning this field directly schedules no rebind; setItem is the path that marks views dirty.
   */
  @Bindable
  public CourseInfoItemWrapper mItem;

  @Bindable
  public ItemPresenter mPresenter;

  public ItemCourseArrangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, RelativeLayout coursewareRL, TextView livingTv, TextView prepareTv,
      TextView tvDate, TextView tvTitle, TextView weekTime) {
    // _localFieldCount is the number of observable slots the subclass reserves; the arrange
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.coursewareRL = coursewareRL;
    this.livingTv = livingTv;
    this.prepareTv = prepareTv;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.weekTime = weekTime;
  }

  public abstract void setItem(@Nullable CourseInfoItemWrapper item);

  @Nullable
  public CourseInfoItemWrapper getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCourseArrangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_arrange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<ItemCourseArrangeBinding>inflateInternal(inflater, R.layout.item_course_arrange, null, false, component);
  }

  public static ItemCourseArrangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseArrangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to item_course_arrange.
    return (ItemCourseArrangeBinding)bind(component, view, R.layout.item_course_arrange);
  }
}
