/*
 * Declares the view handles and the two bound variables, item and presenter, for the detail
 * subclass row, together with static factories that create it from
 * R.layout.item_course_table_detail_subclass. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to the overload that takes one, and those end in the
 * base class with this layout id. Concrete subclasses supply setItem and setPresenter, which store
 * the values in mItem and mPresenter that the getters return.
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

public abstract class ItemCourseTableDetailSubclassBinding extends ViewDataBinding {
  @Bindable
  public CourseTableItemWrapper mItem;

  @Bindable
  public ItemPresenter mPresenter;

  @NonNull
  public final TextView coursePromptText;

  @NonNull
  public final RelativeLayout courseLayout;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Receives the six views already located by the subclass and stores them under field names that
   * differ from the parameters; for example, tvNum becomes numText and courseRl becomes
   * courseLayout.
   */
  public ItemCourseTableDetailSubclassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView coursePromptTv, RelativeLayout courseRl, ImageView ivState,
      TextView tvNum, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coursePromptText = coursePromptTv;
    this.courseLayout = courseRl;
    this.stateIcon = ivState;
    this.numText = tvNum;
    this.timeText = tvTime;
    this.titleText = tvTitle;
  }

  public abstract void setItem(@Nullable CourseTableItemWrapper item);

  @Nullable
  public CourseTableItemWrapper getItem() {
    // Returns whatever the last setItem stored, or null if no item has been set yet.
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCourseTableDetailSubclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseTableDetailSubclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, so layout parameters come from root, and
    // the row is only added to it when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableDetailSubclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCourseTableDetailSubclassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table_detail_subclass, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableDetailSubclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the row gets no layout parameters from a container and
    // the caller must add it itself.
    return (ItemCourseTableDetailSubclassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table_detail_subclass, null, false, component);
  }

  public static ItemCourseTableDetailSubclassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTableDetailSubclassBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseTableDetailSubclassBinding)bind(component, view, R.layout.item_course_table_detail_subclass);
  }
}
