/*
 * Binds the collect fragment's layout: a root RelativeLayout holding a SmartRefreshLayout, an
 * included state layout and a RecyclerView, driven by a view model's refresh-state and loading
 * LiveData. Setters store a variable, set its dirty bit and request a rebind. LiveData and
 * included-binding changes reach onFieldChange, which sets the matching bit. executeBindings takes
 * and clears the bits under the lock, updates only the views whose masks they hit, and finishes by
 * running the included binding. Bit 0x40, set by invalidateAll, is part of every mask, so a full
 * invalidation refreshes everything.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.viewmodel.PagedViewModel;

import adapter.ExerciseBindingsKt;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public class QidaCollectFragmentBindingImpl extends QidaCollectFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots in all; the root, slot 0, includes layout_state, and that
        // layout's binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {2},
            new int[] { com.pelvavex.mini.R.layout.layout_state});
        // Only the RecyclerView is found by id, into slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.collectRv, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public QidaCollectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public QidaCollectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the included state binding, 1 the refresh-state
        // LiveData and 2 the loading LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Registers the included binding so its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.stateLayout);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with the single
                // full-refresh bit, which every mask in executeBindings contains.
                mDirtyFlags = 0x40L;
        }
        stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it.
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setVm((com.pelvavex.mini.view.mine.viewmodel.QidaCollectViewModel) variable);
        }
        else if (15 == variableId) {
            setCollectItem((ClickPresenter) variable);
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
    public void setVm(@Nullable com.pelvavex.mini.view.mine.viewmodel.QidaCollectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 feeds masks 0x4e and 0x48, so a new view model rereads both LiveData values
            // and is also handed to the state layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x20 only triggers the 0x60 block, which passes the handler to the state layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCollectItem(@Nullable ClickPresenter CollectItem) {
        // No dirty bit is set and no rebind is requested, so storing a new value alone refreshes
        // no view.
        this.mCollectItem = CollectItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateLayout((com.pelvavex.mini.databinding.LayoutStateBinding) object, fieldId);
            case 1 :
                return onChangeVmRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStateLayout(com.pelvavex.mini.databinding.LayoutStateBinding StateLayout, int fieldId) {
        // Only fieldId 0 marks the binding dirty, here and in the two LiveData handlers below; any
        // other field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    public final boolean onChangeVmRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData observers follow the same
        // lifecycle.
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagedViewModel vm = mVm;
        RefreshHandler refresh = mRefresh;
        int vmRefreshStateValue = 0;
        int stateLayoutVisibility = 0;

        if ((dirtyFlags & 0x4eL) != 0) {
                if ((dirtyFlags & 0x4aL) != 0) {
                        LiveData<Integer> vmRefreshState = null;
                        if (vm != null) {
                            // read vm.refreshState
                            vmRefreshState = vm.getRefreshState();
                        }
                        // Points the observer at the current LiveData, so a swapped view model
                        // stops reporting changes from the old one; with a null view model nothing
                        // is observed in this slot.
                        updateLiveDataRegistration(1, vmRefreshState);

                        // read vm.refreshState.getValue().intValue()
                        vmRefreshStateValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRefreshState != null ? vmRefreshState.getValue() : null);
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                        LiveData<Integer> vmLoading = null;
                        if (vm != null) {
                            // read vm.loading
                            vmLoading = vm.getLoading();
                        }
                        updateLiveDataRegistration(2, vmLoading);

                        // read vm.loading.getValue().intValue() == 1
                        boolean vmLoadingIsOne = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null) == 1;
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmLoadingIsOne) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // the state layout is hidden while loading equals 1
                        stateLayoutVisibility = ((vmLoadingIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, vmRefreshStateValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.stateLayout.getRoot().setVisibility(stateLayoutVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.stateLayout.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.stateLayout.setViewModel(vm);
        }
        // Runs after the variables above are set, so the included layout binds the new refresh
        // handler and view model in this same pass.
        executeBindingsOn(stateLayout);
    }
    // pending change bits; all set until the first invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
