/*
 * Holds the avatar view and the bound values for one group-member list row built from the
 * item_allgroup_members layout. A subclass supplies the avatar view and implements the setters.
 * The static inflate and bind methods create an instance for that layout. The getters return
 * whatever the setters last stored in mMemberInfo and mListener.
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
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import presenter.ItemPresenter;

public abstract class ItemAllgroupMembersBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  /**
   * Member whose nickname and icon URL the row shows. It stays null until setMemberInfo is called.
   */
  @Bindable
  public GroupMemberInfo mMemberInfo;

  /**
   * Presenter that receives row clicks. It is read when a click happens, not when the row is
   * bound.
   */
  @Bindable
  public ItemPresenter mListener;

  public ItemAllgroupMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  /**
   * Implementations store the member and schedule a pass that refreshes the row views.
   */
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
  public static ItemAllgroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which can be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllgroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllgroupMembersBinding>inflateInternal(inflater, R.layout.item_allgroup_members, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllgroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllgroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemAllgroupMembersBinding>inflateInternal(inflater, R.layout.item_allgroup_members, null, false, component);
  }

  public static ItemAllgroupMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllgroupMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (ItemAllgroupMembersBinding)bind(component, view, R.layout.item_allgroup_members);
  }
}
