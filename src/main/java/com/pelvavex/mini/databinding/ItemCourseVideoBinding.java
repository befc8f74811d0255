/*
 * Declares the views and bindable variables of the item_course_video layout, plus static factories
 * that create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_course_video, and each bind overload casts the base bind result for that same
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). Subclasses
 * implement setItem and setPresenter, and the getters return the mItem and mPresenter fields those
 * setters store.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseVideoItem;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ItemPresenter;

public abstract class ItemCourseVideoBinding extends ViewDataBinding {


    @NonNull
    public final QMUIRelativeLayout lessonLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout videoLayout;

    @Bindable
    public CourseVideoItem mItem;

    @Bindable
    public ItemPresenter mPresenter;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The three views
     * come from the subclass's mapped array.
     */
    public ItemCourseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRelativeLayout lessonLayout, TextView titleView, LinearLayout videoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lessonLayout = lessonLayout;
        this.titleView = titleView;
        this.videoLayout = videoLayout;
    }
    public abstract void setItem(@Nullable CourseVideoItem Item);

    @Nullable
    public CourseVideoItem getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemPresenter Presenter);

    @Nullable
    public ItemPresenter getPresenter() {
        return mPresenter;
    }


    /**
     * Inflates into root with the default component, attaching to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_video, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_video, null, false, component);
    }

    /**
     * Binds an already inflated item_course_video view using the default component.
     */
    public static ItemCourseVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCourseVideoBinding)bind(component, view, R.layout.item_course_video);
    }
}
