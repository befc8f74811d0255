/*
 * Declares the views and bindable values of the include_info_layout_min_height layout, plus the
 * static entry points that inflate or bind it. The setters are abstract, so a subclass decides how
 * each value reaches the views, while the getters return the stored fields. Every inflate and bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that does the work.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.R;

import animation.view.ItemClickListener;

import app.product.ProductItem;

public abstract class IncludeInfoLayoutMinHeightBinding extends ViewDataBinding {

    /**
     * The three views are fixed at construction and supplied by the subclass from its bindings
     * array.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout container;

    @Bindable
    public ProductItem mInfo;

    @Bindable
    public Integer mStyle;

    @Bindable
    public ItemClickListener mListener;

    /**
     * _localFieldCount tells the base binding how many observable fields can be registered.
     */
    public IncludeInfoLayoutMinHeightBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.container = container;
    }

    public abstract void setInfo(@Nullable ProductItem info);

    @Nullable
    public ProductItem getInfo() {
        return mInfo;
    }

    public abstract void setStyle(@Nullable Integer style);

    @Nullable
    public Integer getStyle() {
        return mStyle;
    }

    public abstract void setListener(@Nullable ItemClickListener listener);

    @Nullable
    public ItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static IncludeInfoLayoutMinHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeInfoLayoutMinHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeInfoLayoutMinHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<IncludeInfoLayoutMinHeightBinding>inflateInternal(inflater, R.layout.include_info_layout_min_height, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IncludeInfoLayoutMinHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Without a parent, the returned root view is unattached.
        return ViewDataBinding.<IncludeInfoLayoutMinHeightBinding>inflateInternal(inflater, R.layout.include_info_layout_min_height, null, false, bindingComponent);
    }

    public static IncludeInfoLayoutMinHeightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeInfoLayoutMinHeightBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (IncludeInfoLayoutMinHeightBinding)bind(bindingComponent, view, R.layout.include_info_layout_min_height);
    }
}
