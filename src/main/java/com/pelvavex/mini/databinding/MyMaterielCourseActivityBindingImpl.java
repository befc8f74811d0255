/*
 * Binds the materiel course layout to a course view model and a refresh handler by way of bits in
 * mDirtyFlags. Setters and the change callbacks for refreshState and loading only set bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, reads and
 * re-registers only the LiveData whose bits are set, and pushes the results into the refresh
 * layout and the included layoutState binding. The child binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class MyMaterielCourseActivityBindingImpl extends MyMaterielCourseActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; the layout_state include inside the view in slot 1 is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_state"},
            new int[] {3},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only title bar and recycler view get fixed slots 4 and 5.
        sViewsWithIds.put(com.pelvavex.mini.R.id.title_bar, 4);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public MyMaterielCourseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MyMaterielCourseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching onFieldChange: 0 layoutState, 1 refreshState, 2 loading.
        super(bindingComponent, root, 3
            , (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[4]
            );
        // Links the included binding to this one as its container before any binding pass runs.
        setContainedBinding(this.layoutState);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clearing the tags removes the markers used to find these views during mapping.
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Placed last so the first pass sees every assigned field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and each mask in executeBindings (0x2e, 0x2a,
                // 0x2c, 0x20, 0x30, 0x28) includes it, so the next pass applies every binding.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so it also rebinds in full.
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or the included layout has pending bindings.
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
        // Id 20 is the view model and 16 the refresh handler, the same ids passed to
        // notifyPropertyChanged; other ids return false.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.course.viewmodel.CourseViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.course.viewmodel.CourseViewModel Vm) {
        // The field is written before bit 0x8 is set, so a pass that sees the bit reads the new
        // model.
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // 0x10 is the refresh bit; only the setRefresh step, mask 0x30, depends on it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its LiveData observers follow the same lifecycle.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration; true means a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onLayoutStateChanged((com.pelvavex.mini.databinding.LayoutStateBinding) object, fieldId);
            case 1 :
                return onRefreshStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onLayoutStateChanged(com.pelvavex.mini.databinding.LayoutStateBinding Include, int fieldId) {
        // Only field id 0 marks the include dirty; other field ids return false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onRefreshStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a setter that runs during this pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRefreshState = null;
        boolean viewModelLoadingEquals1 = false;
        int refreshStateSafeUnboxViewModelRefreshState = 0;
        com.pelvavex.mini.viewmodel.PagedViewModel viewModel = mViewModel;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        RefreshHandler refresh = mRefresh;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoading1 = null;

        // 0x2e combines invalidate-all 0x20, viewModel 0x8, loading 0x4 and refreshState 0x2.
        if ((dirtyFlags & 0x2eL) != 0) {
            // 0x2a is invalidate-all, viewModel or refreshState; when refreshState emits,
            // onRefreshStateChanged sets 0x2, so this block runs while the loading block (0x2c) is
            // skipped.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshState
                        viewModelRefreshState = viewModel.getRefreshState();
                    }
                    // Re-registering slot 1 moves the observer to the current LiveData, or drops
                    // it when the model is null.
                    updateLiveDataRegistration(1, viewModelRefreshState);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshState.getValue())
                    refreshStateSafeUnboxViewModelRefreshState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshState != null ? viewModelRefreshState.getValue() : null);
            }
            // 0x2c is invalidate-all, viewModel or loading.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading1);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) == 1
                viewModelLoadingEquals1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading1 != null ? viewModelLoading1.getValue() : null) == (1);
                // The extra bits, 0x80 or 0x40, record in the local copy which branch of the
                // loading test was taken.
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelLoadingEquals1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) == 1 ? View.GONE : View.VISIBLE
                viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // A loading value of 1 hides the state layout, and anything else shows it, including null,
        // which unboxes to 0.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.layoutState.getRoot().setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The colour comes from a resource rather than observed data, so it is applied only on
            // invalidate-all.
            this.layoutState.setLoadingColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.color_content));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 is a new refresh handler or invalidate-all.
            this.layoutState.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // 0x28 is a new view model or invalidate-all.
            this.layoutState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A null refreshState value reaches bindRefreshState as 0.
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, refreshStateSafeUnboxViewModelRefreshState);
        }
        // Runs after the child's variables are set above, so its pass sees the new values.
        executeBindingsOn(layoutState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutState
        flag 1 (0x2L): viewModel.refreshState
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): refresh
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.loading.getValue() != 1
        flag 7 (0x80L): viewModel.loading.getValue() == 1
    flag mapping end*/
}
