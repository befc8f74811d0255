/*
 * Gives typed access to the item_outcoming_msg layout. It stores the three views handed over by
 * the concrete subclass and leaves setItem abstract so that subclass can schedule the rebind. All
 * static factories reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_outcoming_msg. They fill in DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

import com.pelvavex.mini.view.feedback.model.TextMessage;

/**
 * Binding for item_outcoming_msg. It holds the bubble container, the message text and the avatar,
 * and a TextMessage item supplies the text and the avatar URL.
 */
public abstract class ItemOutcomingMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Only the subclass setter assigns this and requests a rebind; getItem returns it without side
   * effects.
   */
  @Bindable
  public TextMessage mItem;

  /**
   * The third view arrives as messageUserAvatar and is stored as avatar; the subclass passes slots
   * 3, 2 and 1 for bubble, messageText and avatar in this order.
   */
  public ItemOutcomingMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bubble, TextView messageText, CircleImageView messageUserAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.messageText = messageText;
    this.avatar = messageUserAvatar;
  }

  public abstract void setItem(@Nullable TextMessage item);

  @Nullable
  public TextMessage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOutcomingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root contributes layout parameters only and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOutcomingMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutcomingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOutcomingMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_outcoming_msg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOutcomingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the inflated root has no parent layout parameters.
    return (ItemOutcomingMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_outcoming_msg, null, false, component);
  }

  public static ItemOutcomingMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutcomingMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_outcoming_msg view instead of inflating a new one.
    return (ItemOutcomingMsgBinding) ViewDataBinding.bind(component, view, R.layout.item_outcoming_msg);
  }
}
