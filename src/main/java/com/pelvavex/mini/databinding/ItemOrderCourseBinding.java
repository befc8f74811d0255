/*
 * Holds the typed views of the course row layout and its item and presenter variables, and
 * provides factory methods that inflate or bind that layout. A subclass supplies the setters and
 * the binding pass. The overloads without a component pass DataBindingUtil's default component,
 * and every overload resolves to R.layout.item_order_course.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModel;

import presenter.ItemPresenter;

public abstract class ItemOrderCourseBinding extends ViewDataBinding {

    /**
     * The setters are abstract, so storing these fields and scheduling a rebind is left to the
     * subclass; the getters only return what was stored.
     */
    @Bindable
    public OrderItemViewModel mItem;
    @Bindable
    public ItemPresenter mPresenter;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final LinearLayout courseTimeText;
    @NonNull
    public final RelativeLayout giftRL;
    @NonNull
    public final TextView giftTv;
    @NonNull
    public final TextView makeGroupTv;
    @NonNull
    public final LinearLayout priceLL;
    @NonNull
    public final TextView tagTv;
    @NonNull
    public final TextView teacherNameText;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views arrive
     * already looked up and are stored unchanged.
     */
    public ItemOrderCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomLine, LinearLayout courseTimeText, RelativeLayout giftRL, TextView giftTv
        , TextView makeGroupTv, LinearLayout priceLL, TextView tagTv, TextView teacherNameText
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.courseTimeText = courseTimeText;
        this.giftRL = giftRL;
        this.giftTv = giftTv;
        this.makeGroupTv = makeGroupTv;
        this.priceLL = priceLL;
        this.tagTv = tagTv;
        this.teacherNameText = teacherNameText;
        this.tvTitle = tvTitle;
    }
    public abstract void setItem(@Nullable OrderItemViewModel item);
    @Nullable
    public OrderItemViewModel getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemPresenter presenter);
    @Nullable
    public ItemPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static ItemOrderCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates the row detached, with no parent layout
        // params.
        return (ItemOrderCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_course, null, false, bindingComponent);
    }
    @NonNull
    public static ItemOrderCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOrderCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_course, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout, using the default binding component.
     */
    public static ItemOrderCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderCourseBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemOrderCourseBinding)bind(bindingComponent, view, R.layout.item_order_course);
    }

}
