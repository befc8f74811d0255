/*
 * Abstract binding for item_course_mark, a layout whose views are not exposed as fields. It
 * carries a String label and an ItemPresenter as bindable variables and offers static inflate and
 * bind factories. The concrete subclass decides how each variable reaches the layout.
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

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

public abstract class ItemCourseMarkBinding extends ViewDataBinding {
  /**
   * Label text for the row; null until setLabel runs.
   */
  @Bindable
  public String mLabel;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * There are no view fields, so only the component, root and observable-slot count pass to
   * ViewDataBinding.
   */
  public ItemCourseMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCourseMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form with no parent, so the inflated row is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the inflate overloads for R.layout.item_course_mark.
    return ViewDataBinding.<ItemCourseMarkBinding>inflateInternal(inflater, R.layout.item_course_mark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseMarkBinding>inflateInternal(inflater, R.layout.item_course_mark, null, false, component);
  }

  public static ItemCourseMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_course_mark.
    return (ItemCourseMarkBinding)bind(component, view, R.layout.item_course_mark);
  }
}
