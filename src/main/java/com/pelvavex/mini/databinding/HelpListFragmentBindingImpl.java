/*
 * Drives the help list fragment's views from its view model through a dirty bit mask. Setters and
 * LiveData callbacks set bits and request a rebind; executeBindings reads and clears the mask,
 * then updates only the views whose inputs changed. The refresh state integer goes to
 * bindRefreshState for the SmartRefreshLayout, the loading integer controls the state layout's
 * visibility, and the view model and refresh handler are forwarded to the included state binding
 * before it is flushed. Bits: 0x1 state layout change, 0x2 refresh state, 0x4 loading, 0x8 view
 * model, 0x10 refresh handler, 0x20 full invalidation.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class HelpListFragmentBindingImpl extends HelpListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root RelativeLayout, 1 refresh layout, 2 the included layout_state binding
        // placed directly under the root, 3 the recycler view, mapped by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_state"}
            , new int[] {2}
            , new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public HelpListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array that the next constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HelpListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 the state layout, 1 the refresh state LiveData, 2 the loading
        // LiveData.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings relied on; refreshLayout was already assigned by the super
        // constructor.
        this.refreshLayout.setTag(null);
        setContainedBinding(this.stateLayout);
        setRootTag(root);
        // mDirtyFlags starts with all bits set, but invalidateAll narrows it to 0x20. Every mask
        // in executeBindings contains 0x20, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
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
        // Pending work in the included binding counts as pending here.
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the view model variable id, 16 the refresh variable id
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.help.viewmodel.HelpListViewModel) variable);
        }
        else if (16 == variableId) {
            setRefresh((RefreshHandler) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable belongs to
            // another layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.help.viewmodel.HelpListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x2a, 0x2c and 0x28, so a new view model re-reads both LiveData
            // values and is forwarded to the state layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // 0x10 appears only in mask 0x30, so a new handler is forwarded without re-reading the
            // view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 match the ids passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onStateLayoutChanged((com.pelvavex.mini.databinding.LayoutStateBinding) object, fieldId);
            case 1 :
                return onVmRefreshStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onVmLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers accepts only field id 0 and sets its own bit; any other id
     * returns false.
     */
    public final boolean onStateLayoutChanged(com.pelvavex.mini.databinding.LayoutStateBinding StateLayout, int fieldId) {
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
    public final boolean onVmRefreshStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 is in masks 0x2e and 0x2a, so only the refresh state is re-read and
                        // re-applied.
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
                        // 0x4 reaches masks 0x2e and 0x2c: only the visibility is recomputed, and
                        // the view model is not re-sent.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe its LiveData under the same
        // lifecycle.
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRefreshState = null;
        boolean vmLoadingGetValueInt1Int0 = false;
        int viewModelViewStateLoadingViewGONEViewVISIBLE = 0;
        int vmRefreshStateGetValue2 = 0;
        java.lang.Integer vmRefreshState1GetValue = null;
        int vmLoadingGetValueInt1 = 0;
        // Declared as PagedViewModel, so HelpListViewModel must be assignable to it;
        // getRefreshState and getLoading are read from it.
        com.pelvavex.mini.viewmodel.PagedViewModel viewModel = mViewModel;
        java.lang.Integer vmLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLoading = null;
        RefreshHandler refresh = mRefresh;

        // 0x2e is the union of the inner masks 0x2a and 0x2c, so this outer test skips both reads
        // when neither input changed.
        if ((dirtyFlags & 0x2eL) != 0) {


            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshState
                        vmRefreshState = viewModel.getRefreshState();
                    }
                    // Slot 1 now observes the current view model's refreshState; a null view model
                    // registers null.
                    updateLiveDataRegistration(1, vmRefreshState);


                    // A missing LiveData or value leaves the result at 0 after safeUnbox, so
                    // bindRefreshState then receives 0.
                    if (vmRefreshState != null) {
                        // read viewModel.refreshState.getValue()
                        vmRefreshState1GetValue = vmRefreshState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshState.getValue())
                    vmRefreshStateGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(vmRefreshState1GetValue);

            }

                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            vmLoading = viewModel.getLoading();
                        }
                        // Slot 2 follows the current view model's loading LiveData.
                        updateLiveDataRegistration(2, vmLoading);


                        if (vmLoading != null) {
                            // read viewModel.loading.getValue()
                            vmLoadingGetValue = vmLoading.getValue();
                        }


                        // read viewModel.loading.getValue() == 1
                        vmLoadingGetValueInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue));
                        // safeUnbox maps null to 0, and only the exact value 1 hides the state
                        // layout: loading 1 gives GONE, while null, 0 or 2 give VISIBLE.
                        vmLoadingGetValueInt1Int0 = (vmLoadingGetValueInt1) == 1;
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(vmLoadingGetValueInt1Int0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.loading.getValue() == 1 ? View.GONE : View.VISIBLE
                        viewModelViewStateLoadingViewGONEViewVISIBLE = ((vmLoadingGetValueInt1Int0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

        }

        if ((dirtyFlags & 0x2aL) != 0) {

                // Runs on a refresh state change, a view model change or a full invalidation; what
                // the integer means is decided inside bindRefreshState.
                ExerciseBindingsKt.bindRefreshState(this.refreshLayout, vmRefreshStateGetValue2);
        }

        if ((dirtyFlags & 0x2cL) != 0) {

                this.stateLayout.getRoot().setVisibility(viewModelViewStateLoadingViewGONEViewVISIBLE);
        }
        // Mask 0x30: runs on a handler change or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {

                this.stateLayout.setRefresh(refresh);
        }

        // Mask 0x28: runs on a view model change or a full invalidation; LiveData changes alone do
        // not re-send it.
        if ((dirtyFlags & 0x28L) != 0) {

                this.stateLayout.setViewModel(viewModel);
        }
        // Flushes the included binding, so its views update in this same pass.
        executeBindingsOn(stateLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
