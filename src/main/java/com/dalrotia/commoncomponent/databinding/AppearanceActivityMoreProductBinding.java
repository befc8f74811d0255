/*
 * Declares the typed view handles and the two bindable variables, a ClickHandler and a
 * MoreProductVM, of the appearance_activity_more_product layout, while a subclass supplies how
 * setting a variable updates the views. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The included loading layout is kept as its
 * own binding and registered as contained in the constructor.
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
import com.dalrotia.commoncomponent.viewmodel.MoreProductVM;
import com.pelvavex.base.lib.databinding.BaseLayoutLoadingBinding;
import com.pelvavex.base.lib.ClickHandler;

import landaria.zjwidget.emptyview.CommonViewErrorView;

public abstract class AppearanceActivityMoreProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final CommonViewErrorView errorView;
    @NonNull
    public final BaseLayoutLoadingBinding loadingBinding;
    @Bindable
    public ClickHandler mClickHandler;
    @Bindable
    public MoreProductVM mViewModel;
    @NonNull
    public final RelativeLayout topBar;

    /**
     * The subclass passes the views it found in the inflated root, which stay fixed because the
     * fields are final; _localFieldCount sets how many observable slots the base class tracks.
     */
    public AppearanceActivityMoreProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount,ImageView backIcon,LinearLayout containerLayout,CommonViewErrorView errorView,BaseLayoutLoadingBinding loadingBinding,RelativeLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.containerLayout = containerLayout;
        this.errorView = errorView;
        this.loadingBinding = loadingBinding;
        // Marks this binding as the container of the loading binding, so rebind requests from the
        // included layout are routed through this one.
        setContainedBinding(this.loadingBinding);;
        this.topBar = topBar;
    }

    /**
     * Implementations store the handler, set a dirty bit and request a rebind; getClickHandler
     * only returns the stored field.
     */
    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

    public abstract void setViewModel(@Nullable MoreProductVM viewModel);

    @Nullable
    public ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Nullable
    public MoreProductVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppearanceActivityMoreProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, since the deprecated overload below passes a null
        // root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppearanceActivityMoreProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overloads taking an explicit binding component are deprecated; the non-deprecated ones reach
     * them with the default component.
     */
    @Deprecated
    @NonNull
    public static AppearanceActivityMoreProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AppearanceActivityMoreProductBinding>inflateInternal(inflater, R.layout.appearance_activity_more_product, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AppearanceActivityMoreProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<AppearanceActivityMoreProductBinding>inflateInternal(inflater, R.layout.appearance_activity_more_product, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout; the cast in the overload below holds only
     * for that layout's root.
     */
    public static AppearanceActivityMoreProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppearanceActivityMoreProductBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (AppearanceActivityMoreProductBinding)bind(bindingComponent, view, R.layout.appearance_activity_more_product);
    }
}
