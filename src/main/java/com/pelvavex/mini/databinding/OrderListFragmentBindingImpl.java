/*
 * Concrete binding for the order list layout that turns the view model's two LiveData integers
 * into view state. refreshState drives the refresh container through
 * ExerciseBindingsKt.bindRefreshState, and loading decides whether an included state layout is
 * shown. Setters, LiveData callbacks and invalidateAll each set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and recomputes only the
 * outputs whose bits are set. The included LayoutStateBinding gets the same view model, refresh
 * handler and lifecycle owner, and is rebound at the end of every pass.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.order.viewmodel.OrderListViewModel;
import com.pelvavex.mini.viewmodel.PagedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class OrderListFragmentBindingImpl extends OrderListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; slot 0, the root, holds one include of layout_state whose binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {2},
            new int[] {R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        // The list view has an id but no bound expression, so it is mapped to slot 3 for the
        // constructor to hand to the superclass.
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final LayoutStateBinding embedLayoutState;

    public OrderListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OrderListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for vm.refreshState and 1 for vm.loading, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.embedLayoutState = (LayoutStateBinding) bindings[2];
        // Marks the include as owned by this binding, so its rebind requests go through this one.
        setContainedBinding(this.embedLayoutState);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The first pass is requested before any variable is set, so the views start from the null
        // defaults: vm is null, loading unboxes to 0, the state layout is VISIBLE and the refresh
        // state is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it in, because that bit alone is in every mask
                // that executeBindings tests (0x17, 0x15, 0x16, 0x18, 0x14).
                mDirtyFlags = 0x10L;
        }
        embedLayoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so anyone waiting on this binding waits
        // for the include too.
        if (embedLayoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 16 are the shared binding ids for vm and refresh; any other id returns false,
        // so the caller can tell the variable does not belong to this layout.
        if (20 == variableId) {
            setVm((OrderListViewModel) variable);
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
    public void setVm(@Nullable OrderListViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15, 0x16 and 0x14, so a new vm re-reads both LiveData fields
            // and is passed on to the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.refresh = Refresh;
        synchronized(this) {
            // Bit 0x8 only matches mask 0x18, so a new handler is just forwarded to the include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        embedLayoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmRefreshStateChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onVmLoadingChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onVmRefreshStateChanged(MutableLiveData<Integer> VmRefreshState, int fieldId) {
        // Only field id 0, a change of the LiveData value, sets bit 0x1; returning true tells the
        // framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmLoadingChanged(MutableLiveData<Integer> VmLoading, int fieldId) {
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
            // Snapshot and clear under the lock, so flags set during this pass trigger a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer vmGetLoadingGetValue = null;
        PagedViewModel vm = this.vm;
        Integer vmGetRefreshStateGetValue = null;
        LiveData<Integer> vmRefreshState = null;
        RefreshHandler refresh = this.refresh;
        int safeUnboxVmRefreshState = 0;
        LiveData<Integer> vmLoading = null;
        int vmLoadingInt1ViewGONEViewVISIBLE = 0;
        int safeUnboxVmLoading = 0;
        boolean vmLoadingInt1 = false;

        // 0x17 is the union of the refreshState and loading masks; a change to refresh alone (0x8)
        // skips every LiveData read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.refreshState
                        vmRefreshState = vm.getRefreshState();
                    }
                    // Re-registers slot 0 against the current LiveData; when vm is null, null is
                    // passed and the old LiveData is no longer observed.
                    updateLiveDataRegistration(0, vmRefreshState);


                if (vmRefreshState != null) {
                    // read vm.refreshState.getValue()
                    vmGetRefreshStateGetValue = vmRefreshState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.refreshState.getValue())
                safeUnboxVmRefreshState = ViewDataBinding.safeUnbox(vmGetRefreshStateGetValue);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(1, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmGetLoadingGetValue = vmLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                safeUnboxVmLoading = ViewDataBinding.safeUnbox(vmGetLoadingGetValue);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())) == (1)
                vmLoadingInt1 = (safeUnboxVmLoading) == (1);
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmLoadingInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())) == (1) ? View.GONE : View.VISIBLE
                    vmLoadingInt1ViewGONEViewVISIBLE = ((vmLoadingInt1) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.embedLayoutState.getRoot().setVisibility(vmLoadingInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.embedLayoutState.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.embedLayoutState.setViewModel(vm);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, safeUnboxVmRefreshState);
        }
        // Runs the include's pending bindings inside this pass, after its variables were set
        // above, so it sees the new values.
        executeBindingsOn(embedLayoutState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.refreshState
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): vm
        flag 3 (0x8L): refresh
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.loading != 1
        flag 6 (0x40L): vm.loading == 1
    flag mapping end*/
}
