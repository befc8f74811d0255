/*
 * Binds the materiel list fragment's views to its view model and refresh handler and drives the
 * included state layout. Setters and LiveData callbacks only set bits in mDirtyFlags, and
 * executeBindings takes those bits under the lock and re-runs the matching blocks. When loading
 * equals 1, both the scroll view and the state layout are hidden. The refresh state goes to the
 * refresh layout. The model, the handler and a white loading colour are pushed into the state
 * layout before its bindings run.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvavex.mini.R;

public class MaterielListFragmentBindingImpl extends MaterielListFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: contentLayout in slot 3 includes layout_state, stored in slot 4, and the
        // recycler view found by id fills slot 5; slots 0 to 2 are the tagged root, refresh layout
        // and scroll view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"layout_state"},
            new int[] {4},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding layoutState;

    public MaterielListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MaterielListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, 0 vm.refreshState and 1 vm.loading; the included layout is
        // not one of them, so onFieldChange has no case for it.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.layoutState = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[4];
        // Links the included binding so it shares this binding's lifecycle handling.
        setContainedBinding(this.layoutState);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings and is the only bit that sets the
                // loading colour, so that colour is applied only after a full invalidation.
                mDirtyFlags = 0x10L;
        }
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or the included state layout still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids that the setters pass to notifyPropertyChanged: 20 for vm, 16 for refresh.
        if (20 == variableId) {
            setVm((com.pelvavex.mini.view.materiel.viewmodel.MaterielListViewModel) variable);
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
    public void setVm(@Nullable com.pelvavex.mini.view.materiel.viewmodel.MaterielListViewModel Vm) {
        // Bit 0x4 reaches the refresh-state, loading and view-model blocks (masks 0x15, 0x16,
        // 0x14).
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable ui.refresh.RefreshHandler Refresh) {
        // Bit 0x8 only re-runs the state layout's setRefresh (mask 0x18).
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes with the same owner.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls in executeBindings; anything else returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        switch (fieldId) {
            // A whole-value change of refreshState sets 0x1, which re-runs mask 0x15.
            case com.pelvavex.mini.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        switch (fieldId) {
            // A whole-value change of loading sets 0x2, which re-runs mask 0x16.
            case com.pelvavex.mini.BR._all: {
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
        synchronized(this) {
            // Taken and cleared atomically so updates arriving during this pass queue another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmLoadingJavaLangInteger = null;
        com.pelvavex.mini.viewmodel.PagedViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRefreshState = null;
        ui.refresh.RefreshHandler refresh = mRefresh;
        int vmRefreshStateIntegerUnboxed = 0;
        int vmLoadingJavaLangIntegerUnboxed = 0;
        java.lang.Integer vmRefreshStateInteger1 = null;
        int vmLoadingJavaLangIntegerBooleanViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLoading = null;
        boolean vmLoadingJavaLangIntegerBoolean1 = false;

        // 0x17 is the union of the two LiveData masks; the view model's values are read only when
        // one of them matches.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.refreshState
                        vmRefreshState = vm.getRefreshState();
                    }
                    // Observes the current refreshState as slot 0; with a null vm the registration
                    // is dropped and the state unboxes to 0.
                    updateLiveDataRegistration(0, vmRefreshState);


                    if (vmRefreshState != null) {
                        // read vm.refreshState.getValue()
                        vmRefreshStateInteger1 = vmRefreshState.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.refreshState.getValue())
                    vmRefreshStateIntegerUnboxed = ViewDataBinding.safeUnbox(vmRefreshStateInteger1);
            }
            // Example: loading at 1 hides both the scroll view and the state layout with GONE; at
            // 0 or null both are VISIBLE.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // Slot 1 observes loading and reports through onFieldChange case 1.
                    updateLiveDataRegistration(1, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingJavaLangInteger = vmLoading.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.loading.getValue())
                    vmLoadingJavaLangIntegerUnboxed = ViewDataBinding.safeUnbox(vmLoadingJavaLangInteger);


                    // read (ViewDataBinding.safeUnbox(vm.loading.getValue()) == 1)
                    vmLoadingJavaLangIntegerBoolean1 = (vmLoadingJavaLangIntegerUnboxed) == (1);
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmLoadingJavaLangIntegerBoolean1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (ViewDataBinding.safeUnbox(vm.loading.getValue()) == 1) ? View.GONE : View.VISIBLE
                    vmLoadingJavaLangIntegerBooleanViewGONEViewVISIBLE = ((vmLoadingJavaLangIntegerBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The same visibility value goes to both views, so they are always shown or hidden
            // together.
            this.scrollView.setVisibility(vmLoadingJavaLangIntegerBooleanViewGONEViewVISIBLE);
            this.layoutState.getRoot().setVisibility(vmLoadingJavaLangIntegerBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Resolves the white colour against the root view's context.
                this.layoutState.setLoadingColor(getColorFromResource(getRoot(), R.color.colorWhite));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.layoutState.setRefresh(refresh);
        }
        // Model and handler are set on the included binding before executeBindingsOn, so its pass
        // uses them.
        if ((dirtyFlags & 0x14L) != 0) {

                this.layoutState.setViewModel(vm);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Applied after the included layout's variables; the value is 0 when vm or its value
            // is null.
            adapter.ExerciseBindingsKt.bindRefreshState(this.refreshLayout, vmRefreshStateIntegerUnboxed);
        }
        // Runs the included binding's work last, in the same pass.
        executeBindingsOn(layoutState);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.refreshState
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): vm
        flag 3 (0x8L): refresh
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.loading == 1 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): vm.loading == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
