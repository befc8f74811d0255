/*
 * Declares the typed binding for the download_complete_fragment layout: a nullable view model
 * field with its getter and abstract setter, plus static factories that inflate or bind that
 * layout. Each inflate and bind overload without a component argument forwards DataBindingUtil's
 * default component to its deprecated twin. The twin calls the ViewDataBinding entry point with
 * this layout id and casts the result to this type.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.download.viewmodel.DownloadCompleteViewModel;

public abstract class DownloadCompleteFragmentBinding extends ViewDataBinding {
    /**
     * Bindable field read back by getViewModel; a subclass assigns it in setViewModel.
     */
    @Bindable
    public DownloadCompleteViewModel mViewModel;
    /**
     * _localFieldCount is the number of observables the concrete subclass will watch.
     */
    public DownloadCompleteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable DownloadCompleteViewModel ViewModel);

    @Nullable
    public DownloadCompleteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DownloadCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DownloadCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view group itself.
        return (DownloadCompleteFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.download_complete_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static DownloadCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DownloadCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // Adds the inflated root to root only when attachToRoot is true; otherwise root is
            // used just for layout params.
            return (DownloadCompleteFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.download_complete_fragment, root, attachToRoot, bindingComponent);
    }

    public static DownloadCompleteFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DownloadCompleteFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated and ties it to this layout id instead of inflating
        // a new one.
        return (DownloadCompleteFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.download_complete_fragment);
    }
}
