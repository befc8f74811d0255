/*
 * Declares the typed binding for the item_title layout, which holds its one TextView. Static
 * factories either inflate that layout or bind a view that is already inflated, and they cast the
 * result to this type. The three short factories pass DataBindingUtil's default component to the
 * deprecated forms. Those forms call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_title.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.R;

public abstract class ItemTitleBinding extends ViewDataBinding{

    @NonNull
    public final TextView titleText;

    /**
     * Receives the TextView a subclass has already located; _localFieldCount tells the base class
     * how many observable fields it will register.
     */
    public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static ItemTitleBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates item_title with no parent and without attaching, so the caller must add the
        // root view itself.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTitleBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to container; with a null
        // container the root gets no layout params from a parent.
        return inflateViewWithGroupAndComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already holds the item_title hierarchy instead of inflating a new one.
     */
    public static ItemTitleBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTitleBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // Used by both the inflating factories; the cast relies on inflateInternal producing this
        // layout's binding type.
        return (ItemTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_title, container, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTitleBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_title, null, false, bindingComponent);}

    @Deprecated
    public static ItemTitleBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTitleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_title);
    }
}
