/*
 * Declares the binding for the item_attended_colunm layout: a row layout, a round cover image and
 * a title text as final fields, plus the AttentionItem and ItemPresenter variables. Every inflate
 * and bind factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id and casts the result. The overloads without a component argument pass
 * DataBindingUtil's default component. The subclass implements the abstract setters to store a
 * value and schedule a bind pass.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.attention.viewmodel.AttentionItem;

import de.hdodenhof.circleimageview.CircleImageView;

import presenter.ItemPresenter;

public abstract class ItemAttendedColunmBinding extends ViewDataBinding {


    @NonNull
    public final RelativeLayout columnRL;

    @NonNull
    public final CircleImageView ivCover;

    @NonNull
    public final TextView titleTv;

    @Bindable
    public AttentionItem mItem;

    @Bindable
    public ItemPresenter mPresenter;


    /**
     * The views arrive already cast from the subclass's bindings array, in row, image and title
     * order.
     */
    public ItemAttendedColunmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout columnRL
        , CircleImageView ivCover
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.columnRL = columnRL;
        this.ivCover = ivCover;
        this.titleTv = titleTv;
    }

    public abstract void setItem(@Nullable AttentionItem Item);
    @Nullable
    public AttentionItem getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemPresenter Presenter);
    @Nullable
    public ItemPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemAttendedColunmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAttendedColunmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and no attach return the root view detached, for the caller to add to a
        // container.
        return (ItemAttendedColunmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_attended_colunm, null, false, bindingComponent);
    }


    @NonNull
    public static ItemAttendedColunmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAttendedColunmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a parent and attachToRoot false, the parent supplies the layout params but the view
        // is not added to it.
        return (ItemAttendedColunmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_attended_colunm, root, attachToRoot, bindingComponent);
    }


    public static ItemAttendedColunmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemAttendedColunmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_attended_colunm instead of inflating a new one.
        return (ItemAttendedColunmBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_attended_colunm);
    }
}
