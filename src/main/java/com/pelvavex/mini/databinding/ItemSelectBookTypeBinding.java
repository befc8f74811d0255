/*
 * Declares the typed binding for the item_select_book_type layout. It holds one public TextView,
 * typeTv, and two bindable variables, a presenter and a BookType item. The setters for both
 * variables are abstract and are completed by a subclass. All static inflate and bind overloads
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_select_book_type. The overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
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
import com.pelvavex.mini.model.data.BookType;

import presenter.ItemPresenter;

public abstract class ItemSelectBookTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView typeTv;
    @Bindable
    public ItemPresenter mPresenter;

    @Bindable
    public BookType mItem;

    /**
     * Stores the TextView found by the subclass and passes _localFieldCount straight to
     * ViewDataBinding.
     */
    public ItemSelectBookTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView typeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeTv = typeTv;
    }

    /**
     * The override must write mPresenter, because getPresenter only returns that field.
     */
    public abstract void setPresenter(@Nullable ItemPresenter presenter);

    @Nullable
    public ItemPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setItem(@Nullable BookType item);

    /**
     * Returns the stored field itself, so a value set through setItem is visible here before any
     * rebind runs.
     */
    @Nullable
    public BookType getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSelectBookTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectBookTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectBookTypeBinding>inflateInternal(inflater, R.layout.item_select_book_type, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching, so the caller must place the root view into a
     * container.
     */
    @NonNull
    public static ItemSelectBookTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectBookTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSelectBookTypeBinding>inflateInternal(inflater, R.layout.item_select_book_type, null, false, component);
    }

    /**
     * Binds to an existing inflated view rather than inflating, using the default component.
     */
    public static ItemSelectBookTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectBookTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectBookTypeBinding)bind(component, view, R.layout.item_select_book_type);
    }
}
