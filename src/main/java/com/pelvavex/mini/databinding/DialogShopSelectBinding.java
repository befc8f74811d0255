/*
 * Holds typed references to the fifteen views of the dialog_shop_select layout plus a bindable
 * ClickPresenter, and provides static factories that create or attach a binding for that layout.
 * Each inflate overload without a component fills in DataBindingUtil's default component and
 * forwards to a deprecated overload, which calls inflateInternal with R.layout.dialog_shop_select.
 * The bind pair works the same way through the inherited bind. Subclasses supply setPresenter, and
 * every factory casts its result to this type.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.MaxHeightView;

import presenter.ClickPresenter;

public abstract class DialogShopSelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView addressRv;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final MaxHeightView contentView;

    @NonNull
    public final Button okBTN;

    @NonNull
    public final RecyclerView priceRv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final RecyclerView protocolRv;

    @NonNull
    public final TextView protocolTv;

    @NonNull
    public final Button resetBTN;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView selectTv;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final RecyclerView subjectRv;

    @NonNull
    public final TextView subjectTv;

    /**
     * Presenter that DialogShopSelectBindingImpl reads when a bound view is clicked; change it
     * through setPresenter so the dirty flag and property notification stay in step.
     */
    @Bindable
    public ClickPresenter mPresenter;

    /**
     * Stores the views exactly as passed; the caller decides which bindings slot feeds each
     * parameter, and _localFieldCount is handed to ViewDataBinding unchanged.
     */
    public DialogShopSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView addressRv, TextView addressTv, ImageView closeIv, MaxHeightView contentView,
        Button okBTN, RecyclerView priceRv, TextView priceTv, RecyclerView protocolRv,
        TextView protocolTv, Button resetBTN, NestedScrollView scrollView, TextView selectTv,
        Space spaceBottom, RecyclerView subjectRv, TextView subjectTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressRv = addressRv;
        this.addressTv = addressTv;
        this.closeIv = closeIv;
        this.contentView = contentView;
        this.okBTN = okBTN;
        this.priceRv = priceRv;
        this.priceTv = priceTv;
        this.protocolRv = protocolRv;
        this.protocolTv = protocolTv;
        this.resetBTN = resetBTN;
        this.scrollView = scrollView;
        this.selectTv = selectTv;
        this.spaceBottom = spaceBottom;
        this.subjectRv = subjectRv;
        this.subjectTv = subjectTv;
    }

    /**
     * Implementations store the presenter; the one in DialogShopSelectBindingImpl also marks it
     * dirty and schedules a rebind.
     */
    public abstract void setPresenter(@Nullable ClickPresenter presenter);

    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogShopSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShopSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DialogShopSelectBinding)inflateInternal(inflater, R.layout.dialog_shop_select, null, false, component);
    }

    @NonNull
    public static DialogShopSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShopSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (DialogShopSelectBinding)inflateInternal(inflater, R.layout.dialog_shop_select, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static DialogShopSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShopSelectBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogShopSelectBinding)bind(component, view, R.layout.dialog_shop_select);
    }
}
