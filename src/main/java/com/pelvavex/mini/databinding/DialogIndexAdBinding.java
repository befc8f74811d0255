/*
 * Holds typed references to the views of the index ad dialog layout and provides static factories
 * that inflate or bind it. It declares no bindable variables, so callers read and set these views
 * directly. Overloads without a component forward to deprecated ones using DataBindingUtil's
 * default component. Each casts the ViewDataBinding result to this type.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class DialogIndexAdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ImageView imgIv;
    @NonNull
    public final TextView otherBtn;
    @NonNull
    public final TextView positiveBtn;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final TextView titleTv;

    /**
     * The views are stored in argument order. A subclass must pass the close image, picture, other
     * button, positive button, tip text and title text in that sequence.
     */
    public DialogIndexAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv,
            ImageView imgIv, TextView otherBtn, TextView positiveBtn, TextView tipTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.imgIv = imgIv;
        this.otherBtn = otherBtn;
        this.positiveBtn = positiveBtn;
        this.tipTv = tipTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static DialogIndexAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogIndexAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, a detached tree is returned whose root XML
        // layout attributes are not applied.
        return (DialogIndexAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_index_ad, null, false,
                component);
    }

    @NonNull
    public static DialogIndexAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogIndexAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root before it is returned.
        return (DialogIndexAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_index_ad, root,
                attachToRoot, component);
    }

    /**
     * Wraps a view tree already inflated from dialog_index_ad instead of inflating a new one.
     */
    public static DialogIndexAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogIndexAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogIndexAdBinding) ViewDataBinding.bind(component, view, R.layout.dialog_index_ad);
    }
}
