/*
 * Declares the typed binding for the item_type_eleven layout. It exposes seven views as final
 * fields and holds two bindable variables, a ProductItem and an ItemClickListener. The concrete
 * subclass supplies the setters, which store the value, mark it dirty and request a rebind; the
 * getters return the stored fields. Static factories inflate or bind R.layout.item_type_eleven,
 * and the short forms pass DataBindingUtil's default component to the deprecated forms that take
 * one explicitly.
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import animation.view.ItemClickListener;

import app.product.ProductItem;

public abstract class ItemTypeElevenBinding extends ViewDataBinding{

    /**
     * Drives every product view in the subclass; its tag list is also observed there, so list
     * changes refresh the tag list visibility.
     */
    @Bindable
    public ProductItem mProduct;
    /**
     * Called on clicks of clickArea; while null, clicks are ignored.
     */
    @Bindable
    public ItemClickListener mListener;
    @NonNull
    public final QMUIRelativeLayout avatar;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final TextView bookmarkText;
    @NonNull
    public final LinearLayout clickArea;
    @NonNull
    public final LinearLayout topShow;

    /**
     * The subclass passes views located by binding slot and by id; this constructor only stores
     * them.
     */
    public ItemTypeElevenBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRelativeLayout avatar, View bottomLine, TextView titleText, RecyclerView tagList, TextView bookmarkText, LinearLayout clickArea, LinearLayout topShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.bottomLine = bottomLine;
        this.titleText = titleText;
        this.tagList = tagList;
        this.bookmarkText = bookmarkText;
        this.clickArea = clickArea;
        this.topShow = topShow;
    }

    /**
     * Assigning through this setter rather than writing mProduct directly is what marks the
     * product dirty and schedules a rebind.
     */
    public abstract void setProduct(@Nullable ProductItem product);
    @Nullable
    public ProductItem getProduct() {
        return mProduct;
    }

    /**
     * In the shown subclass, a new listener takes effect at the next click without any view
     * update.
     */
    public abstract void setListener(@Nullable ItemClickListener listener);
    @Nullable
    public ItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemTypeElevenBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the root.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTypeElevenBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflateViewWithGroupAndComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTypeElevenBinding bindView(@NonNull View view) {
        // Binds an existing item_type_eleven hierarchy instead of inflating a new one.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTypeElevenBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemTypeElevenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_type_eleven, container, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTypeElevenBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemTypeElevenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_type_eleven, null, false, bindingComponent);}

    @Deprecated
    public static ItemTypeElevenBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTypeElevenBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_type_eleven);
    }
}
