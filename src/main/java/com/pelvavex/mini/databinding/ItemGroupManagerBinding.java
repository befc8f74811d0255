/*
 * Holds the avatar and nickname views of one group-manager row from the item_group_manager layout,
 * plus the bound member and click presenter. A subclass supplies both views and implements the
 * setters. The static inflate and bind overloads create an instance for that layout. The getters
 * return the last stored values.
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
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import presenter.ItemPresenter;

public abstract class ItemGroupManagerBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the member's icon URL, with ic_avatar used when no URL is given.
   */
  @NonNull
  public final CircleImageView avatar;

  /**
   * Shows the member's nickname; it is cleared to null text when no member is bound.
   */
  @NonNull
  public final TextView nickNameView;

  /**
   * Member shown in the row. Its isPrivateChat flag also decides whether the subclass's action
   * view is visible.
   */
  @Bindable
  public GroupMemberInfo mMemberInfo;

  /**
   * Presenter called when the action view is tapped; the subclass does not put a listener on the
   * whole row.
   */
  @Bindable
  public ItemPresenter mListener;

  public ItemGroupManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView nickNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nickNameView = nickNameView;
  }

  public abstract void setMemberInfo(@Nullable GroupMemberInfo memberInfo);

  @Nullable
  public GroupMemberInfo getMemberInfo() {
    return mMemberInfo;
  }

  public abstract void setListener(@Nullable ItemPresenter listener);

  @Nullable
  public ItemPresenter getListener() {
    return mListener;
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupManagerBinding>inflateInternal(inflater, R.layout.item_group_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemGroupManagerBinding>inflateInternal(inflater, R.layout.item_group_manager, null, false, component);
  }

  public static ItemGroupManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (ItemGroupManagerBinding)bind(component, view, R.layout.item_group_manager);
  }
}
