/*
 * Declares the binding for R.layout.item_picker, which has a RelativeLayout root and two
 * variables: a PickerViewModel and an ItemClickListener. The static factories either inflate the
 * layout or wrap an existing view, and fill in DataBindingUtil's default component when none is
 * given. The constructor keeps the root view handed over by the subclass. The subclass implements
 * both setters and keeps the two bindable fields current.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.R;

import animation.view.ItemClickListener;

import picker.PickerViewModel;

public abstract class ItemPickerBinding extends ViewDataBinding {

    @NonNull
    public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout is inflated detached and attachToRoot is forced to
        // false.
        return ViewDataBinding.<ItemPickerBinding>inflateInternal(inflater, R.layout.item_picker,
                null, false, component);
    }

    public static ItemPickerBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPickerBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_picker, since bind looks the
        // binding up by that layout id.
        return (ItemPickerBinding)bind(component, view, R.layout.item_picker);
    }

    @Deprecated
    @NonNull
    public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPickerBinding>inflateInternal(inflater, R.layout.item_picker, root, attachToRoot, component);
    }

    /**
     * The subclass passes the view from slot 0 of its bindings array as rootLayout, and its count
     * of observed fields as _localFieldCount.
     */
    public ItemPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    public abstract void setViewModel(@Nullable PickerViewModel ViewModel);
    public abstract void setClickHandler(@Nullable ItemClickListener ClickHandler);


    @Nullable
    public PickerViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ItemClickListener getClickHandler() {
        return mClickHandler;
    }

    /**
     * The setters write these two fields, and the subclass's onItemClick reads both at the moment
     * a click arrives.
     */
    @Bindable
    public PickerViewModel mViewModel;
    @Bindable
    public ItemClickListener mClickHandler;
}
