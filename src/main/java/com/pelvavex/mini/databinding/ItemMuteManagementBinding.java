/*
 * Declares the bound views and the two bindable variables of the item_mute_management layout: an
 * action text, a circular avatar and a nickname, plus an ItemPresenter handler and a
 * GroupMemberInfo. The setters are abstract; the concrete subclass supplies them together with the
 * actual view binding. Every inflate and bind factory resolves to ViewDataBinding.inflateInternal
 * or bind with this layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class ItemMuteManagementBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView nickNameView;
    /**
     * These are written by the subclass setters, which also mark them dirty. Assigning a field
     * directly would skip the rebind.
     */
    @Bindable
    public ItemPresenter mHandler;
    @Bindable
    public GroupMemberInfo mGroupMemberInfo;
    /**
     * The views arrive already cast from the mapped bindings array. _localFieldCount tells the
     * base class how many observable fields the subclass tracks.
     */
    public ItemMuteManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionView, CircleImageView avatarView,
            TextView nickNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.avatarView = avatarView;
        this.nickNameView = nickNameView;
    }
    public abstract void setHandler(@Nullable ItemPresenter handler);
    public abstract void setGroupMemberInfo(@Nullable GroupMemberInfo groupMemberInfo);
    @Nullable
    public ItemPresenter getHandler() {
        return mHandler;
    }
    @Nullable
    public GroupMemberInfo getGroupMemberInfo() {
        return mGroupMemberInfo;
    }
    @NonNull
    public static ItemMuteManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root supplies layout parameters and, when
        // attachToRoot is true, becomes the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMuteManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ItemMuteManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mute_management, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMuteManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMuteManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMuteManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mute_management, null, false, bindingComponent);
    }
    public static ItemMuteManagementBinding bind(@NonNull View view) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // item_mute_management.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMuteManagementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMuteManagementBinding)bind(bindingComponent, view, R.layout.item_mute_management);
    }
}
