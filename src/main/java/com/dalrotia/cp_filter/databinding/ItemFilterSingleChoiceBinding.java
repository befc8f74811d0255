/*
 * Binds the item_filter_single_choice layout. It keeps final references to the layout's two Space
 * views and its FilterCheckedTextView. It also declares two bindable variables, a
 * DefaultFilterEntityItem and an ItemClickListener, whose setters a subclass supplies. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout's id and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.dalrotia.cp_filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_filter.R;
import com.dalrotia.cp_filter.entity.DefaultFilterEntityItem;
import com.dalrotia.cp_filter.view.FilterCheckedTextView;

import animation.view.ItemClickListener;

public abstract class ItemFilterSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final FilterCheckedTextView checkedTextView;

  @NonNull
  public final Space topSpace;

  /**
   * Written only through the subclass's setItem; getItem reads it back without starting any
   * rebind.
   */
  @Bindable
  public DefaultFilterEntityItem mItem;

  @Bindable
  public ItemClickListener mListener;

  public ItemFilterSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, FilterCheckedTextView checkedTextView, Space topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.checkedTextView = checkedTextView;
    this.topSpace = topSpace;
  }

  /**
   * In ItemFilterSingleChoiceBindingImpl this stores the item, marks it dirty and requests a
   * rebind, so the row's text changes on the next binding pass.
   */
  public abstract void setItem(@Nullable DefaultFilterEntityItem item);

  @Nullable
  public DefaultFilterEntityItem getItem() {
    return mItem;
  }

  /**
   * The listener is read when a click arrives, not when bindings run, so setting it alone changes
   * no view.
   */
  public abstract void setListener(@Nullable ItemClickListener listener);

  @Nullable
  public ItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemFilterSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return (ItemFilterSingleChoiceBinding)inflateInternal(inflater, R.layout.item_filter_single_choice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFilterSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFilterSingleChoiceBinding)inflateInternal(inflater, R.layout.item_filter_single_choice, null, false, component);
  }

  /**
   * The view must be inflated from item_filter_single_choice, since bind resolves the binding by
   * that layout id.
   */
  public static ItemFilterSingleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterSingleChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFilterSingleChoiceBinding)bind(component, view, R.layout.item_filter_single_choice);
  }
}
