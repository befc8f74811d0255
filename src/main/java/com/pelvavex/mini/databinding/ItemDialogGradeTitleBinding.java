/*
 * Declares the binding type for the item_dialog_grade_title layout, which carries a single
 * GradeTitleItem. The inflate and bind overloads without a component use DataBindingUtil's default
 * one and cast the library's result to this type. The subclass implements setItem to store the
 * item and schedule the rebind that shows its title and background.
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
import com.pelvavex.mini.widget.GradeTitleItem;

/**
 * Exposes no view fields; its views are held only by the subclass, so callers change the row
 * through setItem.
 */
public abstract class ItemDialogGradeTitleBinding extends ViewDataBinding {
  @NonNull
  public static ItemDialogGradeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogGradeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast assumes the library maps item_dialog_grade_title to a subclass of this type.
    return (ItemDialogGradeTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_grade_title,
        null, false, bindingComponent);
  }

  @NonNull
  public static ItemDialogGradeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogGradeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemDialogGradeTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_grade_title,
        root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to an existing view from this layout instead of inflating a new one.
   */
  public static ItemDialogGradeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogGradeTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemDialogGradeTitleBinding)bind(bindingComponent, view, R.layout.item_dialog_grade_title);
  }

  @Nullable
  public GradeTitleItem getItem() {
    return item;
  }

  /**
   * Implementations store the item and request a rebind; a null item blanks the title and
   * background.
   */
  public abstract void setItem(@Nullable GradeTitleItem item);

  /**
   * The local field count goes to the base class; the subclass passes 0, since nothing here is
   * observed.
   */
  public ItemDialogGradeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Protected so that the subclass setter can assign it directly; getItem returns the same field.
   */
  @Bindable
  protected GradeTitleItem item;

}
