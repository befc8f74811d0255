/*
 * Declares the typed binding for the pick_exam_layout: four RecyclerViews and a TextView, plus a
 * bindable PickExamViewModel variable. A subclass supplies setViewModel, and getViewModel returns
 * whatever is stored in the protected field, or null before any set. The static inflate and bind
 * methods default the component from DataBindingUtil and cast the result to this type.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.R;

import viewmodel.PickExamViewModel;

public abstract class PickExamLayoutBinding extends ViewDataBinding {

    @Bindable
    protected PickExamViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerViewFirst;

    @NonNull
    public final RecyclerView recyclerViewFourth;

    @NonNull
    public final RecyclerView recyclerViewSecond;

    @NonNull
    public final RecyclerView recyclerViewThird;

    @NonNull
    public final TextView textView;

    /**
     * The RecyclerViews arrive in name order (first, fourth, second, third), so callers must pass
     * them in exactly these positions.
     */
    public PickExamLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewFirst, RecyclerView recyclerViewFourth, RecyclerView recyclerViewSecond, RecyclerView recyclerViewThird, TextView textView){
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewFourth = recyclerViewFourth;
        this.recyclerViewSecond = recyclerViewSecond;
        this.recyclerViewThird = recyclerViewThird;
        this.textView = textView;
    }

    @Nullable
    public PickExamViewModel getViewModel(){
        return this.viewModel;
    }

    /**
     * Left to the concrete subclass, which decides how storing a new model leads to a rebind.
     */
    public abstract void setViewModel(@Nullable PickExamViewModel viewModel);

    @NonNull
    public static PickExamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PickExamLayoutBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PickExamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component){
        // Inflates pick_exam_layout through ViewDataBinding.inflateInternal with the given parent
        // and attach choice.
        return (PickExamLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pick_exam_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PickExamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component){
        // No parent is given, so the view comes back detached.
        return (PickExamLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pick_exam_layout, null, false, component);
    }

    public static PickExamLayoutBinding bind(@NonNull View root){
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PickExamLayoutBinding bind(@NonNull View root, @Nullable Object component){
        // Binds an already inflated view using the given component, which may be null.
        return (PickExamLayoutBinding)bind(component, root, R.layout.pick_exam_layout);
    }
}
