/*
 * Declares the typed view fields and the two bindable variables for a live course list row, and
 * leaves the setters and view updates to a subclass. Each static inflate and bind method resolves
 * the item_live_course layout through ViewDataBinding and casts the result to this type.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;

import live.LiveCourseItem;

import presenter.ItemPresenter;

public abstract class ItemLiveCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookTV;

  @NonNull
  public final AspectImageView imgTV;

  @NonNull
  public final ConstraintLayout itemLL;

  @NonNull
  public final TextView titleTV;

  /**
   * Stored by the subclass setters, which also request the rebind; the getters return null until a
   * value is set.
   */
  @Bindable
  protected LiveCourseItem item;

  @Bindable
  protected ItemPresenter presenter;

  /**
   * Stores views that the subclass has already found in the layout; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  public ItemLiveCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookTV, AspectImageView imgTV, ConstraintLayout itemLL, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookTV = bookTV;
    this.imgTV = imgTV;
    this.itemLL = itemLL;
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable LiveCourseItem item);

  @Nullable
  public LiveCourseItem getItem() {
    return item;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLiveCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_course, null, false,
        component);
  }

  @NonNull
  public static ItemLiveCourseBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCourseBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_course, root,
        attachToRoot, component);
  }

  public static ItemLiveCourseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_live_course instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveCourseBinding) ViewDataBinding.bind(component, view, R.layout.item_live_course);
  }
}
