/*
 * Declares the binding for the category_activity layout. It exposes the layout's RecyclerView and
 * holds two bindable variables, a RefreshHandler and a CategoryViewModel, whose setters are
 * abstract so that the implementing class can record the change and rebind. Static inflate and
 * bind methods create a binding for that layout or attach one to an existing view, using the
 * default component unless one is passed in.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.category.viewmodel.CategoryViewModel;

import ui.refresh.RefreshHandler;

public abstract class CategoryActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * These fields are written by the subclass setters. The getters below return them without
     * causing a rebind.
     */
    @Bindable
    public RefreshHandler mRefresh;

    @Bindable
    public CategoryViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks and is passed straight to
     * ViewDataBinding.
     */
    public CategoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setRefresh(@Nullable RefreshHandler refresh);

    @Nullable
    public RefreshHandler getRefresh() {
        return mRefresh;
    }

    public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

    @Nullable
    public CategoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
     * to the deprecated versions, which inflate R.layout.category_activity through
     * inflateInternal.
     */
    @NonNull
    public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (CategoryActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_activity,
            root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (CategoryActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_activity,
            null, false, bindingComponent);
    }
    /**
     * bind wraps a view already inflated from category_activity instead of inflating a new one.
     */
    public static CategoryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CategoryActivityBinding)bind(bindingComponent, view, R.layout.category_activity);
    }
}
