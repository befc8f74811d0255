/*
 * Binds the mine screen's layout. It maps the inflated views into fields, passes an account object
 * and a view model to an included header binding, and shows the live user's nickname in a text
 * view. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock and updates only the views
 * whose bits are set. The header is a contained child binding, so invalidation, pending-work
 * checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots. Slots 0 to 2 are tagged views, slot 3 is the included
        // header, and slots 4 to 8 are the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 includes one mine_header layout, and that layout's binding is stored
        // in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"mine_header"},
            new int[] {3},
            new int[] {com.pelvavex.mini.R.layout.mine_header});
        // Maps view ids to slots 4 through 8, so mapBindings places those views at the indices the
        // second constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.topView, 4);
        sViewsWithIds.put(com.pelvavex.mini.R.id.scrollView, 5);
        sViewsWithIds.put(com.pelvavex.mini.R.id.viewPager, 6);
        sViewsWithIds.put(com.pelvavex.mini.R.id.magic_indicator, 7);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.settingIV, 8);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a nine-element array using sIncludes and
        // sViewsWithIds; the constructor below unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Id 0 is the header binding and id 1 is
        // user.liveUser, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelvavex.mini.databinding.MineHeaderBinding) bindings[3]
            , (com.ui.libui.pageindicator.MagicIndicator) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.pelvavex.mini.view.widget.JudgeNestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally) bindings[6]
            );
        // Registers the header as a child, so its changes reach onChangeHeader and its rebinds run
        // together with this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to find the bound
        // views.
        this.mboundView0.setTag(null);
        this.nameTV.setTag(null);
        this.topRL.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this call replaces them with just the
        // invalidateAll bit (0x10), so the first executeBindings refreshes all three outputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, so a full refresh here also redraws the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or the header has its own pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 18 and 20 change nothing and return false.
        boolean variableSet = true;
        if (18 == variableId) {
            setAccount((com.pelvavex.mini.helper.utils.AccountUtils) variable);
        }
        else if (20 == variableId) {
            setVm((com.pelvavex.mini.view.mine.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.pelvavex.mini.helper.utils.AccountUtils User) {
        this.mAccount = User;
        synchronized(this) {
            // Bit 0x4 marks the account; executeBindings then reloads user.liveUser and passes the
            // account to the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.pelvavex.mini.view.mine.viewmodel.MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its own LiveData registrations are observed under it.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.pelvavex.mini.databinding.MineHeaderBinding) object, fieldId);
            case 1 :
                // Slot 1 holds the LiveData last registered by executeBindings; a new value there
                // sets bit 0x2 and the nickname is read again.
                return onChangeUserLiveUser((androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(com.pelvavex.mini.databinding.MineHeaderBinding Header, int fieldId) {
        // fieldId 0 means the whole observed object changed; other property ids are ignored and
        // reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserLiveUser(androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo> UserLiveUser, int fieldId) {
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
            // Copying and zeroing the flags inside the lock means a setter that runs during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickName = null;
        com.pelvavex.mini.helper.utils.AccountUtils user = mAccount;
        com.pelvavex.mini.view.mine.viewmodel.MineViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.pelvavex.mini.model.data.UserInfoVo> userLiveUser = null;
        com.pelvavex.mini.model.data.UserInfoVo userUserLiveDataValue = null;

        // 0x16 is liveUser, user or invalidateAll. For example, a new LiveData value sets 0x2; 0x2
        // & 0x16 is non-zero, so the nickname is recomputed while the header setters below are
        // skipped.
        if ((dirtyFlags & 0x16L) != 0) {



                if (user != null) {
                    // read user.liveUser
                    userLiveUser = user.getLiveUser();
                }
            // Called even when userLiveUser is null, so switching to a null account drops the
            // observer on the previous LiveData.
            updateLiveDataRegistration(1, userLiveUser);


            if (userLiveUser != null) {
                // read user.liveUser.getValue()
                userUserLiveDataValue = userLiveUser.getValue();
            }


            if (userUserLiveDataValue != null) {
                // read user.liveUser.getValue().nickName
                userNickName = userUserLiveDataValue.getNickName();
            }
        }

            // 0x14 is user or invalidateAll and 0x18 is vm or invalidateAll, so a LiveData change
            // alone does not reassign the header's variables.
            if ((dirtyFlags & 0x14L) != 0) {
                this.header.setUser(user);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                this.header.setViewModel(vm);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, userNickName);
            }
        // Runs the header's pending bindings after its variables are set above, so it binds with
        // the current account and view model.
        executeBindingsOn(header);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): user.liveUser
        flag 2 (0x4L): user
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
