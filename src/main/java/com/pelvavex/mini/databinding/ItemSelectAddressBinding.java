/*
 * Declares the typed binding for the item_select_address layout. It exposes one public TextView
 * and two bindable variables, a presenter and an AdressEntity item. The setters are abstract so
 * that a concrete subclass can record each change and schedule a rebind. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_select_address. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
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
import com.pelvavex.mini.model.data.AdressEntity;

import presenter.ItemPresenter;

public abstract class ItemSelectAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTv;
    @Bindable
    public ItemPresenter mPresenter;

    @Bindable
    public AdressEntity mItem;

    /**
     * Takes the TextView already located by the subclass and hands _localFieldCount unchanged to
     * ViewDataBinding.
     */
    public ItemSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
    }

    /**
     * The implementation must store the value in mPresenter, because getPresenter returns that
     * field directly rather than reading any view.
     */
    public abstract void setPresenter(@Nullable ItemPresenter presenter);

    @Nullable
    public ItemPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setItem(@Nullable AdressEntity item);

    /**
     * Returns the field as last assigned, so it reflects a setItem call at once, even before
     * executeBindings has refreshed the text.
     */
    @Nullable
    public AdressEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one, using the default
     * component.
     */
    public static ItemSelectAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectAddressBinding)bind(component, view, R.layout.item_select_address);
    }
}
