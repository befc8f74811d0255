/*
 * Declares the bound views and the two bindable variables for the item_course_mall_back layout,
 * and leaves setItem and setPresenter to a subclass that tracks changes. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The shorter overloads supply DataBindingUtil's default component. Callers then set
 * item and presenter on the returned binding.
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
import com.pelvavex.mini.view.index.viewmodel.CourseItemViewModel;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import presenter.ItemPresenter;

public abstract class ItemCourseMallBackBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setItem, which also schedules a rebind. Reading it through getItem
     * triggers nothing.
     */
    @Bindable
    protected CourseItemViewModel item;
    /**
     * Written by the subclass's setPresenter. getPresenter returns the stored reference unchanged.
     */
    @Bindable
    protected ItemPresenter presenter;

    @NonNull
    public final CircleImageView adminAvatarIv;
    @NonNull
    public final LinearLayout adminLL;
    @NonNull
    public final TextView adminTV;
    @NonNull
    public final CircleImageView avatarIv;
    @NonNull
    public final QMUIRelativeLayout courseRL;
    @NonNull
    public final View lineView;
    @NonNull
    public final LinearLayout liveLL;
    @NonNull
    public final TextView orginTV;
    @NonNull
    public final TextView tagTv;
    @NonNull
    public final LinearLayout teacherLL;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final LinearLayout tvTitle;


    /**
     * Receives views the subclass has already resolved from its mapBindings array.
     * _localFieldCount is the number of observable slots the subclass registers, passed straight
     * to the base class.
     */
    public ItemCourseMallBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView adminAvatarIv
        , LinearLayout adminLL
        , TextView adminTV
        , CircleImageView avatarIv
        , QMUIRelativeLayout courseRL
        , View lineView
        , LinearLayout liveLL
        , TextView orginTV
        , TextView tagTv
        , LinearLayout teacherLL
        , TextView tvDate
        , TextView tvName
        , LinearLayout tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adminAvatarIv = adminAvatarIv;
        this.adminLL = adminLL;
        this.adminTV = adminTV;
        this.avatarIv = avatarIv;
        this.courseRL = courseRL;
        this.lineView = lineView;
        this.liveLL = liveLL;
        this.orginTV = orginTV;
        this.tagTv = tagTv;
        this.teacherLL = teacherLL;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the item and marks it dirty, so the views refresh on the next binding
     * pass.
     */
    public abstract void setItem(@Nullable CourseItemViewModel Item);
    @Nullable
    public CourseItemViewModel getItem() {
        return item;
    }
    public abstract void setPresenter(@Nullable ItemPresenter Presenter);
    @Nullable
    public ItemPresenter getPresenter() {
        return presenter;
    }

    /**
     * Same as the four-argument form with a null parent, no attaching, and the default component.
     */
    @NonNull
    public static ItemCourseMallBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the parent for inflation; when attachToRoot is true the inflated view is also
     * added to it.
     */
    @NonNull
    public static ItemCourseMallBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCourseMallBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on item_course_mall_back resolving to a binding of this type.
        return (ItemCourseMallBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_mall_back, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCourseMallBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCourseMallBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_mall_back, null, false, component);
    }

    /**
     * The view must be the root of an already inflated item_course_mall_back layout. It is bound
     * in place, not inflated again.
     */
    public static ItemCourseMallBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseMallBackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCourseMallBackBinding) ViewDataBinding.bind(component, view, R.layout.item_course_mall_back);
    }
}
