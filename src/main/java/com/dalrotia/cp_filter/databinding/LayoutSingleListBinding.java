package com.dalrotia.cp_filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout_single_list. It has no variables, only recyclerView, which callers
 * configure directly.
 */
public abstract class LayoutSingleListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is passed straight to the base binding.
     */
    public LayoutSingleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LayoutSingleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSingleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Even when attachToRoot is false, root still supplies layout params for the inflated
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 该方法已经被弃用，请用 {@path LayoutSingleListBinding#inflate(@NonNull LayoutInflater inflater,
     * @Nullable ViewGroup root, boolean attachToRoot)}
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root The root ViewGroup for the inflated views
     * @param attachToRoot True attachd the inflated view to the ViewGroup
     * @param bindingComponent The DataBindingComponent to use with data binding
     * @return The inflated binding for the layout
     */
    @Deprecated
    @NonNull
    public static LayoutSingleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if layout_single_list maps to this binding type.
        return (LayoutSingleListBinding)androidx.databinding.ViewDataBinding.<LayoutSingleListBinding>inflateInternal(inflater, com.dalrotia.cp_filter.R.layout.layout_single_list, root, attachToRoot, bindingComponent);
    }

    /**
     * 该方法已经被弃用，请用 {@path LayoutSingleListBinding#inflate(LayoutInflater)}
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The DataBindingComponent to use with data binding
     * @return The inflated binding for the layout
     */
    @Deprecated
    @NonNull
    public static LayoutSingleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form, with no parent and nothing attached.
        return (LayoutSingleListBinding)androidx.databinding.ViewDataBinding.<LayoutSingleListBinding>inflateInternal(inflater, com.dalrotia.cp_filter.R.layout.layout_single_list, null, false, bindingComponent);
    }

    /**
     * 用指定的根路径视图初始化databinding类
     * @param view 模板根视图
     * @return 视图绑定对象
     */
    public static LayoutSingleListBinding bindView(@NonNull View view) {
        // view must be the root of an inflated layout_single_list.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 该方法已被抛弃，请用{@path LayoutSingleListBinding#bindView(View view)}
     * @param view The view for which the binding is attached to
     * @param bindingComponent 需要使用的视图组件
     * @return 视图绑定对象
     */
    @Deprecated
    public static LayoutSingleListBinding bindView(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id selects which binding class bind creates.
        return (LayoutSingleListBinding)bind(bindingComponent, view, com.dalrotia.cp_filter.R.layout.layout_single_list);
    }
}
