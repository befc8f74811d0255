/*
 * Declares the binding contract for the works fragment layout. A subclass constructor hands it the
 * recycler view and refresh layout. It holds three bindable variables, a presenter, a refresh
 * handler and a view model, whose getters are here and whose setters are left abstract. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with works_fragment, and both bind
 * overloads end in ViewDataBinding.bind. Each overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent().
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
import com.pelvavex.mini.view.column.viewmodel.WorksViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class WorksFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The bindable fields are written by the subclass setters and returned directly by the getters
     * below.
     */
    @Bindable
    public ClickPresenter mPresenter;
    @Bindable
    public RefreshHandler mRefresh;
    @Bindable
    public WorksViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the views arrive already resolved from the bindings array.
     */
    public WorksFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * The subclass decides whether setting this marks views dirty and schedules a rebind.
     */
    public abstract void setPresenter(@Nullable ClickPresenter Presenter);
    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setRefresh(@Nullable RefreshHandler Refresh);
    @Nullable
    public RefreshHandler getRefresh() {
        return mRefresh;
    }
    public abstract void setViewModel(@Nullable WorksViewModel ViewModel);
    @Nullable
    public WorksViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static WorksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WorksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached, so layout parameters that depend on a
        // parent are not applied to the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes root null and attachToRoot false to inflateInternal.
        return ViewDataBinding.<WorksFragmentBinding>inflateInternal(inflater, R.layout.works_fragment, null, false, component);
    }
    @Deprecated
    @NonNull
    public static WorksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is given, the inflated view is added to root.
        return ViewDataBinding.<WorksFragmentBinding>inflateInternal(inflater, R.layout.works_fragment, root, attachToRoot, component);
    }
    public static WorksFragmentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorksFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells bind which binding to build for the view; the cast assumes the view
        // came from works_fragment.
        return (WorksFragmentBinding)bind(component, view, R.layout.works_fragment);
    }
}
