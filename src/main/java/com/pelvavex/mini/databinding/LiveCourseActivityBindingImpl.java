/*
 * Binds the live-course screen to a LiveCourseViewModel by observing two of its LiveData values: a
 * refresh state pushed into the refresh layout, and a loading value that shows or hides an
 * included state layout. Setters and LiveData callbacks each set their own dirty bit.
 * executeBindings then recomputes only the parts whose bits, or the full-invalidate bit, are set.
 * The included state binding receives the view model and refresh handler and is flushed at the end
 * of each pass.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.live.viewmodel.LiveCourseViewModel;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class LiveCourseActivityBindingImpl extends LiveCourseActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The layout_state include sits inside the view at slot 1, the
        // RelativeLayout, and fills slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_state"},
            new int[] {3},
            new int[] {R.layout.layout_state});
        // The title bar, header and recycler view are found by id in slots 4, 5 and 6. The refresh
        // layout in slot 2 and the root and container in slots 0 and 1 are found without an id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.titleBar, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView2;

    public LiveCourseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LiveCourseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the refresh-state LiveData and slot 1 for
        // the loading LiveData.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The include's binding comes from slot 3 even though its field is named mboundView2.
        this.mboundView2 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask tested in executeBindings, so all expressions
                // rerun.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work is reported if either this binding or the included state binding still has
        // work.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 sets the view model and 16 the refresh handler; any other id returns false.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.live.viewmodel.LiveCourseViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.live.viewmodel.LiveCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0x15, 0x16 and 0x14, so both LiveData values are re-read
            // and the model is passed to the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x18, which hands the handler to the include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is the refresh state and
        // 1 is loading.
        switch (localFieldId) {
            case 0 :
                return onVmRefreshStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onVmLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onVmRefreshStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        // fieldId 0 is a new LiveData value. Bit 0x1 marks only the refresh-state path dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        // Bit 0x2 marks only the loading path dirty.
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
            // The flags are taken and cleared under the lock, so changes arriving mid-pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveCourseViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVmRefreshStateGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVmLoadingGetValue = 0;
        int viewModelVmLoadingGetValue2 = 0;
        LiveData<Integer> viewModelVmLoading = null;
        LiveData<Integer> viewModelVmRefreshState = null;
        RefreshHandler refresh = mRefresh;
        boolean viewModelVmLoadingGetValue2ViewModelGetInt1X = false;

        // Mask 0x17 is any change except a refresh-handler-only change, which needs no LiveData
        // reads.
        if ((dirtyFlags & 0x17L) != 0) {


            // The refresh state is re-read when it emits (0x1), when the model is replaced (0x4)
            // or on a full invalidate (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vmRefreshState
                        viewModelVmRefreshState = viewModel.getRefreshState();
                    }
                    // Re-registering slot 0 moves the observer to the current model's LiveData; a
                    // null model drops it.
                    updateLiveDataRegistration(0, viewModelVmRefreshState);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vmRefreshState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVmRefreshStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVmRefreshState != null ? viewModelVmRefreshState.getValue() : null);
            }
            // The loading value is re-read on a loading change (0x2), a new model (0x4) or a full
            // invalidate.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vmLoading
                        viewModelVmLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelVmLoading);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vmLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVmLoading != null ? viewModelVmLoading.getValue() : null);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vmLoading.getValue())) == (1)
                    viewModelVmLoadingGetValue2ViewModelGetInt1X = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVmLoadingGetValue) == (1));
                if ((dirtyFlags & 0x16L) != 0) {
                    if(viewModelVmLoadingGetValue2ViewModelGetInt1X) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read ((androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vmLoading.getValue())) == (1)) ? (View.GONE) : (View.VISIBLE)
                    viewModelVmLoadingGetValue2 = ((viewModelVmLoadingGetValue2ViewModelGetInt1X) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The visibility is applied to the included layout's root, not to the refresh layout.
            this.mboundView2.getRoot().setVisibility(viewModelVmLoadingGetValue2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Mask 0x18 is a new handler or a full invalidate.
            this.mboundView2.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The include gets the same model, so it can read its own LiveData from it.
            this.mboundView2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The unboxed refresh state is passed to bindRefreshState together with the refresh
            // layout.
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelVmRefreshStateGetValue);
        }
        // The include is flushed after it has received its visibility, handler and model.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
