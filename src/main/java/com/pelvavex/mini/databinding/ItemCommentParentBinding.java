/*
 * Declares the binding for the item_comment_parent layout. It holds six view references taken from
 * the inflated layout, bindable CommentParentItem and ItemPresenter fields, and abstract setters
 * for a subclass to implement. The inflate and bind factories without a component forward to
 * deprecated overloads with DataBindingUtil's default component. Those overloads ask
 * ViewDataBinding to inflate or wrap the layout and cast the result to this type.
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

import de.hdodenhof.circleimageview.CircleImageView;

import presenter.ItemPresenter;

import model.CommentParentItem;

public abstract class ItemCommentParentBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarIV;
    @NonNull
    public final LinearLayout commentLL;
    @NonNull
    public final TextView contentTV;
    @NonNull
    public final TextView goodParentTV;
    @NonNull
    public final TextView nameTV;
    @NonNull
    public final LinearLayout parentLL;

    @Bindable
    protected CommentParentItem item;
    @Bindable
    protected ItemPresenter presenter;

    /**
     * Stores the views that the subclass resolved from the layout. _localFieldCount is passed on
     * as the number of observable slots the subclass watches.
     */
    public ItemCommentParentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatarIV, LinearLayout commentLL, TextView contentTV, TextView goodParentTV, TextView nameTV, LinearLayout parentLL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIV = avatarIV;
        this.commentLL = commentLL;
        this.contentTV = contentTV;
        this.goodParentTV = goodParentTV;
        this.nameTV = nameTV;
        this.parentLL = parentLL;
    }

    public abstract void setItem(@Nullable CommentParentItem item);

    @Nullable
    public CommentParentItem getItem() {
        return item;
    }

    public abstract void setPresenter(@Nullable ItemPresenter presenter);

    @Nullable
    public ItemPresenter getPresenter() {
        return presenter;
    }

    @NonNull
    public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Not attached to any parent, so the caller must add the root view.
        return (ItemCommentParentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_parent, null, false, component);
    }

    @NonNull
    public static ItemCommentParentBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentParentBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; root also supplies the layout
        // parameters.
        return (ItemCommentParentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_parent, root, attachToRoot, component);
    }

    public static ItemCommentParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentParentBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view that was already inflated from item_comment_parent.
        return (ItemCommentParentBinding) ViewDataBinding.bind(component, view, R.layout.item_comment_parent);
    }
}
