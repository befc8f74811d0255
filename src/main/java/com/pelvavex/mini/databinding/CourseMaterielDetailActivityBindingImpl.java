/*
 * Binds a detail screen's view model and refresh handler to a layout that holds a title bar, a
 * SmartRefreshLayout around a RecyclerView, and an included state layout. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes those
 * bits and repeats only the steps whose masks they hit. The view model's refreshState value goes
 * to bindRefreshState with the refresh layout, and a loading value of 1 hides the state layout.
 * The view model and refresh handler are also passed into the included binding, which is
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public class CourseMaterielDetailActivityBindingImpl extends CourseMaterielDetailActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at index 0 includes layout_state, and that included binding fills slot 2 of the
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {2},
            new int[] {R.layout.layout_state});
        // These views are found by id and fill slots 3 (title bar) and 4 (RecyclerView). Slot 1 is
        // the refresh layout, which the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.titleBar, 3);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView2;

    public CourseMaterielDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-slot array, which the other
        // constructor then casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CourseMaterielDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields. It matches the LiveData registration ids
        // 0 (refreshState) and 1 (loading) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is part of every mask tested in
                // executeBindings (0x27, 0x25, 0x26, 0x28, 0x24), so this one bit forces every
                // step. The constructor's call also replaces the all-ones starting value of the
                // field.
                mDirtyFlags = 0x20L;
        }
        // The included state binding is invalidated too, so its views refresh in the same pass
        // through executeBindingsOn.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding still has flag bits set, or if the included state
            // binding has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 goes to the view model, 16 to the refresh handler and 15 to the materiel
        // handler. Any other id returns false, telling the caller this layout has no such
        // variable.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.course.viewmodel.CourseMaterielDetailViewModel) variable);
        }
        else if (16 == variableId) {
            setRefreshHandler((RefreshHandler) variable);
        }
        else if (15 == variableId) {
            setMaterielHandler((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.course.viewmodel.CourseMaterielDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0x25, 0x26 and 0x24. Swapping the view model therefore
            // re-registers both LiveData observers and forwards the new model to the state layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefreshHandler(@Nullable RefreshHandler RefreshHandler) {
        this.mRefreshHandler = RefreshHandler;
        synchronized(this) {
            // Bit 0x8 reaches only the step that passes the handler to the state layout (mask
            // 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setMaterielHandler(@Nullable ClickPresenter MaterielHandler) {
        this.mMaterielHandler = MaterielHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for refreshState and 1
        // for loading. Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        // Only field id 0, the id a LiveData value change reports, marks the loading bit 0x2. Any
        // other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRefreshState, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // runs then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.viewmodel.PagedViewModel viewModel = mViewModel;
        RefreshHandler refreshHandler = mRefreshHandler;
        java.lang.Integer viewModelRefreshStateGetValue = null;
        int viewModelRefreshStateGetValueInt = 0;
        LiveData<Integer> viewModelRefreshState = null;
        java.lang.Integer viewModelLoadingGetValue = null;
        int viewModelLoadingGetValueInt = 0;
        LiveData<Integer> viewModelLoading = null;
        boolean isLoading = false;
        int stateVisibility = 0;

        if ((dirtyFlags & 0x27L) != 0) {

            // Example: a refreshState change sets only 0x1. 0x1 & 0x25 is nonzero but 0x1 & 0x26
            // is zero, so only this block and bindRefreshState run. The loading value and the
            // state layout's visibility are left alone.
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshState()
                    viewModelRefreshState = viewModel.getRefreshState();
                }
                // With no view model the slot is registered with null, which drops any earlier
                // observer. The state then unboxes to 0.
                updateLiveDataRegistration(0, viewModelRefreshState);


                if (viewModelRefreshState != null) {
                    // read viewModel.refreshState().getValue()
                    viewModelRefreshStateGetValue = viewModelRefreshState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshState().getValue())
                viewModelRefreshStateGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshStateGetValue);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading().getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading().getValue())
                    viewModelLoadingGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // safeUnbox turned a null value into 0, so only an explicit 1 counts as loading.
                // Null, 0 or any other number leaves the state layout VISIBLE.
                isLoading = (viewModelLoadingGetValueInt) == (1);
                if((dirtyFlags & 0x26L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // the state layout is hidden while loading
                stateVisibility = isLoading ? View.GONE : View.VISIBLE;
            }
        }
        // Example: invalidateAll sets 0x20, and 0x20 & 0x26 is nonzero, so the visibility is
        // applied even when loading itself has not changed.
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView2.getRoot().setVisibility(stateVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView2.setRefresh(refreshHandler);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The refresh layout and the unboxed state go to bindRefreshState whenever
            // refreshState, the view model or a full invalidation is flagged (mask 0x25).
            adapter.ExerciseBindingsKt.bindRefreshState(this.refreshLayout, viewModelRefreshStateGetValueInt);
        }
        // The included binding runs its pending work now, after the values above were pushed into
        // it, so it finishes within this same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshState
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): refreshHandler
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.loading.getValue() != 1
        flag 7 (0x80L): viewModel.loading.getValue() == 1
    flag mapping end*/
}
