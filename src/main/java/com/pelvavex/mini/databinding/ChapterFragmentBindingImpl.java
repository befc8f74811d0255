/*
 * Binds the chapter screen's view model and refresh handler to its views and to an included state
 * layout. Three observables are watched: refresh state and loading as LiveData, and load success
 * as an ObservableBoolean. A change to any of them, or a setter call, sets a dirty bit and
 * requests a rebind. executeBindings recomputes only the branches those bits reach. Loading equal
 * to 1 hides the scroll view and the state root. Load success shows the title. The refresh state
 * integer goes to the refresh layout through ExerciseBindingsKt.bindRefreshState. The include
 * shares the lifecycle owner and is bound last in every pass.
 */
package com.pelvavex.mini.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.column.viewmodel.ChapterViewModel;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class ChapterFragmentBindingImpl extends ChapterFragmentBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The state layout is included in the LinearLayout at slot 4, and its binding is stored in
        // slot 5 of seven.
        sIncludes.setIncludes(4, new String[]{"layout_state"}, new int[]{5}, new int[]{R.layout.layout_state});
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 6);
    }


    /**
     * Bits: 0x1 refresh state, 0x2 load success, 0x4 loading, 0x8 view model, 0x10 refresh
     * handler, 0x20 full invalidation. The value starts at all bits set.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout linearLayout;
    @Nullable
    public final LayoutStateBinding layoutState;
    public ChapterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChapterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 refresh state, 1 load success, 2 loading, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[4];
        this.linearLayout.setTag(null);
        this.layoutState = (LayoutStateBinding) bindings[5];
        setContainedBinding(this.layoutState);
        // These views came through the base constructor, so their mapping tags are cleared here.
        this.refreshLayout.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is the only path that sets 0x20, the bit that also drives the
                // one-time loading colour.
                mDirtyFlags = 0x20L;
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
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.column.viewmodel.ChapterViewModel) variable);
        }
        else if (16 == variableId) {
            setRefresh((ui.refresh.RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index picks the handler, and each handler sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onRefreshStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onLoadSuccessChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other two handlers, this acts only on field id 0, a whole-value change.
     */
    public final boolean onRefreshStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> RefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadSuccessChanged(androidx.databinding.ObservableBoolean LoadSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.column.viewmodel.ChapterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable ui.refresh.RefreshHandler refresh) {
        this.refresh = refresh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChapterViewModel viewModel = this.viewModel;
        RefreshHandler refresh = this.refresh;

        int viewModelRefreshStateGetValue = 0;
        int viewModelLoadSuccessViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewGONEViewVISIBLE = 0;

        // 0x2f is the union of every bit that can change an observed value; a handler-only change
        // (0x10) skips this block.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 covers a refresh-state change, a new view model or full invalidation.
            if ((dirtyFlags & 0x29L) != 0) {
                    LiveData<Integer> viewModelRefreshState = null;

                    if (viewModel != null) {
                        // read viewModel.refreshState
                        viewModelRefreshState = viewModel.getRefreshState();
                    }
                    updateLiveDataRegistration(0, viewModelRefreshState);

                    // read viewModel.refreshState.getValue()
                    viewModelRefreshStateGetValue = ViewDataBinding.safeUnbox(viewModelRefreshState != null ? viewModelRefreshState.getValue() : null);
            }

            // 0x2a covers a load-success change, a new view model or full invalidation.
            if ((dirtyFlags & 0x2aL) != 0) {
                    ObservableBoolean viewModelLoadSuccess = null;

                    if (viewModel != null) {
                        // read viewModel.loadSuccess
                        viewModelLoadSuccess = viewModel.getLoadSuccess();
                    }
                    // Listens to the ObservableBoolean in slot 1; null unregisters the previous
                    // one.
                    updateRegistration(1, viewModelLoadSuccess);

                    // read viewModel.loadSuccess.get()
                    boolean viewModelLoadSuccessGet = ((viewModelLoadSuccess != null) ? (viewModelLoadSuccess.get()) : (false));
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelLoadSuccessGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.loadSuccess.get() ? View.VISIBLE : View.GONE
                    viewModelLoadSuccessViewVISIBLEViewGONE = ((viewModelLoadSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x2c covers a loading change, a new view model or full invalidation.
            if ((dirtyFlags & 0x2cL) != 0) {
                    LiveData<Integer> viewModelLoading = null;

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);

                    // read viewModel.loading.getValue() == 1
                    boolean viewModelLoadingGetValueEquals1 = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null) == 1;
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelLoadingGetValueEquals1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.loading.getValue()==1 ? View.GONE : View.VISIBLE
                    viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingGetValueEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x2cL) != 0) {

            // Both views share one visibility: loading equal to 1 hides the scroll view together
            // with the state root.
            this.scrollView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.layoutState.getRoot().setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The colour is set only on full invalidation, since it depends on no variable.
            this.layoutState.setLoadingColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorWhite));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 is a new refresh handler or full invalidation.
            this.layoutState.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // 0x28 is a new view model or full invalidation.
            this.layoutState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives the refresh state integer computed under the same 0x29 mask above.
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, viewModelRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.titleTv.setVisibility(viewModelLoadSuccessViewVISIBLEViewGONE);
        }
        // Runs after the include has been given its colour, handler and view model.
        executeBindingsOn(layoutState);
    }
}
