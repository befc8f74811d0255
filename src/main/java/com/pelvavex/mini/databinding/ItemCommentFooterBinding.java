/*
 * Declares the binding for the item_comment_footer layout. It holds footerTV and the bindable item
 * and presenter fields that the implementation fills, plus static factories that inflate the
 * layout or wrap an existing view of it. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component.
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

import presenter.ItemPresenter;

import model.CommentItem;

public abstract class ItemCommentFooterBinding extends ViewDataBinding {

    @NonNull
    public final TextView footerTV;

    @Bindable
    protected CommentItem item;
    @Bindable
    protected ItemPresenter presenter;

    public ItemCommentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView footerTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerTV = footerTV;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind; footerTV changes
     * only during the next executeBindings.
     */
    public abstract void setItem(@Nullable CommentItem item);

    @Nullable
    public CommentItem getItem() {
        return item;
    }

    public abstract void setPresenter(@Nullable ItemPresenter presenter);

    @Nullable
    public ItemPresenter getPresenter() {
        return presenter;
    }

    @NonNull
    public static ItemCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCommentFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_footer, null, false, component);
    }

    @NonNull
    public static ItemCommentFooterBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentFooterBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommentFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_footer, root, attachToRoot, component);
    }

    /**
     * For a view that was already inflated from item_comment_footer.
     */
    public static ItemCommentFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommentFooterBinding) ViewDataBinding.bind(component, view, R.layout.item_comment_footer);
    }
}
