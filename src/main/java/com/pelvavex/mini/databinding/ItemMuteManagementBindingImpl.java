/*
 * Binds a group member's avatar and nickname into a row and forwards clicks on the action text
 * view to an ItemPresenter. Each setter stores its variable, ORs its bit into mDirtyFlags (0x1
 * handler, 0x2 member, 0x4 full invalidation) and requests a rebind. executeBindings takes and
 * clears those bits and refreshes the views. Only the member and full-invalidation bits touch
 * views; the handler is read when a click arrives. The click listener is attached only on a full
 * invalidation.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import callback.ClickHandler;
import app.core.base.util.image.ImageLoader2;
import presenter.ItemPresenter;

public class ItemMuteManagementBindingImpl extends ItemMuteManagementBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    
    /**
     * The root layout from slot 0 is held here, since the base class takes only the three bound
     * child views.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    public ItemMuteManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into four view slots, then delegates to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMuteManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the action view, slot 1 the avatar and slot 2 the nickname. These indexes must
        // match the slots mapBindings gives those views.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.actionView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nickNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices because both the 0x4 check and the 0x6 check in
                // executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unused")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Here id 2 is the handler and id 1 the member. Any other id returns false.
        boolean variableSet = true;
            // variable ids: 2 = handler, 1 = groupMemberInfo
            if (2 == variableId) {
                setHandler((ItemPresenter) variable);
            }
            else if (1 == variableId) {
                setGroupMemberInfo((GroupMemberInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        @Override
        public void setHandler(@Nullable ItemPresenter Handler) {
            this.mHandler = Handler;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // The property id passed here matches the handler's variable id in setVariable.
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        @Override
        public void setGroupMemberInfo(@Nullable GroupMemberInfo GroupMemberInfo) {
            this.mGroupMemberInfo = GroupMemberInfo;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // There are no observed fields (local field count 0), so this always reports no
            // change.
            switch (localFieldId) {
                default:
                    return false;
            }
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during binding sets a new bit
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable groupMemberInfo
        GroupMemberInfo groupMemberInfo = mGroupMemberInfo;

        String dataGroupMemberInfoNickName = null;
        String dataGroupMemberInfoIconUrl = null;

        // With a null member both strings stay null and are still written below. That clears the
        // nickname and passes a null URL to the loader.
        if ((dirtyFlags & 0x6L) != 0 && groupMemberInfo != null) {
            // read groupMemberInfo.iconUrl
            dataGroupMemberInfoIconUrl = groupMemberInfo.getIconUrl();
            // read groupMemberInfo.nickName
            dataGroupMemberInfoNickName = groupMemberInfo.getNickName();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener goes on actionView, not the root, so only that view reports clicks.
            actionView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // ic_avatar fills both drawable slots and the last argument is null. The call runs on
            // member changes and full invalidations, even when the URL is null.
            ImageLoader2.loadImage(this.avatarView, dataGroupMemberInfoIconUrl, getDrawableFromResource(this.avatarView, R.drawable.ic_avatar), getDrawableFromResource(this.avatarView, R.drawable.ic_avatar), null);
            TextViewBindingAdapter.setText(this.nickNameView, dataGroupMemberInfoNickName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handler
        ItemPresenter handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // groupMemberInfo
        GroupMemberInfo groupMemberInfo = mGroupMemberInfo;

        // The handler and member are read at click time, so values set after the last rebind still
        // apply. With no handler the click is ignored, and sourceId is not checked.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onItemClick(callbackArg_0, groupMemberInfo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): groupMemberInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
