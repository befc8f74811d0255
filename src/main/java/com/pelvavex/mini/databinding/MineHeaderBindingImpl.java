/*
 * Binds the mine header layout: the live user's avatar, nickname and signature text, plus the view
 * model's column count, each in its own view. Setting the user or view model, or a change in the
 * observed LiveData or ObservableField, only sets a dirty bit and requests a rebind.
 * executeBindings copies and clears the bits under the lock, recomputes the values those bits
 * affect and writes only those views. During a pass it also adds two local bits that record which
 * branch of the signature choice applies.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import imageloader.ImageLoadAdapter;

import presenter.ClickPresenter;

public class MineHeaderBindingImpl extends MineHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings finds all five views through their
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView mboundView4;

    public MineHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MineHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is vm.columnCount and id 1 is user.liveUser.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            );
        this.avatarImage.setTag(null);
        // Slot 4 is a tagged view with no public field; it shows the column count.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.userInfoLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidateAll bit (0x20), so the first pass
        // refreshes both the user-driven views and the column count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 20 are the same ids the mine fragment binding uses for its account and view
        // model.
        if (18 == variableId) {
            setUser((com.pelvavex.mini.helper.utils.AccountUtils) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.mine.viewmodel.MineViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.pelvavex.mini.helper.utils.AccountUtils User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        // Only stores the presenter. No dirty bit is set and executeBindings never reads it, so
        // setting it causes no rebind.
        this.mPresenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.mine.viewmodel.MineViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change to the column count field sets bit 0x1, which re-reads
                // vm.columnCount.get() for mboundView4.
                return onCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onUserLiveDataChanged((androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo>) object, fieldId);
        }
        return false;
    }
    public final boolean onCountChanged(androidx.databinding.ObservableField<java.lang.String> VmColumnCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserLiveDataChanged(androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo> UserLiveUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmColumnCount = null;
        java.lang.String userLiveUserSign = null;
        java.lang.String userLiveUserSignature = null;
        java.lang.String userLiveUserNickName = null;
        java.lang.String userLiveUserHeadImg = null;
        boolean userLiveUserSignisEmpty1 = false;
        com.pelvavex.mini.helper.utils.AccountUtils user = mUser;
        com.pelvavex.mini.view.mine.viewmodel.MineViewModel vm = mViewModel;
        java.lang.String contentTextValue = null;
        com.pelvavex.mini.model.data.UserInfoVo userLiveUserValue = null;
        androidx.lifecycle.LiveData<com.pelvavex.mini.model.data.UserInfoVo> userLiveUser = null;
        java.lang.String vmColumnCountGet = null;

        // 0x26 is user.liveUser, user or invalidateAll; any of them recomputes the avatar,
        // nickname and signature text.
        if ((dirtyFlags & 0x26L) != 0) {



                if (user != null) {
                    // read user.liveUser
                    userLiveUser = user.getLiveUser();
                }
            // Passing null when there is no user removes the observer from the previously
            // registered LiveData.
            updateLiveDataRegistration(1, userLiveUser);


            if (userLiveUser != null) {
                // read user.liveUser.getValue()
                userLiveUserValue = userLiveUser.getValue();
            }


            if (userLiveUserValue != null) {
                // read user.liveUser.getValue().signature
                userLiveUserSignature = userLiveUserValue.getSignature();
                // read user.liveUser.getValue().headImg
                userLiveUserHeadImg = userLiveUserValue.getHeadImg();
                // read user.liveUser.getValue().nickName
                userLiveUserNickName = userLiveUserValue.getNickName();
            }


            // A null signature leaves userLiveUserSignisEmpty1 false, so it takes the same branch
            // as a non-empty signature.
            if (userLiveUserSignature != null) {
                // read user.liveUser.getValue().signature.isEmpty()
                userLiveUserSignisEmpty1 = userLiveUserSignature.isEmpty();
            }
                // Bits 0x80 and 0x40 exist only in this local copy. They select which value feeds
                // the content text and are never stored in mDirtyFlags.
                if(dirtyFlags != 0) {
                    if(userLiveUserSignisEmpty1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // 0x29 is vm.columnCount, vm or invalidateAll. For example, a new column count sets 0x1;
        // 0x1 & 0x29 is non-zero while 0x1 & 0x26 is zero, so only the count view is updated.
        if ((dirtyFlags & 0x29L) != 0) {



                if (vm != null) {
                    // read vm.columnCount
                    vmColumnCount = vm.getColumnCount();
                }
            // Slot 0 is re-registered on each pass, so a replaced view model's field is observed
            // instead of the old one.
            updateRegistration(0, vmColumnCount);


            if (vmColumnCount != null) {
                // read vm.columnCount.get()
                vmColumnCountGet = vmColumnCount.get();
            }
        }
        // The sign value is read only on the non-empty branch, because the empty branch shows a
        // fixed hint.
        if ((dirtyFlags & 0x40L) != 0) {
                if (userLiveUserValue != null) {
                    // read user.liveUser.getValue().sign
                    userLiveUserSign = userLiveUserValue.getSign();
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {
                // a placeholder hint is shown while no signature is set
                contentTextValue = ((userLiveUserSignisEmpty1) ? ("\u70b9\u51fb\u8fdb\u5165\u53ef\u4ee5\u8bbe\u7f6e\u4e2a\u6027\u7b7e\u540d") : (userLiveUserSign));
        }
        // The avatar, content text and nickname share the 0x26 gate, so all three refresh together
        // even if only one source changed.
        if ((dirtyFlags & 0x26L) != 0) {

            ImageLoadAdapter.loadImage(this.avatarImage, userLiveUserHeadImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_portrait_default), androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_portrait_default), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userLiveUserNickName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Runs only for 0x29 bits, so user updates leave the column count text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmColumnCountGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.columnCount
        flag 1 (0x2L): user.liveUser
        flag 2 (0x4L): user
        flag 3 (0x8L): vm
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): signature not empty, sign is shown
        flag 7 (0x80L): signature empty, hint is shown
    flag mapping end*/
}
