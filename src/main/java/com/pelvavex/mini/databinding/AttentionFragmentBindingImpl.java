/*
 * Concrete binding for attention_fragment that keeps the refresh layout, a login area and an
 * included layout_state binding in step with the view model and the signed-in user. It observes
 * three LiveData sources in numbered slots: the view model's refreshState and loading, and
 * AccountUtils.INSTANCE's liveUser. Their changes and the two setters set bits in mDirtyFlags, and
 * executeBindings snapshots and clears those bits, re-reads only the affected sources and updates
 * only the views that depend on them. The included binding receives the same vm, refresh handler
 * and lifecycle owner, and its own pending bindings run at the end of each pass.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.attention.viewmodel.AttentionViewModel;
import com.pelvavex.mini.viewmodel.PagedViewModel;

import adapter.ExerciseBindingsKt;
import ui.refresh.RefreshHandler;

public class AttentionFragmentBindingImpl extends AttentionFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, refresh layout 1, linear layout 2, the included layout_state binding
        // 3, and the id-mapped views 4 to 8; the include is declared under the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {3},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.topView, 4);
        sViewsWithIds.put(com.pelvavex.mini.R.id.lineView, 5);
        sViewsWithIds.put(com.pelvavex.mini.R.id.header, 6);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rvVideo, 7);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.btn_attention_login, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @Nullable
    public final LayoutStateBinding mboundView3;

    public AttentionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AttentionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots match the localFieldId cases in onFieldChange: 0 refreshState, 1
        // liveUser, 2 loading.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[6]
            , (android.view.View) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LayoutStateBinding) bindings[3];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView3);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask tested in executeBindings includes it, so a
                // full pass re-reads all sources; the included binding is invalidated too.
                mDirtyFlags = 0x20L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since this binding's pass
        // runs it.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: vm, 16: refresh
        if (20 == variableId) {
            setVm((AttentionViewModel) variable);
        }
        else if (16 == variableId) {
            setRefresh((RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AttentionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner for its own LiveData observers.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the LiveData type registered in that slot; fieldId 0 means the whole
        // value changed, which sets that source's dirty bit and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAccountUtilsINSTANCELiveUser((androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAccountUtilsINSTANCELiveUser(androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo> AccountUtilsINSTANCELiveUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that a change arriving during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> vmRefreshState = null;
        LiveData<Integer> vmLoading = null;
        LiveData<UserInfoVo> accountUtilsINSTANCELiveUser = null;
        int vmRefreshStateGetValue = 0;
        PagedViewModel vm = mVm;
        int vmLoadingGetValue = 0;
        boolean vmLoadingGetValueEq1 = false;
        int vmLoadingGetValueViewGONEViewVISIBLE = 0;
        RefreshHandler refresh = mRefresh;
        boolean liveUserLoginTypeEq2 = false;
        int viewVISIBLEViewGONE = 0;
        UserInfoVo accountUtilsINSTANCELiveUserGetValue = null;

        // 0x2d is any of invalidate-all, vm, loading or refreshState. For example, a setVm call
        // alone leaves 0x8, which passes 0x29 and 0x2c but not 0x22, so both vm sources are
        // re-read while the login area is left alone.
        if ((dirtyFlags & 0x2dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.refreshState
                        vmRefreshState = vm.getRefreshState();
                    }
                    // Re-points slot 0 at the current vm's refreshState so that a new vm's changes
                    // come back through onFieldChange; with no vm the slot gets null.
                    updateLiveDataRegistration(0, vmRefreshState);


                    // safeUnbox turns a null value into 0, so a missing vm or value binds refresh
                    // state 0.
                    if (vmRefreshState != null) {
                        // read vm.refreshState.getValue()
                        vmRefreshStateGetValue = safeUnbox(vmRefreshState.getValue());
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(2, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingGetValue = safeUnbox(vmLoading.getValue());
                    }


                    // read vm.loading.getValue() == 1
                    vmLoadingGetValueEq1 = ((vmLoadingGetValue) == (1)) ? true : false;
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmLoadingGetValueEq1) {
                            // These bits go only into the local copy and record which branch was
                            // taken; mDirtyFlags is not touched.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.loading.getValue() == 1 ? View.GONE : View.VISIBLE
                    vmLoadingGetValueViewGONEViewVISIBLE = ((vmLoadingGetValueEq1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x22 is invalidate-all or a liveUser change; the user comes from the
        // AccountUtils.INSTANCE singleton, not from vm, so a vm change does not re-read it.
        if ((dirtyFlags & 0x22L) != 0) {

                // read AccountUtils.INSTANCE.liveUser
                accountUtilsINSTANCELiveUser = AccountUtils.INSTANCE.getLiveUser();
                updateLiveDataRegistration(1, accountUtilsINSTANCELiveUser);


                if (accountUtilsINSTANCELiveUser != null) {
                    // read AccountUtils.INSTANCE.liveUser.getValue()
                    accountUtilsINSTANCELiveUserGetValue = accountUtilsINSTANCELiveUser.getValue();
                }


                // With no user, or a login type other than 2, the flag stays false and the linear
                // layout is hidden; login type 2 shows it.
                if (accountUtilsINSTANCELiveUserGetValue != null) {
                    // read AccountUtils.INSTANCE.liveUser.getValue().getLoginType()
                    liveUserLoginTypeEq2 = (accountUtilsINSTANCELiveUserGetValue.getLoginType()) == (2);
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(liveUserLoginTypeEq2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read AccountUtils.INSTANCE.liveUser.getValue().getLoginType() == 2 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((liveUserLoginTypeEq2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Visibility is applied to the included layout's root view, not to any view inside it.
            this.mboundView3.getRoot().setVisibility(vmLoadingGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The child's setters run before executeBindingsOn below, so its pass sees the new
            // refresh handler and vm.
            this.mboundView3.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView3.setVm(vm);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView2.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs whenever refreshState, vm or a full invalidation is dirty, and passes the
            // unboxed int (0 when absent).
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, vmRefreshStateGetValue);
        }
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.refreshState
        flag 1 (0x2L): AccountUtils.INSTANCE.liveUser
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): vm
        flag 4 (0x10L): refresh
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): vm.loading.getValue() != 1
        flag 7 (0x80L): vm.loading.getValue() == 1
        flag 8 (0x100L): liveUser login type != 2
        flag 9 (0x200L): liveUser login type == 2
    flag mapping end*/
}
