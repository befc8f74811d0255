/*
 * Declares the binding for the item_coupons_available layout. It holds six views, the bindable
 * item view model and presenter, and static factories that either bind a view that is already
 * inflated or inflate the layout. The plain bind and inflate calls pass DataBindingUtil's default
 * component to the deprecated variants, which cast the result of the base class helpers. A
 * concrete subclass implements setItem and setPresenter.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ItemPresenter;

public abstract class ItemCouponsAvailableBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRelativeLayout couponRL;

    @NonNull
    public final LinearLayout moneyLL;

    @NonNull
    public final TextView retainTimeTV;

    @NonNull
    public final RadioButton selectRB;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected CouponItemViewModel item;

    @Bindable
    protected ItemPresenter presenter;

    /**
     * Passes the local field count to ViewDataBinding, which sizes its slots for observable
     * registrations; the subclass has already cast the views from its bindings array.
     */
    public ItemCouponsAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRelativeLayout couponRL, LinearLayout moneyLL, TextView retainTimeTV, RadioButton selectRB,
        TextView tvDate, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponRL = couponRL;
        this.moneyLL = moneyLL;
        this.retainTimeTV = retainTimeTV;
        this.selectRB = selectRB;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }


    /**
     * Uses the default component set through DataBindingUtil, which is null when none has been
     * set.
     */
    public static ItemCouponsAvailableBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemCouponsAvailableBinding bindWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemCouponsAvailableBinding)bind(bindingComponent, view, R.layout.item_coupons_available);
    }


    @NonNull
    public static ItemCouponsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponsAvailableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponsAvailableBinding inflateWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ItemCouponsAvailableBinding)inflateInternal(inflater, R.layout.item_coupons_available, root,
                attachToRoot, bindingComponent);
    }


    @Deprecated
    @NonNull
    public static ItemCouponsAvailableBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout_ attributes on the layout's root element have no
        // parent to resolve against.
        return (ItemCouponsAvailableBinding)inflateInternal(inflater, R.layout.item_coupons_available, null,
                false, bindingComponent);
    }


    @Nullable
    public CouponItemViewModel getItem() {
        // Returns the last value given to setItem, or null before the first call.
        return item;
    }


    @Nullable
    public ItemPresenter getPresenter() {
        return presenter;
    }


    public abstract void setItem(@Nullable CouponItemViewModel item);

    public abstract void setPresenter(@Nullable ItemPresenter presenter);
}
