/*
 * Abstract binding for the item_help layout. It holds the root LinearLayout, the title TextView
 * and two bindable variables: an EmptyTag item and an ItemPresenter. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_help. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * The setters are abstract, so a concrete subclass must store the value, mark it dirty and
 * schedule a rebind, while the getters here only return the stored fields.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.EmptyTag;

import presenter.ItemPresenter;

public abstract class ItemHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @Bindable
  public EmptyTag mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * The views arrive already resolved by the caller and are only stored here; _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  public ItemHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable EmptyTag item);

  @Nullable
  public EmptyTag getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view that got no layout params from
    // any container, so the caller must add it to a parent itself.
    return (ItemHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_help, null, false,
        bindingComponent);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; when it is false a non-null
    // root only supplies layout params.
    return (ItemHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_help, root, attachToRoot,
        bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from item_help instead of inflating a new one, and
   * casts the result to this type.
   */
  public static ItemHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemHelpBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_help);
  }
}
