package com.dalrotia.cp_filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import animation.view.ItemClickListener;

/**
 * Base binding for layout_price. It holds the two price inputs and a listener variable.
 */
public abstract class LayoutPriceBinding extends ViewDataBinding {

    @NonNull
    public final EditText endPriceEt;

    @NonNull
    public final EditText startPriceEt;

    /**
     * The subclass setter only stores this field. Nothing is rebound when it changes.
     */
    @Bindable
    public ItemClickListener mPriceListener;

    /**
     * The end field comes before the start field in the parameter order. Callers must pass the
     * views in that order.
     */
    public LayoutPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText endPriceEt, EditText startPriceEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endPriceEt = endPriceEt;
        this.startPriceEt = startPriceEt;
    }

    public abstract void setPriceListener(@Nullable ItemClickListener priceListener);

    @Nullable
    public ItemClickListener getPriceListener() {
        return mPriceListener;
    }

    @NonNull
    public static LayoutPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Even when attachToRoot is false, root still supplies layout params for the inflated
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 该方法已经被弃用，请用 {@path LayoutPriceBinding#inflate(@NonNull LayoutInflater inflater,
     * @Nullable ViewGroup root, boolean attachToRoot)}
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root The root ViewGroup for the inflated views
     * @param attachToRoot True attachd the inflated view to the ViewGroup
     * @param bindingComponent The DataBindingComponent to use with data binding
     * @return The inflated binding for the layout
     */
    @Deprecated
    @NonNull
    public static LayoutPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if layout_price maps to this binding type.
        return (LayoutPriceBinding)androidx.databinding.ViewDataBinding.<LayoutPriceBinding>inflateInternal(inflater, com.dalrotia.cp_filter.R.layout.layout_price, root, attachToRoot, bindingComponent);
    }

    /**
     * 该方法已经被弃用，请用 {@path LayoutPriceBinding#inflate(LayoutInflater)}
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The DataBindingComponent to use with data binding
     * @return The inflated binding for the layout
     */
    @Deprecated
    @NonNull
    public static LayoutPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form, with no parent and nothing attached.
        return (LayoutPriceBinding)androidx.databinding.ViewDataBinding.<LayoutPriceBinding>inflateInternal(inflater, com.dalrotia.cp_filter.R.layout.layout_price, null, false, bindingComponent);
    }

    /**
     * 用指定的根路径视图初始化databinding类
     * @param view 模板根视图
     * @return 视图绑定对象
     */
    public static LayoutPriceBinding bindView(@NonNull View view) {
        // view must be the root of an inflated layout_price.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 该方法已被抛弃，请用{@path LayoutPriceBinding#bindView(View view)}
     * @param view The view for which the binding is attached to
     * @param bindingComponent 需要使用的视图组件
     * @return 视图绑定对象
     */
    @Deprecated
    public static LayoutPriceBinding bindView(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id selects which binding class bind creates.
        return (LayoutPriceBinding)bind(bindingComponent, view, com.dalrotia.cp_filter.R.layout.layout_price);
    }
}
