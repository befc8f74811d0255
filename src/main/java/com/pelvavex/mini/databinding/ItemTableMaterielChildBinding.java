/*
 * Declares the arrow, row and share views of the item_table_materiel_child layout, plus its
 * MaterialItem and ItemPresenter variables. It also provides static inflate and bind factories
 * that return the concrete binding. The setters are abstract so the subclass can mark itself dirty
 * and request a rebind, while the getters only read the fields. Overloads without a component pass
 * DataBindingUtil's default to the deprecated forms, which call into ViewDataBinding.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import material.MaterialItem;

import presenter.ItemPresenter;

public abstract class ItemTableMaterielChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  /**
   * This row container is distinct from the root view; the subclass attaches the item click
   * listener to it.
   */
  @NonNull
  public final LinearLayout itemLl;

  /**
   * The subclass attaches a separate share click listener to this view.
   */
  @NonNull
  public final ImageView shareIv;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Read at bind time for the icon and title, and again at click time, so it may change between
   * the two.
   */
  @Bindable
  public MaterialItem mItem;

  public ItemTableMaterielChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, LinearLayout itemLl, ImageView shareIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.itemLl = itemLl;
    this.shareIv = shareIv;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable MaterialItem item);

  @Nullable
  public MaterialItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTableMaterielChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTableMaterielChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableMaterielChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view stays detached, and the caller adds it to a parent.
    return (ItemTableMaterielChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_table_materiel_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTableMaterielChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTableMaterielChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_table_materiel_child, null, false, component);
  }

  public static ItemTableMaterielChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTableMaterielChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_table_materiel_child, whose layout id
    // selects the binding to build.
    return (ItemTableMaterielChildBinding)bind(component, view, R.layout.item_table_materiel_child);
  }
}
