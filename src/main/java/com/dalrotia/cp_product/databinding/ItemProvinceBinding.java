/*
 * Declares the binding for R.layout.item_province, whose one variable is a ProvinceViewModel2 and
 * which keeps no view fields. The static factories either inflate that layout or wrap a view
 * already inflated from it, and fill in DataBindingUtil's default component when none is passed. A
 * subclass implements setViewModel, and getViewModel returns whatever that setter last stored in
 * mViewModel.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.R;

import province.ProvinceViewModel2;

public abstract class ItemProvinceBinding extends ViewDataBinding {

    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout is inflated detached and attachToRoot is forced to
        // false.
        return ViewDataBinding.<ItemProvinceBinding>inflateInternal(inflater, R.layout.item_province,
                null, false, component);
    }

    public static ItemProvinceBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProvinceBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_province, since bind looks
        // the binding up by that layout id.
        return (ItemProvinceBinding)bind(component, view, R.layout.item_province);
    }

    @Deprecated
    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProvinceBinding>inflateInternal(inflater, R.layout.item_province, root, attachToRoot, component);
    }

    /**
     * No view references are passed on, so subclasses keep any views they need themselves;
     * _localFieldCount is their number of observed fields.
     */
    public ItemProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // variables
    public abstract void setViewModel(@Nullable ProvinceViewModel2 ViewModel);


    @Nullable
    public ProvinceViewModel2 getViewModel() {
        return mViewModel;
    }

    /**
     * getViewModel reads this field, and a subclass's setViewModel writes it; it is null until
     * that setter runs.
     */
    @Bindable
    public ProvinceViewModel2 mViewModel;
}
