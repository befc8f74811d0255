/*
 * Binds the live-goods screen layout to a view model and a refresh handler, and tracks what must
 * be redrawn with a bit mask in mDirtyFlags. Setters and LiveData change callbacks set bits under
 * the object's lock and request a rebind. executeBindings later takes and clears the mask, reads
 * the refresh-state and loading values, and pushes them into the refresh layout and the included
 * state layout. The included state binding is invalidated, given the lifecycle owner and executed
 * together with this one, so its pending work counts as this binding's own.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import adapter.ExerciseBindingsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pelvavex.mini.viewmodel.PagedViewModel;

import ui.refresh.RefreshHandler;

public class LiveGoodsActivityBindingImpl extends LiveGoodsActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots are filled by mapBindings. The layout_state include sits under slot 1
        // (the RelativeLayout) and lands in slot 3, while the recycler view is found by its id and
        // placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_state"},
            new int[] {3},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public LiveGoodsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 5-slot array: 0 root LinearLayout, 1
        // RelativeLayout, 2 refresh layout, 3 included state binding, 4 recycler view. The casts
        // in the next constructor rely on these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LiveGoodsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.layoutState);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. 0x20 is contained in
                // every mask tested in executeBindings (0x2e, 0x2a, 0x2c, 0x30, 0x28), so every
                // view is refreshed.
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
        // Work pending in the included state layout also counts as pending here.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 16 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows nothing was set.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.livegoods.viewmodel.LiveGoodsViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.livegoods.viewmodel.LiveGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x2a, 0x2c and 0x28. A new view model therefore re-reads
            // refresh state and loading, and is handed on to the state layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x30, so a new handler is just passed on to the state
            // layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed inside the state layout follows the same lifecycle.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 1 for refresh state, 2 for
        // loading, with 0 for the state layout. A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.pelvavex.mini.databinding.LayoutStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeState(com.pelvavex.mini.databinding.LayoutStateBinding State, int fieldId) {
        // Only fieldId 0, a change to the observed object as a whole, marks it dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step, so changes that arrive during binding
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRefreshStateGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRefreshState = null;
        PagedViewModel viewModel = mViewModel;
        int viewModelLoadingGetValue = 0;
        RefreshHandler refresh = mRefresh;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoading = null;
        boolean viewModelLoadingGetValueEqualsOne = false;
        int viewModelRefreshStateGetValueBooleanViewVISIBLEViewGONE = 0;

        // 0x2e covers refresh state, loading, view model or full invalidation; only then are the
        // LiveData values read.
        if ((dirtyFlags & 0x2eL) != 0) {
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        viewModelRefreshState = viewModel.getRefreshState();
                    }
                    // Registering in slot 1 routes later value changes to onFieldChange case 1.
                    // With no view model, null is registered and the slot is emptied.
                    updateLiveDataRegistration(1, viewModelRefreshState);


                    if (viewModelRefreshState != null) {
                        // safeUnbox turns a null value into 0, so an unset refresh state binds as
                        // 0.
                        viewModelRefreshStateGetValue = safeUnbox(viewModelRefreshState.getValue());
                    }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        viewModelLoadingGetValue = safeUnbox(viewModelLoading.getValue());
                    }


                    // Example: a loading value of 1 gives true and hides the state layout. A value
                    // of 0, or null unboxed to 0, gives false and shows it.
                    viewModelLoadingGetValueEqualsOne = (viewModelLoadingGetValue) == (1);
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(viewModelLoadingGetValueEqualsOne) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // the state layout is hidden while loading equals 1
                    viewModelRefreshStateGetValueBooleanViewVISIBLEViewGONE = viewModelLoadingGetValueEqualsOne ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // The raw integer is handed over as is; bindRefreshState decides what each value means for
        // the refresh layout.
        if ((dirtyFlags & 0x2aL) != 0) {
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, viewModelRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Uses the same 0x2c guard as the computation above, so only a freshly computed
            // visibility is written.
            this.layoutState.getRoot().setVisibility(viewModelRefreshStateGetValueBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutState.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.layoutState.setViewModel(viewModel);
        }
        // Runs the state layout's own pending bindings right after its variables are set, so both
        // update in one pass.
        executeBindingsOn(layoutState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutState
        flag 1 (0x2L): viewModel.getRefreshState()
        flag 2 (0x4L): viewModel.getLoading()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): refresh
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.getLoading() value is not 1
        flag 7 (0x80L): viewModel.getLoading() value is 1
    flag mapping end*/
}
