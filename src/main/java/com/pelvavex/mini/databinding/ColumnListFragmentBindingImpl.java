/*
 * Binds the column list screen. A ColumnListViewModel's refresh state drives the
 * SmartRefreshLayout through ExerciseBindingsKt.bindRefreshState, and its loading value shows or
 * hides the included layout_state. The view model and the RefreshHandler are also passed into that
 * included binding. Setters and LiveData callbacks set bits in mDirtyFlags, and executeBindings
 * takes and clears them, updating only the views whose mask matches. The model is read through its
 * PagedViewModel type, which it extends.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.column.viewmodel.ColumnListViewModel;
import com.pelvavex.mini.viewmodel.PagedViewModel;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class ColumnListFragmentBindingImpl extends ColumnListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0 (rootLayout) includes layout_state, stored at slot 2, and
        // refreshLayout sits at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {2},
            new int[] {R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id and placed in slot 3, which the constructor casts.
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 3);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final LayoutStateBinding layoutState;

    public ColumnListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ColumnListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields match the two onFieldChange cases, refreshState and loading.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutState = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[2];
        setContainedBinding(this.layoutState);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with the all-bindings bit, so the first pass covers every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x17, 0x15, 0x16, 0x18,
                // 0x14), so this bit alone rebuilds everything.
                mDirtyFlags = 0x10L;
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
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same ids that setVm and setRefresh pass to notifyPropertyChanged. Any other id
        // returns false.
        if (20 == variableId) {
            setVm((ColumnListViewModel) variable);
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
    public void setVm(@Nullable ColumnListViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            // 0x4 is in the refresh-state, loading and view-model masks, so a new model re-reads
            // both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler refresh) {
        this.refresh = refresh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the refreshState LiveData and slot 1 is loading, as registered in
        // executeBindings. Only fieldId 0 sets a bit.
        switch (localFieldId) {
            case 0 :
                return onRefreshStateChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onLoadingChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onRefreshStateChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> RefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> Loading, int fieldId) {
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
            // Snapshots and clears under the lock, so a change made during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmRefreshState = 0;
        LiveData<Integer> vmRefreshState = null;
        LiveData<Integer> vmLoading = null;
        boolean loadingGetValueInt1 = false;
        int loadingGetValueInt1Int01Int0 = 0;
        // The model is held as its PagedViewModel type, so this pass uses only getRefreshState and
        // getLoading from it.
        PagedViewModel vm1 = vm;
        RefreshHandler refresh1 = refresh;

        if ((dirtyFlags & 0x17L) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {

                        if (vm1 != null) {
                            // read vm.refreshState
                            vmRefreshState = vm1.getRefreshState();
                        }
                        // With no vm, null is registered, which drops any earlier observer, and
                        // safeUnbox gives 0 to bindRefreshState.
                        updateLiveDataRegistration(0, vmRefreshState);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.refreshState.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmRefreshState = ViewDataBinding.safeUnbox(vmRefreshState != null ? vmRefreshState.getValue() : null);
                }
                // Example: loading posts 1, so onLoadingChange sets 0x2. 0x2 & 0x16 is nonzero and
                // the value equals 1, so the state view gets 8 (View.GONE). A null value unboxes
                // to 0, which gives 0 (View.VISIBLE).
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm1 != null) {
                            // read vm.loading
                            vmLoading = vm1.getLoading();
                        }
                        updateLiveDataRegistration(1, vmLoading);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue()) == 1
                        loadingGetValueInt1 = ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null) == 1;
                    // These bits only mark the branch taken in the local copy; mDirtyFlags is not
                    // touched.
                    if((dirtyFlags & 0x16L) != 0) {
                        if(loadingGetValueInt1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue()) == 1 ? 8 : 0
                        loadingGetValueInt1Int01Int0 = ((loadingGetValueInt1) ? (8) : (0));
                }
        }

        if ((dirtyFlags & 0x15L) != 0) {

            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmRefreshState);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A new handler reaches layoutState only through this call; the view model is passed
            // separately when 0x14 matches.
            this.layoutState.setRefresh(refresh1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutState.setViewModel(vm1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.layoutState.getRoot().setVisibility(loadingGetValueInt1Int01Int0);
        }
        // The child runs its pending bindings after receiving this pass's values.
        executeBindingsOn(layoutState);
    }
    /* dirty flag bits:
        0x1L: vm.refreshState
        0x2L: vm.loading
        0x4L: vm
        0x8L: refresh
        0x10L: all bindings
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
