/*
 * Keeps news_list_fragment in step with its variables. Setters and LiveData callbacks OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears those
 * bits, then does only the work whose mask they hit. From the view model it observes refreshState,
 * which drives the refresh layout through bindRefreshState, and loading, which shows or hides the
 * included layout_state root. The view model and refresh handler are also passed into that
 * include, whose pass ends each of ours.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvavex.mini.BR;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class NewsListFragmentBindingImpl extends NewsListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. The root view at index 0 includes layout_state, and that include's binding
        // goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {2},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is looked up by id, and that id comes from the com.dalrotia.cp_flag
        // R class.
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public NewsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 3 with the root, the refresh layout found by its binding
        // tag, the include, and the recycler view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NewsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the cases of onFieldChange: 0 is the include, 1 is
        // refreshState and 2 is loading.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The refresh layout was located by its tag, so that tag is cleared; the recycler view was
        // found by id and is left alone.
        this.refreshLayout.setTag(null);
        setContainedBinding(this.layoutState);
        setRootTag(root);
        // Must run after every field is assigned, because it marks all work dirty and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh flag and is in every mask used below (0x2a, 0x2c, 0x30,
                // 0x28), so the first pass does all the work.
                mDirtyFlags = 0x20L;
        }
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
        // The include's pending work counts too, since its bindings only execute from the end of
        // our pass.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes LiveData of its own, so it must share this lifecycle owner.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 20 and 16 are the BR ids of the vm and refresh variables
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.news.viewmodel.NewsViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.news.viewmodel.NewsViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // 0x8 meets 0x2a, 0x2c and 0x28 but not 0x30. A new view model therefore re-reads both
            // LiveData values and goes to the include, while the refresh handler is left as it
            // was.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // 0x10 is only in mask 0x30, so this re-sends just the refresh handler to the include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls below (1 and 2) and slot 0 for the
        // include. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutState((com.pelvavex.mini.databinding.LayoutStateBinding) object, fieldId);
            case 1 :
                return onChangeVmRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutState(com.pelvavex.mini.databinding.LayoutStateBinding StateLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 matches none of the masks in executeBindings. A pass triggered by it
                    // therefore only reaches the unconditional executeBindingsOn(layoutState) at
                    // the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in mask 0x2a only, so just the refresh layout's state is re-applied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is in mask 0x2c only, so just the include's visibility is recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock. A change made while this pass runs
        // then leaves bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.news.viewmodel.NewsViewModel viewModel = mViewModel;
        int vmRefreshStateValue = 0;
        java.lang.Integer vmRefreshStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmRefreshState = null;
        RefreshHandler refresh = mRefresh;
        java.lang.Integer vmLoadingGetValue = null;
        int vmLoadingValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmLoading = null;
        int vmLoadingBooleanViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x2aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshState
                    vmRefreshState = viewModel.getRefreshState();
                }
                // Re-points slot 1 at the current refreshState, or at nothing when there is no
                // view model, dropping the earlier observation.
                updateLiveDataRegistration(1, vmRefreshState);


                if (vmRefreshState != null) {
                    // read viewModel.refreshState.getValue()
                    vmRefreshStateGetValue = vmRefreshState.getValue();
                }


                // read safeUnbox(viewModel.refreshState.getValue())
                vmRefreshStateValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    vmLoading = viewModel.getLoading();
                }
                // Same pattern for slot 2. Each LiveData keeps its own slot, so a change to one
                // only sets its own flag.
                updateLiveDataRegistration(2, vmLoading);


                if (vmLoading != null) {
                    // read viewModel.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                vmLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
                // read (safeUnbox(viewModel.loading.getValue()) == 1)
                vmLoadingBooleanViewGONEViewVISIBLE = ((vmLoadingValue) == (1)) ? 1 : 0;
            if((dirtyFlags & 0x2cL) != 0) {
                if(vmLoadingBooleanViewGONEViewVISIBLE != 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (safeUnbox(viewModel.loading.getValue()) == 1) ? View.GONE : View.VISIBLE
                vmLoadingBooleanViewGONEViewVISIBLE = ((vmLoadingValue) == (1)) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x2aL) != 0) {

            // Receives 0 when the view model, refreshState or its value is null, because safeUnbox
            // maps null to 0.
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, vmRefreshStateValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Example: loading holding 1 makes the include's root GONE; 0, 3 or null leave it
            // VISIBLE.
            this.layoutState.getRoot().setVisibility(vmLoadingBooleanViewGONEViewVISIBLE);
        }
        // The refresh handler and view model reach the include only when their own flag or the
        // full-refresh flag is set.
        if ((dirtyFlags & 0x30L) != 0) {

                this.layoutState.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.layoutState.setViewModel(viewModel);
        }
        // Runs last so the include binds with the variables just pushed to it.
        executeBindingsOn(layoutState);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutState
        flag 1 (0x2L): vm.refreshState
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): vm
        flag 4 (0x10L): refresh
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.loading.getValue() != 1
        flag 7 (0x80L): vm.loading.getValue() == 1
    flag mapping end*/
}
