/*
 * Declares the typed view holder for the item_type_four layout. It holds final references to the
 * avatar, the bottom line, the included min-height info layout, the content container and the
 * title and price texts, plus the bindable ProductItem and ItemClickListener. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_type_four, and both bind
 * overloads end in the base bind lookup for that layout id. The setters are abstract so the
 * subclass can mark its dirty flags and schedule a rebind.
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

import com.dalrotia.cp_product.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import animation.view.ItemClickListener;

import app.product.ProductItem;

public abstract class ItemTypeFourBinding extends ViewDataBinding {
    /**
     * Read through getInfo. Assigning this field directly skips the dirty flag that setInfo
     * raises, so the views would keep their old values.
     */
    @Bindable
    public ProductItem mInfo;
    /**
     * Should change only through setListener, so that the included layout receives it on the next
     * pass.
     */
    @Bindable
    public ItemClickListener mListener;
    @NonNull
    public final QMUIRelativeLayout avatar;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final IncludeInfoLayoutMinHeightBinding infoLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    /**
     * ItemTypeFourBindingImpl passes 1 for _localFieldCount: the single observed included layout.
     */
    public ItemTypeFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               QMUIRelativeLayout avatar, View bottomLine,
                               IncludeInfoLayoutMinHeightBinding infoLayout,
                               LinearLayout contentLayout, TextView titleText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.bottomLine = bottomLine;
        this.infoLayout = infoLayout;
        // Registers the included binding as a contained child of this one.
        setContainedBinding(this.infoLayout);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.priceText = priceText;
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
    public static ItemTypeFourBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTypeFourBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTypeFourBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        // Inflates R.layout.item_type_four; with a non-null root and attachToRoot true, the view
        // is also added to root.
        return ViewDataBinding.<ItemTypeFourBinding>inflateInternal(inflater, R.layout.item_type_four, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTypeFourBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTypeFourBinding>inflateInternal(inflater, R.layout.item_type_four, null, false, bindingComponent);
    }
    public static ItemTypeFourBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTypeFourBinding bind(@NonNull View view,
                                           @Nullable Object bindingComponent) {
        // The cast assumes the view came from item_type_four.
        return (ItemTypeFourBinding)bind(bindingComponent, view, R.layout.item_type_four);
    }
}
