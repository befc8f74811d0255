/*
 * Declares the view fields and bindable variables of the item_downloading layout, plus static
 * inflate and bind helpers that return a binding for it. The subclass implements setItem and
 * setPresenter, and every helper goes through ViewDataBinding and casts its result to this type.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.download.viewmodel.DownloadTaskItem;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ItemPresenter;

public abstract class ItemDownloadingBinding extends ViewDataBinding {

    /**
     * Views found in the layout by the subclass's constructor and passed in; they are final and
     * non-null.
     */
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final QMUIRelativeLayout settingLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Hold the last presenter and item passed to the setters. The getters return these fields
     * directly, so they are null until set.
     */
    @Bindable
    public ItemPresenter mPresenter;
    @Bindable
    public DownloadTaskItem mItem;

    public ItemDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout leftLayout
        , QMUIRelativeLayout settingLayout
        , TextView titleText
        ) {
        // _localFieldCount tells the base class how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.settingLayout = settingLayout;
        this.titleText = titleText;
    }
    /**
     * Abstract so the implementation can mark its dirty bits and schedule a rebind, not just store
     * the value.
     */
    public abstract void setItem(@Nullable DownloadTaskItem Item);
    @Nullable
    public DownloadTaskItem getItem() {
        return mItem;
    }
    public abstract void setPresenter(@Nullable ItemPresenter Presenter);
    @Nullable
    public ItemPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
            // The overloads without a component use DataBindingUtil's default component.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the returned
        // root view itself.
        return (ItemDownloadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_downloading, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDownloadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_downloading, root, attachToRoot, bindingComponent);
    }
    public static ItemDownloadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDownloadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of an inflated item_downloading layout.
        return (ItemDownloadingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_downloading);
    }
}
