/*
 * Declares the binding for the item_arrange_header layout: six views held as final fields, the
 * ArrangeItem and ItemPresenter variables, and static factories. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts
 * the result. The overloads without a component argument pass DataBindingUtil's default component.
 * Writing the two variables is left to the abstract setters, so the subclass can mark them dirty
 * and request a bind pass.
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
import com.pelvavex.mini.helper.widget.AspectImageView;

import adapter.ArrangeItem;
import presenter.ItemPresenter;

public abstract class ItemArrangeHeaderBinding extends ViewDataBinding {


    @NonNull
    public final TextView arrangeTv;

    @NonNull
    public final TextView courseTv;

    @NonNull
    public final TextView downloadTv;

    @NonNull
    public final AspectImageView ivCover;

    @NonNull
    public final TextView materialTv;

    @NonNull
    public final TextView teacherTv;

    @Bindable
    public ArrangeItem mItem;

    @Bindable
    public ItemPresenter mPresenter;


    /**
     * The views arrive already cast from the bindings array that the subclass builds, and
     * _localFieldCount sizes the base class's observable slots.
     */
    public ItemArrangeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView arrangeTv
        , TextView courseTv
        , TextView downloadTv
        , AspectImageView ivCover
        , TextView materialTv
        , TextView teacherTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrangeTv = arrangeTv;
        this.courseTv = courseTv;
        this.downloadTv = downloadTv;
        this.ivCover = ivCover;
        this.materialTv = materialTv;
        this.teacherTv = teacherTv;
    }

    public abstract void setItem(@Nullable ArrangeItem Item);
    @Nullable
    public ArrangeItem getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemPresenter Presenter);
    @Nullable
    public ItemPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemArrangeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemArrangeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attach, so the returned root view is detached and the
        // caller adds it to a container.
        return (ItemArrangeHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_arrange_header, null, false, bindingComponent);
    }


    @NonNull
    public static ItemArrangeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemArrangeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a parent and attachToRoot false, the parent supplies the layout params but the view
        // is not added to it.
        return (ItemArrangeHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_arrange_header, root, attachToRoot, bindingComponent);
    }


    public static ItemArrangeHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemArrangeHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_arrange_header instead of inflating a new one.
        return (ItemArrangeHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_arrange_header);
    }
}
