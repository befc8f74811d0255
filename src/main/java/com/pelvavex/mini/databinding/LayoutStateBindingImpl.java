/*
 * Drives the page-state container. From the bound PagedViewModel's loading LiveData it makes at
 * most one of the three included panels visible, and it also passes the refresh handler to the
 * error panel and applies a loading background color to the root. Setters and LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of
 * those bits and clears them under the lock, recomputes only the values whose bits are set, and
 * finally runs the child bindings. Invalidation, pending-binding checks and the lifecycle owner
 * are all forwarded to the three children, so they rebind in step with this parent.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.BindingAdapters;
import com.pelvavex.mini.viewmodel.PagedViewModel;

import app.common.ui.page.state.PageState;
import ui.refresh.RefreshHandler;

public class LayoutStateBindingImpl extends LayoutStateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit inside the root (slot 0): layout_data_state, layout_load_state and
        // layout_loading become bindings in slots 1, 2 and 3, which the constructor casts to
        // dataNull, dataError and dataLoading.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_data_state", "layout_load_state", "layout_loading"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_data_state,
                R.layout.layout_load_state,
                R.layout.layout_loading});
        // No view here is mapped by id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    /**
     * The bits are: 0x1 dataLoading, 0x2 dataError, 0x4 dataNull, 0x8 the viewModel.loading value,
     * 0x10 the loading color, 0x20 the view model, 0x40 the refresh handler and 0x100 a full
     * rebind. Bits 0x200 through 0x4000 are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching the cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (LayoutLoadStateBinding) bindings[2]
            , (LayoutLoadingBinding) bindings[3]
            , (LayoutDataStateBinding) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Registers each child with this binding, so that the child's rebind requests go through
        // this parent and the child runs inside executeBindingsOn.
        setContainedBinding(this.dataError);
        setContainedBinding(this.dataLoading);
        setContainedBinding(this.dataNull);
        this.stateRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x100, so the first pass computes
                // and applies everything.
                mDirtyFlags = 0x100L;
        }
        // The children are marked fully dirty as well, so their complete pass runs when this
        // parent calls executeBindingsOn.
        dataNull.invalidateAll();
        dataError.invalidateAll();
        dataLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or any child still has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dataNull.hasPendingBindings()) {
            return true;
        }
        if (dataError.hasPendingBindings()) {
            return true;
        }
        if (dataLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 20, 16 and 19 map to loadingColor, viewModel, refresh and contentView; any other
        // id returns false.
        if (12 == variableId) {
            setLoadingColor((Integer) variable);
        }
        else if (20 == variableId) {
            setViewModel((PagedViewModel) variable);
        }
        else if (16 == variableId) {
            setRefresh((RefreshHandler) variable);
        }
        else if (19 == variableId) {
            setContentView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingColor(@Nullable Integer LoadingColor) {
        this.mLoadingColor = LoadingColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PagedViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setContentView(@Nullable View View) {
        this.mContentView = View;
    }
    @Override
    public void setPageState(@Nullable PageState PageState) {
        this.mPageState = PageState;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dataNull.setLifecycleOwner(lifecycleOwner);
        dataError.setLifecycleOwner(lifecycleOwner);
        dataLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a bit was set and a rebind is needed. Slot 3 is
        // the one that executeBindings registers for viewModel.loading.
        switch (localFieldId) {
            case 0 :
                return onChangeDataLoading((LayoutLoadingBinding) object, fieldId);
            case 1 :
                return onChangeDataError((LayoutLoadStateBinding) object, fieldId);
            case 2 :
                return onChangeDataNull((LayoutDataStateBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDataLoading(LayoutLoadingBinding DataLoading, int fieldId) {
        // Only fieldId 0 sets the bit; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataError(LayoutLoadStateBinding DataError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataNull(LayoutDataStateBinding DataNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MutableLiveData<Integer> VmLoading, int fieldId) {
        // Reached when the registered loading LiveData changes; 0x8 makes the visibility block run
        // again on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int loadingColor = 0;
        LiveData<Integer> viewModelLoading1 = null;
        Integer viewModelLoading = null;
        int dataLoadingVisibility = 0;
        int dataNullVisibility = 0;
        int dataErrorVisibility = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once after the snapshot, so the whole pass works from one consistent
        // set of values.
        Integer loadingColor1 = mLoadingColor;
        PagedViewModel viewModel1 = mViewModel;
        RefreshHandler refresh1 = mRefresh;

        // 0x110 covers a color change (0x10) and a full rebind (0x100); a null color becomes 0.
        if ((dirtyFlags & 0x110L) != 0) {
            loadingColor = ViewDataBinding.safeUnbox(loadingColor1);
        }
        // 0x8: viewModel.loading changed, 0x20: viewModel changed, 0x100: full rebind
        if ((dirtyFlags & 0x128L) != 0) {
            if(viewModel1 != null) {
                // read viewModel.loading
                viewModelLoading1 = viewModel1.getLoading();
            }
            // The call is made even when the LiveData is null, which drops the observation of an
            // earlier view model's LiveData. Value changes then reach onChangeViewModelLoading
            // through slot 3.
            updateLiveDataRegistration(3, viewModelLoading1);

            if (viewModelLoading1 != null) {
                // read viewModel.loading.getValue()
                viewModelLoading = viewModelLoading1.getValue();
            }
            // A null value unboxes to 0, so a missing view model, a missing LiveData or an unset
            // value all show the loading panel.
            int viewModelLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelLoading);

            boolean loadingIsZero = viewModelLoadingUnboxed == 0;
            boolean loadingIsMinusTwo = viewModelLoadingUnboxed == -2;
            boolean loadingIsMinusOne = viewModelLoadingUnboxed == -1;
            // These extra bits record which branch each comparison took; they stay on the local
            // copy and never reach mDirtyFlags.
            if(loadingIsZero) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            if(loadingIsMinusTwo) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            if(loadingIsMinusOne) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            // read viewModel.loading.getValue() == 0 ? VISIBLE : GONE
            dataLoadingVisibility = loadingIsZero ? View.VISIBLE : View.GONE;
            // read viewModel.loading.getValue() == -2 ? VISIBLE : GONE
            dataNullVisibility = loadingIsMinusTwo ? View.VISIBLE : View.GONE;
            // read viewModel.loading.getValue() == -1 ? VISIBLE : GONE
            dataErrorVisibility = loadingIsMinusOne ? View.VISIBLE : View.GONE;
        }

        // Uses the same mask as the compute block, so visibilities are applied only in a pass that
        // has just computed them.
        if ((dirtyFlags & 0x128L) != 0) {
            this.dataError.getRoot().setVisibility(dataErrorVisibility);
            this.dataLoading.getRoot().setVisibility(dataLoadingVisibility);
            this.dataNull.getRoot().setVisibility(dataNullVisibility);
        }
        // 0x140 covers a handler change or a full rebind; the handler, null included, is passed to
        // the error panel's binding.
        if ((dirtyFlags & 0x140L) != 0) {
            this.dataError.setRefreshHandler(refresh1);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The unboxed color is passed to BindingAdapters.setLoadingBackgroundColor together
            // with the root FrameLayout.
            BindingAdapters.setLoadingBackgroundColor(this.stateRoot, loadingColor);
        }
        // The children run after the parent has pushed its values, so each child binds with the
        // handler and visibility already set.
        executeBindingsOn(dataNull);
        executeBindingsOn(dataError);
        executeBindingsOn(dataLoading);
    }
}
