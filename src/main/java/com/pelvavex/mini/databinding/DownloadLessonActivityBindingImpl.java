/*
 * Keeps the download lesson screen's views in step with a NetDownloadCompleteViewModel and a
 * RefreshHandler, and forwards both to a layout_state binding included inside the top bar. Setters
 * and the six onChange handlers only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads just the affected view-model
 * fields and re-registers their listeners. It then applies bottom bar visibility, control and
 * select-all texts, button and select-all enablement, and state layout visibility. The included
 * binding shares invalidation, the lifecycle owner and execution with this one.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DownloadLessonActivityBindingImpl extends DownloadLessonActivityBinding  {

    /**
     * A 10-slot tree in which slot 2, the top bar, hosts the layout_state include placed in slot
     * 6. The size must match the 10 passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id: back icon in slot 7, shadow in 8, recycler view in 9, the last index of
     * a 10-slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"layout_state"},
            new int[] {6},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.back_iv, 7);
        sViewsWithIds.put(com.pelvavex.mini.R.id.shadow, 8);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The top bar from slot 2, which contains the included state layout.
     */
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    /**
     * Included state binding from slot 6. It is used without null checks throughout, so that slot
     * has to be filled.
     */
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding layoutStateBinding;

    public DownloadLessonActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 10-element slot array from the inflated tree, then defers to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DownloadLessonActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 control text, 2 top bar, 3 bottom bar, 4 select-all text, 5 delete
        // button, 6 included state binding, 7 back icon, 8 shadow, 9 recycler view. The 6 is the
        // observable slot count, matching ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.bottomLayout.setTag(null);
        this.controlText.setTag(null);
        this.deleteButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayout = (android.widget.RelativeLayout) bindings[2];
        this.topLayout.setTag(null);
        this.layoutStateBinding = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[6];
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.layoutStateBinding);
        this.selectAllText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 alone, which is enough because every update mask contains it; for
                // example 0x100 & 0x148 and 0x100 & 0x180 are non-zero.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        layoutStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or the included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for ids 20 and 16; any other id returns false to tell the caller the
        // variable is not used here.
        boolean variableSet = true;
        // variable ids: 20 = viewModel, 16 = refresh
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.download.viewmodel.NetDownloadCompleteViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.download.viewmodel.NetDownloadCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable ui.refresh.RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectedAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelList((androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.download.viewmodel.DownloadItem>) object, fieldId);
            case 3 :
                return onChangeViewModelControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHasSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks its bit only for fieldId 0, the whole-value change id; other field ids return false
     * and schedule nothing.
     */
    public final boolean onChangeViewModelSelectEnable(androidx.databinding.ObservableBoolean ViewModelSelectEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSelectedAll(androidx.databinding.ObservableBoolean ViewModelIsSelectedAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelList(androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.download.viewmodel.DownloadItem> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Control changes set 0x8, which only masks 0x148 and 0x17f contain, so toggling control
     * re-reads only control and rewrites only the control text.
     */
    public final boolean onChangeViewModelControl(androidx.databinding.ObservableBoolean ViewModelControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasSelected(androidx.databinding.ObservableBoolean ViewModelHasSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so bits set by a change during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelSelectEnable = null;
        int bottomLayoutVISIBILITYViewModelSelectEnableViewVISIBLEViewGONE = 0;
        com.pelvavex.mini.view.download.viewmodel.NetDownloadCompleteViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsSelectedAll = null;
        java.lang.String selectAllTextAndroidStringSelectAllViewModelIsSelectedAllSelectAllSelectAll = null;
        androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.download.viewmodel.DownloadItem> viewModelList = null;
        java.lang.String controlTextAndroidStringCancelControlAndroidStringEdit = null;
        ui.refresh.RefreshHandler refresh = mRefresh;
        androidx.databinding.ObservableBoolean viewModelControl = null;
        androidx.databinding.ObservableBoolean viewModelHasSelected = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoading = null;
        java.lang.Integer viewModelLoadingGetValue = null;
        boolean viewModelSelectEnableGet = false;
        boolean viewModelIsSelectedAllGet = false;
        boolean viewModelControlGet = false;
        boolean selectAllTextEnabledViewModelListSize = false;
        boolean deleteButtonEnabledViewModelHasSelected = false;
        boolean loadingGetValue1 = false;
        int layoutStateBindingLoadingRootVISIBILITYViewModelLoadingGetValue1GoneViewVISIBLE = 0;

        // 0x17f covers 0x1 to 0x40 plus 0x100 and leaves out only 0x80, so a refresh-only change
        // does no reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectEnable
                        viewModelSelectEnable = viewModel.getSelectEnable();
                    }
                    // Moves slot 0's listener to the current observable; a null model leaves the
                    // slot unobserved.
                    updateRegistration(0, viewModelSelectEnable);


                    // Without a model or observable the value stays false and the bottom bar is
                    // hidden.
                    if (viewModelSelectEnable != null) {
                        // read ViewModel.selectEnable.get()
                        viewModelSelectEnableGet = viewModelSelectEnable.get();
                    }
                    if((dirtyFlags & 0x141L) != 0) {
                        if(viewModelSelectEnableGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read ViewModel.selectEnable.get() ? View.VISIBLE : View.GONE
                    bottomLayoutVISIBILITYViewModelSelectEnableViewVISIBLEViewGONE = ((viewModelSelectEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectedAll
                        viewModelIsSelectedAll = viewModel.isSelectedAll();
                    }
                    updateRegistration(1, viewModelIsSelectedAll);


                    // The first label below is chosen when isSelectedAll is true, the second
                    // otherwise, including when it is null.
                    if (viewModelIsSelectedAll != null) {
                        // read ViewModel.isSelectedAll.get()
                        viewModelIsSelectedAllGet = viewModelIsSelectedAll.get();
                    }
                    if((dirtyFlags & 0x142L) != 0) {
                        if(viewModelIsSelectedAllGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read ViewModel.isSelectedAll.get() ? "取消全选" : "全选"
                    selectAllTextAndroidStringSelectAllViewModelIsSelectedAllSelectAllSelectAll = ((viewModelIsSelectedAllGet) ? ("取消全选" ) : ("全选"));
            }
            // A null or empty list gives size 0 and disables select-all; one or more items enable
            // it.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    updateRegistration(2, viewModelList);


                    // read ViewModel.list.size()
                    selectAllTextEnabledViewModelListSize = ((viewModelList != null) ? (viewModelList.size()) : (0)) > (0);
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.control
                        viewModelControl = viewModel.getControl();
                    }
                    updateRegistration(3, viewModelControl);


                    // The first control label is used when control is true and the second when it
                    // is false or missing.
                    if (viewModelControl != null) {
                        // read ViewModel.control.get()
                        viewModelControlGet = viewModelControl.get();
                    }
                    if((dirtyFlags & 0x148L) != 0) {
                        if(viewModelControlGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read ViewModel.control.get() ? "取消" : "管理"
                    controlTextAndroidStringCancelControlAndroidStringEdit = ((viewModelControlGet) ? ("取消") : ("管理"));
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelected
                        viewModelHasSelected = viewModel.getHasSelected();
                    }
                    updateRegistration(4, viewModelHasSelected);


                    // The delete button is enabled only when hasSelected reads true.
                    if (viewModelHasSelected != null) {
                        // read viewModel.hasSelected.get()
                        deleteButtonEnabledViewModelHasSelected = viewModelHasSelected.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // The loading LiveData is registered through the lifecycle-aware variant, so
                    // it needs an owner to deliver updates.
                    updateLiveDataRegistration(5, viewModelLoading);


                    // A null value unboxes to 0 via safeUnbox, so only exactly 1 hides the state
                    // layout; 0, 3 or null show it.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read ViewModel.loading.getValue() == 1
                    loadingGetValue1 = (ViewDataBinding.safeUnbox(viewModelLoadingGetValue)) == (1);
                    if((dirtyFlags & 0x160L) != 0) {
                        if(loadingGetValue1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read ViewModel.loading.getValue() == 1 ? View.GONE : View.VISIBLE
                    layoutStateBindingLoadingRootVISIBILITYViewModelLoadingGetValue1GoneViewVISIBLE = ((loadingGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each write uses the same mask as its read, so only recomputed values reach the views.
        if ((dirtyFlags & 0x141L) != 0) {

                this.bottomLayout.setVisibility(bottomLayoutVISIBILITYViewModelSelectEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x148L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlText, controlTextAndroidStringCancelControlAndroidStringEdit);
        }
        if ((dirtyFlags & 0x150L) != 0) {

                this.deleteButton.setEnabled(deleteButtonEnabledViewModelHasSelected);
        }
        if ((dirtyFlags & 0x160L) != 0) {

                this.layoutStateBinding.getRoot().setVisibility(layoutStateBindingLoadingRootVISIBILITYViewModelLoadingGetValue1GoneViewVISIBLE);
        }
        // Refresh or rebind-all; the handler is forwarded even when null.
        if ((dirtyFlags & 0x180L) != 0) {

                this.layoutStateBinding.setRefresh(refresh);
        }
        // The model reaches the included layout only on a model change or full rebind, not on a
        // field change.
        if ((dirtyFlags & 0x140L) != 0) {

                this.layoutStateBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x144L) != 0) {

                this.selectAllText.setEnabled(selectAllTextEnabledViewModelListSize);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAllText, selectAllTextAndroidStringSelectAllViewModelIsSelectedAllSelectAllSelectAll);
        }
        // Flushes the included binding after it has received the handler and model, so it shows
        // them in this same pass.
        executeBindingsOn(layoutStateBinding);
    }
    // dirty flag
    // 0x1 selectEnable, 0x2 isSelectedAll, 0x4 list, 0x8 control, 0x10 hasSelected,
    // 0x20 loading, 0x40 viewModel, 0x80 refresh, 0x100 rebind all
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
