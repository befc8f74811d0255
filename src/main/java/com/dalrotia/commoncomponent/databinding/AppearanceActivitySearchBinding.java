/*
 * Declares the data-binding base for the search activity layout: it holds two bound views and two
 * bindable variables, and it offers static factories that inflate or bind the layout. Each inflate
 * or bind overload without a component passes the default DataBindingComponent to a deprecated
 * overload. That overload calls the data binding library with R.layout.appearance_activity_search,
 * and the concrete setters are left to a subclass.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.commoncomponent.R;

public abstract class AppearanceActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout searchParent;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    /**
     * These fields are read directly by the getters, and subclasses assign them in setViewModel
     * and setHandler.
     */
    @Bindable
    public com.dalrotia.commoncomponent.viewmodel.SearchVM mViewModel;
    @Bindable
    public com.pelvavex.base.lib.ClickHandler mHandler;

    public abstract void setViewModel(@Nullable com.dalrotia.commoncomponent.viewmodel.SearchVM vm);
    public abstract void setHandler(@Nullable com.pelvavex.base.lib.ClickHandler vm);
    @Nullable
    public com.dalrotia.commoncomponent.viewmodel.SearchVM getViewModel() {
        return mViewModel;
    }
    @Nullable
    public com.pelvavex.base.lib.ClickHandler getHandler() {
        return mHandler;
    }


    public AppearanceActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout searchParent
        , android.widget.LinearLayout contentLayout
    ) {
        // The local field count tells ViewDataBinding how many observable fields this binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchParent = searchParent;
        this.contentLayout = contentLayout;
    }
    @NonNull
    public static AppearanceActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppearanceActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the returned root gets no layout params
        // from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppearanceActivitySearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppearanceActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AppearanceActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.appearance_activity_search, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AppearanceActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AppearanceActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.appearance_activity_search, null, false, bindingComponent);
    }
    @Deprecated
    public static AppearanceActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that the view was inflated from this layout.
        return (AppearanceActivitySearchBinding)bind(bindingComponent, view, R.layout.appearance_activity_search);
    }
}
