package com.dalrotia.cp_filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout_single_grid. It holds an image, a list, and the entity and listener
 * variables.
 */
public abstract class LayoutSingleGridBinding extends ViewDataBinding {

    /**
     * Assign through setEntity so that the name text is refreshed.
     */
    @Bindable
    public com.dalrotia.cp_filter.entity.MultipleEntity mEntity;
    /**
     * The subclass reads this field at click time, so a change takes effect on the next click.
     */
    @Bindable
    public animation.view.ItemClickListener mListener;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The image comes before the list in the parameter order. The subclass passes slot 2, then
     * slot 3.
     */
    public LayoutSingleGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public abstract void setEntity(@Nullable com.dalrotia.cp_filter.entity.MultipleEntity entity);

    @Nullable
    public com.dalrotia.cp_filter.entity.MultipleEntity getEntity() {
        return mEntity;
    }

    public abstract void setListener(@Nullable animation.view.ItemClickListener listener);

    @Nullable
    public animation.view.ItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static LayoutSingleGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSingleGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Even when attachToRoot is false, root still supplies layout params for the inflated
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 该方法已经被弃用，请用 {@path LayoutSingleGridBinding#inflate(@NonNull LayoutInflater inflater,
     * @Nullable ViewGroup root, boolean attachToRoot)}
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root The root ViewGroup for the inflated views
     * @param attachToRoot True attachd the inflated view to the ViewGroup
     * @param bindingComponent The DataBindingComponent to use with data binding
     * @return The inflated binding for the layout
     */
    @Deprecated
    @NonNull
    public static LayoutSingleGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if layout_single_grid maps to this binding type.
        return (LayoutSingleGridBinding)androidx.databinding.ViewDataBinding.<LayoutSingleGridBinding>inflateInternal(inflater, com.dalrotia.cp_filter.R.layout.layout_single_grid, root, attachToRoot, bindingComponent);
    }

    /**
     * 该方法已经被弃用，请用 {@path LayoutSingleGridBinding#inflate(LayoutInflater)}
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The DataBindingComponent to use with data binding
     * @return The inflated binding for the layout
     */
    @Deprecated
    @NonNull
    public static LayoutSingleGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form, with no parent and nothing attached.
        return (LayoutSingleGridBinding)androidx.databinding.ViewDataBinding.<LayoutSingleGridBinding>inflateInternal(inflater, com.dalrotia.cp_filter.R.layout.layout_single_grid, null, false, bindingComponent);
    }

    /**
     * 用指定的根路径视图初始化databinding类
     * @param view 模板根视图
     * @return 视图绑定对象
     */
    public static LayoutSingleGridBinding bindView(@NonNull View view) {
        // view must be the root of an inflated layout_single_grid.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 该方法已被抛弃，请用{@path LayoutSingleGridBinding#bindView(View view)}
     * @param view The view for which the binding is attached to
     * @param bindingComponent 需要使用的视图组件
     * @return 视图绑定对象
     */
    @Deprecated
    public static LayoutSingleGridBinding bindView(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id selects which binding class bind creates.
        return (LayoutSingleGridBinding)bind(bindingComponent, view, com.dalrotia.cp_filter.R.layout.layout_single_grid);
    }
}
