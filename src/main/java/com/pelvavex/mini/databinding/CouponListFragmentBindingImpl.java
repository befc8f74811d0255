/*
 * Keeps the coupon list screen in step with its view model. Setters record which inputs changed as
 * bits in mDirtyFlags and request a rebind. LiveData observers registered during executeBindings
 * set further bits through onFieldChange. executeBindings reads and clears the bits and updates
 * only the views whose inputs changed. The included state layout is a child binding; invalidation,
 * pending state, lifecycle owner and execution are all forwarded to it. The bits are 0x1 state
 * layout, 0x2 refresh state, 0x4 loading, 0x8 vm, 0x10 refresh and 0x20 full invalidation.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;
import com.pelvavex.mini.viewmodel.PagedViewModel;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class CouponListFragmentBindingImpl extends CouponListFragmentBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes layout_state, whose binding lands in slot 2; slot 1, the
        // refresh layout, has no entry in sViewsWithIds and is found by its binding tag instead.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_state"},
            new int[] {2},
            new int[] {R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public CouponListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CouponListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives slot 0 to the included binding, 1 to the refresh-state
        // LiveData and 2 to the loading LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to find slot 1.
        this.refreshLayout.setTag(null);
        // Registering the child as contained routes a rebind requested by the child through this
        // binding.
        setContainedBinding(this.statusLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this bit forces all branches; it
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so the included layout is rebound in the same pass.
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included layout has dirty bits of
        // its own.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setVm((com.pelvavex.mini.view.coupon.viewmodel.CouponListViewModel) variable);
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
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.refresh = Refresh;
        synchronized(this) {
            // 0x10 only falls in the 0x30 mask, so a new handler is pushed to the state layout
            // without re-reading any LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.pelvavex.mini.view.coupon.viewmodel.CouponListViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x8 falls in masks 0x2a, 0x2c and 0x28, so a new model re-reads both LiveData
            // values, rebinds refresh state and visibility, and is handed to the state layout; the
            // handler is not re-sent.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusLayout((com.pelvavex.mini.databinding.LayoutStateBinding) object, fieldId);
            case 1 :
                return onChangeVmRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatusLayout(LayoutStateBinding statusLayout, int fieldId) {
        // fieldId 0 is the all-properties change id, so any change reported by the child sets bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        // A new refresh-state value sets 0x2, which only the 0x2a branch picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        // A new loading value sets 0x4, which the 0x2c branch uses to recompute the state layout's
        // visibility.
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
            // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> vmRefreshState = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmRefreshState = 0;
        // The model is read through its PagedViewModel supertype, which supplies getRefreshState
        // and getLoading.
        PagedViewModel vm = this.vm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmLoading = null;
        int vmLoadingGONEVmLoadingVISIBLE = 0;
        RefreshHandler refresh = this.refresh;
        int vmLoadingUnboxInt = 0;
        boolean vmLoadingUnboxIntEq1 = false;

        if ((dirtyFlags & 0x2eL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {
                // read vm.getRefreshState()
                if (vm != null) {
                    vmRefreshState = vm.getRefreshState();
                }
                // Registering even a null LiveData drops the observer on the previous model's
                // data, so a replaced view model stops driving this layout.
                updateLiveDataRegistration(1, vmRefreshState);

                // safeUnbox turns a missing LiveData or a null value into 0, so refresh state 0 is
                // bound in that case.
                androidxDatabindingViewDataBindingSafeUnboxVmRefreshState = androidx.databinding.ViewDataBinding.safeUnbox(vmRefreshState != null ? vmRefreshState.getValue() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // read vm.getLoading()
                if (vm != null) {
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(2, vmLoading);

                vmLoadingUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                // For example, loading 1 gives true and later GONE, while loading 0, 2 or null
                // (unboxed to 0) gives VISIBLE.
                vmLoadingUnboxIntEq1 = (vmLoadingUnboxInt) == (1);
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (vmLoadingUnboxIntEq1) {
                            // 0x80 marks loading equal to 1 and 0x40 any other value, but only in
                            // the local copy of the flags.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // the status layout is hidden while the loading state is 1
                vmLoadingGONEVmLoadingVISIBLE = ((vmLoadingUnboxIntEq1) ? (View.GONE) : (View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            // bindRefreshState receives the unboxed integer and applies it to the refresh layout.
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmRefreshState);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.statusLayout.getRoot().setVisibility(vmLoadingGONEVmLoadingVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is 0x10 or 0x20, so the handler is forwarded only when it changes or on a full
            // invalidation.
            this.statusLayout.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.statusLayout.setViewModel(vm);
        }
        // Running the child last lets it see the handler and view model just set on it in the same
        // pass.
        executeBindingsOn(this.statusLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
