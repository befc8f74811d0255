/*
 * Declares the typed handle for the available-coupons layout. It exposes the no-coupon radio
 * button, its surrounding QMUI layout and the recycler as final fields, alongside a bindable view
 * model. The constructor passes the local field count up to ViewDataBinding and stores the views
 * handed in by the implementation. The inflate overloads route to inflateInternal with
 * coupons_available_fragment, and bind routes to the library bind, each using the default
 * component when none is supplied.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.coupon.viewmodel.CouponsAvailableViewModel;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public abstract class CouponsAvailableFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton noCouponRadioButton;

  @NonNull
  public final QMUIRelativeLayout noCouponLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigned only through the abstract setVm, so the implementation decides whether a new model
   * schedules a rebind.
   */
  @Bindable
  protected CouponsAvailableViewModel vm;

  public CouponsAvailableFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton noCouponRadioButton,
      QMUIRelativeLayout noCouponLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noCouponRadioButton = noCouponRadioButton;
    this.noCouponLayout = noCouponLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable CouponsAvailableViewModel vm);

  @Nullable
  public CouponsAvailableViewModel getVm() {
    return vm;
  }

  @NonNull
  public static CouponsAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static CouponsAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponsAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponsAvailableFragmentBinding>inflateInternal(inflater, R.layout.coupons_available_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponsAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<CouponsAvailableFragmentBinding>inflateInternal(inflater, R.layout.coupons_available_fragment, null, false, component);
  }

  public static CouponsAvailableFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on bind returning the implementation registered for this layout id.
   */
  @Deprecated
  public static CouponsAvailableFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CouponsAvailableFragmentBinding)bind(component, view, R.layout.coupons_available_fragment);
  }
}
