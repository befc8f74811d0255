/*
 * Abstract base for the binding of the item_more_material_child layout. It holds the loadingRL
 * container and two bindable values, an item and a presenter, whose setters the concrete binding
 * supplies. Its static helpers inflate or bind that layout through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseMaterialItem;

import presenter.ItemPresenter;

public abstract class ItemMoreMaterialChildBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadingRL;

  @Bindable
  public CourseMaterialItem mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots. The concrete class passes 0, since no
   * observable is registered.
   */
  public ItemMoreMaterialChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout loadingRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingRL = loadingRL;
  }

  public abstract void setItem(@Nullable CourseMaterialItem item);

  @Nullable
  public CourseMaterialItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemMoreMaterialChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreMaterialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on item_more_material_child being bound to this binding type.
    return (ItemMoreMaterialChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_more_material_child, null, false, component);
  }

  @NonNull
  public static ItemMoreMaterialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view gets root's layout params but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreMaterialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemMoreMaterialChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_more_material_child, root, attachToRoot, component);
  }

  public static ItemMoreMaterialChildBinding bind(@NonNull View view) {
    // This attaches to a view already inflated from item_more_material_child instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreMaterialChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMoreMaterialChildBinding) ViewDataBinding.bind(component, view, R.layout.item_more_material_child);
  }
}
