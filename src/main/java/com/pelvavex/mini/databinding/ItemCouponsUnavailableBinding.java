/*
 * Declares the binding for the item_coupons_unavailable layout. It holds five views, the bindable
 * item view model and presenter, and static factories that bind an inflated view or inflate the
 * layout. Unlike the available-coupon binding it has no couponRL field, and its selectRB is an
 * ImageView rather than a RadioButton. The plain bind and inflate calls forward DataBindingUtil's
 * default component to the deprecated variants, and a subclass supplies setItem and setPresenter.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel;

import presenter.ItemPresenter;

public abstract class ItemCouponsUnavailableBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout moneyLL;

    @NonNull
    public final TextView retainTimeTV;

    @NonNull
    public final ImageView selectRB;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected CouponItemViewModel item;

    @Bindable
    protected ItemPresenter presenter;

    public ItemCouponsUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout moneyLL, TextView retainTimeTV, ImageView selectRB, TextView tvDate,
        TextView tvTitle) {
        // Passes the local field count to ViewDataBinding to size its slots for observable
        // registrations, then stores the views the subclass cast from its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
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
    public static ItemCouponsUnavailableBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemCouponsUnavailableBinding bindWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemCouponsUnavailableBinding)bind(bindingComponent, view, R.layout.item_coupons_unavailable);
    }


    @NonNull
    public static ItemCouponsUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponsUnavailableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponsUnavailableBinding inflateWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ItemCouponsUnavailableBinding)inflateInternal(inflater, R.layout.item_coupons_unavailable, root,
                attachToRoot, bindingComponent);
    }


    @Deprecated
    @NonNull
    public static ItemCouponsUnavailableBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout_ attributes on the layout's root element have no
        // parent to resolve against.
        return (ItemCouponsUnavailableBinding)inflateInternal(inflater, R.layout.item_coupons_unavailable, null,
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
