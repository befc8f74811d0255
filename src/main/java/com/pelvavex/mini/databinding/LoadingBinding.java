/*
 * Abstract binding for the loading layout: it holds the layout's single progress bar and offers
 * static ways to bind an existing view or inflate R.layout.loading. Each overload without a
 * component passes DataBindingUtil's default component to the version that takes one. That version
 * casts the ViewDataBinding result to this type.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class LoadingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingProgress;

    public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ProgressBar loadingProgress) {
        // The local field count is passed through unchanged; the concrete subclass chooses it.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingProgress = loadingProgress;
    }
    public static LoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the loading layout, found by its layout id.
        return (LoadingBinding) ViewDataBinding.bind(component, view, R.layout.loading);
    }
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable Object component) {
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading, root, attachToRoot, component);
    }
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated root comes back detached, and the
        // caller must add it to a view hierarchy.
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading, null, false, bindingComponent);
    }
}
