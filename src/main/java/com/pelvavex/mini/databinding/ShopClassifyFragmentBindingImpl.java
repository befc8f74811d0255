/*
 * Concrete binding for shop_classify_fragment. It drives the refresh layout from the view model's
 * refreshState LiveData and hides the included layout_state once loading reaches 1. Dirty bits are
 * 0x1 refreshState, 0x2 loading, 0x4 viewModel, 0x8 refresh and 0x10 full invalidation. Setters
 * and LiveData callbacks only set bits and request a rebind. executeBindings takes and clears the
 * mask under the lock, reads each LiveData only when its bits are set, applies the results,
 * forwards refresh and viewModel to layout_state and finally runs that included binding.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.shop.viewmodel.ShopClassifyViewModel;
import com.pelvavex.mini.viewmodel.PagedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class ShopClassifyFragmentBindingImpl extends ShopClassifyFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the layout_state include lives inside slot 0, the root, and its binding is
        // stored in slot 2; slot 1 is the refresh layout and slot 3 the id-only RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {2},
                    new int[] {R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final LayoutStateBinding layoutState;

    public ShopClassifyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ShopClassifyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slots 0 and 1 are refreshState and loading, matching onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutState = (LayoutStateBinding) bindings[2];
        setContainedBinding(this.layoutState);
        // refreshLayout was assigned by the super constructor from slot 1, so its tag can only be
        // cleared after that call.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in each mask in executeBindings (0x17, 0x15, 0x16, 0x18, 0x14),
                // forcing a full recompute.
                mDirtyFlags = 0x10L;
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
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same ids as the shop activity binding, 20 for viewModel and 16 for refresh; any
        // other id returns false.
        if (20 == variableId) {
            setViewModel((ShopClassifyViewModel) variable);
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
    public void setViewModel(@Nullable ShopClassifyViewModel Variable) {
        this.viewModel = Variable;
        synchronized(this) {
            // 0x4 is part of masks 0x15, 0x16 and 0x14, so a new view model re-reads both LiveData
            // values and is passed to layout_state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Variable) {
        this.refresh = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds refreshState and slot 1 holds loading, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onRefreshStateChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onLoadingChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onRefreshStateChanged(MutableLiveData<Integer> RefreshState, int fieldId) {
        // Only fieldId 0 sets 0x1; the true result makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(MutableLiveData<Integer> Loading, int fieldId) {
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
        int refreshState = 0;
        int stateVisibility = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only getRefreshState and getLoading are read, both through PagedViewModel.
        PagedViewModel viewModel = this.viewModel;
        RefreshHandler refresh = this.refresh;

        // The outer test groups the two LiveData reads; a change to refresh alone (0x8) skips
        // both.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<Integer> refreshStateData = (viewModel != null) ? viewModel.getRefreshState() : null;
                // Moves slot 0's observer to the current LiveData, or clears it when the model is
                // null.
                updateLiveDataRegistration(0, refreshStateData);
                // A null model or a null value yields 0, which is then what bindRefreshState
                // receives.
                refreshState = ViewDataBinding.safeUnbox((refreshStateData != null) ? refreshStateData.getValue() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<Integer> loading = (viewModel != null) ? viewModel.getLoading() : null;
                updateLiveDataRegistration(1, loading);
                // the state views are hidden once loading == 1
                boolean loadingDone = ViewDataBinding.safeUnbox((loading != null) ? loading.getValue() : null) == 1;
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= loadingDone ? 0x40L : 0x20L;
                }
                // Example: loading 1 gives GONE; null, 0, -1 or any other value keeps layout_state
                // VISIBLE.
                stateVisibility = loadingDone ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Only the layout_state root is toggled here; the refresh layout's visibility is never
            // set.
            this.layoutState.getRoot().setVisibility(stateVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutState.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs whenever refreshState, the model or a full invalidation changed, passing the
            // unboxed int to ExerciseBindingsKt.bindRefreshState.
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, refreshState);
        }
        // Runs last so layout_state applies the refresh and view model just handed to it.
        executeBindingsOn(layoutState);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
