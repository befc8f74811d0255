/*
 * Declares the binding for the search section title row. It holds a single ColumnTitleItem
 * variable and no view references. Instances are created for item_search_title through
 * ViewDataBinding's inflate and bind helpers, and an implementation class supplies setViewModel.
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
import com.pelvavex.mini.view.column.viewmodel.ColumnTitleItem;

public abstract class ItemSearchTitleBinding extends ViewDataBinding {
  /**
   * Read by the implementation while binding; it should be set through setViewModel so that the
   * change is flagged.
   */
  @Bindable
  public ColumnTitleItem mViewModel;

  /**
   * Keeps no view fields, so callers reach the row only through getRoot.
   */
  public ItemSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the implementation can mark the change and request a rebind.
   */
  public abstract void setViewModel(@Nullable ColumnTitleItem viewModel);

  @Nullable
  public ColumnTitleItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned detached, and a non-null root only supplies
    // layout params.
    return ViewDataBinding.<ItemSearchTitleBinding>inflateInternal(inflater, R.layout.item_search_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTitleBinding>inflateInternal(inflater, R.layout.item_search_title, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one, with the default component.
   */
  public static ItemSearchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that is built, so the view should come from
    // item_search_title.
    return (ItemSearchTitleBinding) bind(component, view, R.layout.item_search_title);
  }
}
