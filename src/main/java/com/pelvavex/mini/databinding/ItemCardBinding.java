/*
 * Binds the item_card layout: it holds the tvChoicePos text view and two bindable values, a
 * CardItem and an ItemPresenter. A subclass supplies the abstract setters so it can record what
 * changed and push it into the views, while the getters just return the stored fields. The static
 * factories either inflate item_card or wrap an already inflated view, and the shorter forms first
 * supply the default binding component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.exercise.viewmodel.CardItem;

import presenter.ItemPresenter;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChoicePos;

  @Bindable
  public CardItem mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChoicePos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChoicePos = tvChoicePos;
  }

  public abstract void setItem(@Nullable CardItem item);

  @Nullable
  public CardItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component, and adds the inflated view to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the card view is returned detached.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_card instead of inflating a new one.
   */
  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
