/*
 * Binds a V2TIMGroupInfo's face URL and group name into a row and forwards clicks anywhere on the
 * row to an ItemPresenter. Each setter ORs its bit into mDirtyFlags (0x1 handler, 0x2 group info,
 * 0x4 full invalidation) and requests a rebind. executeBindings takes and clears those bits before
 * updating the views. On a full invalidation the avatar URL goes first to ImageBindingAdapter and
 * then to ImageLoader2. A later group-info change runs only the ImageBindingAdapter call.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.tencent.imsdk.v2.V2TIMGroupInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import callback.ClickHandler;
import app.core.base.util.binding.ImageBindingAdapter;
import app.core.base.util.image.ImageLoader2;
import presenter.ItemPresenter;

public class ItemMygroupChatBindingImpl extends ItemMygroupChatBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Root and group name views are held here because the base class takes only the avatar.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView groupNameView;
    @Nullable
    public final View.OnClickListener mCallback4;
    public long mDirtyFlags = -1L;

    public ItemMygroupChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into three view slots: 0 root, 1 avatar, 2 group name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMygroupChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupNameView = (TextView) bindings[2];
        this.groupNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both the 0x6 and 0x4 checks include,
                // so the whole row is rebound.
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
        boolean variableSet = true;
            // variable ids: 2 = handler, 1 = groupInfo
            if (2 == variableId) {
                setHandler((ItemPresenter) variable);
            }
            else if (1 == variableId) {
                setGroupInfo((V2TIMGroupInfo) variable);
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
            // The property ids mirror the variable ids used in setVariable.
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        @Override
        public void setGroupInfo(@Nullable V2TIMGroupInfo GroupInfo) {
            this.mGroupInfo = GroupInfo;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // There are no observed fields (local field count 0), so no change is ever applied.
            switch (localFieldId) {
                default:
                    return false;
            }
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a concurrent setter's bit survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable groupInfo
        V2TIMGroupInfo groupInfo = mGroupInfo;

        String dataGroupInfoGroupName = null;
        String dataGroupInfoFaceUrl = null;

        // With a null group info both strings stay null, so the name is cleared and a null URL is
        // passed to the loaders.
        if ((dirtyFlags & 0x6L) != 0 && groupInfo != null) {
            // read groupInfo.faceUrl
            dataGroupInfoFaceUrl = groupInfo.getFaceUrl();
            // read groupInfo.groupName
            dataGroupInfoGroupName = groupInfo.getGroupName();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This call has no default drawable, unlike the ImageLoader2 call in the
            // full-invalidation block.
            ImageBindingAdapter.loadImage(this.avatarView, dataGroupInfoFaceUrl);
            TextViewBindingAdapter.setText(this.groupNameView, dataGroupInfoGroupName);
        }
        // Runs only on full invalidation: the loader gets the face URL with ic_group_image in both
        // drawable slots, and the row click listener is attached.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageLoader2.loadImage(this.avatarView, dataGroupInfoFaceUrl, getDrawableFromResource(this.avatarView, R.drawable.ic_group_image), getDrawableFromResource(this.avatarView, R.drawable.ic_group_image), null);

            this.rootLayout.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handler
        ItemPresenter handler = mHandler;
        // groupInfo
        V2TIMGroupInfo groupInfo = mGroupInfo;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // The handler and group info are read at click time. Without a handler nothing happens,
        // and a null group info is passed through.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onItemClick(callbackArg_0, groupInfo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): groupInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
