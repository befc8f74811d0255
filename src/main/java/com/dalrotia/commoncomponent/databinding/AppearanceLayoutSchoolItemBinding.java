/*
 * Declares the data-binding base for the school item layout. It holds a divider view and a MapView
 * from com.dalrotia.cp_map and declares no bindable variables. Its static factories inflate or
 * bind R.layout.appearance_layout_school_item. Each overload without a component passes the
 * default DataBindingComponent to a deprecated overload that calls the data binding library.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.commoncomponent.R;

public abstract class AppearanceLayoutSchoolItemBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final com.dalrotia.cp_map.MapView mapView;


    public AppearanceLayoutSchoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomDivider
        , com.dalrotia.cp_map.MapView mapView
    ) {
        // The local field count is passed through to ViewDataBinding, which uses it to size its
        // set of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.mapView = mapView;
    }
    @NonNull
    public static AppearanceLayoutSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppearanceLayoutSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the root carries no parent layout
        // params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppearanceLayoutSchoolItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppearanceLayoutSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AppearanceLayoutSchoolItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.appearance_layout_school_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AppearanceLayoutSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AppearanceLayoutSchoolItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.appearance_layout_school_item, null, false, bindingComponent);
    }
    @Deprecated
    public static AppearanceLayoutSchoolItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that the view was inflated from the school item layout.
        return (AppearanceLayoutSchoolItemBinding)bind(bindingComponent, view, R.layout.appearance_layout_school_item);
    }
}
