/*
 * Declares the item_first_row_new layout's views: an icon, an EditText_Clear input, left and right
 * LinearLayouts, an arrow, title and subtitle text, and a ViewStubProxy. It also declares two
 * bound variables, a ClickHandler view model and a ProductsViewConfig item. The setters are
 * abstract, so a subclass decides how these values reach the views; the getters return the stored
 * fields. The inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.item_first_row_new. When no component is passed, DataBindingUtil's default component is
 * used.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalrotia.cp_product.R;
import com.dalrotia.cp_product.view.EditText_Clear;
import com.pelvavex.base.lib.ClickHandler;

import app.product.ProductsViewConfig;

public abstract class ItemFirstRowNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final EditText_Clear input;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TextView title;

    /**
     * ViewStubProxy wraps a ViewStub that inflates on demand; after inflation, the inflated view
     * is reached through this proxy rather than the stub.
     */
    @NonNull
    public final ViewStubProxy stub;

    @NonNull
    public final TextView subtitle;

    /**
     * Read back by getViewModel; only a subclass setter writes it.
     */
    @Bindable
    public ClickHandler mViewModel;

    @Bindable
    public ProductsViewConfig mItem;

    /**
     * Each view argument is stored once in its final field, and the local field count goes
     * unchanged to ViewDataBinding.
     */
    public ItemFirstRowNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, EditText_Clear input, LinearLayout leftContainer, ImageView arrow, LinearLayout rightContainer, TextView title, ViewStubProxy stub, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.input = input;
        this.leftContainer = leftContainer;
        this.arrow = arrow;
        this.rightContainer = rightContainer;
        this.title = title;
        this.stub = stub;
        this.subtitle = subtitle;
    }

    public abstract void setViewModel(@Nullable ClickHandler viewModel);

    @Nullable
    public ClickHandler getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable ProductsViewConfig item);

    /**
     * Returns whatever a subclass last stored, or null before anything was set.
     */
    @Nullable
    public ProductsViewConfig getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFirstRowNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFirstRowNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on item_first_row_new inflating to an ItemFirstRowNewBinding subclass.
        return (ItemFirstRowNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_first_row_new, null, false, bindingComponent);
    }

    @NonNull
    public static ItemFirstRowNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFirstRowNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The caller chooses the parent and whether to attach; the component is explicit.
        return (ItemFirstRowNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_first_row_new, root, attachToRoot, bindingComponent);
    }

    public static ItemFirstRowNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFirstRowNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_first_row_new, using the given component.
        return (ItemFirstRowNewBinding) bind(bindingComponent, view, R.layout.item_first_row_new);
    }
}
