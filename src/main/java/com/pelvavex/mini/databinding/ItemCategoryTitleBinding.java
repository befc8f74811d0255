/*
 * Declares the typed view binding for the item_category_title layout: one exposed TextView plus
 * two bindable variables, a CategoryTitleItem and an ItemPresenter, whose setters a subclass
 * implements. The static inflate helpers create new views from that layout, and bind wraps views
 * that are already inflated. Every path goes through ViewDataBinding with the same layout id.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import id.CategoryTitleItem;

import presenter.ItemPresenter;

public abstract class ItemCategoryTitleBinding extends ViewDataBinding {

    /**
     * The only view exposed here; ItemCategoryTitleBindingImpl keeps the root and the title text
     * view itself.
     */
    @NonNull
    public final TextView openTextView;

    @Bindable
    public CategoryTitleItem mItem;

    @Bindable
    public ItemPresenter mPresenter;

    /**
     * _localFieldCount is the number of observables the subclass may watch. The view must already
     * have been found by the caller.
     */
    public ItemCategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView openTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openTextView = openTextView;
    }

    /**
     * Implementations store the item and request a rebind; the views change on the next
     * executeBindings pass.
     */
    public abstract void setItem(@Nullable CategoryTitleItem item);

    @Nullable
    public CategoryTitleItem getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemPresenter presenter);

    @Nullable
    public ItemPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemCategoryTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_title, null,
            false, component);
    }

    @NonNull
    public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCategoryTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_title, root,
            attachToRoot, component);
    }

    /**
     * For a view already inflated from item_category_title.
     */
    public static ItemCategoryTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryTitleBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemCategoryTitleBinding) ViewDataBinding.bind(component, view, R.layout.item_category_title);
    }
}
