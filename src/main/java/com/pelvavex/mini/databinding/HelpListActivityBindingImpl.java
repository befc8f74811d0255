/*
 * Connects the help list activity layout to its view model through a 64-bit dirty mask. Setters
 * and LiveData callbacks only set bits and request a rebind. The later pass reads and clears the
 * mask under a lock, shows or hides the included state layout from the loading value, then
 * forwards the view model and refresh handler to that included binding and flushes it. Bits: 0x1
 * loading changed, 0x2 view model, 0x4 refresh handler, 0x8 full invalidation.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ui.refresh.RefreshHandler;

public class HelpListActivityBindingImpl extends HelpListActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 root LinearLayout, 1 FrameLayout, 2 the included layout_state
        // binding inside slot 1, 3 title bar, 4 recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"layout_state"}
            , new int[] {2}
            , new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        // These two views carry ids but no expressions, so they are found by id and placed into
        // slots 3 and 4.
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.titleBar, 3);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView2;

    public HelpListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the five-slot array that the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HelpListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the view model's loading LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[2];
        // Makes the included binding a child of this one, so its pending work is driven from this
        // binding.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // The field starts with all bits set, but invalidateAll narrows it to 0x8. Every mask in
        // executeBindings contains 0x8, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (mboundView2.hasPendingBindings()) {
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
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.help.viewmodel.HelpListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls under masks 0xb and 0xa, so a new view model re-reads loading and is
            // pushed to the included binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // 0x4 falls only under mask 0xc, so changing the handler forwards it without
            // re-reading loading.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading LiveData registered in executeBindings.
                return onVmLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onVmLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        // Only field id 0 sets the loading bit; any other id returns false.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe its own LiveData under the same
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means bits set by setters during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Held as PagedViewModel, so HelpListViewModel must be assignable to it; only getLoading
        // is read here.
        com.pelvavex.mini.viewmodel.PagedViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLoading = null;
        java.lang.Integer vmLoadingGetValue = null;
        boolean vmLoadingGetValueInt1Int0 = false;
        int viewModelViewStateLoadingViewGONEViewVISIBLE = 0;
        int vmLoadingGetValueInt1 = 0;
        RefreshHandler refresh = mRefresh;

        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    vmLoading = viewModel.getLoading();
                }
                // Registering slot 0 routes later loading changes to onFieldChange. When the view
                // model is null, null is registered, so the observation follows whichever view
                // model is current.
                updateLiveDataRegistration(0, vmLoading);


                if (vmLoading != null) {
                    // read viewModel.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }


                // read viewModel.loading.getValue() == 1
                vmLoadingGetValueInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue));
                // safeUnbox turns null into 0, so only an exact 1 hides the state layout: a
                // loading value of 1 gives GONE, while null, 0 or 2 give VISIBLE.
                vmLoadingGetValueInt1Int0 = (vmLoadingGetValueInt1) == 1;
            if((dirtyFlags & 0xbL) != 0) {
                if(vmLoadingGetValueInt1Int0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.loading.getValue() == 1 ? View.GONE : View.VISIBLE
                viewModelViewStateLoadingViewGONEViewVISIBLE = ((vmLoadingGetValueInt1Int0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xbL) != 0) {

                this.mboundView2.getRoot().setVisibility(viewModelViewStateLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc: runs on a refresh handler change or a full invalidation.
            this.mboundView2.setRefresh(refresh);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa: runs on a view model change or a full invalidation; a loading change alone
            // (0x1) does not re-send the view model.
            this.mboundView2.setViewModel(viewModel);
        }
        // Flushes the included binding now, so its views are updated in this same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
