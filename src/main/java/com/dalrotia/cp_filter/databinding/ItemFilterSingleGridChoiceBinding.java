/*
 * Binds the item_filter_single_grid_choice layout. It holds final references to a
 * FilterCheckedLayout and a FilterCheckedTextView. It also declares bindable MoreFilterItemEntity
 * and ItemClickListener variables whose setters a subclass supplies. Every static inflate and bind
 * overload resolves to inflateInternal or bind with this layout's id and casts the result. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.dalrotia.cp_filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_filter.R;
import com.dalrotia.cp_filter.entity.MoreFilterItemEntity;
import com.dalrotia.cp_filter.view.FilterCheckedLayout;
import com.dalrotia.cp_filter.view.FilterCheckedTextView;

import animation.view.ItemClickListener;

public abstract class ItemFilterSingleGridChoiceBinding extends ViewDataBinding {
  @NonNull
  public final FilterCheckedLayout checkedLayout;

  @NonNull
  public final FilterCheckedTextView checkedTextView;

  /**
   * Set through the subclass's setItem, which also schedules the name text to be rebound.
   */
  @Bindable
  public MoreFilterItemEntity mItem;

  @Bindable
  public ItemClickListener mListener;

  /**
   * Only stores the views handed in; the subclass maps them from the inflated hierarchy before
   * calling here.
   */
  public ItemFilterSingleGridChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterCheckedLayout checkedLayout, FilterCheckedTextView checkedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedLayout = checkedLayout;
    this.checkedTextView = checkedTextView;
  }

  public abstract void setItem(@Nullable MoreFilterItemEntity item);

  @Nullable
  public MoreFilterItemEntity getItem() {
    return mItem;
  }

  /**
   * In ItemFilterSingleGridChoiceBindingImpl, setting the listener marks a dirty bit but changes
   * no view, because the click callback reads the listener when a click happens.
   */
  public abstract void setListener(@Nullable ItemClickListener listener);

  @Nullable
  public ItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemFilterSingleGridChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterSingleGridChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSingleGridChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the caller adds the
    // returned view.
    return (ItemFilterSingleGridChoiceBinding)inflateInternal(inflater, R.layout.item_filter_single_grid_choice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFilterSingleGridChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFilterSingleGridChoiceBinding)inflateInternal(inflater, R.layout.item_filter_single_grid_choice, null, false, component);
  }

  /**
   * The view must come from item_filter_single_grid_choice, as bind resolves the binding by that
   * layout id.
   */
  public static ItemFilterSingleGridChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterSingleGridChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFilterSingleGridChoiceBinding)bind(component, view, R.layout.item_filter_single_grid_choice);
  }
}
