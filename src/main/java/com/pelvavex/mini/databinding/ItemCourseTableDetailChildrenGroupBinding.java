/*
 * Declares the typed binding for a collapsible group row of the course table: a container layout,
 * a drop icon, a state icon and a group-name label, plus bindable item and presenter variables.
 * The static inflate and bind overloads resolve to item_course_table_detail_children_group and
 * return the concrete subclass. That subclass implements the two setters and refreshes the views
 * on the next rebind.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseChildrenGroupItemWrapper;

import presenter.ItemPresenter;

public abstract class ItemCourseTableDetailChildrenGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final ImageView dropIv;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView groupNameTv;

  /**
   * Group wrapper last passed to setItem. The concrete binding reads its expand flag and group
   * name, and hands it to the presenter on a click.
   */
  @Bindable
  public CourseChildrenGroupItemWrapper mItem;

  /**
   * Receives group-row clicks in the concrete binding; while it is null, clicks are ignored.
   */
  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Parameter names differ from the fields: groupCl fills groupLayout, ivDrop fills dropIv,
   * ivState fills stateIv and tvGroup fills groupNameTv. The concrete binding supplies them in
   * that order.
   */
  public ItemCourseTableDetailChildrenGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout groupCl, ImageView ivDrop, ImageView ivState,
      TextView tvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLayout = groupCl;
    this.dropIv = ivDrop;
    this.stateIv = ivState;
    this.groupNameTv = tvGroup;
  }

  public abstract void setItem(@Nullable CourseChildrenGroupItemWrapper item);

  @Nullable
  public CourseChildrenGroupItemWrapper getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCourseTableDetailChildrenGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTableDetailChildrenGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseTableDetailChildrenGroupBinding>inflateInternal(inflater, R.layout.item_course_table_detail_children_group, null, false, component);
  }

  @NonNull
  public static ItemCourseTableDetailChildrenGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTableDetailChildrenGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseTableDetailChildrenGroupBinding>inflateInternal(inflater, R.layout.item_course_table_detail_children_group, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id passed below selects which
   * binding class wraps it.
   */
  public static ItemCourseTableDetailChildrenGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTableDetailChildrenGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseTableDetailChildrenGroupBinding)bind(component, view, R.layout.item_course_table_detail_children_group);
  }
}
