/*
 * Declares the binding type for the item_dialog_grade layout, which carries a GradeItem and an
 * ItemPresenter. The static inflate and bind overloads without a component fall back to
 * DataBindingUtil's default component and then cast the library's result to this type. Subclasses
 * implement the two setters, which decide how changes reach the views.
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
import com.pelvavex.mini.widget.GradeItem;

import presenter.ItemPresenter;

/**
 * Callers reach the layout's views and variables through this type, while the subclass holds the
 * view fields and the dirty-bit logic.
 */
public abstract class ItemDialogGradeBinding extends ViewDataBinding {
  @NonNull
  public static ItemDialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (ItemDialogGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_grade, null,
        false, bindingComponent);
  }

  @NonNull
  public static ItemDialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemDialogGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_grade, root,
        attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view already inflated from item_dialog_grade instead of inflating a new one.
   */
  public static ItemDialogGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogGradeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind here is ViewDataBinding's protected static helper, which checks the view against the
    // given layout id.
    return (ItemDialogGradeBinding)bind(bindingComponent, view, R.layout.item_dialog_grade);
  }

  @Nullable
  public GradeItem getItem() {
    return item;
  }

  @Nullable
  public ItemPresenter getPresenter() {
    return presenter;
  }

  /**
   * Subclasses must store the item and schedule a rebind so the row shows its name and checked
   * state.
   */
  public abstract void setItem(@Nullable GradeItem item);

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  /**
   * The local field count tells the base class how many observable fields it can watch; the
   * subclass passes 1 for item.check.
   */
  public ItemDialogGradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Protected fields that the subclass writes in its setters and that getItem and getPresenter
   * read back.
   */
  @Bindable
  protected GradeItem item;

  @Bindable
  protected ItemPresenter presenter;

}
