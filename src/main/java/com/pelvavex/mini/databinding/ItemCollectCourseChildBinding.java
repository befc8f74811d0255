/*
 * Declares the binding contract for the item_collect_course_child layout: a check icon, a checked
 * text view for the label, and the bindable CourseChildItem and ItemPresenter. Instances come from
 * the static inflate and bind methods. These resolve that layout with the default binding
 * component unless a component is given. The concrete subclass implements the setters, which
 * assign the variables and request view updates.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.widget.CourseChildItem;

import presenter.ItemPresenter;

public abstract class ItemCollectCourseChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final AppCompatCheckedTextView childText;

  @Bindable
  protected CourseChildItem item;

  @Bindable
  protected ItemPresenter presenter;

  /**
   * Stores the views resolved from the layout. _localFieldCount sets how many observable fields
   * the subclass may register.
   */
  public ItemCollectCourseChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkIv, AppCompatCheckedTextView childTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIv;
    this.childText = childTv;
  }

  public abstract void setItem(@Nullable CourseChildItem item);

  @Nullable
  public CourseChildItem getItem() {
    return item;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static ItemCollectCourseChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight to inflateInternal. The shorter overloads supply
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  @NonNull
  public static ItemCollectCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectCourseChildBinding>inflateInternal(inflater, R.layout.item_collect_course_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCollectCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectCourseChildBinding>inflateInternal(inflater, R.layout.item_collect_course_child, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_collect_course_child, using the
   * default binding component.
   */
  public static ItemCollectCourseChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectCourseChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectCourseChildBinding)bind(component, view, R.layout.item_collect_course_child);
  }
}
