/*
 * Declares the typed binding for the top-level group row of the course table: a state icon, a
 * vertical-bar icon, a group container and a group-name label, plus bindable item and presenter
 * variables. Callers obtain it through the static inflate or bind overloads, which resolve to
 * item_course_table_detail_parent_group and return a subclass that implements the setters. View
 * updates follow on the library's rebind, not inside the setters themselves.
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
import com.pelvavex.mini.view.course.viewmodel.CourseParentGroupItemWrapper;

import presenter.ItemPresenter;

public abstract class ItemCourseTableDetailParentGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final ImageView verticalBarIv;

  @NonNull
  public final ConstraintLayout parentGroupLayout;

  @NonNull
  public final TextView groupNameTv;

  /**
   * Parent group wrapper last passed to setItem and returned by getItem; it may be null.
   */
  @Bindable
  public CourseParentGroupItemWrapper mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * The argument order is ivState, ivVerticalBar, parentGroupCl, tvGroupName, stored in stateIv,
   * verticalBarIv, parentGroupLayout and groupNameTv. A subclass must pass its mapped views in
   * exactly that order.
   */
  public ItemCourseTableDetailParentGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivState, ImageView ivVerticalBar,
      ConstraintLayout parentGroupCl, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateIv = ivState;
    this.verticalBarIv = ivVerticalBar;
    this.parentGroupLayout = parentGroupCl;
    this.groupNameTv = tvGroupName;
  }

  public abstract void setItem(@Nullable CourseParentGroupItemWrapper item);

  @Nullable
  public CourseParentGroupItemWrapper getItem() {
    return mItem;
  }

  /**
   * Abstract, so the concrete binding can record the change and schedule a rebind as well as store
   * the field.
   */
  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCourseTableDetailParentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTableDetailParentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseTableDetailParentGroupBinding>inflateInternal(inflater, R.layout.item_course_table_detail_parent_group, null, false, component);
  }

  @NonNull
  public static ItemCourseTableDetailParentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTableDetailParentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseTableDetailParentGroupBinding>inflateInternal(inflater, R.layout.item_course_table_detail_parent_group, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ItemCourseTableDetailParentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTableDetailParentGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseTableDetailParentGroupBinding)bind(component, view, R.layout.item_course_table_detail_parent_group);
  }
}
