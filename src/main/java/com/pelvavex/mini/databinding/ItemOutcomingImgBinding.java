/*
 * Gives typed access to the item_outcoming_img layout. The constructor stores the two views that
 * the concrete subclass pulls from the inflated hierarchy. setItem is abstract so that subclass
 * can mark the item dirty and schedule a rebind. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_outcoming_img, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.pelvavex.mini.view.feedback.model.ImageMessage;

/**
 * Binding for item_outcoming_img. It holds the avatar and image views plus one ImageMessage
 * item, from which the avatar URL is read.
 */
public abstract class ItemOutcomingImgBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RoundCornerImageView image;

  /**
   * Assigned only through the subclass setter, which also requests a rebind; getItem returns it
   * with no side effects.
   */
  @Bindable
  public ImageMessage mItem;

  /**
   * The parameter order must match what the subclass passes: image comes from binding slot 2 and
   * avatar from slot 1.
   */
  public ItemOutcomingImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView image,
      CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.avatar = avatar;
  }

  public abstract void setItem(@Nullable ImageMessage item);

  @Nullable
  public ImageMessage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOutcomingImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOutcomingImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutcomingImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOutcomingImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_outcoming_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOutcomingImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return (ItemOutcomingImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_outcoming_img, null, false, component);
  }

  public static ItemOutcomingImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutcomingImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing item_outcoming_img view rather than inflating a new one.
    return (ItemOutcomingImgBinding) ViewDataBinding.bind(component, view, R.layout.item_outcoming_img);
  }
}
