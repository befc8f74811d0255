/*
 * Declares the binding contract for the write-opinion layout. A subclass constructor supplies four
 * views: a commit button, a text input, a recycler and a count text. Two bindable variables, a
 * presenter and a view model, have their getters here, while their setters are left abstract. The
 * static factories inflate or bind write_opinion_activity. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent().
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.feedback.model.WriteOpinionViewModel;

import presenter.ClickPresenter;

public abstract class WriteOpinionActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button commitButton;
    @NonNull
    public final TextInputEditText contentEditText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCount;
    /**
     * Written by the subclass setters and read back unchanged by the getters.
     */
    @Bindable
    public ClickPresenter mPresenter;
    @Bindable
    public WriteOpinionViewModel mViewModel;
    /**
     * The subclass passes these views from bindings slots 2, 1, 3 and 4 in this parameter order.
     */
    public WriteOpinionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button commitButton
        , TextInputEditText contentEditText
        , RecyclerView recyclerView
        , TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
        this.contentEditText = contentEditText;
        this.recyclerView = recyclerView;
        this.tvCount = tvCount;
    }
    /**
     * The subclass decides whether a new presenter marks anything dirty.
     */
    public abstract void setPresenter(@Nullable ClickPresenter Presenter);
    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * The subclass decides which dirty bits a new view model sets.
     */
    public abstract void setViewModel(@Nullable WriteOpinionViewModel ViewModel);
    @Nullable
    public WriteOpinionViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static WriteOpinionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WriteOpinionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WriteOpinionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes root null and attachToRoot false, so parent-dependent layout parameters are not
        // applied.
        return ViewDataBinding.<WriteOpinionActivityBinding>inflateInternal(inflater, R.layout.write_opinion_activity, null, false, component);
    }
    @Deprecated
    @NonNull
    public static WriteOpinionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is given, the inflated view is added to root.
        return ViewDataBinding.<WriteOpinionActivityBinding>inflateInternal(inflater, R.layout.write_opinion_activity, root, attachToRoot, component);
    }
    public static WriteOpinionActivityBinding bind(@NonNull View view) {
        // Builds a binding around a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WriteOpinionActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects the binding to build for the view; the cast assumes the view came
        // from write_opinion_activity.
        return (WriteOpinionActivityBinding)bind(component, view, R.layout.write_opinion_activity);
    }
}
