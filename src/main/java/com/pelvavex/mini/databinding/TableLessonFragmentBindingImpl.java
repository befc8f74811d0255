/*
 * Binds table_lesson_fragment by driving three views from CourseTableDetailsViewModel. The
 * material list's size sets the NestedScrollView's visibility, the loading LiveData sets the
 * included state layout's visibility, and the refresh-state LiveData goes to the
 * SmartRefreshLayout through ExerciseBindingsKt.bindRefreshState. It also passes its refresh and
 * viewModel variables down to the included LayoutStateBinding. Each source owns one bit of
 * mDirtyFlags (0x1 list, 0x2 loading, 0x4 refresh state, 0x8 viewModel, 0x10 refresh, 0x20 full
 * invalidation), and executeBindings uses masks of those bits to choose what to re-read and which
 * views to touch.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class TableLessonFragmentBindingImpl extends TableLessonFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. Slot 3 contains the included layout_state at slot 4, and the
        // recyclerView id, taken from com.dalrotia.cp_flag.R, maps to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"layout_state"},
            new int[] {4},
            new int[] {R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Included state binding from slot 4: every pass that needs it receives refresh and viewModel,
     * and its own bindings run at the end of executeBindings.
     */
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView31;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;

    public TableLessonFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the six-slot array that the next constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TableLessonFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves observer ids 0 to 2: the material list, the loading LiveData and
        // the refresh-state LiveData.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[4];
        // Registers the included binding as a child so its rebinding is driven from this binding's
        // passes.
        setContainedBinding(this.mboundView31);
        this.refreshLayout.setTag(null);
        // Tagging root lets a later bind() find this binding; invalidateAll then replaces the
        // all-ones initial flags and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask that executeBindings tests (0x2f, 0x29, 0x2a, 0x2c,
                // 0x30 and 0x28), so a full invalidation re-reads every value and rewrites every
                // view.
                mDirtyFlags = 0x20L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists while any local bit is set or the included state binding still has
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes id 20 to setViewModel and id 16 to setRefresh and returns false for any other id;
        // a value of the wrong type fails at the cast.
        boolean variableSet = true;
            if (20 == variableId) {
                setViewModel((com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in masks 0x29, 0x2a, 0x2c and 0x28, so a new view model re-reads all
            // three of its sources and is handed to the included layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.refresh = Refresh;
        synchronized(this) {
            // 0x10 appears only in mask 0x30, so a new handler is only forwarded to the included
            // layout and no view-model value is read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData inside the included layout follows the same lifecycle as
        // this binding's own observers.
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given at registration; true schedules a rebind and false
        // drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaterialList((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMaterialList(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelMaterialList, int fieldId) {
        // Only fieldId 0 marks the list with 0x1; any other field id returns false, so no rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        // A change in the loading value sets 0x2, which only mask 0x2a (and the outer 0x2f) picks
        // up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRefreshState, int fieldId) {
        // A change in the refresh state sets 0x4, which is read only under mask 0x2c.
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with one consistent
        // pair even if a setter runs meanwhile.
        com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel viewModel = this.viewModel;
        RefreshHandler refresh = this.refresh;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelMaterialList = null;
        boolean viewModelMaterialListSizeIntGoneInt0Int0 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoading = null;
        int viewModelRefreshStateInt = 0;
        boolean viewModelLoadingIntIntStateLoading = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRefreshState = null;
        int viewModelLoadingInt = 0;
        int viewModelMaterialListSize = 0;
        int viewModelMaterialListIntGone = 0;
        int viewModelLoadingInt0 = 0;

        // 0x2f covers every bit except 0x10, so a pass caused only by setRefresh skips all
        // view-model reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 combines full invalidation, a new view model and a list change.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mMaterielList
                        viewModelMaterialList = viewModel.getMMaterielList();
                    }
                // Observes the current list as local field 0; a null list, when there is no view
                // model, removes the earlier listener.
                updateRegistration(0, viewModelMaterialList);


                    if (viewModelMaterialList != null) {
                        // read viewModel.mMaterielList.size()
                        viewModelMaterialListSize = viewModelMaterialList.size();
                    }


                    // read viewModel.mMaterielList.size() > 0
                    viewModelMaterialListSizeIntGoneInt0Int0 = (viewModelMaterialListSize) > (0);
                // These bits only record which branch was taken; nothing later in this method
                // reads them.
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelMaterialListSizeIntGoneInt0Int0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.mMaterielList.size() > 0 ? View.GONE : View.VISIBLE
                    viewModelMaterialListIntGone = ((viewModelMaterialListSizeIntGoneInt0Int0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingMaterial
                        viewModelLoading = viewModel.getLoadingMaterial();
                    }
                // Observes the LiveData as local field 1 on the lifecycle owner given through
                // setLifecycleOwner; a null LiveData drops the previous observer.
                updateLiveDataRegistration(1, viewModelLoading);


                    // safeUnbox turns a null value into 0, so a missing value or a missing
                    // LiveData both count as not loading.
                    if (viewModelLoading != null) {
                        // read viewModel.loadingMaterial.getValue()
                        viewModelLoadingInt = safeUnbox(viewModelLoading.getValue());
                    }

                    // read viewModel.loadingMaterial.getValue() == 1
                    viewModelLoadingIntIntStateLoading = (viewModelLoadingInt) == (1);
                // Example: a loading value of 1 hides the included state layout (GONE); a value of
                // 0 or null shows it (VISIBLE).
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelLoadingIntIntStateLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.loadingMaterial.getValue() == 1 ? View.GONE : View.VISIBLE
                    viewModelLoadingInt0 = ((viewModelLoadingIntIntStateLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.refreshState
                        viewModelRefreshState = viewModel.getRefreshState();
                    }
                // Observes the refresh-state LiveData as local field 2; a null one removes the old
                // observer.
                updateLiveDataRegistration(2, viewModelRefreshState);


                    // When there is no LiveData or no value, the state stays 0 and 0 is passed to
                    // bindRefreshState.
                    if (viewModelRefreshState != null) {
                        // read viewModel.refreshState.getValue()
                        viewModelRefreshStateInt = safeUnbox(viewModelRefreshState.getValue());
                    }
            }
        }
        // Example: 2 materials give size > 0, so the NestedScrollView becomes GONE; 0 materials or
        // no view model make it VISIBLE.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView1.setVisibility(viewModelMaterialListIntGone);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView31.getRoot().setVisibility(viewModelLoadingInt0);
        }
        // 0x30: the handler is pushed down only after a full invalidation or setRefresh.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView31.setRefresh(refresh);
        }
        // 0x28: the view model is pushed down only after a full invalidation or setViewModel, not
        // when data inside it changes.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView31.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Hands the unboxed refresh state to the refresh layout's adapter on a full
            // invalidation, a new view model or a refresh-state change.
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, viewModelRefreshStateInt);
        }
        // Runs last, so the included layout binds the refresh and viewModel just set on it in this
        // same pass.
        executeBindingsOn(mboundView31);
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
