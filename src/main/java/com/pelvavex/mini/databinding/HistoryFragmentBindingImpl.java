/*
 * Binds the history screen's layout to a view model and a refresh handler. The constructor maps
 * inflated views from a six-slot array. Setters record which inputs changed as bits in mDirtyFlags
 * and request a rebind, and executeBindings later consumes those bits to update only the affected
 * views. The view model's refreshState and loading LiveData are observed through registration
 * slots 1 and 2, while the included state layout sits in slot 0 and is rebound after this
 * binding's own views. Changes arriving through onFieldChange only set bits; views change on the
 * next executeBindings pass.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.mine.viewmodel.HistoryViewModel;
import com.pelvavex.mini.viewmodel.PagedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import adapter.ExerciseBindingsKt;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public class HistoryFragmentBindingImpl extends HistoryFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots in total; slot 3, the LinearLayout, hosts one included layout_state
        // layout, which is mapped to slot 4 and becomes stateLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"layout_state"},
            new int[] {4},
            new int[] {R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        // historyRV has an id but no binding expression, so it is found by id and placed in slot
        // 5, which the constructor casts to the RecyclerView.
        sViewsWithIds.put(R.id.historyRV, 5);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final NestedScrollView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;

    public HistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a six-element array indexed by the slot
        // numbers declared above; the other constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable slots: 0 for the included state binding, 1 for
        // refreshState and 2 for loading, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[1]
            , (LayoutStateBinding) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags are cleared once each view has been taken into its slot.
        this.mboundView0.setTag(null);
        this.mboundView2 = (NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the included state binding to this one as its container before the first rebind is
        // requested.
        setContainedBinding(this.stateLayout);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x40 is part of every
                // mask tested in executeBindings (0x4e, 0x4a, 0x4c, 0x60, 0x48), so every branch
                // runs.
                mDirtyFlags = 0x40L;
        }
        // The included layout keeps its own dirty flags, so it must be invalidated separately.
        stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included state layout counts as pending here too, even when this
        // binding's own flags are clear.
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 20, 15 and 16 are matched by number; any other id returns false, telling
        // the caller this layout has no such variable.
        boolean variableSet = true;
        // 20: vm, 15: presenter, 16: refresh
        if (20 == variableId) {
            setViewModel((HistoryViewModel) variable);
        }
        else if (15 == variableId) {
            setBindingAdapter((ClickPresenter) variable);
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
    public void setViewModel(@Nullable HistoryViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x4a, 0x4c and 0x48, so a new view model re-reads both LiveData
            // values and is passed on to stateLayout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setBindingAdapter(@Nullable ClickPresenter Presenter) {
        this.mBindingAdapter = Presenter;
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x20 only reaches mask 0x60, so a new handler is just forwarded to stateLayout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so its LiveData expressions are observed for the
        // same lifecycle.
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used when observing; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateBinding((LayoutStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshState((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStateBinding(LayoutStateBinding StateLayout, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the binding dirty; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings, so the resulting pass
                    // writes none of this binding's views and only runs executeBindingsOn for
                    // stateLayout.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshState(MutableLiveData<Integer> VmRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0x4a, so the next pass re-reads refreshState and
                    // reapplies it to refreshLayout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MutableLiveData<Integer> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x4c, so the next pass recomputes the visibility of
                    // mboundView2 and of the state layout root.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during the pass set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagedViewModel viewModel = mViewModel;
        RefreshHandler refresh = mRefresh;
        LiveData<Integer> viewModelRefreshState = null;
        LiveData<Integer> viewModelLoading = null;
        int viewModelRefreshStateGetValueIntegerValue = 0;
        int viewModelLoadingValueIntegerValue1ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x4eL) != 0) {
            if ((dirtyFlags & 0x4aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshState
                    viewModelRefreshState = viewModel.getRefreshState();
                }
                // Moves observation of slot 1 to whichever LiveData is current, so later value
                // changes reach onChangeViewModelRefreshState.
                updateLiveDataRegistration(1, viewModelRefreshState);

                // read viewModel.refreshState.value.intValue()
                viewModelRefreshStateGetValueIntegerValue = ViewDataBinding.safeUnbox(viewModelRefreshState != null ? viewModelRefreshState.getValue() : null);
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, viewModelLoading);

                // true: viewModel.loading.value.intValue() == 1
                // false: viewModel.loading.value.intValue() != 1
                boolean viewModelLoadingValueIntegerValue1 = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null) == 1;
                if((dirtyFlags & 0x4cL) != 0) {
                    if(viewModelLoadingValueIntegerValue1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.loading.value.intValue() == 1 ? View.GONE : View.VISIBLE
                viewModelLoadingValueIntegerValue1ViewGONEViewVISIBLE = ((viewModelLoadingValueIntegerValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Both views take the same value, so the scroll content and the state layout are shown
            // or hidden together: GONE while loading is 1, VISIBLE otherwise.
            this.mboundView2.setVisibility(viewModelLoadingValueIntegerValue1ViewGONEViewVISIBLE);
            this.stateLayout.getRoot().setVisibility(viewModelLoadingValueIntegerValue1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // refreshLayout receives the raw integer; bindRefreshState decides what each state
            // looks like.
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, viewModelRefreshStateGetValueIntegerValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.stateLayout.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.stateLayout.setViewModel(viewModel);
        }
        // Runs after the variables above are handed over, so the included layout binds with the
        // current view model and handler in the same pass.
        executeBindingsOn(stateLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateLayout
        flag 1 (0x2L): viewModel.refreshState
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): refresh
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.loading.value.intValue() == 1 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.loading.value.intValue() == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
