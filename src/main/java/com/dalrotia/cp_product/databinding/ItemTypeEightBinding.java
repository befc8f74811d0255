/*
 * Declares the typed binding for the item_type_eight layout. It exposes the cover image, title
 * text, content layout and container as final fields, and holds two bindable variables: a
 * ProductItem and an ItemClickListener. The setters are abstract; in the shown subclass they store
 * the value, set a dirty bit and request a rebind, while the getters here just return the stored
 * fields. Static factories inflate or bind R.layout.item_type_eight, and the short forms pass
 * DataBindingUtil's default component to the deprecated forms.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import animation.view.ItemClickListener;

import app.product.ProductItem;

public abstract class ItemTypeEightBinding extends ViewDataBinding{

    /**
     * Read by the subclass's executeBindings and at click time; when null, the image gets a null
     * address and the title null text.
     */
    @Bindable
    public ProductItem mProduct;
    /**
     * Called on clicks of the content layout; while null, clicks are ignored.
     */
    @Bindable
    public ItemClickListener mListener;
    @NonNull
    public final AspectImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final QMUIRelativeLayout container;

    /**
     * Views arrive already located by the subclass; this constructor only stores them.
     */
    public ItemTypeEightBinding(Object _bindingComponent, View _root, int _localFieldCount, AspectImageView coverImage, TextView titleText, ConstraintLayout contentLayout, QMUIRelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.container = container;
    }

    /**
     * Assigning through this setter rather than writing mProduct directly is what marks the
     * product dirty and schedules a rebind in the subclass.
     */
    public abstract void setProduct(@Nullable ProductItem product);
    @Nullable
    public ProductItem getProduct() {
        return mProduct;
    }

    /**
     * Same contract as setProduct, for the click listener.
     */
    public abstract void setListener(@Nullable ItemClickListener listener);
    @Nullable
    public ItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemTypeEightBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTypeEightBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflateViewWithGroupAndComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTypeEightBinding bindView(@NonNull View view) {
        // Binds an already inflated item_type_eight view hierarchy instead of creating one.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTypeEightBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemTypeEightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_type_eight, container, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTypeEightBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemTypeEightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_type_eight, null, false, bindingComponent);}

    @Deprecated
    public static ItemTypeEightBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTypeEightBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_type_eight);
    }
}
