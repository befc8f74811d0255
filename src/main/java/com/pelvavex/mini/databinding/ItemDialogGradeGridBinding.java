/*
 * Declares the binding type for the item_dialog_grade_grid layout, whose only exposed view is a
 * RecyclerView. The inflate and bind overloads resolve the default component when none is given
 * and cast the library's result to this type. The subclass hands the RecyclerView to this
 * constructor, which keeps it in a final field.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

/**
 * Takes no data variables; callers use it only to reach recyclerView and set its adapter and
 * layout manager themselves.
 */
public abstract class ItemDialogGradeGridBinding extends ViewDataBinding {
  @NonNull
  public static ItemDialogGradeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogGradeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates unattached; the caller adds the root to a parent when needed.
    return (ItemDialogGradeGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_grade_grid,
        null, false, bindingComponent);
  }

  @NonNull
  public static ItemDialogGradeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogGradeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemDialogGradeGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_grade_grid,
        root, attachToRoot, bindingComponent);
  }

  public static ItemDialogGradeGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogGradeGridBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemDialogGradeGridBinding)bind(bindingComponent, view, R.layout.item_dialog_grade_grid);
  }

  /**
   * Final and set once in the constructor; it is the layout's root view, as the subclass passes
   * bindings[0].
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * childRV is stored as recyclerView, so the subclass must pass the view it has already cast.
   */
  public ItemDialogGradeGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView childRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = childRV;
  }
}
