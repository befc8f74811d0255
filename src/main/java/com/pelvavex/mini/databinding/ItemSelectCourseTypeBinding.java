/*
 * Declares the typed binding for the item_select_course_type layout. It has one public TextView,
 * typeTv, and two bindable variables, a presenter and a CourseType item. Their setters are
 * abstract, so the concrete class defines how a change is recorded and applied to the view. Every
 * static inflate and bind overload finishes in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_select_course_type. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CourseType;

import presenter.ItemPresenter;

public abstract class ItemSelectCourseTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView typeTv;
    @Bindable
    public ItemPresenter mPresenter;

    @Bindable
    public CourseType mItem;

    /**
     * Takes the TextView located by the subclass; _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    public ItemSelectCourseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView typeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeTv = typeTv;
    }

    /**
     * The override must store the value in mPresenter, because getPresenter returns that field
     * without consulting views.
     */
    public abstract void setPresenter(@Nullable ItemPresenter presenter);

    @Nullable
    public ItemPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setItem(@Nullable CourseType item);

    /**
     * Returns the stored field, so it reflects setItem immediately, before executeBindings updates
     * typeTv.
     */
    @Nullable
    public CourseType getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSelectCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectCourseTypeBinding>inflateInternal(inflater, R.layout.item_select_course_type, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so adding the root to a container is left
     * to the caller.
     */
    @NonNull
    public static ItemSelectCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSelectCourseTypeBinding>inflateInternal(inflater, R.layout.item_select_course_type, null, false, component);
    }

    /**
     * Binds to a view that has already been inflated rather than inflating a new one, with the
     * default component.
     */
    public static ItemSelectCourseTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectCourseTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectCourseTypeBinding)bind(component, view, R.layout.item_select_course_type);
    }
}
