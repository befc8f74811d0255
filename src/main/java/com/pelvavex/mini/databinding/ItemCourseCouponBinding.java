/*
 * Declares the binding type for the item_course_coupon layout. It keeps references to three of the
 * layout's views and holds a coupon item and a presenter as bindable variables. Every static
 * factory ends in ViewDataBinding.inflateInternal or the base bind, using
 * R.layout.item_course_coupon. The overloads without a component pass DataBindingUtil's default
 * one. setItem and setPresenter are abstract, so a subclass decides how assigning a variable leads
 * to a rebind.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel2;

import presenter.ItemPresenter;

public abstract class ItemCourseCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Assigned by the subclass setItem along with its dirty bit. Writing the field directly sets no
   * bit, so the views are not refreshed.
   */
  @Bindable
  public CouponItemViewModel2 mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * The views arrive already located, in the order money layout, date, title. The local field
   * count tells the base class how many observables it will track.
   */
  public ItemCourseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout moneyLL, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyLayout = moneyLL;
    this.dateTv = tvDate;
    this.titleTv = tvTitle;
  }

  public abstract void setItem(@Nullable CouponItemViewModel2 item);

  @Nullable
  public CouponItemViewModel2 getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCourseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemCourseCouponBinding>inflateInternal(inflater, R.layout.item_course_coupon, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseCouponBinding>inflateInternal(inflater, R.layout.item_course_coupon, root, attachToRoot, component);
  }

  public static ItemCourseCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an already-inflated view by this layout id and casts it to this
    // type.
    return (ItemCourseCouponBinding)bind(component, view, R.layout.item_course_coupon);
  }
}
