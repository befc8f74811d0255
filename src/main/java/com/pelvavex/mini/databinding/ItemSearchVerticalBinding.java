/*
 * Declares the view holder for the item_search_vertical layout: a RecyclerView field named
 * columnList plus a bindable Integer item. The static bind and inflate overloads all resolve to
 * ViewDataBinding calls with R.layout.item_search_vertical. The overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass supplies setItem and
 * the binding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

public abstract class ItemSearchVerticalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView columnList;

  /**
   * Read back by getItem and stored only by the subclass's setItem.
   */
  @Bindable
  public Integer mItem;

  /**
   * Subclasses pass the RecyclerView found in the layout; the field is final, so it is never
   * replaced after construction.
   */
  public ItemSearchVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView columnRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnList = columnRV;
  }

  public abstract void setItem(@Nullable Integer item);

  @Nullable
  public Integer getItem() {
    return mItem;
  }

  public static ItemSearchVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchVerticalBinding)bind(component, view, R.layout.item_search_vertical);
  }

  @NonNull
  public static ItemSearchVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSearchVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_vertical, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the returned root to a container itself.
    return (ItemSearchVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_vertical, null, false, component);
  }
}
