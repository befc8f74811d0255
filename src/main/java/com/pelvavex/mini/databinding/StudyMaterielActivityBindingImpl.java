/*
 * Drives the refresh layout from the view model's refreshState LiveData and shows or hides an
 * included state layout from its loading LiveData. It also passes the refresh handler and view
 * model down to that included binding. Setters and LiveData changes OR bits into mDirtyFlags.
 * executeBindings takes the bits, re-registers only the LiveData whose masks match and pushes
 * values to the affected views, then runs the included binding's pending work. The included
 * binding is invalidated, given the lifecycle owner and checked for pending work together with
 * this one.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class StudyMaterielActivityBindingImpl extends StudyMaterielActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. The state layout is included inside slot 1, the RelativeLayout, and
        // its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_state"},
            new int[] {3},
            new int[] {R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids come from other modules' R classes and map to slots 4 and 5.
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.titleBar, 4);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView11;

    public StudyMaterielActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StudyMaterielActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 is refreshState and slot 1 is loading.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[3];
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which lies inside every mask used below (0x17,
                // 0x15, 0x16, 0x18, 0x14), so the first pass writes every view.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, because executeBindings runs it through
        // executeBindingsOn.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 20 go to the two setters; any other id returns false.
        if (16 == variableId) {
            setRefreshHandler((RefreshHandler) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.materiel.viewmodel.StudyMaterielViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshHandler(@Nullable RefreshHandler RefreshHandler) {
        this.mRefreshHandler = RefreshHandler;
        synchronized(this) {
            // 0x8 only meets the 0x18 mask, so a new handler reaches the included layout without
            // re-reading either LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.materiel.viewmodel.StudyMaterielViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0x15, 0x16 and 0x14, so a new model re-reads both LiveData and is
            // passed to the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner. Without an owner, the LiveData registrations made in
        // executeBindings deliver no updates.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids match the slots given to updateLiveDataRegistration: 0 for
                // refreshState and 1 for loading.
                return onChangeViewModelRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRefreshState, int fieldId) {
        // Only fieldId 0 sets the refresh-state bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingState, int fieldId) {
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a LiveData is null: refresh state 0, loading
        // false, and the visibility int left at 0.
        int viewModelRefreshStateInt0 = 0;
        boolean viewModelLoadingState3 = false;
        int viewModelLoadingStateInt8Int0 = 0;
        com.pelvavex.mini.view.materiel.viewmodel.StudyMaterielViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRefreshState = null;
        RefreshHandler refreshHandler = mRefreshHandler;
        java.lang.Integer viewModelRefreshStateGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingState4 = null;
        java.lang.Integer viewModelLoadingStateGet = null;

        if ((dirtyFlags & 0x17L) != 0) {


            // Example: a refreshState change sets 0x1. 0x1 & 0x15 is non-zero but 0x1 & 0x16 is
            // zero, so only the refresh block runs.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshState
                        viewModelRefreshState = viewModel.getRefreshState();
                    }
                    // Registering null drops any observer left on a previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelRefreshState);


                if (viewModelRefreshState != null) {
                    // read viewModel.refreshState.getValue()
                    viewModelRefreshStateGet = viewModelRefreshState.getValue();
                }


                // safeUnbox turns a null Integer into 0, so a missing value binds as state 0.
                viewModelRefreshStateInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshStateGet);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoadingState4 = viewModel.getLoading();
                    }
                    // Slot 1 is re-registered only when a loading, model or rebind-all bit is set.
                    updateLiveDataRegistration(1, viewModelLoadingState4);


                if (viewModelLoadingState4 != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingStateGet = viewModelLoadingState4.getValue();
                }


                // read viewModel.loading.getValue() == 1
                viewModelLoadingState3 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGet)) == (1);
            // Records in the local copy which side of the loading test was taken. These bits are
            // never written back to mDirtyFlags.
            if((dirtyFlags & 0x16L) != 0) {
                if(viewModelLoadingState3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // viewModel.loading.getValue() == 1 ? View.GONE : View.VISIBLE
                viewModelLoadingStateInt8Int0 = ((viewModelLoadingState3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: a loading value of 1 hides the state layout's root with GONE. A value of 0,
        // null or anything else gives VISIBLE.
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView11.getRoot().setVisibility(viewModelLoadingStateInt8Int0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only for a handler change or rebind-all (mask 0x18).
            this.mboundView11.setRefresh(refreshHandler);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The same model object is handed to the included binding whenever the model changes
            // or everything is rebound.
            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Pushes the unboxed refresh state to the refresh layout through the
            // ExerciseBindingsKt adapter.
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, viewModelRefreshStateInt0);
        }
        // Runs the child's pending work last, so it sees the handler and model set just above in
        // the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag bits: 0x1 refresh state, 0x2 loading, 0x4 view model, 0x8 refresh handler,
    // 0x10 rebind all, 0x20 / 0x40 loading is not / is 1
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
