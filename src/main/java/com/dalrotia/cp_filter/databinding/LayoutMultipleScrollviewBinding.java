package com.dalrotia.cp_filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.base.lib.ClickHandler;

/**
 * Base binding for layout_multiple_scrollview. It holds the three views and the clickHandler
 * variable, and the subclass supplies the setter that schedules a rebind.
 */
public abstract class LayoutMultipleScrollviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView primaryTextView;

    @NonNull
    public final TextView secondaryTextView;

    /**
     * Assign this through setClickHandler. Writing the field directly skips the dirty flag and the
     * property-change notice.
     */
    @Bindable
    public ClickHandler mClickHandler;

    /**
     * _localFieldCount is passed through unchanged. The subclass passes 0 because no observable
     * fields are watched.
     */
    public LayoutMultipleScrollviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentLayout, TextView primaryTextView, TextView secondaryTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

    @Nullable
    public ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static LayoutMultipleScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent. The returned root view has no layout params
        // from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMultipleScrollviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Even when attachToRoot is false, root is still used to build layout params for the
        // inflated root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 该方法已经被弃用，请用 {@path LayoutMultipleScrollviewBinding#inflate(@NonNull LayoutInflater inflater,
     * @Nullable ViewGroup root, boolean attachToRoot)}
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root The root ViewGroup for the inflated views
     * @param attachToRoot True attachd the inflated view to the ViewGroup
     * @param bindingComponent The DataBindingComponent to use with data binding
     * @return The inflated binding for the layout
     */
    @Deprecated
    @NonNull
    public static LayoutMultipleScrollviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if layout_multiple_scrollview maps to this binding type. A
        // mismatched layout fails at runtime.
        return (LayoutMultipleScrollviewBinding)androidx.databinding.ViewDataBinding.<LayoutMultipleScrollviewBinding>inflateInternal(inflater, com.dalrotia.cp_filter.R.layout.layout_multiple_scrollview, root, attachToRoot, bindingComponent);
    }

    /**
     * 该方法已经被弃用，请用 {@path LayoutMultipleScrollviewBinding#inflate(LayoutInflater)}
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The DataBindingComponent to use with data binding
     * @return The inflated binding for the layout
     */
    @Deprecated
    @NonNull
    public static LayoutMultipleScrollviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form, with no parent and nothing attached.
        return (LayoutMultipleScrollviewBinding)androidx.databinding.ViewDataBinding.<LayoutMultipleScrollviewBinding>inflateInternal(inflater, com.dalrotia.cp_filter.R.layout.layout_multiple_scrollview, null, false, bindingComponent);
    }

    /**
     * 用指定的根路径视图初始化databinding类
     * @param view 模板根视图
     * @return 视图绑定对象
     */
    public static LayoutMultipleScrollviewBinding bindView(@NonNull View view) {
        // view must be the root of an inflated layout_multiple_scrollview. Otherwise bind cannot
        // produce this type.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 该方法已被抛弃，请用{@path LayoutMultipleScrollviewBinding#bindView(View view)}
     * @param view The view for which the binding is attached to
     * @param bindingComponent 需要使用的视图组件
     * @return 视图绑定对象
     */
    @Deprecated
    public static LayoutMultipleScrollviewBinding bindView(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells bind which binding class to build for view.
        return (LayoutMultipleScrollviewBinding)bind(bindingComponent, view, com.dalrotia.cp_filter.R.layout.layout_multiple_scrollview);
    }
}
