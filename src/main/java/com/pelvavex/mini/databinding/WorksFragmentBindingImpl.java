/*
 * Binds the works fragment layout to two LiveData<Integer> values of the view model, refreshState
 * and loading, and to a refresh handler. Setters and LiveData callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes a snapshot of those bits, clears them and updates
 * only the views whose inputs changed. The included layout_state binding is treated as a child.
 * Invalidation, pending checks, the lifecycle owner and execution are passed on to it. It also
 * receives the view model, the refresh handler and a loading colour.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.column.viewmodel.WorksViewModel;

import adapter.ExerciseBindingsKt;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public class WorksFragmentBindingImpl extends WorksFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 6 binding slots; the entry says the LinearLayout in slot 3 contains the
        // layout_state include, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"layout_state"},
            new int[] {4},
            new int[] {R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is located by ID, in slot 5; slots 0 to 3 are located through the
        // tags on the layout's views.
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView4;

    public WorksFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WorksFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for refreshState and 1 for loading, matching the onFieldChange
        // switch.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[4];
        // Registers the child so that its rebind requests are routed through this binding.
        setContainedBinding(this.mboundView4);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll touches mboundView4, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all bit; every mask tested in executeBindings includes it, so one
                // pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so that executeBindingsOn at the end of the pass rebinds
        // it in full.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending while the child has unapplied changes.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 15 and 16 go to the view model, the presenter and the refresh handler; any other
        // id returns false.
        if (20 == variableId) {
            setViewModel((WorksViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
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
    public void setViewModel(@Nullable WorksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 feeds masks 0x27 and 0x24, so a new view model re-reads both LiveData values and
            // is passed to the child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // 0x10 is tested by mask 0x30, which re-passes the handler to the child.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for refreshState,
        // 1 for loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        // Field id 0 means the whole value changed; returning true makes the base class schedule a
        // rebind.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child also observes LiveData, which needs the same lifecycle owner.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        // Unlike the other setters, this one sets no dirty bit and requests no rebind.
        this.mPresenter = Presenter;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change made during this pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.viewmodel.PagedViewModel viewModel = mViewModel;
        RefreshHandler refresh = mRefresh;
        int viewModelRefreshStateValue = 0;
        int loadingVisibility = 0;

        // 0x27 is refreshState, loading, view model or all; the inner checks split it into 0x25
        // for refreshState and 0x26 for loading.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                LiveData<Integer> viewModelRefreshState = null;
                if (viewModel != null) {
                    // read viewModel.refreshState
                    viewModelRefreshState = viewModel.getRefreshState();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when null, so
                // later values arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelRefreshState);
                // safeUnbox turns a null into 0, so a missing view model or an unset LiveData
                // binds refresh state 0.
                viewModelRefreshStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshState != null ? viewModelRefreshState.getValue() : null);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                LiveData<Integer> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);
                // Only a value of exactly 1 counts as loading: 1 gives GONE, while 0, 2 or null
                // (unboxed to 0) give VISIBLE.
                boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null) == 1;
                if (isLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                loadingVisibility = isLoading ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The scroll view and the state layout's root always get the same visibility.
            this.mboundView2.setVisibility(loadingVisibility);
            this.mboundView4.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The colour comes from a fixed resource, so it is resolved only on a full
            // invalidation.
            this.mboundView4.setLoadingColor(getColorFromResource(getRoot(), R.color.colorWhite));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView4.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView4.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The unboxed refresh state integer is handed to bindRefreshState together with the
            // refresh layout.
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, viewModelRefreshStateValue);
        }
        // Runs after the child's variables are set, so the child applies them in this same pass.
        executeBindingsOn(mboundView4);
    }
    // dirty flags: 0x1 refreshState, 0x2 loading, 0x4 viewModel, 0x10 refresh, 0x20 all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
