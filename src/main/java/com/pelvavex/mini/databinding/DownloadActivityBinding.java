/*
 * Holds typed references to the MagicIndicator and ViewPager of the download_activity layout plus
 * a bindable DownloadViewModel, with static factories that inflate that layout or bind an existing
 * view of it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those call inflateInternal or bind with R.layout.download_activity and
 * cast the result. setViewModel is left to subclasses, and getViewModel returns whatever they
 * stored in mViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.download.viewmodel.DownloadViewModel;

import com.ui.libui.pageindicator.MagicIndicator;
public abstract class DownloadActivityBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Null until a subclass's setViewModel stores a value.
     */
    @Bindable
    public DownloadViewModel mViewModel;

    /**
     * Stores both views as given; _localFieldCount goes unchanged to ViewDataBinding.
     */
    public DownloadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable DownloadViewModel viewModel);

    @Nullable
    public DownloadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DownloadActivityBinding)inflateInternal(inflater, R.layout.download_activity, null, false, component);
    }

    @NonNull
    public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (DownloadActivityBinding)inflateInternal(inflater, R.layout.download_activity, root, attachToRoot, component);
    }

    /**
     * Attaches a binding to a view already inflated from download_activity.
     */
    public static DownloadActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DownloadActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DownloadActivityBinding)bind(component, view, R.layout.download_activity);
    }
}
