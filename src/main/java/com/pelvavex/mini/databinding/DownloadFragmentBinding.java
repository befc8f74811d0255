/*
 * Declares the typed binding for the download_fragment layout. It holds the bottom bar, the delete
 * and select-all text views, the list and the shadow view, plus a bindable net-downloading view
 * model and refresh handler. It has the same shape as the course fragment binding except for the
 * view model type and the layout id. A concrete subclass passes the mapped views to the
 * constructor and implements both setters. Inflate and bind overloads without a component forward
 * DataBindingUtil's default component to deprecated twins, which call the ViewDataBinding entry
 * points and cast the result.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.download.viewmodel.NetDownloadingViewModel;

import ui.refresh.RefreshHandler;

public abstract class DownloadFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectAllText;
    @NonNull
    public final View shadowView;
    /**
     * Read back by getViewModel; assigned through the subclass's setViewModel.
     */
    @Bindable
    public NetDownloadingViewModel mViewModel;
    @Bindable
    public RefreshHandler mRefresh;
    /**
     * Views must arrive in the declared parameter order; the subclass takes them from its bindings
     * array.
     */
    public DownloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomLayout, TextView deleteButton, RecyclerView recyclerView, TextView selectAllText, View shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.deleteButton = deleteButton;
        this.recyclerView = recyclerView;
        this.selectAllText = selectAllText;
        this.shadowView = shadowView;
    }
    public abstract void setViewModel(@Nullable NetDownloadingViewModel ViewModel);

    @Nullable
    public NetDownloadingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setRefresh(@Nullable RefreshHandler Refresh);

    @Nullable
    public RefreshHandler getRefresh() {
        return mRefresh;
    }

    @NonNull
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent; the caller adds the root itself.
        return (DownloadFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.download_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // Adds the root to the parent only when attachToRoot is true.
            return (DownloadFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.download_fragment, root, attachToRoot, bindingComponent);
    }

    public static DownloadFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DownloadFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (DownloadFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.download_fragment);
    }
}
