/*
 * Declares the typed view handles and the two bindable variables, a ClickHandler and a SearchVM,
 * of the appearance_activity_product_component layout: a back icon, a clearable search field, a
 * divider, a container, an error view and an included loading layout. A subclass supplies how
 * setting a variable updates the views. Every inflate and bind factory resolves through
 * ViewDataBinding.inflateInternal or bind with that layout id, and overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.commoncomponent.R;
import com.dalrotia.commoncomponent.viewmodel.SearchVM;
import com.pelvavex.mini.view.widget.searchView.EditText_Clear;
import com.pelvavex.base.lib.databinding.BaseLayoutLoadingBinding;
import com.pelvavex.base.lib.ClickHandler;

import landaria.zjwidget.emptyview.CommonViewErrorView;

public abstract class AppearanceActivityProductComponentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final CommonViewErrorView errorView;
    @NonNull
    public final EditText_Clear searchEdit;
    @NonNull
    public final BaseLayoutLoadingBinding loadingBinding;
    @Bindable
    public ClickHandler mClickHandler;
    @Bindable
    public SearchVM mViewModel;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout topBar;

    /**
     * The subclass passes the views it found in the inflated root, which stay fixed because the
     * fields are final; _localFieldCount sets how many observable slots the base class tracks.
     */
    public AppearanceActivityProductComponentBinding(Object _bindingComponent, View _root,
        int _localFieldCount,ImageView backIcon,LinearLayout containerLayout,CommonViewErrorView errorView,EditText_Clear searchEdit,BaseLayoutLoadingBinding loadingBinding,View divider,RelativeLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.containerLayout = containerLayout;
        this.errorView = errorView;
        this.searchEdit = searchEdit;
        this.loadingBinding = loadingBinding;
        // Registering the loading binding as contained routes its rebind requests through this
        // binding rather than scheduling them separately.
        setContainedBinding(this.loadingBinding);;
        this.divider = divider;
        this.topBar = topBar;
    }

    /**
     * Implementations store the handler, set a dirty bit and request a rebind; the getters only
     * return the stored fields.
     */
    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

    public abstract void setViewModel(@Nullable SearchVM viewModel);

    @Nullable
    public ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Nullable
    public SearchVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppearanceActivityProductComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, since the deprecated overload passes a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppearanceActivityProductComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take an explicit binding component; the others reach them with the
     * default one.
     */
    @Deprecated
    @NonNull
    public static AppearanceActivityProductComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AppearanceActivityProductComponentBinding>inflateInternal(inflater, R.layout.appearance_activity_product_component, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AppearanceActivityProductComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<AppearanceActivityProductComponentBinding>inflateInternal(inflater, R.layout.appearance_activity_product_component, null, false, bindingComponent);
    }

    public static AppearanceActivityProductComponentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the cast in the overload below holds
        // only for that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppearanceActivityProductComponentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (AppearanceActivityProductComponentBinding)bind(bindingComponent, view, R.layout.appearance_activity_product_component);
    }
}
