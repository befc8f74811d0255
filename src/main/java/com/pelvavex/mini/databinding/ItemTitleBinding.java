/*
 * Abstract base for the title row layout, holding the root LinearLayout, the bindable view model
 * and presenter fields, and the static entry points that create a binding. Every inflate overload
 * ends in inflateInternal with R.layout.item_title, and both bind overloads end in the base bind
 * with the same layout. The binding that callers receive is therefore the concrete class matched
 * to that layout. The setters are abstract so the subclass can mark dirty flags and rebind, and
 * the getters only read the fields those setters fill.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.search.viewmodel.ColumnItemTypeWrapper;

import presenter.ItemPresenter;

public abstract class ItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleLayout;

  @Bindable
  public ColumnItemTypeWrapper mViewModel;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * listeners in, and titleLayout is the view the subclass takes from its mapped array.
   */
  public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable ColumnItemTypeWrapper viewModel);

  @Nullable
  public ColumnItemTypeWrapper getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component from DataBindingUtil and inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, attachToRoot decides whether the inflated view is added to root; the default
    // component is filled in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, null, false, component);
  }

  public static ItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view passed in must be the root of an
    // item_title layout.
    return (ItemTitleBinding)bind(component, view, R.layout.item_title);
  }
}
