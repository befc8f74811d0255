/*
 * Declares the binding type for the shop search screen layout. It exposes the list, the refresh
 * layout and the search view, plus two bindable variables, a view model and a refresh handler,
 * whose setters the concrete subclass supplies. Every inflate and bind overload ends in
 * inflateInternal or the base bind with the shop_search_activity layout. Each one falls back to
 * the default binding component when none is passed.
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

import com.pelvavex.mini.view.shop.viewmodel.ShopSearchViewModel;

import ui.refresh.RefreshHandler;

public abstract class ShopSearchActivityBinding extends ViewDataBinding {

    @Bindable
    public RefreshHandler mRefresh;
    @Bindable
    public ShopSearchViewModel mVm;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.pelvavex.mini.view.widget.searchView.SearchView searchView;



    /**
     * _localFieldCount is the number of observable slots the subclass registers. The subclass
     * passes the view references already cast from its mapped bindings array.
     */
    public ShopSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.pelvavex.mini.view.widget.searchView.SearchView searchView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
    }
    public abstract void setVm(@Nullable ShopSearchViewModel Vm);
    @Nullable
    public ShopSearchViewModel getVm() {
        return mVm;
    }

    public abstract void setRefresh(@Nullable RefreshHandler Refresh);
    @Nullable
    public RefreshHandler getRefresh() {
        return mRefresh;
    }

    @NonNull
    public static ShopSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters, and root may be null.
        return (ShopSearchActivityBinding) ViewDataBinding.inflateInternal(inflater, com.pelvavex.mini.R.layout.shop_search_activity, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ShopSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ShopSearchActivityBinding) ViewDataBinding.inflateInternal(inflater, com.pelvavex.mini.R.layout.shop_search_activity, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ShopSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopSearchActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ShopSearchActivityBinding)bind(bindingComponent, view, com.pelvavex.mini.R.layout.shop_search_activity);
    }
}
