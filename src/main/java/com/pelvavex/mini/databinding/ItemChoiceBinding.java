/*
 * Declares the view holder for the item_choice layout: two text views for a choice's label and
 * content, plus bindable ChoiceItem and presenter variables. Every inflate and bind overload ends
 * in ViewDataBinding with R.layout.item_choice, returning the concrete subclass, whose setters
 * schedule view updates. The getters return the values those setters last stored.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.exercise.viewmodel.ChoiceItem;

import presenter.ItemPresenter;

public abstract class ItemChoiceBinding extends ViewDataBinding {
  /**
   * Set through setItem so the text views are flagged for rebinding; assigning this field directly
   * leaves them as they are.
   */
  @Bindable
  public ChoiceItem mItem;

  /**
   * Receives clicks on the choice row; read when the click happens.
   */
  @Bindable
  public ItemPresenter mPresenter;

  @NonNull
  public final TextView choiceContentText;

  @NonNull
  public final TextView choicePosText;

  /**
   * Stores the two text views found in the inflated tree; the root RelativeLayout is kept by the
   * concrete class instead.
   */
  public ItemChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChoiceContent, TextView tvChoicePos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceContentText = tvChoiceContent;
    this.choicePosText = tvChoicePos;
  }

  public abstract void setItem(@Nullable ChoiceItem item);

  @Nullable
  public ChoiceItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; attachToRoot decides whether the row is added to it at once.
   */
  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemChoiceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_choice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemChoiceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_choice, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_choice instead of inflating a new one.
   */
  public static ItemChoiceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemChoiceBinding)bind(bindingComponent, view, R.layout.item_choice);
  }
}
