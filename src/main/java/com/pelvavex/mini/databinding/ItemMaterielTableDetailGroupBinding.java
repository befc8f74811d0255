/*
 * Declares the course table group item binding, which exposes a course RelativeLayout, a state
 * ImageView and a title TextView, together with a bindable CourseTableItemWrapper and an
 * ItemPresenter. The static inflate and bind methods create or attach the binding for
 * R.layout.item_materiel_table_detail_group. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Both setters are abstract, so the subclass decides how a
 * change reaches the views.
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

public abstract class ItemMaterielTableDetailGroupBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout courseLayout;
  @NonNull
  public final ImageView stateImage;
  @NonNull
  public final TextView titleText;
  // variables
  @Bindable
  public CourseTableItemWrapper mTableItem;
  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Keeps the three views that the subclass selects from the mapped view array, and passes the
   * local field count to ViewDataBinding unchanged.
   */
  public ItemMaterielTableDetailGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout courseRl, ImageView ivState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseLayout = courseRl;
    this.stateImage = ivState;
    this.titleText = tvTitle;
  }

  public abstract void setTableItem(@Nullable CourseTableItemWrapper TableItem);

  @Nullable
  public CourseTableItemWrapper getTableItem() {
    return mTableItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter Presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemMaterielTableDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, keeping the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMaterielTableDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterielTableDetailGroupBinding>inflateInternal(inflater, R.layout.item_materiel_table_detail_group, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMaterielTableDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMaterielTableDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view later.
    return ViewDataBinding.<ItemMaterielTableDetailGroupBinding>inflateInternal(inflater, R.layout.item_materiel_table_detail_group, null, false, component);
  }
  public static ItemMaterielTableDetailGroupBinding bind(@NonNull View view) {
    // Binds an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMaterielTableDetailGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this view and the table detail group layout id.
    return (ItemMaterielTableDetailGroupBinding)bind(component, view, R.layout.item_materiel_table_detail_group);
  }
}
