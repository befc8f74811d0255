/*
 * Holds typed references to five views of the dialog_update layout and offers static factories
 * that inflate that layout or bind an existing view of it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or bind
 * with R.layout.dialog_update and cast the result. It declares no bindable variable, so subclasses
 * have nothing to set.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class DialogUpdateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ConstraintLayout contentCl;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Button upgradeBtn;

    /**
     * Keeps each view as given; the subclass picks which bindings slot goes to each parameter.
     */
    public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeIv, ConstraintLayout contentCl, TextView tipTv, TextView titleTv,
        Button upgradeBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.contentCl = contentCl;
        this.tipTv = tipTv;
        this.titleTv = titleTv;
        this.upgradeBtn = upgradeBtn;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DialogUpdateBinding)inflateInternal(inflater, R.layout.dialog_update, null, false, component);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (DialogUpdateBinding)inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static DialogUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
    }
}
