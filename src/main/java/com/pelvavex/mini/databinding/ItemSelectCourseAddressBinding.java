/*
 * Declares the typed binding for the item_select_course_address layout. It exposes two public
 * views, addressTv and checkIv, and two bindable variables, a presenter and a CourseAddressEntity
 * item. Both setters are abstract, so the concrete class decides how a change is recorded and
 * applied. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_select_course_address. Where no component is given, they
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CourseAddressEntity;

import presenter.ItemPresenter;

public abstract class ItemSelectCourseAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final ImageView checkIv;
    @Bindable
    public ItemPresenter mPresenter;

    @Bindable
    public CourseAddressEntity mItem;

    /**
     * Receives both views in the order the subclass mapped them, TextView first and ImageView
     * second. _localFieldCount goes unchanged to ViewDataBinding.
     */
    public ItemSelectCourseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressTv, ImageView checkIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.checkIv = checkIv;
    }

    /**
     * The override has to assign mPresenter, because getPresenter reads only that field.
     */
    public abstract void setPresenter(@Nullable ItemPresenter presenter);

    @Nullable
    public ItemPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setItem(@Nullable CourseAddressEntity item);

    /**
     * Returns the field directly, so it already holds the new item while a rebind is still
     * pending.
     */
    @Nullable
    public CourseAddressEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSelectCourseAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectCourseAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectCourseAddressBinding>inflateInternal(inflater, R.layout.item_select_course_address, root, attachToRoot, component);
    }

    /**
     * Uses no parent and attachToRoot false, which leaves the caller to add the root to a
     * container.
     */
    @NonNull
    public static ItemSelectCourseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectCourseAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSelectCourseAddressBinding>inflateInternal(inflater, R.layout.item_select_course_address, null, false, component);
    }

    /**
     * Attaches a binding to a view that is already inflated instead of inflating, using the
     * default component.
     */
    public static ItemSelectCourseAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectCourseAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectCourseAddressBinding)bind(component, view, R.layout.item_select_course_address);
    }
}
