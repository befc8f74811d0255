/*
 * Declares the binding for the item_delete_account_course layout, which exposes no view fields and
 * one bindable DeleteAccountCourseItem. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_delete_account_course, and every bind
 * overload casts the base bind result for that layout. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). setItem is left to a subclass, and getItem returns the
 * field it stores.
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
import com.pelvavex.mini.view.setting.viewmodel.DeleteAccountCourseItem;

public abstract class ItemDeleteAccountCourseBinding extends ViewDataBinding {

    @Bindable
    public DeleteAccountCourseItem mItem;

    /**
     * Passes only the root and the observable slot count to ViewDataBinding. No view references
     * are kept here.
     */
    public ItemDeleteAccountCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable DeleteAccountCourseItem Item);

    @Nullable
    public DeleteAccountCourseItem getItem() {
        return mItem;
    }


    /**
     * Inflates into root with the default component, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ItemDeleteAccountCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemDeleteAccountCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeleteAccountCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_delete_account_course, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDeleteAccountCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_delete_account_course, null, false, component);
    }

    /**
     * Binds an already inflated item_delete_account_course view with the default component.
     */
    public static ItemDeleteAccountCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeleteAccountCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeleteAccountCourseBinding)bind(component, view, R.layout.item_delete_account_course);
    }
}
