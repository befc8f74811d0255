/*
 * Declares the binding for a study material row: arrowIv, itemLl and shareIv from the
 * item_study_materiel layout, a bindable MaterialItem and ItemPresenter, and static helpers that
 * inflate the layout or bind an existing view. Setters are abstract, so storing a value and
 * scheduling the view update happen in a subclass, and the getters return the last stored field,
 * null until set.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import presenter.ItemPresenter;

import material.MaterialItem;

public abstract class ItemStudyMaterielBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final QMUILinearLayout itemLl;

  @NonNull
  public final ImageView shareIv;

  @Bindable
  public MaterialItem mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * The subclass passes in the three views it found in the layout and the number of observables it
   * may register.
   */
  public ItemStudyMaterielBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, QMUILinearLayout itemLl, ImageView shareIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.itemLl = itemLl;
    this.shareIv = shareIv;
  }

  public abstract void setItem(@Nullable MaterialItem item);

  @Nullable
  public MaterialItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemStudyMaterielBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyMaterielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyMaterielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStudyMaterielBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_study_materiel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStudyMaterielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller supplies layout parameters
    // when adding the root view somewhere.
    return (ItemStudyMaterielBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_study_materiel, null, false, component);
  }

  public static ItemStudyMaterielBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed to the base bind together with the layout id, which decides the binding
   * class for the view.
   */
  @Deprecated
  public static ItemStudyMaterielBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStudyMaterielBinding)bind(component, view, R.layout.item_study_materiel);
  }
}
