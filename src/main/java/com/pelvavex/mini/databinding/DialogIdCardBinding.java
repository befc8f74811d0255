/*
 * Declares the typed views and the single bindable IdCardDialog variable for the ID card dialog
 * layout, with static factories that inflate or bind it. The overloads without a component forward
 * to deprecated ones using DataBindingUtil's default component. Each casts the ViewDataBinding
 * result to this type. setDialog is abstract so a subclass decides how a new dialog is bound, and
 * getDialog returns the last one stored.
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

import com.google.android.material.textfield.TextInputLayout;
import com.pelvavex.mini.R;
import com.quanoto.base.view.ClearEditText;
import com.pelvavex.mini.widget.IdCardDialog;

public abstract class DialogIdCardBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText contentEt;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView okTv;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final TextView titleTv;

    /**
     * This is the object the layout's expressions read from. It is null until setDialog runs, and
     * the subclass handles null by leaving the views unset.
     */
    @Bindable
    public IdCardDialog mDialog;

    /**
     * The views are stored in argument order, so a subclass must pass the edit text, input layout,
     * ok text, tip text and title text in that sequence.
     */
    public DialogIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText contentEt,
            TextInputLayout inputLayout, TextView okTv, TextView tipTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEt = contentEt;
        this.inputLayout = inputLayout;
        this.okTv = okTv;
        this.tipTv = tipTv;
        this.titleTv = titleTv;
    }

    public abstract void setDialog(@Nullable IdCardDialog dialog);

    @Nullable
    public IdCardDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogIdCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, a detached tree is returned whose root XML
        // layout attributes are not applied.
        return (DialogIdCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_id_card, null, false,
                component);
    }

    @NonNull
    public static DialogIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogIdCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_id_card, root,
                attachToRoot, component);
    }

    /**
     * Wraps a view tree already inflated from dialog_id_card instead of inflating a new one.
     */
    public static DialogIdCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogIdCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogIdCardBinding) ViewDataBinding.bind(component, view, R.layout.dialog_id_card);
    }
}
