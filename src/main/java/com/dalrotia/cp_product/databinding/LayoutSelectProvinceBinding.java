/*
 * Holds typed references to the six views of the layout_select_province layout, filled in through
 * the constructor from the mapped views. The static inflate methods create that layout and the
 * bind methods attach to an existing view; each returns the result cast to this type. Overloads
 * without a component pass DataBindingUtil's default component, and the deprecated ones that take
 * a component call ViewDataBinding directly.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.R;
import com.dalrotia.cp_product.pick.view.PickSelectView;

public abstract class LayoutSelectProvinceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final Group groupManyLevel;

    @NonNull
    public final PickSelectView pickSelectView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvReset;

    /**
     * Every field is final and assigned only here, so the view references stay fixed for the
     * binding's lifetime; the local field count goes to ViewDataBinding.
     */
    public LayoutSelectProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, Group groupManyLevel, PickSelectView pickSelectView, RecyclerView recyclerView, TextView tvConfirm, TextView tvReset){
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.groupManyLevel = groupManyLevel;
        this.pickSelectView = pickSelectView;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
    }

    @NonNull
    public static LayoutSelectProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSelectProvinceBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSelectProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component){
        // Inflates layout_select_province through ViewDataBinding.inflateInternal, attaching to
        // root only when attachToRoot is true.
        return (LayoutSelectProvinceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_province, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutSelectProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component){
        // Passes no parent and no attach, so the new view is returned detached.
        return (LayoutSelectProvinceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_province, null, false, component);
    }

    public static LayoutSelectProvinceBinding bind(@NonNull View root){
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSelectProvinceBinding bind(@NonNull View root, @Nullable Object component){
        // Casts the binding that the library finds or creates for root to this type.
        return (LayoutSelectProvinceBinding)bind(component, root, R.layout.layout_select_province);
    }
}
