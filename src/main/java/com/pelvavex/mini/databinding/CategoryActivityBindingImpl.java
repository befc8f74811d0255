/*
 * Binds the category_activity layout to a CategoryViewModel and a RefreshHandler. The only
 * data-driven view is the included layout_state binding. Its visibility follows the view model's
 * loading LiveData, and it receives the same view model, refresh handler and lifecycle owner. The
 * setters and the loading observer OR bits into mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits under the lock, updating only what they cover.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.pelvavex.mini.R;

import ui.refresh.RefreshHandler;

public class CategoryActivityBindingImpl extends CategoryActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding layoutState;

    /**
     * Starts at -1 so every bit is set, until invalidateAll in the constructor replaces it with
     * 0x8. 0x8 is the full-invalidate bit, and every mask in executeBindings includes it.
     */
    public long mDirtyFlags = -1L;
    static {
        // There are four slots: the root LinearLayout at 0, the RelativeLayout at 1 that holds the
        // include, the include's binding at 2 and the id-only RecyclerView at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_state"},
            new int[] {2},
            new int[] {R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 3);
    }
    public CategoryActivityBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        this(root, view, mapBindings(root, view, 4, sIncludes, sViewsWithIds));
    }
    public CategoryActivityBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // The 1 is the single observable local field, the loading LiveData, which is registered at
        // slot 0.
        super(root, view, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutState = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[2];
        // Registering the include as a contained binding lets hasPendingBindings and
        // executeBindings take account of its work.
        setContainedBinding(this.layoutState);;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone drives a full pass because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x8L;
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
        // Work pending in the include counts here too, since executeBindings ends by running the
        // include's bindings.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 16 are the ids that setViewModel and setRefresh pass to notifyPropertyChanged.
        // Any other id returns false.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.category.viewmodel.CategoryViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.category.viewmodel.CategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reaches both the loading branch (mask 0xb) and the include's view model (mask
            // 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // 0x4 appears only in mask 0xc, so a new handler just updates the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares the owner, and updateLiveDataRegistration also needs one to observe
        // the loading LiveData.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIloading, int fieldId) {
        // Only fieldId 0 marks the loading bit 0x1. Any other id returns false, so no rebind
        // follows.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIloading = null;
        int viewModelIloadingGetValueJavaLangBooleanViewGONEViewVISIBLE = 0;
        boolean viewModelIloadingInit = false;
        com.pelvavex.mini.view.category.viewmodel.CategoryViewModel viewModel = mViewModel;
        RefreshHandler refresh = mRefresh;
        java.lang.Integer viewModelIloadingGetValue = null;

        // 0xb covers loading (0x1), the view model (0x2) and invalidate (0x8). Example: loading
        // set to 1 sets 0x1, the value is read again, and 1 makes the state layout GONE. A value
        // of 0 or null unboxes to something other than 1 and gives VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelIloading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelIloading);


                if (viewModelIloading != null) {
                    // read viewModel.loading.getValue()
                    viewModelIloadingGetValue = viewModelIloading.getValue();
                }


                    // read viewModel.loading.getValue() == 1
                    viewModelIloadingInit = safeUnbox(viewModelIloadingGetValue) == 1;
                    dirtyFlags |= viewModelIloadingInit ? 0x20L : 0x10L;
                // read viewModel.loading.getValue() == 1 ? View.GONE : View.VISIBLE
                viewModelIloadingGetValueJavaLangBooleanViewGONEViewVISIBLE = (viewModelIloadingInit) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.layoutState.getRoot().setVisibility(viewModelIloadingGetValueJavaLangBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutState.setRefresh(refresh);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutState.setViewModel(viewModel);
        }
        // Runs last, so the include's pass sees the view model and refresh handler just given to
        // it.
        executeBindingsOn(layoutState);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): refresh
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.getValue() != 1
        flag 5 (0x20L): viewModel.loading.getValue() == 1
    flag mapping end*/
}
