/*
 * Gives typed access to the item_new_coupon layout: three views held as final fields and one
 * bindable CouponItemViewModel. All inflate and bind overloads funnel into library calls with
 * R.layout.item_new_coupon and cast the returned binding to this type. setItem is abstract, so a
 * subclass such as ItemNewCouponBindingImpl decides how the item reaches the views.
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
import com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel;

public abstract class ItemNewCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout moneyLL;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setItem in the subclass; assigning it directly skips the dirty flag and the rebind,
   * so the views keep showing the old item.
   */
  @Bindable
  public CouponItemViewModel mItem;

  /**
   * tvDate and tvTitle are both TextView, so passing them in the wrong order compiles but swaps
   * the two fields.
   */
  public ItemNewCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout moneyLL, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyLL = moneyLL;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable CouponItemViewModel item);

  @Nullable
  public CouponItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ItemNewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNewCouponBinding)ViewDataBinding.<ItemNewCouponBinding>inflateInternal(inflater, R.layout.item_new_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemNewCouponBinding)ViewDataBinding.<ItemNewCouponBinding>inflateInternal(inflater, R.layout.item_new_coupon, null, false, component);
  }

  /**
   * The view must be the root of an item_new_coupon layout for the cast to hold.
   */
  public static ItemNewCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewCouponBinding)bind(component, view, R.layout.item_new_coupon);
  }
}
