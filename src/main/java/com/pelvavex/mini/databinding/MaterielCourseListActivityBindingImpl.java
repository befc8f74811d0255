/*
 * Binds the materiel course list screen's views to a view model and a refresh handler, and keeps
 * the included state layout in step. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock,
 * then re-reads just the values whose masks match. The loading LiveData decides whether the state
 * layout is shown and the refresh-state LiveData is handed to the refresh layout. The view model
 * and handler are passed down into the state layout before its own bindings run.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class MaterielCourseListActivityBindingImpl extends MaterielCourseListActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots; the view in slot 1 (containerLayout) includes layout_state, whose
        // binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_state"},
            new int[] {3},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        // Views found only by id fill slots 4 to 8, while slots 0 to 2 are views carrying binding
        // tags; the recycler view id comes from another module's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.searchLL, 4);
        sViewsWithIds.put(com.pelvavex.mini.R.id.et_search, 5);
        sViewsWithIds.put(com.pelvavex.mini.R.id.cart_iv, 6);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topLine, 7);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.widget.RelativeLayout containerLayout;

    public MaterielCourseListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 9-slot array that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MaterielCourseListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: 0 the included state layout, 1 vm.refreshState,
        // 2 vm.loading, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (com.pelvavex.mini.view.widget.searchView.EditText_Clear) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate this view during mapping, leaving the tag free for app
        // code.
        this.mainLayout.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Ties the included binding to this one so its changes and lifecycle are handled through
        // this binding.
        setContainedBinding(this.stateLayout);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so a full invalidation
                // re-evaluates each expression; plain assignment loses nothing, since every mask
                // that tests the other bits also includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // The included layout keeps its own dirty bits, so it has to be invalidated separately.
        stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included state layout both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id this class passes to notifyPropertyChanged for vm and 16 the one for
        // refresh; any other id is not held here and yields false.
        if (20 == variableId) {
            setVm((com.pelvavex.mini.view.materiel.viewmodel.MaterielCourseListViewModel) variable);
        }
        else if (16 == variableId) {
            setRefresh((ui.refresh.RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvavex.mini.view.materiel.viewmodel.MaterielCourseListViewModel Vm) {
        // Stores the model and sets bit 0x8 so every vm-dependent block re-runs; its LiveData are
        // not re-read until executeBindings runs.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable ui.refresh.RefreshHandler Refresh) {
        // Bit 0x10 only drives the state layout's refresh handler in executeBindings (mask 0x30).
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData observers follow the same lifecycle.
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one given to updateLiveDataRegistration or to the contained
        // binding; unknown ids report no change.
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
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets the bit and returns true; any other field
            // id is ignored and schedules nothing.
            case com.pelvavex.mini.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 re-runs the refresh-state block (mask 0x2a).
            case com.pelvavex.mini.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 re-runs the loading block (mask 0x2c) and so the state layout's visibility.
            case com.pelvavex.mini.BR._all: {
                synchronized(this) {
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
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving while bindings run sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmLoadingJavaLangInteger = null;
        // Read through PagedViewModel, the type that supplies getRefreshState and getLoading.
        com.pelvavex.mini.viewmodel.PagedViewModel vm = mVm;
        ui.refresh.RefreshHandler refresh = mRefresh;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRefreshState = null;
        int vmLoadingJavaLangIntegerUnboxed = 0;
        boolean vmLoadingJavaLangIntegerBoolean1 = false;
        int vmLoadingJavaLangIntegerBooleanViewGONEViewVISIBLE = 0;
        int vmRefreshStateIntegerUnboxed = 0;
        java.lang.Integer vmRefreshStateInteger1 = null;

        // 0x2e is the union of the two LiveData masks below, so neither LiveData is read unless
        // vm, one of its LiveData or a full invalidation changed.
        if ((dirtyFlags & 0x2eL) != 0) {


            if ((dirtyFlags & 0x2aL) != 0) {

                    // With a null vm the LiveData stays null, registration 1 is cleared and the
                    // value unboxes to 0.
                    if (vm != null) {
                        // read vm.refreshState
                        vmRefreshState = vm.getRefreshState();
                    }
                    // Observes the current refreshState in slot 1, replacing any LiveData from an
                    // earlier vm; its updates come back through onFieldChange case 1.
                    updateLiveDataRegistration(1, vmRefreshState);


                    if (vmRefreshState != null) {
                        // read vm.refreshState.getValue()
                        vmRefreshStateInteger1 = vmRefreshState.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.refreshState.getValue())
                    vmRefreshStateIntegerUnboxed = ViewDataBinding.safeUnbox(vmRefreshStateInteger1);
            }
            // Example: loading holding 1 gives GONE; 0, 2 or a null value (safeUnbox turns null
            // into 0) give VISIBLE.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // Slot 2 observes loading the same way and reports through case 2.
                    updateLiveDataRegistration(2, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingJavaLangInteger = vmLoading.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.loading.getValue())
                    vmLoadingJavaLangIntegerUnboxed = ViewDataBinding.safeUnbox(vmLoadingJavaLangInteger);


                    // read (ViewDataBinding.safeUnbox(vm.loading.getValue()) == 1)
                    vmLoadingJavaLangIntegerBoolean1 = (vmLoadingJavaLangIntegerUnboxed) == (1);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmLoadingJavaLangIntegerBoolean1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (ViewDataBinding.safeUnbox(vm.loading.getValue()) == 1) ? View.GONE : View.VISIBLE
                    vmLoadingJavaLangIntegerBooleanViewGONEViewVISIBLE = ((vmLoadingJavaLangIntegerBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The unboxed refresh state, 0 when vm or its value is null, is handed to the refresh
            // layout adapter.
            adapter.ExerciseBindingsKt.bindRefreshState(this.refreshLayout, vmRefreshStateIntegerUnboxed);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Hides the whole included state layout while loading equals 1.
            this.stateLayout.getRoot().setVisibility(vmLoadingJavaLangIntegerBooleanViewGONEViewVISIBLE);
        }
        // Variables go into the included binding before executeBindingsOn below, so its pass sees
        // the new handler and model.
        if ((dirtyFlags & 0x30L) != 0) {

                this.stateLayout.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.stateLayout.setViewModel(vm);
        }
        // Runs the included binding's pending work in this same pass, after its variables were set
        // above.
        executeBindingsOn(stateLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateLayout
        flag 1 (0x2L): vm.refreshState
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): vm
        flag 4 (0x10L): refresh
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.loading == 1 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): vm.loading == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
