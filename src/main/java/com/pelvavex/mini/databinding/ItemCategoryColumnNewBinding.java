/*
 * Declares the typed view binding for the item_category_column_new layout. It holds the four views
 * the layout exposes and two bindable variables, an item Category and an ItemPresenter, whose
 * setters a concrete subclass implements. The static inflate and bind helpers all go through
 * ViewDataBinding with that layout id. Callers get a binding either by inflating new views or by
 * wrapping a view that is already inflated.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import de.hdodenhof.circleimageview.CircleImageView;

import id.Category;

import presenter.ItemPresenter;

public abstract class ItemCategoryColumnNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cateItemLayout;

    @NonNull
    public final ImageView focusImage;

    @NonNull
    public final CircleImageView imageView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Written only by the subclass setter; getItem returns it as last set, possibly null.
     */
    @Bindable
    public Category mItem;

    @Bindable
    public ItemPresenter mPresenter;

    /**
     * The views arrive already found by the subclass. _localFieldCount tells the base class how
     * many observables this binding may watch.
     */
    public ItemCategoryColumnNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cateItemLayout, ImageView focusImage,
        CircleImageView imageView,
        AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cateItemLayout = cateItemLayout;
        this.focusImage = focusImage;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    /**
     * Implementations store the item and schedule a rebind; the views change only on the later
     * executeBindings pass, not during this call.
     */
    public abstract void setItem(@Nullable Category item);

    @Nullable
    public Category getItem() {
        return mItem;
    }

    /**
     * As with setItem, the value is only stored and a rebind requested.
     */
    public abstract void setPresenter(@Nullable ItemPresenter presenter);

    @Nullable
    public ItemPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemCategoryColumnNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategoryColumnNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemCategoryColumnNewBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.item_category_column_new, null, false, component);
    }

    @NonNull
    public static ItemCategoryColumnNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategoryColumnNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCategoryColumnNewBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.item_category_column_new, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from item_category_column_new, such as a reused row view.
     */
    public static ItemCategoryColumnNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryColumnNewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemCategoryColumnNewBinding) ViewDataBinding.bind(component, view, R.layout.item_category_column_new);
    }
}
