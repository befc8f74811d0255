/*
 * Declares the binding for the category_fragment layout. It exposes the layout's RecyclerView and
 * topView and holds the bindable CategoryViewModel and RefreshHandler, whose setters are abstract
 * so that the implementing class can record the change and rebind. Static inflate and bind methods
 * create a binding for that layout or attach one to an existing view, using the default component
 * unless one is passed in.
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

public abstract class CategoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View topView;

    @Bindable
    public CategoryViewModel mViewModel;

    /**
     * Written by the subclass setters. The getters only return the stored values and trigger no
     * rebind.
     */
    @Bindable
    public RefreshHandler mRefresh;

    /**
     * Both views come from the subclass's mapped bindings. _localFieldCount goes straight to
     * ViewDataBinding as the number of observables the subclass tracks.
     */
    public CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topView = topView;
    }

    public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

    @Nullable
    public CategoryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setRefresh(@Nullable RefreshHandler refresh);

    @Nullable
    public RefreshHandler getRefresh() {
        return mRefresh;
    }

    /**
     * The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
     * the deprecated versions, which call inflateInternal with R.layout.category_fragment.
     */
    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (CategoryFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_fragment,
            root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (CategoryFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_fragment,
            null, false, bindingComponent);
    }
    /**
     * bind wraps a view already inflated from category_fragment rather than inflating a new one.
     */
    public static CategoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CategoryFragmentBinding)bind(bindingComponent, view, R.layout.category_fragment);
    }
}
