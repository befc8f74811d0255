/*
 * Keeps an included group of three state views in sync with a view model's loading value, showing
 * only the one that matches it. The constructor maps the root FrameLayout and three included
 * layout bindings, then marks everything dirty. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits, recomputes
 * visibility only for the bits that changed, and then flushes the three child bindings. The
 * lifecycle owner and invalidation pass on to the children, so all four bindings move together.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.viewmodel.PagedViewModel;

import ui.refresh.RefreshHandler;

public class LayoutStateDarkBindingImpl extends LayoutStateDarkBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots are the root at index 0 and three included layouts. setIncludes(0, ...)
        // says the includes sit inside the view at slot 0 and fill slots 1, 2 and 3, in the order
        // of the layout arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_data_state_dark", "layout_load_state_dark", "layout_loading"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_data_state_dark,
                R.layout.layout_load_state_dark,
                R.layout.layout_loading});
        // No views are looked up by id; every view here is either the root or one of the includes.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutDataStateDarkBinding mboundView1;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutLoadStateDarkBinding mboundView2;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutLoadingBinding mboundView3;

    public LayoutStateDarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-element array that the second
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutStateDarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed-LiveData slot, which is the loading
        // LiveData registered at index 0 in executeBindings; bindings[0] becomes the stateRoot
        // FrameLayout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (com.pelvavex.mini.databinding.LayoutDataStateDarkBinding) bindings[1];
        // Each include is marked as contained by this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.pelvavex.mini.databinding.LayoutLoadStateDarkBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.pelvavex.mini.databinding.LayoutLoadingBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.stateRoot.setTag(null);
        setRootTag(root);
        // The field starts as all ones; this call replaces it with the single full-invalidate bit
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of both masks that executeBindings tests (0x13 and 0x14), so
                // setting it alone reruns every binding expression.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so the executeBindingsOn calls at the end of the
        // next pass rebind them fully.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has any dirty bit or if any of the three
            // includes is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 goes to the view model, 16 to the refresh handler and 19 to the content
        // view. Any other id leaves the binding unchanged and returns false.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.viewmodel.PagedViewModel) variable);
        }
        else if (16 == variableId) {
            setRefresh((RefreshHandler) variable);
        }
        else if (19 == variableId) {
            setContentView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.viewmodel.PagedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x13, so a new view model reruns the loading lookup and
            // the visibility logic.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x14, so a new handler is passed to the load-state include
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setContentView(@Nullable android.view.View ContentView) {
        // Only the field is stored; no dirty bit is set and executeBindings does not read this
        // value.
        this.mContentView = ContentView;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the includes observe their LiveData under the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading LiveData registered in executeBindings; other slots are
                // unused and report no change.
                return onVmLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onVmLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        // fieldId 0 means the observed LiveData emitted a new value. Bit 0x1 is set and true is
        // returned so that a rebind follows.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagedViewModel viewModel = mViewModel;
        int viewModelVmLoadingGetValueViewModelGetInt1X = 0;
        int viewModelVmLoadingGetValueViewModelGetInt1X2 = 0;
        int viewModelVmLoadingGetValueViewModelVmLoadingGetValueViewModelGetInt1X = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVmLoadingGetValue = 0;
        boolean showDataState = false;
        boolean showLoading = false;
        boolean showLoadState = false;
        LiveData<Integer> viewModelVmLoading = null;
        RefreshHandler refresh = mRefresh;

        // Mask 0x13 combines a loading change (0x1), a new view model (0x2) and a full invalidate
        // (0x10).
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vmLoading
                    viewModelVmLoading = viewModel.getLoading();
                }
                // The slot is re-registered with the current LiveData. This moves the observer to
                // a new view model's LiveData, and a null here drops the observation.
                updateLiveDataRegistration(0, viewModelVmLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vmLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVmLoading != null ? viewModelVmLoading.getValue() : null);

                // read viewModel.vmLoading.getValue() == (-2)
                showDataState = androidxDatabindingViewDataBindingSafeUnboxViewModelVmLoadingGetValue == -2;
                // read viewModel.vmLoading.getValue() == (0)
                showLoading = androidxDatabindingViewDataBindingSafeUnboxViewModelVmLoadingGetValue == 0;
                // read viewModel.vmLoading.getValue() == (-1)
                showLoadState = androidxDatabindingViewDataBindingSafeUnboxViewModelVmLoadingGetValue == -1;
            if ((dirtyFlags & 0x13L) != 0) {
                if(showDataState) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if(showLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if(showLoadState) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // For example, a value of -1 makes only the third result VISIBLE, so the
                // load-state include shows and the other two are GONE.
                viewModelVmLoadingGetValueViewModelGetInt1X = (showDataState ? View.VISIBLE : View.GONE);
                viewModelVmLoadingGetValueViewModelGetInt1X2 = (showLoading ? View.VISIBLE : View.GONE);
                viewModelVmLoadingGetValueViewModelVmLoadingGetValueViewModelGetInt1X = (showLoadState ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Go by the assignments, not the local names: the data include takes the -2 result,
            // the load-state include the -1 result and the loading include the 0 result.
            this.mboundView1.getRoot().setVisibility(viewModelVmLoadingGetValueViewModelGetInt1X);
            this.mboundView2.getRoot().setVisibility(viewModelVmLoadingGetValueViewModelVmLoadingGetValueViewModelGetInt1X);
            this.mboundView3.getRoot().setVisibility(viewModelVmLoadingGetValueViewModelGetInt1X2);
        }
        // Mask 0x14 is a new refresh handler or a full invalidate; only the load-state include
        // receives the handler.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setRefresh(refresh);
        }
        // The children are flushed last, after their visibility and handler have been set for this
        // pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
