/*
 * Declares the typed view holder for the item_type_five layout. It holds final references to the
 * layout's views and to its included info layout, and stores the bindable ProductItem and
 * ItemClickListener. It exposes static inflate and bind entry points: every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.item_type_five, and both bind overloads end in
 * the base bind lookup for that layout id. The two setters are abstract, so the subclass can mark
 * its dirty flags and schedule a rebind.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import animation.view.ItemClickListener;

import app.product.ProductItem;

public abstract class ItemTypeFiveBinding extends ViewDataBinding {
    /**
     * Read through getInfo. Assigning this field directly skips the dirty flag that setInfo
     * raises, so the views would keep their old values.
     */
    @Bindable
    public ProductItem mInfo;
    /**
     * Like mInfo, this should change only through setListener, so that the included layout
     * receives the new listener on the next pass.
     */
    @Bindable
    public ItemClickListener mListener;
    @NonNull
    public final FrameLayout activityLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final IncludeInfoLayoutNoConsultFiveBinding infoLayout;
    @NonNull
    public final FrameLayout priceLayout;
    @NonNull
    public final QMUIRelativeLayout rootLayout;
    @NonNull
    public final TextView extraText;
    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks;
     * ItemTypeFiveBindingImpl passes 2.
     */
    public ItemTypeFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout activityLayout, TextView titleText, RecyclerView recyclerView,
                               TextView priceText, LinearLayout contentLayout,
                               IncludeInfoLayoutNoConsultFiveBinding infoLayout, FrameLayout priceLayout,
                               QMUIRelativeLayout rootLayout, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLayout = activityLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        // Registers the included binding as a contained child of this one, so the framework treats
        // it as part of this binding.
        setContainedBinding(this.infoLayout);
        this.priceLayout = priceLayout;
        this.rootLayout = rootLayout;
        this.extraText = extraText;
    }
    public abstract void setInfo(@Nullable ProductItem info);
    @Nullable
    public ProductItem getInfo() {
        return mInfo;
    }
    public abstract void setListener(@Nullable ItemClickListener listener);
    @Nullable
    public ItemClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static ItemTypeFiveBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container. Use the
        // three-argument overload when the row needs the parent's params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTypeFiveBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTypeFiveBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        // Inflates R.layout.item_type_five and returns the binding mapped to that layout. With a
        // non-null root and attachToRoot true, the view is also added to root.
        return ViewDataBinding.<ItemTypeFiveBinding>inflateInternal(inflater, R.layout.item_type_five, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTypeFiveBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTypeFiveBinding>inflateInternal(inflater, R.layout.item_type_five, null, false, bindingComponent);
    }
    public static ItemTypeFiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTypeFiveBinding bind(@NonNull View view,
                                           @Nullable Object bindingComponent) {
        // The cast assumes the view came from item_type_five. The layout id is passed so the base
        // lookup can pick the matching binding class.
        return (ItemTypeFiveBinding)bind(bindingComponent, view, R.layout.item_type_five);
    }
}
