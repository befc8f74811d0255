/*
 * Declares the views and bindable variables of the materiel list fragment layout, plus static ways
 * to inflate that layout or bind an existing view. A concrete subclass fills the view fields once
 * through the constructor and implements setVm and setRefresh. The getters only return the field
 * values.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class MaterielListFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    // variables
    @Bindable
    public com.pelvavex.mini.view.materiel.viewmodel.MaterielListViewModel mVm;
    @Bindable
    public ui.refresh.RefreshHandler mRefresh;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the two views are
     * stored exactly as passed.
     */
    public MaterielListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setVm(@Nullable com.pelvavex.mini.view.materiel.viewmodel.MaterielListViewModel vm);
    @Nullable
    public com.pelvavex.mini.view.materiel.viewmodel.MaterielListViewModel getVm() {
        return mVm;
    }
    public abstract void setRefresh(@Nullable ui.refresh.RefreshHandler refresh);
    @Nullable
    public ui.refresh.RefreshHandler getRefresh() {
        return mRefresh;
    }

    /**
     * Uses the default binding component and inflates without a parent, so the new root is not
     * attached anywhere.
     */
    @NonNull
    public static MaterielListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MaterielListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates materiel_list_fragment and returns the binding made for it,
        // cast to this type.
        return (MaterielListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.materiel_list_fragment, null, false, component);
    }
    @NonNull
    public static MaterielListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MaterielListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MaterielListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.materiel_list_fragment, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from materiel_list_fragment, using the default component.
     */
    public static MaterielListFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaterielListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MaterielListFragmentBinding)bind(component, view, R.layout.materiel_list_fragment);
    }
}
