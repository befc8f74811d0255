/*
 * Exposes the item_exam layout's icon and container views and its two bound variables, an option
 * and a click listener. The setters are abstract, and ItemExamBindingImpl supplies them. Every
 * static inflate and bind overload ends in ViewDataBinding with R.layout.item_exam. When the
 * caller passes no component, DataBindingUtil's default component is used. Callers create the
 * binding, then set the item and the listener; the getters only read back the stored fields.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.R;

import animation.view.ItemClickListener;

import model.ChooseOption;

public abstract class ItemExamBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout container;

    /**
     * ItemExamBindingImpl.setItem stores the option here before it marks the binding dirty, and
     * onItemClick reads it again on each click.
     */
    @Bindable
    public ChooseOption mItem;

    @Bindable
    public ItemClickListener mListener;

    /**
     * The local field count goes straight to ViewDataBinding; ItemExamBindingImpl passes 4, one
     * for each observable status field it registers.
     */
    public ItemExamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
    }

    public abstract void setItem(@Nullable ChooseOption item);

    @Nullable
    public ChooseOption getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable ItemClickListener listener);

    @Nullable
    public ItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemExamBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not added to any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because the item_exam layout inflates to an ItemExamBinding subclass.
        return (ItemExamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exam, null, false, bindingComponent);
    }

    @NonNull
    public static ItemExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemExamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exam, root, attachToRoot, bindingComponent);
    }

    public static ItemExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExamBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, using the item_exam layout id.
        return (ItemExamBinding) bind(bindingComponent, view, R.layout.item_exam);
    }
}
