/*
 * Declares the binding for R.layout.item_picker_other, which has a RelativeLayout root and two
 * variables: a PickerViewModel that supplies the content and an ItemClickListener that receives
 * clicks. The static inflate and bindView overloads either create the layout or wrap a view
 * already inflated from it, and use DataBindingUtil's default component when the caller gives
 * none. A subclass implements both setters and keeps mViewModel and mClickHandler current, and the
 * getters return them.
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

public abstract class ItemPickerOtherBinding extends ViewDataBinding {

    @NonNull
    public static ItemPickerOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPickerOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickerOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout is inflated detached and attachToRoot is forced to
        // false.
        return ViewDataBinding.<ItemPickerOtherBinding>inflateInternal(inflater, R.layout.item_picker_other,
                null, false, component);
    }

    public static ItemPickerOtherBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPickerOtherBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_picker_other, since bind
        // looks the binding up by that layout id.
        return (ItemPickerOtherBinding)bind(component, view, R.layout.item_picker_other);
    }

    @Deprecated
    @NonNull
    public static ItemPickerOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPickerOtherBinding>inflateInternal(inflater, R.layout.item_picker_other, root, attachToRoot, component);
    }

    /**
     * The subclass passes the view from slot 0 of its bindings array as rootLayout, and its count
     * of observed fields as _localFieldCount.
     */
    public ItemPickerOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * The subclass setters write these two fields, and its onItemClick reads both when a click
     * arrives.
     */
    @Bindable
    public PickerViewModel mViewModel;
    @Bindable
    public ItemClickListener mClickHandler;
}
