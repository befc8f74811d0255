/*
 * Declares typed handles for three views of the item_book layout and the bindable book item view
 * model and presenter. Static factories inflate item_book, or wrap an existing root, through
 * ViewDataBinding, and the default-component overloads forward to the overloads that take a
 * component. The subclass implements the setters that push values into the views.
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
import com.pelvavex.mini.view.book.viewmodel.BookItemViewModel;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ItemPresenter;

public abstract class ItemBookBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout coverLayout;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView learnedCount;

  /**
   * Set only through setItem; null until then, and getItem returns it as is.
   */
  @Bindable
  public BookItemViewModel mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Stores the cover layout, course name and learned-count views, in the order the subclass passes
   * them from its bindings array.
   */
  public ItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout coverRL, TextView textCourseName, TextView textLearned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLayout = coverRL;
    this.courseName = textCourseName;
    this.learnedCount = textLearned;
  }

  public abstract void setItem(@Nullable BookItemViewModel item);

  @Nullable
  public BookItemViewModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookBinding>inflateInternal(inflater, R.layout.item_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookBinding>inflateInternal(inflater, R.layout.item_book, null, false, component);
  }

  public static ItemBookBinding bind(@NonNull View view) {
    // Expects a view inflated from item_book, and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookBinding)bind(component, view, R.layout.item_book);
  }
}
