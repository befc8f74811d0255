/*
 * Binds the teacher course fragment layout to a TeacherCourseViewModel and a RefreshHandler. It
 * drives the refresh layout's state, the visibility of a scroll view, and an included layout_state
 * binding. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock, reads refreshState and loading from the
 * view model, and pushes the results into views and into the include. The bits are 0x1
 * refreshState changed, 0x2 loading changed, 0x4 view model set, 0x8 refresh handler set and 0x10
 * full invalidation. The include gets the same view model, handler and lifecycle owner, and its
 * own pass runs at the end of each pass here.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class TeacherCourseFragmentBindingImpl extends TeacherCourseFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 6 binding slots. Slot 3, the LinearLayout, holds an include of layout_state
        // whose binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"layout_state"},
            new int[] {4},
            new int[] {R.layout.layout_state});
        // childRV has an id but no binding expressions, so it is found by id and stored in slot 5,
        // which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.childRV, 5);
    }
    // pending change bits; -1 marks everything dirty
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView11;

    public TeacherCourseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root once and fills a 6-entry array by slot, which
        // the second constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TeacherCourseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: id 0 for refreshState and id 1 for loading,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Tags are cleared once each view has been mapped, leaving the view's tag empty for other
        // code.
        this.refreshLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView11 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[4];
        // Links the included binding to this one; executeBindings later drives it through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass, because each group test in executeBindings
                // (0x15, 0x16, 0x18, 0x14) includes it.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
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
        // A clean parent can still have a dirty include, so both are checked.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so a caller setting variables by id can tell this layout
        // does not declare it. Id 20 routes to setViewModel and id 16 to setRefresh.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.teacher.viewmodel.TeacherCourseViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.teacher.viewmodel.TeacherCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read refreshState and loading and pass the new model
            // to the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the updateLiveDataRegistration calls in executeBindings: 0 for
        // refreshState and 1 for loading. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRefreshState, int fieldId) {
        // Only field id 0, the whole-value change notice, sets the bit. Returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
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
        // Flags are taken and cleared under the lock, so changes arriving mid-pass set fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRefreshState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoading = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1 = 0;
        java.lang.Integer viewModelLoadingGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshState = 0;
        com.pelvavex.mini.viewmodel.PagedViewModel viewModel = mViewModel;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        RefreshHandler refresh = mRefresh;
        java.lang.Integer viewModelRefreshStateGet = null;

        if ((dirtyFlags & 0x17L) != 0) {


                // 0x15 means refreshState changed (0x1), view model replaced (0x4) or full
                // invalidation (0x10).
                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.refreshState
                            viewModelRefreshState = viewModel.getRefreshState();
                        }
                        // Re-registers observation on field id 0 on every such pass. With a null
                        // view model this passes null, so no earlier LiveData stays observed.
                        updateLiveDataRegistration(0, viewModelRefreshState);


                        // A null LiveData or a null value leaves viewModelRefreshStateGet null,
                        // which safeUnbox turns into 0.
                        if (viewModelRefreshState != null) {
                            // read viewModel.refreshState.getValue()
                            viewModelRefreshStateGet = viewModelRefreshState.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshState.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshStateGet);
                }
                // 0x16 means loading changed (0x2), view model replaced or full invalidation.
                if ((dirtyFlags & 0x16L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(1, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGet = viewModelLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) == 1
                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1Int1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1) == (1);
                    if((dirtyFlags & 0x16L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1Int1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) == 1 ? View.GONE : View.VISIBLE
                        viewModelLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // bindRefreshState receives the unboxed state; with no view model or no value it
            // receives 0.
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshState);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: if loading holds 1, both the scroll view and the include root become GONE.
            // If it holds null, 0 or 2, the value is not 1 and both are VISIBLE.
            this.mboundView1.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.mboundView11.getRoot().setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        // 0x18 means handler replaced or full invalidation; the handler is forwarded as it is,
        // null included.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView11.setRefresh(refresh);
        }
        // 0x14 forwards the view model only when it is replaced or on full invalidation, not when
        // its LiveData values change.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView11.setViewModel(viewModel);
        }
        // Runs the include's pending bindings after its variables are set above, so it binds with
        // them in this same pass.
        executeBindingsOn(mboundView11);
    }
}
