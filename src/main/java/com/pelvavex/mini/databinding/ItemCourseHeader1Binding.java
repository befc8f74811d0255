/*
 * Declares the binding type for a course header row with one named text view and item and
 * presenter variables. The static factories inflate or bind the header layout and cast the result
 * to this type. The setters are abstract, and the getters return whatever the implementation last
 * stored.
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

import adapter.ArrangeItem;
import presenter.ItemPresenter;

public abstract class ItemCourseHeader1Binding extends ViewDataBinding {
  // variables
  @Bindable
  public ItemPresenter mPresenter;
  /**
   * Holds the value last passed to setItem; getItem returns it unchanged.
   */
  @Bindable
  public ArrangeItem mItem;
  // views
  @NonNull
  public final TextView myCourseTv;

  /**
   * localFieldCount goes to the base binding as the number of observable slots the implementation
   * uses.
   */
  public ItemCourseHeader1Binding(Object bindingComponent, View root, int localFieldCount
      , TextView myCourseTv
      ) {
    super(bindingComponent, root, localFieldCount);
  this.myCourseTv = myCourseTv;
  }
  public abstract void setItem(@Nullable ArrangeItem Item);
    @Nullable
    public ArrangeItem getItem() {
      return mItem;
    }
  public abstract void setPresenter(@Nullable ItemPresenter Presenter);
    @Nullable
    public ItemPresenter getPresenter() {
      return mPresenter;
    }
  /**
   * With no parent the inflated header is not attached, and the default component is used.
   */
  @NonNull
  public static ItemCourseHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCourseHeader1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The deprecated overloads take the component as Object and pass it, with the header layout,
   * straight to the base inflate or bind.
   */
  @Deprecated
  @NonNull
  public static ItemCourseHeader1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCourseHeader1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_header_1, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ItemCourseHeader1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCourseHeader1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_header_1, null, false, component);
  }
  /**
   * Binds a view already inflated from the header layout.
   */
  public static ItemCourseHeader1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemCourseHeader1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseHeader1Binding)ViewDataBinding.bind(component, view, R.layout.item_course_header_1);
  }
}
