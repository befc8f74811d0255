/*
 * Keeps a download-list screen's views in step with a NetDownloadingViewModel and a
 * RefreshHandler, and passes both on to an included layout_state binding. The setters and onChange
 * handlers only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, then re-reads only the view-model fields whose bits (or the
 * viewModel or rebind-all bits) are set. It re-registers listeners on those fields and pushes the
 * results to bottom bar visibility, delete button and select-all enablement, select-all text and
 * state layout visibility. The included binding is invalidated with this one, gets the same
 * lifecycle owner and is executed at the end of every pass.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DownloadFragmentBindingImpl extends DownloadFragmentBinding  {

    /**
     * Describes a tree of 7 binding slots in which slot 0, the root, hosts a layout_state include
     * that lands in slot 4. The 7 here must match the 7 passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag: the shadow view goes to slot 5 and the
     * recycler view to slot 6, the last index a 7-slot array allows.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {4},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.shadow, 5);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Binding of the included state layout from slot 4. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings use it without a null check, so slot 4 has to be
     * filled.
     */
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding layoutStateBinding;

    /**
     * Scans the inflated tree into a 7-element array using the include and id tables, then hands
     * that array to the constructor below.
     */
    public DownloadFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DownloadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 root, 1 bottom bar, 2 select-all text, 3 delete button, 4 included state
        // binding, 5 shadow, 6 recycler view. The 5 passed up is the count of observable local
        // fields, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags that mapBindings read to locate these views.
        this.bottomLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutStateBinding = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[4];
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.layoutStateBinding);
        this.selectAllText.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every update mask below
                // contains it; for example 0x80 & 0xa1 and 0x80 & 0xc0 are both non-zero.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well, since its own state is not tracked by these
        // flags.
        layoutStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set, or if the included binding still
        // has work pending.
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
        // Stays true only for the two known ids, so a caller setting variables by id learns that
        // any other id does not belong to this layout.
        boolean variableSet = true;
        // variable ids: 20 = viewModel, 16 = refresh
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.download.viewmodel.NetDownloadingViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.download.viewmodel.NetDownloadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable ui.refresh.RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
                return onChangeViewModelList((androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.download.viewmodel.DownloadTaskItem>) object, fieldId);
            case 3 :
                return onChangeViewModelHasSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only when fieldId is 0, the id for a change of the whole observed
     * value. Any other fieldId returns false and leaves the flags as they are; returning true is
     * what schedules another pass.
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
    public final boolean onChangeViewModelList(androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.download.viewmodel.DownloadTaskItem> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasSelected(androidx.databinding.ObservableBoolean ViewModelHasSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock, so a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelSelectEnable = null;
        int bottomLayoutVISIBILITYViewModelSelectEnableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsSelectedAll = null;
        java.lang.String selectAllTextAndroidStringSelectAllViewModelIsSelectedAllSelectAllSelectAll = null;
        com.pelvavex.mini.view.download.viewmodel.NetDownloadingViewModel viewModel = mViewModel;
        ui.refresh.RefreshHandler refresh = mRefresh;
        androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.download.viewmodel.DownloadTaskItem> viewModelList = null;
        androidx.databinding.ObservableBoolean viewModelHasSelected = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoading = null;
        java.lang.Integer viewModelLoadingGetValue = null;
        boolean viewModelSelectEnableGet = false;
        boolean viewModelIsSelectedAllGet = false;
        boolean selectAllTextEnabledViewModelListSize = false;
        boolean deleteButtonEnabledViewModelHasSelected = false;
        boolean loadingGetValue1 = false;
        int layoutStateBindingLoadingRootVISIBILITYViewModelLoadingGetValue1GoneViewVISIBLE = 0;

        // 0xbf covers 0x1 to 0x20 plus 0x80 and leaves out only 0x40, so a refresh-only change
        // skips this whole block.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectEnable
                        viewModelSelectEnable = viewModel.getSelectEnable();
                    }
                    // Moves slot 0's listener to the current selectEnable observable, dropping the
                    // one from an earlier model. With a null model the value is null and the slot
                    // is left unobserved.
                    updateRegistration(0, viewModelSelectEnable);


                    // A missing model or observable leaves the value false, which hides the bottom
                    // bar.
                    if (viewModelSelectEnable != null) {
                        // read ViewModel.selectEnable.get()
                        viewModelSelectEnableGet = viewModelSelectEnable.get();
                    }
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(viewModelSelectEnableGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read ViewModel.selectEnable.get() ? View.VISIBLE : View.GONE
                    bottomLayoutVISIBILITYViewModelSelectEnableViewVISIBLEViewGONE = ((viewModelSelectEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: toggling isSelectedAll sets 0x2. 0x2 & 0xa2 is non-zero, so this block and
            // the select-all text update run, while 0x2 & 0xa1 is 0, so the bottom bar is not
            // touched.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectedAll
                        viewModelIsSelectedAll = viewModel.isSelectedAll();
                    }
                    updateRegistration(1, viewModelIsSelectedAll);


                    // The first literal below is used when isSelectedAll is true, the second
                    // otherwise; a null observable counts as false.
                    if (viewModelIsSelectedAll != null) {
                        // read ViewModel.isSelectedAll.get()
                        viewModelIsSelectedAllGet = viewModelIsSelectedAll.get();
                    }
                    if((dirtyFlags & 0xa2L) != 0) {
                        if(viewModelIsSelectedAllGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read ViewModel.isSelectedAll.get() ? "取消全选" : "全选"
                    selectAllTextAndroidStringSelectAllViewModelIsSelectedAllSelectAllSelectAll = ((viewModelIsSelectedAllGet) ? ("取消全选") : ("全选"));
            }
            // Select-all is enabled only when the list holds at least one item. A null list counts
            // as size 0, so the text is disabled.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    updateRegistration(2, viewModelList);


                    // read ViewModel.list.size()
                    selectAllTextEnabledViewModelListSize = ((viewModelList != null) ? (viewModelList.size()) : (0)) > (0);
            }
            // hasSelected drives the delete button's enabled state; a null observable leaves the
            // button disabled.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelected
                        viewModelHasSelected = viewModel.getHasSelected();
                    }
                    updateRegistration(3, viewModelHasSelected);


                    if (viewModelHasSelected != null) {
                        // read viewModel.hasSelected.get()
                        deleteButtonEnabledViewModelHasSelected = viewModelHasSelected.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // loading is a LiveData, so it is registered through the lifecycle-aware
                    // variant and delivers updates only while a lifecycle owner is set.
                    updateLiveDataRegistration(4, viewModelLoading);


                    // getValue can be null before any value is set. safeUnbox turns null into 0,
                    // so only an exact value of 1 hides the state layout, and 0, 2 or null all
                    // show it.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read ViewModel.loading.getValue() == 1
                    loadingGetValue1 = (ViewDataBinding.safeUnbox(viewModelLoadingGetValue)) == (1);
                    if((dirtyFlags & 0xb0L) != 0) {
                        if(loadingGetValue1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read ViewModel.loading.getValue() == 1 ? View.GONE : View.VISIBLE
                    layoutStateBindingLoadingRootVISIBILITYViewModelLoadingGetValue1GoneViewVISIBLE = ((loadingGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The apply phase reuses the read-phase masks, so a view is written only when its inputs
        // were recomputed in this pass.
        if ((dirtyFlags & 0xa1L) != 0) {

                this.bottomLayout.setVisibility(bottomLayoutVISIBILITYViewModelSelectEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                this.deleteButton.setEnabled(deleteButtonEnabledViewModelHasSelected);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                this.layoutStateBinding.getRoot().setVisibility(layoutStateBindingLoadingRootVISIBILITYViewModelLoadingGetValue1GoneViewVISIBLE);
        }
        // 0xc0 is the refresh or rebind-all bit; the handler is forwarded even when it is null.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.layoutStateBinding.setRefresh(refresh);
        }
        // 0xa0 forwards the model only on a model change or full rebind, not when just one of its
        // fields changed.
        if ((dirtyFlags & 0xa0L) != 0) {

                this.layoutStateBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                this.selectAllText.setEnabled(selectAllTextEnabledViewModelListSize);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAllText, selectAllTextAndroidStringSelectAllViewModelIsSelectedAllSelectAllSelectAll);
        }
        // Runs the included binding's pending work now, after it has been given the handler and
        // model above, so it renders them in this same pass.
        executeBindingsOn(layoutStateBinding);
    }
    // dirty flag
    // 0x1 selectEnable, 0x2 isSelectedAll, 0x4 list, 0x8 hasSelected, 0x10 loading,
    // 0x20 viewModel, 0x40 refresh, 0x80 rebind all
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
