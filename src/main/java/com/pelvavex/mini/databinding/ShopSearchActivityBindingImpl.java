/*
 * Binds the shop search screen to a ShopSearchViewModel and a RefreshHandler, and forwards both
 * into an included layout_state binding. setVm, setRefresh and the two LiveData callbacks OR bits
 * into mDirtyFlags under this object's lock and request a rebind. executeBindings takes those
 * bits, reads the refresh-state and loading LiveData, drives the refresh layout through
 * bindRefreshState, sets the state layout's visibility, and hands the variables to the child
 * before running its pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * reach into the child as well, so the two bindings stay in step.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.view.shop.viewmodel.ShopSearchViewModel;
import com.pelvavex.mini.viewmodel.PagedViewModel;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class ShopSearchActivityBindingImpl extends ShopSearchActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total. The container at index 1 includes layout_state, whose
        // binding lands at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"layout_state"}
            , new int[] {3}
            , new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.search_view, 4);
        sViewsWithIds.put(com.pelvavex.mini.R.id.recycler_view, 5);
    }
    // bit 4 marks a full rebind, bit 2 a new vm, bit 3 a new refresh, bits 0-1 the observed vm fields
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding layoutState;

    public ShopSearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 matches the IncludedLayouts size: indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ShopSearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the refresh state and slot 1 is loading.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.pelvavex.mini.view.widget.searchView.SearchView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.layoutState = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[3];
        // Marks the included binding as contained by this one.
        setContainedBinding(this.layoutState);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested by executeBindings (0x17, 0x15, 0x16, 0x18 and
                // 0x14), so the next pass runs every branch.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its own views are fully rewritten on the next pass.
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable 20 goes to setVm and variable 16 goes to setRefresh. Any other id returns
        // false.
        if (20 == variableId) {
            setVm((com.pelvavex.mini.view.shop.viewmodel.ShopSearchViewModel) variable);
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
    public void setVm(@Nullable ShopSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in masks 0x15, 0x16 and 0x14. A new view model rereads both LiveData and is
            // passed to the child, but it does not trigger the refresh-handler write (0x18).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // 0x8 appears only in mask 0x18, so a new handler is just passed to the child without
            // rereading the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match those used in executeBindings: 0 is the refresh state and 1
                // is loading.
                return onVmRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onVmRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during the pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoadingVisibility = 0;
        int vmRefreshStateGetValue = 0;
        LiveData<java.lang.Integer> vmRefreshState = null;
        java.lang.Integer vmRefreshStateValue = null;
        LiveData<java.lang.Integer> vmLoading = null;
        // The view model is held as a PagedViewModel, so only getRefreshState and getLoading are
        // read from it.
        PagedViewModel vm = mVm;
        RefreshHandler refresh = mRefresh;
        java.lang.Integer vmLoadingGetValue = null;
        boolean vmLoadingIsOne = false;

        if ((dirtyFlags & 0x17L) != 0) {


            // For the refresh state, a null view model, LiveData or value unboxes to 0 before it
            // reaches bindRefreshState.
            if ((dirtyFlags & 0x15L) != 0) {
                        if (vm != null) {
                            // read vm.refreshState
                            vmRefreshState = vm.getRefreshState();
                        }
                        updateLiveDataRegistration(0, vmRefreshState);


                    if (vmRefreshState != null) {
                        // read vm.refreshState.getValue()
                        vmRefreshStateValue = vmRefreshState.getValue();
                    }
                    vmRefreshStateGetValue = safeUnbox(vmRefreshStateValue);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                        if (vm != null) {
                            // read vm.loading
                            vmLoading = vm.getLoading();
                        }
                        // LiveData registration in slot 1 must match case 1 in onFieldChange.
                        updateLiveDataRegistration(1, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingGetValue = vmLoading.getValue();
                    }


                    // A loading value of 1 gives 8 (View.GONE) for the state layout. Any other
                    // value, including a null that unboxes to 0, gives 0 (View.VISIBLE).
                    vmLoadingIsOne = safeUnbox(vmLoadingGetValue) == 1;
            if((dirtyFlags & 0x16L) != 0) {
                if(vmLoadingIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                    // read (vm.loading.getValue() == 1) ? 8 : 0
                    vmLoadingVisibility = vmLoadingIsOne ? 8 : 0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // Visibility is applied to the included layout's root view, not to a view of this
            // layout.
            layoutState.getRoot().setVisibility(vmLoadingVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutState.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutState.setViewModel(vm);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs whenever the refresh state, the view model or everything changed. A value of 0
            // is passed on when nothing is available.
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, vmRefreshStateGetValue);
        }
        // Runs last, so the child executes its own bindings after setRefresh and setViewModel
        // above have handed it the new values.
        executeBindingsOn(layoutState);
    }
}
