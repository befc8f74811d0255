/*
 * Binds a SearchRecommendViewModel and a RefreshHandler to search_recommend_fragment, which
 * includes layout_state as a nested binding. The model's loading LiveData is observed in slot 0:
 * when its value is 1 the included state view is hidden, otherwise it is shown. Both the model and
 * the handler are also passed down to the nested binding. Setters and LiveData callbacks set bits
 * in mDirtyFlags and request a rebind; executeBindings takes and clears the bits, applies the
 * masked steps and then runs the nested binding's pending work in the same pass.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.viewmodel.PagedViewModel;

import ui.refresh.RefreshHandler;

public class SearchRecommendFragmentBindingImpl extends SearchRecommendFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(3) matches the three slots: the include named layout_state sits under
        // slot 0, the root, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {1},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        // searchRV takes slot 2, which the three-argument constructor reads as the RecyclerView.
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.searchRV, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding layoutState;

    public SearchRecommendFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchRecommendFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the loading LiveData registered under id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.layoutState = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[1];
        // Links the nested binding to this one, so a rebind that layoutState requests goes through
        // this binding.
        setContainedBinding(this.layoutState);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full refresh here also marks the whole nested binding dirty, so layout_state is
        // recomputed too.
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
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is viewModel and id 16 is refresh; any other id returns false, and a wrong object
        // type fails the cast.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.search.viewmodel.SearchRecommendViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.search.viewmodel.SearchRecommendViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // Bit 0x2 lies in masks 0xb and 0xa, so a new model re-reads loading and is passed to
            // layoutState; it leaves the refresh step alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.refresh = Refresh;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, so a new handler just updates layoutState's refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations follow the lifecycle owner, so the nested binding gets the same
        // owner for its own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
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
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        // fieldId 0 is reported when the LiveData value changes; bit 0x1 then re-reads loading and
        // the include's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelLoadingBoxViewVisibleGONEViewVisibleVISIBLE = 0;
        LiveData<java.lang.Integer> viewModelLoading = null;
        int viewModelLoading1 = 0;
        java.lang.Integer viewModelLoadingGetValue = null;

        synchronized(this) {
            // Copying and clearing the bits in one locked step means that a change arriving
            // mid-pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewModel field is read through the PagedViewModel type, which provides getLoading.
        PagedViewModel viewModel = this.viewModel;
        RefreshHandler refresh = this.refresh;
        // 0xb combines loading (0x1), the view model (0x2) and full invalidation (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            // Moves the slot-0 observer to the current loading LiveData; with no view model the
            // value is null and the observer is dropped.
            updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // read (safeUnbox(viewModel.loading.getValue())) == (1)
            boolean viewModelLoadingBoxViewVisibility1 = (viewModelLoading1) == (1);
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelLoadingBoxViewVisibility1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: a loading value of 1 gives View.GONE; a null value unboxes to 0 and gives
            // View.VISIBLE, as does 2.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read (safeUnbox(viewModel.loading.getValue())) == (1) ? View.GONE : View.VISIBLE
                    viewModelLoadingBoxViewVisibleGONEViewVisibleVISIBLE = ((viewModelLoadingBoxViewVisibility1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Hides or shows the whole included state view through its root view.
            this.layoutState.getRoot().setVisibility(viewModelLoadingBoxViewVisibleGONEViewVisibleVISIBLE);
        }
        // 0xc combines refresh (0x4) with full invalidation, so the handler is re-passed when it
        // changes or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutState.setRefresh(refresh);
        }
        // 0xa combines the view model (0x2) with full invalidation; a loading change alone (0x1)
        // does not re-pass the model.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutState.setViewModel(viewModel);
        }
        // Runs layoutState's pending bindings now, so the values passed in just above reach its
        // views in this same pass.
        executeBindingsOn(layoutState);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): refresh
        flag 3 (0x8L): null
        flag 4 (0x10L): (safeUnbox(viewModel.loading.getValue())) == (1) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): (safeUnbox(viewModel.loading.getValue())) == (1) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
