/*
 * Exposes the item_exam_other layout's icon and container views along with two bound variables: a
 * ChooseOption and an ItemClickListener. Its abstract setters are filled in by
 * ItemExamOtherBindingImpl, which stores each value in the matching public field before requesting
 * a rebind. Every static factory resolves to ViewDataBinding with R.layout.item_exam_other. When
 * the caller passes no component, DataBindingUtil's default component is used.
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

public abstract class ItemExamOtherBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout container;

    /**
     * The getter and onItemClick in the subclass both read this field directly, so it always holds
     * the latest setItem value.
     */
    @Bindable
    public ChooseOption mItem;

    @Bindable
    public ItemClickListener mListener;

    /**
     * ItemExamOtherBindingImpl passes 3 here, one per status observable it watches;
     * ItemExamBindingImpl passes 4.
     */
    public ItemExamOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, RelativeLayout container) {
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
    public static ItemExamOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is inflated detached and gets no layout params from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExamOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemExamOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_other, null, false, bindingComponent);
    }

    @NonNull
    public static ItemExamOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component while leaving the choice of parent and attachment to the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExamOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemExamOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_other, root, attachToRoot, bindingComponent);
    }

    public static ItemExamOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExamOtherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_exam_other; the cast assumes the view came from
        // that layout.
        return (ItemExamOtherBinding) bind(bindingComponent, view, R.layout.item_exam_other);
    }
}
