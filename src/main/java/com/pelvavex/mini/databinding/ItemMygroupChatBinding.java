/*
 * Declares the bound avatar view and the two bindable variables of the item_mygroup_chat layout:
 * an ItemPresenter handler and a V2TIMGroupInfo. The setters are abstract and are implemented by
 * the concrete subclass, which also holds the layout's other views. The inflate and bind factories
 * all resolve to ViewDataBinding.inflateInternal or bind with this layout id. Overloads without a
 * component argument pass DataBindingUtil's default component.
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
import com.tencent.imsdk.v2.V2TIMGroupInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import presenter.ItemPresenter;

public abstract class ItemMygroupChatBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarView;
    /**
     * Written by the subclass setters, which also set dirty bits. Direct assignment would not
     * trigger a rebind.
     */
    @Bindable
    public ItemPresenter mHandler;
    @Bindable
    public V2TIMGroupInfo mGroupInfo;
    /**
     * Only the avatar is passed up; the root and group name views are kept by the subclass.
     */
    public ItemMygroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }
    public abstract void setHandler(@Nullable ItemPresenter handler);
    public abstract void setGroupInfo(@Nullable V2TIMGroupInfo groupInfo);
    @Nullable
    public ItemPresenter getHandler() {
        return mHandler;
    }
    @Nullable
    public V2TIMGroupInfo getGroupInfo() {
        return mGroupInfo;
    }
    @NonNull
    public static ItemMygroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMygroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ItemMygroupChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mygroup_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMygroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMygroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMygroupChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mygroup_chat, null, false, bindingComponent);
    }
    public static ItemMygroupChatBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from item_mygroup_chat.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMygroupChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMygroupChatBinding)bind(bindingComponent, view, R.layout.item_mygroup_chat);
    }
}
