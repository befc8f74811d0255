/*
 * Abstract binding for the item_help_child layout, carrying a bindable HelpEntity item and an
 * ItemPresenter. It exposes no view fields; the subclass keeps its single bound view itself. The
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.item_help_child, and the
 * bind overloads wrap an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract and left to a subclass that
 * tracks dirty state.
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
import com.pelvavex.mini.model.data.HelpEntity;

import presenter.ItemPresenter;

public abstract class ItemHelpChildBinding extends ViewDataBinding {
  @Bindable
  public HelpEntity mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * No views are passed up because this base type declares none.
   */
  public ItemHelpChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HelpEntity item);

  @Nullable
  public HelpEntity getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemHelpChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller owns placing the view.
    return (ItemHelpChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_help_child, null, false,
        bindingComponent);
  }

  @NonNull
  public static ItemHelpChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root is attached to only when attachToRoot is true; otherwise a non-null root only supplies
    // layout params.
    return (ItemHelpChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_help_child, root,
        attachToRoot, bindingComponent);
  }

  public static ItemHelpChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpChildBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from item_help_child for the cast to this type to hold.
    return (ItemHelpChildBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_help_child);
  }
}
