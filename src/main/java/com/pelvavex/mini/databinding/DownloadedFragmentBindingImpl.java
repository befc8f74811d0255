/*
 * Implements the downloaded_fragment binding by keeping a bit set of dirty state and applying it
 * to the views in executeBindings. A bit is set, and a rebind requested, when the view model or
 * refresh handler is set or when one of five observables read from the view model reports a
 * change. executeBindings then clears the bits and re-reads only the values those bits cover. It
 * re-registers listeners on the current observables and pushes visibility, enabled state, text and
 * variables into the views and the included layout_state binding. invalidateAll marks everything
 * dirty and runs once at the end of construction.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.download.viewmodel.DownloadItem;
import com.pelvavex.mini.view.download.viewmodel.NetDownloadCompleteViewModel;

import ui.refresh.RefreshHandler;

public class DownloadedFragmentBindingImpl extends DownloadedFragmentBinding {

    /**
     * Describes the one included layout: the root (slot 0) embeds layout_state, whose binding is
     * stored in slot 4 of the seven-slot binding array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {4},
            new int[] {R.layout.layout_state});
        // Views found by resource id rather than by binding tag: shadow goes to slot 5 and
        // recyclerView to slot 6. These match the array indexes read in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 5);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Binding of the included layout_state layout from slot 4. This class forwards the lifecycle
     * owner, invalidation, pending-binding checks, variables and execution to it.
     */
    @Nullable
    public final LayoutStateBinding mboundView4;

    public DownloadedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a seven-element array, and the other
        // constructor picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DownloadedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used by updateRegistration and
        // updateLiveDataRegistration in executeBindings (ids 0 to 4). Array slots 1, 3, 6, 2 and 5
        // become bottomRL, deleteBTN, recyclerView, selectAllTV and shadow.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Resets the tags of the views that mapBindings located by tag. shadow and recyclerView
        // were located by id and are left alone.
        this.bottomRL.setTag(null);
        this.deleteBTN.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LayoutStateBinding) bindings[4];
        // Ties the included binding to this one so its updates are handled together with this
        // binding's pass.
        setContainedBinding(this.mboundView4);
        this.selectAllTV.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. Bit 0x80 is in every mask tested in
                // executeBindings (0xa0, 0xa1, 0xa2, 0xa4, 0xa8, 0xb0, 0xc0), so it covers any
                // bits it replaces.
                mDirtyFlags = 0x80L;
        }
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
        // Pending work in the included binding counts too, because executeBindings runs it through
        // executeBindingsOn.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 16 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false to report that the variable is not handled here.
        if (20 == variableId) {
            setViewModel((NetDownloadCompleteViewModel) variable);
        }
        else if (16 == variableId) {
            setRefreshHandler((RefreshHandler) variable);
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
            // Bit 0x20 is in every mask except 0xc0. A new view model therefore re-reads all five
            // observables and is forwarded to the included binding, but the refresh handler is not
            // pushed again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefreshHandler(@Nullable RefreshHandler RefreshHandler) {
        this.mRefreshHandler = RefreshHandler;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0xc0, so a new handler is just handed to the included
            // binding, without re-reading the view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding shares this binding's lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // selectEnable, 1 isSelectedAll, 2 list, 3 hasSelected, 4 loading. An unknown slot returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelectAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelList((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelHasSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectEnable(androidx.databinding.ObservableBoolean ViewModelSelectEnable, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the dirty bit. Returning true
        // asks the framework to schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectAll(androidx.databinding.ObservableBoolean ViewModelSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelList(androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.download.viewmodel.DownloadItem> ViewModelList, int fieldId) {
        // For example, a list that grows from 0 to 3 items sets 0x4, so size() > 0 is evaluated
        // again and selectAllTV becomes enabled.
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
        // Bit 0x10 is only in mask 0xb0, so a loading change touches nothing but the state
        // layout's visibility.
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
        synchronized(this) {
            // Bits are copied and cleared inside the lock. A change that arrives while the views
            // are updated then sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so one pass works with the same pair
        // throughout.
        com.pelvavex.mini.view.download.viewmodel.NetDownloadCompleteViewModel viewModel = mViewModel;
        RefreshHandler refreshHandler = mRefreshHandler;
        // These locals are filled only inside their blocks. When the view model or an observable
        // is null, the fallbacks apply: selectEnable false hides bottomRL, a list size of 0
        // disables selectAllTV, hasSelected false disables deleteBTN, and loading unboxes to 0 so
        // the state layout stays visible.
        java.lang.String viewModelSelectAllSelectAllTVAndroidStringAll = null;
        int viewModelLoadingInt1BooleanTrueViewModelSelectEnableInt256 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = 0;
        boolean viewModelHasSelectedBooleanTrueViewModelHasSelected = false;
        int viewModelSelectEnableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSelectEnable = null;
        boolean viewModelSelectEnableGet = false;
        ObservableBoolean viewModelSelectAll = null;
        boolean viewModelSelectAllSelectAll = false;
        ObservableArrayList<DownloadItem> viewModelList = null;
        int viewModelListSize = 0;
        boolean viewModelListSizeInt0 = false;
        ObservableBoolean viewModelHasSelected = null;
        LiveData<Integer> viewModelLoading = null;
        boolean viewModelLoadingInt1Boolean = false;

        // Mask 0xa1 is a full invalidate (0x80), a new view model (0x20) or a selectEnable change
        // (0x1).
        if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectEnable
                    viewModelSelectEnable = viewModel.getSelectEnable();
                }
                // Called even when the observable is null, so slot 0 drops any listener on an
                // earlier view model's observable and follows only the current one.
                updateRegistration(0, viewModelSelectEnable);


                if ((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelSelectEnable != null) {
                        // read viewModel.selectEnable.get()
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


                    // read viewModel.selectEnable.get() ? View.VISIBLE : View.GONE
                    viewModelSelectEnableViewVISIBLEViewGONE = ((viewModelSelectEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Same pattern with mask 0xa2 for isSelectedAll: true picks the first literal for
        // selectAllTV, and false or a null observable picks the second.
        if ((dirtyFlags & 0xa2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSelectedAll
                    viewModelSelectAll = viewModel.isSelectedAll();
                }
                updateRegistration(1, viewModelSelectAll);


                if ((dirtyFlags & 0xa2L) != 0) {
                    if(viewModelSelectAll != null) {
                        // read viewModel.isSelectedAll.get()
                        viewModelSelectAllSelectAll = viewModelSelectAll.get();
                    }
                    if((dirtyFlags & 0xa2L) != 0) {
                        if(viewModelSelectAllSelectAll) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.isSelectedAll.get() ? "Deselect all" : "Select all"
                    viewModelSelectAllSelectAllTVAndroidStringAll = ((viewModelSelectAllSelectAll) ? ("\u53d6\u6d88\u5168\u9009") : ("\u5168\u9009"));
                }
        }
        // Mask 0xa4: a list of 3 items gives size() > 0 true and enables selectAllTV, while an
        // empty or null list gives false.
        if ((dirtyFlags & 0xa4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                updateRegistration(2, viewModelList);


                if ((dirtyFlags & 0xa4L) != 0) {
                    if(viewModelList != null) {
                        // read viewModel.list.size()
                        viewModelListSize = viewModelList.size();
                    }


                    // read viewModel.list.size() > 0
                    viewModelListSizeInt0 = (viewModelListSize) > (0);
                }
        }
        // Mask 0xa8: hasSelected alone decides whether deleteBTN is enabled, and a null observable
        // reads as false.
        if ((dirtyFlags & 0xa8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasSelected
                    viewModelHasSelected = viewModel.getHasSelected();
                }
                updateRegistration(3, viewModelHasSelected);


                if ((dirtyFlags & 0xa8L) != 0) {
                    if(viewModelHasSelected != null) {
                        // read viewModel.hasSelected.get()
                        viewModelHasSelectedBooleanTrueViewModelHasSelected = viewModelHasSelected.get();
                    }
                }
        }
        // Mask 0xb0 covers loading (0x10). safeUnbox turns a null value into 0, so only a value of
        // exactly 1 hides the state layout: 1 gives GONE, while null, 0 or 2 give VISIBLE.
        if ((dirtyFlags & 0xb0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // LiveData gets its own registration call in slot 4 instead of updateRegistration.
                updateLiveDataRegistration(4, viewModelLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading)
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading)) == (1)
                viewModelLoadingInt1Boolean = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) == (1);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(viewModelLoadingInt1Boolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading)) == (1) ? View.GONE : View.VISIBLE
                viewModelLoadingInt1BooleanTrueViewModelSelectEnableInt256 = ((viewModelLoadingInt1Boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only after all values are read, each under the mask that produced its
        // value, so a view whose inputs did not change is not touched.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.bottomRL.setVisibility(viewModelSelectEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.deleteBTN.setEnabled(viewModelHasSelectedBooleanTrueViewModelHasSelected);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.mboundView4.getRoot().setVisibility(viewModelLoadingInt1BooleanTrueViewModelSelectEnableInt256);
        }
        // The refresh handler is pushed only on 0x40 or a full invalidate. A new view model alone
        // does not resend it.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView4.setRefresh(refreshHandler);
        }
        // The included binding receives the same view model whenever it changes or everything is
        // invalidated.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView4.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.selectAllTV.setEnabled(viewModelListSizeInt0);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAllTV, viewModelSelectAllSelectAllTVAndroidStringAll);
        }
        // Runs the included binding's pending bindings after its variables were set above, so it
        // renders with the values from this pass.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
