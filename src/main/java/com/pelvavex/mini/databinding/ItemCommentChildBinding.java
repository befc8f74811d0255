/*
 * Declares the views and bindable variables of the item_comment_child layout: an avatar image, a
 * container LinearLayout, four text views, a CommentChildItem in mViewModel and an ItemPresenter
 * in mPresenter. A subclass supplies the located views to the constructor and implements
 * setViewModel and setPresenter. The inflate and bind factories produce that subclass from
 * R.layout.item_comment_child. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the explicit-component version.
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

import comment.CommentChildItem;

public abstract class ItemCommentChildBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarIV;

  @NonNull
  public final LinearLayout childLL;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final TextView goodChildTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView replyContentTV;

  @Bindable
  public CommentChildItem mViewModel;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * The views arrive already found in the inflated layout and are stored unchanged in final
   * fields, so each argument must be the matching widget type from that layout.
   */
  public ItemCommentChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarIV, LinearLayout childLL, TextView contentTV, TextView goodChildTV,
      TextView nameTV, TextView replyContentTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIV = avatarIV;
    this.childLL = childLL;
    this.contentTV = contentTV;
    this.goodChildTV = goodChildTV;
    this.nameTV = nameTV;
    this.replyContentTV = replyContentTV;
  }

  /**
   * Abstract so the implementing class can record the change and schedule a rebind; getViewModel
   * only returns the stored field.
   */
  public abstract void setViewModel(@Nullable CommentChildItem viewModel);

  /**
   * Like setViewModel, this is left to the subclass; getPresenter just reads mPresenter back.
   */
  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public CommentChildItem getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentChildBinding>inflateInternal(inflater, R.layout.item_comment_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentChildBinding>inflateInternal(inflater, R.layout.item_comment_child, null, false, component);
  }

  public static ItemCommentChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an item_comment_child layout, because bind
    // resolves the binding class from that layout id.
    return (ItemCommentChildBinding)bind(component, view, R.layout.item_comment_child);
  }
}
