/*
 * Declares the binding type for the splash screen layout. It exposes an ad container and a top
 * view, plus one bindable view model variable whose setter the concrete subclass supplies. All
 * inflate and bind overloads resolve to the splash_activity layout and fall back to the default
 * binding component when none is passed.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.view.splash.viewmodel.SplashViewModel;

public abstract class SplashActivityBinding extends ViewDataBinding {

    @Bindable
    public SplashViewModel mVm;
    @NonNull
    public final LinearLayout adLl;

    @NonNull
    public final View topView;



    public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adLl
        , View topView
        ) {
        // The subclass supplies the local field count and the view references, already resolved
        // from the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLl = adLl;
        this.topView = topView;
    }
    public abstract void setVm(@Nullable SplashViewModel Vm);
    @Nullable
    public SplashViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, through the overload that takes an explicit
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null. The inflated view is added to root only when attachToRoot is true.
        return (SplashActivityBinding) ViewDataBinding.inflateInternal(inflater, com.pelvavex.mini.R.layout.splash_activity, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (SplashActivityBinding) ViewDataBinding.inflateInternal(inflater, com.pelvavex.mini.R.layout.splash_activity, null, false, bindingComponent);
    }

    public static SplashActivityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SplashActivityBinding)bind(bindingComponent, view, com.pelvavex.mini.R.layout.splash_activity);
    }
}
