/*
 * Declares the recommend column screen's three views (a FrameLayout container, a CommonTitleBar
 * and a top line View), its bindable view model and click presenter, and static inflate and bind
 * helpers for recommend_column_activity. Setters are abstract and left to a subclass, and getters
 * return the stored field. Overloads without a component pass DataBindingUtil's default one.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.column.viewmodel.RecommendColumnViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import presenter.ClickPresenter;

public abstract class RecommendColumnActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final View topLine;
    @Bindable
    public RecommendColumnViewModel mViewModel;
    @Bindable
    public ClickPresenter mPresenter;

    /**
     * Views are taken by position, in the order container, titleBar, topLine, and stored unchanged
     * in final fields.
     */
    public RecommendColumnActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, CommonTitleBar titleBar, View topLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleBar = titleBar;
        this.topLine = topLine;
    }

    /**
     * Abstract setters leave it to the subclass whether a new value schedules a rebind.
     */
    public abstract void setPresenter(@Nullable ClickPresenter presenter);

    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setViewModel(@Nullable RecommendColumnViewModel viewModel);

    @Nullable
    public RecommendColumnViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecommendColumnActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecommendColumnActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.recommend_column_activity, root, attachToRoot, component);
    }

    @NonNull
    public static RecommendColumnActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecommendColumnActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.recommend_column_activity, null, false, component);
    }

    public static RecommendColumnActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendColumnActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from recommend_column_activity.
        return (RecommendColumnActivityBinding)bind(component, view, R.layout.recommend_column_activity);
    }
}
