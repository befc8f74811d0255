/*
 * Declares the views and variables of the item_image layout: a close view and an image view, plus
 * an ImageItem and an ItemPresenter held in bindable fields that the concrete subclass writes
 * through its abstract setters. The static methods either inflate R.layout.item_image or attach
 * the binding to an existing view. The overloads without a component argument forward
 * DataBindingUtil's default component.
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

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

public abstract class ItemImageBinding extends ViewDataBinding {
@NonNull
public final android.widget.ImageView closeView;
@NonNull
public final android.widget.ImageView imageView;

    /**
     * Only the subclass setters also mark the binding dirty, so assigning these public fields
     * directly refreshes no view.
     */
    @Bindable
    public com.pelvavex.mini.view.widget.imagepicker.bean.ImageItem mItem;
    @Bindable
    public ItemPresenter mPresenter;

    public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeView
        , android.widget.ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.imageView = imageView;
    }
    public abstract void setItem(@Nullable com.pelvavex.mini.view.widget.imagepicker.bean.ImageItem Item);
    @Nullable
    public com.pelvavex.mini.view.widget.imagepicker.bean.ImageItem getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemPresenter Presenter);
    @Nullable
    public ItemPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params of the XML root are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
    }
    @Deprecated
    public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_image layout for the cast to hold.
        return (ItemImageBinding)bind(component, view, R.layout.item_image);
    }
}
