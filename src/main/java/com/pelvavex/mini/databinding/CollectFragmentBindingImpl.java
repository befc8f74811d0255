/*
 * Implements the collect_fragment binding. It maps a six-slot view array, wires the included state
 * layout in as a child binding, and turns three variables and two LiveData values into view
 * updates. Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * masks match. The loading value sets the visibility of the scroll view and the state layout, the
 * refresh state goes to the refresh layout, and the view model and refresh handler are forwarded
 * to the included binding before it is executed.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CollectFragmentBindingImpl extends CollectFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root RelativeLayout, 1 the refresh layout, 2 the nested scroll, 3
        // the linear layout, 4 the included layout_state binding placed inside slot 3, and 5 the
        // RecyclerView found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"layout_state"},
            new int[] {4},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.collectRv, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    public CollectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CollectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves listener slots: 0 for the included binding, 1 for
        // viewModel.refreshState and 2 for viewModel.loading, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nestedScroll = (androidx.core.widget.NestedScrollView) bindings[2];
        this.nestedScroll.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Makes this binding the container of stateLayout, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.stateLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so the next pass
                // recomputes everything. The included binding is invalidated as well.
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
        // Pending work in the included binding counts too, because executeBindings ends by
        // executing it.
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids are 20 for viewModel, 15 for presenter and 16 for refreshHandler. Other ids
        // return false so the caller knows the variable is not part of this layout.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.mine.viewmodel.QidaCollectViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((presenter.ClickPresenter) variable);
        }
        else if (16 == variableId) {
            setRefreshHandler((ui.refresh.RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable presenter.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setRefreshHandler(@Nullable ui.refresh.RefreshHandler Refresh) {
        this.mRefreshHandler = Refresh;
        // Bit 0x20 selects only the setRefresh call. For example, flags of 0x20 match mask 0x60
        // but not 0x4a, 0x4c or 0x48.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.mine.viewmodel.QidaCollectViewModel Vm) {
        this.mViewModel = Vm;
        // Bit 0x8 is in masks 0x4a, 0x4c and 0x48. A new view model therefore re-reads both
        // LiveData values, re-registers their observers and is passed on to stateLayout.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the included binding, and 1 and 2
        // from updateLiveDataRegistration in executeBindings. Returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onStateLayoutChanged((com.pelvavex.mini.databinding.LayoutStateBinding) object, fieldId);
            case 1 :
                return onRefreshStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onVmLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onStateLayoutChanged(com.pelvavex.mini.databinding.LayoutStateBinding StateLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole object, is reacted to. Any other field id
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onRefreshStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A new refreshState value sets 0x2, which falls only in masks 0x4e and
                        // 0x4a, so only bindRefreshState runs again.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVmLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A loading change sets 0x4, which is inside 0x4e and 0x4c only. The
                        // visibility is recomputed and reapplied without touching the refresh
                        // layout.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.mine.viewmodel.QidaCollectViewModel viewModel = mViewModel;
        ui.refresh.RefreshHandler refreshHandler = mRefreshHandler;
        androidx.lifecycle.LiveData<java.lang.Integer> vmRefreshState = null;
        int vmRefreshStateGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmLoading = null;
        boolean vmLoadingGetValueEq1 = false;
        java.lang.Integer vmLoadingGetValue = null;
        java.lang.Integer vmRefreshStateGetValue1 = null;
        int viewModelVmLoadingGetValueViewGONEViewVisible = 0;
        int vmLoadingGetValue1 = 0;

        // 0x4e is the union of the refreshState and loading masks, so the view-model reads are
        // skipped when neither has changed.
        if ((dirtyFlags & 0x4eL) != 0) {


            // With a null view model, a null LiveData or an unset value, vmRefreshStateGetValue
            // ends as 0 through safeUnbox.
            if ((dirtyFlags & 0x4aL) != 0) {

                    // read viewModel.refreshState
                    vmRefreshState = ((viewModel) != null) ? viewModel.getRefreshState() : null;
                    // Re-registers slot 1 on the LiveData just returned, replacing the observer on
                    // any earlier one. A null view model registers null.
                    updateLiveDataRegistration(1, vmRefreshState);


                    // read viewModel.refreshState.getValue()
                    vmRefreshStateGetValue1 = ((vmRefreshState) != null) ? vmRefreshState.getValue() : null;


                    // read safeUnbox(viewModel.refreshState.getValue())
                    vmRefreshStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRefreshStateGetValue1);
            }
            // Example: a loading value of 1 gives GONE. A value of 0, 2 or null gives VISIBLE,
            // because safeUnbox turns null into 0.
            if ((dirtyFlags & 0x4cL) != 0) {

                    // read viewModel.loading
                    vmLoading = ((viewModel) != null) ? viewModel.getLoading() : null;
                    // Slot 2 now observes this LiveData, so its later changes arrive in
                    // onVmLoadingChanged.
                    updateLiveDataRegistration(2, vmLoading);


                    // read viewModel.loading.getValue()
                    vmLoadingGetValue = ((vmLoading) != null) ? vmLoading.getValue() : null;


                    // read safeUnbox(viewModel.loading.getValue())
                    vmLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);


                    // read (safeUnbox(viewModel.loading.getValue())) == (1)
                    vmLoadingGetValueEq1 = (vmLoadingGetValue1) == (1);
                // 0x100 marks the loading == 1 branch and 0x80 the other one, in the local copy of
                // the flags only.
                if((dirtyFlags & 0x4cL) != 0) {
                    if(vmLoadingGetValueEq1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.loading.getValue()) == 1 ? View.GONE : View.VISIBLE
                    viewModelVmLoadingGetValueViewGONEViewVisible = ((vmLoadingGetValueEq1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4cL) != 0) {
            // the scroll view and the state layout share the same visibility
            this.nestedScroll.setVisibility(viewModelVmLoadingGetValueViewGONEViewVisible);
            // Applied to the root view of the included layout, which the child binding owns.
            this.stateLayout.getRoot().setVisibility(viewModelVmLoadingGetValueViewGONEViewVisible);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
                // Passes the unboxed int, so a missing refresh state reaches the refresh layout as
                // 0.
                adapter.ExerciseBindingsKt.bindRefreshState(this.refreshLayout, vmRefreshStateGetValue);
        }
        // 0x60 fires on a new refresh handler or on a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {
                this.stateLayout.setRefresh(refreshHandler);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                this.stateLayout.setViewModel(viewModel);
        }
        // Runs after the setRefresh and setViewModel calls above, so the included binding applies
        // those values in this same pass.
        executeBindingsOn(stateLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
