/*
 * Fills the grade dialog's province text from the user held in an AccountUtils LiveData, and keeps
 * that text current. setAccountUtils stores the helper, sets dirty bit 0x2 and schedules a rebind.
 * executeBindings then reads getLiveUser(), registers that LiveData as observed field 0, and
 * writes the value's getProvinceShow() into provinceTv. When the LiveData emits, onFieldChange
 * sets bit 0x1, so the next pass refreshes the text. The presenter and view model are only stored,
 * since no binding here reads them.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import presenter.ClickPresenter;

public class DialogGradeBindingImpl extends DialogGradeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 8. Slot 0, the root, and slot 1, provinceTv, are the views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.closeIV, 2);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.okBTN, 3);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topTV, 4);
        sViewsWithIds.put(com.pelvavex.mini.R.id.secTV, 5);
        sViewsWithIds.put(com.pelvavex.mini.R.id.province_ll, 6);
        sViewsWithIds.put(com.pelvavex.mini.R.id.tip_province_tv, 7);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the user LiveData, registered in executeBindings and
        // reported to onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.provinceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the 0x13 mask in executeBindings, so a full refresh re-reads the
                // province.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18, 20 and 15 select accountUtils, indexViewModel and presenter. Any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setAccountUtils((com.pelvavex.mini.helper.utils.AccountUtils) variable);
        }
        else if (20 == variableId) {
            setIndexViewModel((com.pelvavex.mini.view.index.viewmodel.IndexViewModel) variable);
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
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        // Sets no dirty bit and requests no rebind, because executeBindings never reads
        // mPresenter. setIndexViewModel behaves the same way.
        this.mPresenter = Presenter;
    }
    @Override
    public void setAccountUtils(@Nullable com.pelvavex.mini.helper.utils.AccountUtils AccountUtils) {
        this.mAccountUtils = AccountUtils;
        synchronized(this) {
            // Bit 0x2 makes the next pass read liveUser from the new helper and move the LiveData
            // observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIndexViewModel(@Nullable com.pelvavex.mini.view.index.viewmodel.IndexViewModel IndexViewModel) {
        this.mIndexViewModel = IndexViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other localFieldId is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountUtilsUserLiveDataUser((androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAccountUtilsUserLiveDataUser(androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo> AccountUtilsUserLiveDataUser, int fieldId) {
        // Field id 0 means the whole LiveData value changed. Returning true lets the framework
        // schedule a rebind, while other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String provinceShowUserInfoVo = null;
        androidx.lifecycle.LiveData<com.pelvavex.mini.model.data.UserInfoVo> accountUtilsUserLiveDataUser = null;
        com.pelvavex.mini.model.data.UserInfoVo accountUtilsUserLiveDataUserUserInfoVo = null;
        com.pelvavex.mini.helper.utils.AccountUtils accountUtils = mAccountUtils;

        // 0x13 is 0x10, 0x2 and 0x1 together: a full refresh, a new helper, or a new user value.
        // For example, after setAccountUtils the flags are 0x2, and 0x2 & 0x13 is 2, which is
        // nonzero.
        if ((dirtyFlags & 0x13L) != 0) {



                if (accountUtils != null) {
                    // read accountUtils.liveUser
                    accountUtilsUserLiveDataUser = accountUtils.getLiveUser();
                }
                // Runs even with a null LiveData, so switching to a null helper stops observing
                // the previous one.
                updateLiveDataRegistration(0, accountUtilsUserLiveDataUser);


                // If the helper, its LiveData or the current user is null, provinceShowUserInfoVo
                // stays null and the province text is cleared.
                if (accountUtilsUserLiveDataUser != null) {
                    // read accountUtils.liveUser.getValue()
                    accountUtilsUserLiveDataUserUserInfoVo = accountUtilsUserLiveDataUser.getValue();
                }


                if (accountUtilsUserLiveDataUserUserInfoVo != null) {
                    // read accountUtils.liveUser.getValue().getProvinceShow()
                    provinceShowUserInfoVo = accountUtilsUserLiveDataUserUserInfoVo.getProvinceShow();
                }
        }
        // Uses the same mask as the read block, so the text is written exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceTv, provinceShowUserInfoVo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountUtils.liveUser
        flag 1 (0x2L): accountUtils
        flag 4 (0x10L): null
    flag mapping end*/
}
