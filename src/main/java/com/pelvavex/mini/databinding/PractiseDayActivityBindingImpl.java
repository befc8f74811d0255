/*
 * Binds a layout holding a RecyclerView, a SmartRefreshLayout and an included state layout to a
 * view model and a refresh handler. The setters and the LiveData callbacks routed through
 * onFieldChange each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes
 * those bits and clears them under the lock, and pushes only the values whose bits are set. It
 * finishes by running the included binding's own pending work. invalidateAll marks every value for
 * recomputation and also invalidates the included layout.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class PractiseDayActivityBindingImpl extends PractiseDayActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; layout_state is included inside the view at slot 1, and its binding
        // is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_state"},
            new int[] {3},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        // The recyclerView id has no expressions bound to it but is still looked up, so it lands
        // in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;

    public PractiseDayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 5-element array: 0 root LinearLayout, 1
        // RelativeLayout, 2 refresh layout, 3 included binding, 4 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PractiseDayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: the included stateLayout (0), vm refresh state (1) and
        // vm loading (2); these ids are the ones onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[3]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        // Registers the included binding so its changes reach this binding under local field 0.
        setContainedBinding(this.stateLayout);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit, and every mask in executeBindings (0x2e, 0x2a, 0x2c,
                // 0x30, 0x28) contains it, so each branch runs; plain assignment is enough because
                // nothing is skipped.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too; otherwise it would keep its old values until its
        // own inputs changed.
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
        // Pending work can also sit only in the included binding even when this binding's own
        // flags are zero.
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 20 and 16 come from the generated BR ids noted below; any other id returns false so
        // the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 20: vm variable, 16: refresh variable
        if (20 == variableId) {
            // An object that is not a NewsViewModel throws ClassCastException here.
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
            // Bit 0x8 falls in masks 0x2a, 0x2c and 0x28, so a new vm re-reads and re-registers
            // both LiveData and is passed on to stateLayout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x30, so a new handler just reruns stateLayout.setRefresh.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout's LiveData observers follow the same
        // lifecycle.
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; unknown slots return false.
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
        // fieldId 0 stands for a change of the whole observed object; any other field id is
        // ignored and returns false.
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
    public void executeBindings() {
        // Takes the flags and clears them under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmRefreshStateGetValue = 0;
        com.pelvavex.mini.viewmodel.PagedViewModel viewModel = mViewModel;
        int vmVisibilityValue = 0;
        androidx.lifecycle.LiveData vmRefreshState = null;
        androidx.lifecycle.LiveData vmLoading = null;
        RefreshHandler refresh = mRefresh;
        boolean vmLoadingIsOne = false;

        // 0x2e covers refresh state (0x2), loading (0x4), vm (0x8) and the catch-all bit.
        if ((dirtyFlags & 0x2eL) != 0) {

            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read vm.getRefreshState()
                        vmRefreshState = viewModel.getRefreshState();
                    }
                    // Moves the slot-1 observer to the current LiveData; a null vm passes null,
                    // which drops the registration.
                    updateLiveDataRegistration(1, vmRefreshState);


                    // read safeUnbox(vm.getRefreshState().getValue())
                    vmRefreshStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRefreshState != null ? (java.lang.Integer) vmRefreshState.getValue() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read vm.getLoading()
                        vmLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, vmLoading);


                    // read safeUnbox(vm.getLoading().getValue()) == 1
                    vmLoadingIsOne = (androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? (java.lang.Integer) vmLoading.getValue() : null)) == (1);
                // Records which branch of the loading test was taken, as bit 7 (0x80) or bit 6
                // (0x40), in the local copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmLoadingIsOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(vm.getLoading().getValue()) == 1 ? View.GONE : View.VISIBLE
                    vmVisibilityValue = (vmLoadingIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            // Hands the unboxed refresh state, which is 0 when no value is available, to the
            // adapter method for the refresh layout.
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, vmRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Visibility is applied to the root of the included layout, not to the included
            // binding's own views.
            this.stateLayout.getRoot().setVisibility(vmVisibilityValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.stateLayout.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.stateLayout.setViewModel(viewModel);
        }
        // Runs after the included binding's variables have been set, so it binds with the new vm
        // and handler.
        executeBindingsOn(stateLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateLayout
        flag 1 (0x2L): vm.getRefreshState()
        flag 2 (0x4L): vm.getLoading()
        flag 3 (0x8L): vm
        flag 4 (0x10L): refresh
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.getLoading().getValue() == 1 ? android.view.View.GONE : android.view.View.VISIBLE
        flag 7 (0x80L): vm.getLoading().getValue() == 1 ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
