/*
 * Drives the analysis list screen from a VideoAnalysisListViewModel. The catalog name fills the
 * title and hides it when empty, the list's emptiness hides the RecyclerView, and the loading
 * value switches between the scroll view and an included layout_state binding. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits and updates just the views whose inputs changed. The included
 * LayoutStateBinding shares invalidation, pending checks, the lifecycle owner and the vm and
 * refresh values, and it runs at the end of each pass.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvavex.mini.R;

public class VideoAnalysisListFragmentBindingImpl extends VideoAnalysisListFragmentBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Eight slots, as the constructor reads them: 0 root, 1 close icon, 2 header, 3 scroll
        // view, 4 name text, 5 list, 6 included layout_state, and 7 topRL found by id.
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The layout_state include sits inside the view at slot 2, and its binding is stored in
        // slot 6.
        includes.setIncludes(2, 
            new String[] {"layout_state"},
            new int[] {6},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.topRL, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding layoutState;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public VideoAnalysisListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    public VideoAnalysisListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the observables registered in executeBindings:
        // catalogName at slot 0, list at slot 1 and loading at slot 2.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.analysisList.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.layoutState = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[6];
        // Marks layoutState as contained by this binding, which drives its execution through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.layoutState);
        this.nameText.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and appears in every mask executeBindings tests
                // (0x4f, 0x49, 0x4a, 0x4c, 0x48, 0x60, 0x40), so every view is rebound.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the include counts as well, because it only runs from this binding's
        // executeBindings.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 15 and 16 go to setVm, setPresenter and setRefresh; any other id returns false.
        if (20 == variableId) {
            setVm((com.pelvavex.mini.view.book.viewmodel.VideoAnalysisListViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((presenter.ClickPresenter) variable);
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
    public void setVm(@Nullable com.pelvavex.mini.view.book.viewmodel.VideoAnalysisListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of 0x49, 0x4a and 0x4c, so a new vm reruns the name, list and loading
            // reads; through 0x48 it also resends vm to the include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable presenter.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 is in no mask of executeBindings, because the presenter is read only when the
            // close icon is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable ui.refresh.RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // 0x20 only triggers the 0x60 test that passes refresh to the include.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is needed for the loading LiveData registration to deliver changes, and the
        // include gets the same owner for its own bindings.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration or updateLiveDataRegistration.
        // Each handler ORs that slot's bit (0x1, 0x2 or 0x4) and returns true, so ViewDataBinding
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onVmCatalogName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVmList((androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.book.viewmodel.ListItem>) object, fieldId);
            case 2 :
                return onVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onVmCatalogName(androidx.databinding.ObservableField<java.lang.String> VmCatalogName, int fieldId) {
        // Only fieldId 0 marks the name dirty; any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVmList(androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.book.viewmodel.ListItem> VmList, int fieldId) {
        // Only fieldId 0 counts here, and bit 0x2 reruns just the emptiness check, since no line
        // here binds the RecyclerView's contents.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData vmLoading = null;
        java.lang.Integer vmLoadingGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmCatalogName = null;
        // vm and refresh are read once, so the whole pass uses one consistent pair even if a
        // setter runs meanwhile.
        com.pelvavex.mini.view.book.viewmodel.VideoAnalysisListViewModel vm = mVm;
        ui.refresh.RefreshHandler refresh = mRefresh;
        boolean vmListCompanionIsEmpty = false;
        java.lang.String vmCatalogNameGet = null;
        boolean vmLoadingGetValueViewGONEViewVISIBLE_vmLoadingGetValueInt1 = false;
        androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.book.viewmodel.ListItem> vmList = null;
        boolean vmCatalogNameGetIsEmpty = false;
        int vmCatalogNameGetIsEmptyViewGONEViewVISIBLE = 0;
        int vmListIsEmptyViewGONEViewVISIBLE = 0;
        int vmLoadingGetValueViewVISIBLEViewGONE = 0;

        // 0x4f is the union of the three read masks, so when only presenter (0x10) or refresh
        // (0x20) changed, all reads are skipped.
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.catalogName
                        vmCatalogName = vm.getCatalogName();
                    }
                    // This runs even when vmCatalogName is null, which drops the registration on
                    // any previously observed field; a cleared vm then stops driving name updates.
                    updateRegistration(0, vmCatalogName);


                    if (vmCatalogName != null) {
                        // read vm.catalogName.get()
                        vmCatalogNameGet = vmCatalogName.get();
                    }


                    // A null name leaves the flag false, so nameText stays VISIBLE with null text;
                    // only a zero-length name hides it.
                    if (vmCatalogNameGet != null) {
                        // read vm.catalogName.get().isEmpty()
                        vmCatalogNameGetIsEmpty = vmCatalogNameGet.isEmpty();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(vmCatalogNameGetIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.catalogName.get().isEmpty() ? View.GONE : View.VISIBLE
                    vmCatalogNameGetIsEmptyViewGONEViewVISIBLE = ((vmCatalogNameGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.list
                        vmList = vm.getList();
                    }
                    updateRegistration(1, vmList);


                    // When vm or its list is null the flag stays false and analysisList is shown;
                    // only a non-null empty list hides it.
                    if (vmList != null) {
                        // read vm.list.isEmpty()
                        vmListCompanionIsEmpty = vmList.isEmpty();
                    }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(vmListCompanionIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.list.isEmpty() ? View.GONE : View.VISIBLE
                    vmListIsEmptyViewGONEViewVISIBLE = ((vmListCompanionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(2, vmLoading);


                    // safeUnbox turns a null value into 0, so a missing vm, null loading or unset
                    // value all count as not equal to 1.
                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingGetValue = (java.lang.Integer) vmLoading.getValue();
                    }


                    // read vm.loading.getValue() == 1
                    vmLoadingGetValueViewGONEViewVISIBLE_vmLoadingGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue) == 1;
                if((dirtyFlags & 0x4cL) != 0) {
                    if(vmLoadingGetValueViewGONEViewVISIBLE_vmLoadingGetValueInt1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.loading.getValue() == 1 ? View.GONE : View.VISIBLE
                    vmLoadingGetValueViewVISIBLEViewGONE = ((vmLoadingGetValueViewGONEViewVISIBLE_vmLoadingGetValueInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // On 0x48, a full refresh or a new vm, vm is handed to the include, which rebinds in
        // executeBindingsOn below.
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutState.setViewModel(vm);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutState.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.analysisList.setVisibility(vmListIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.closeIcon.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Example: loading 1 makes the layoutState root GONE and scrollView VISIBLE, while 0,
            // 2 or null gives the reverse, so one of the two is always shown.
            this.layoutState.getRoot().setVisibility(vmLoadingGetValueViewVISIBLEViewGONE);
            this.scrollView.setVisibility(vmLoadingGetValueViewGONEViewVISIBLE_vmLoadingGetValueInt1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Text and visibility update together under 0x49, so a name going from nonempty to
            // empty is both replaced and hidden in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vmCatalogNameGet);
            this.nameText.setVisibility(vmCatalogNameGetIsEmptyViewGONEViewVISIBLE);
        }
        // Runs after vm and refresh are passed down, so the include binds the values set in this
        // pass.
        executeBindingsOn(layoutState);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean presenterJavaLangObjectNull;
        // The presenter is read at click time, so one set after binding still receives clicks, and
        // while it is null the click does nothing. sourceId is not checked because only one
        // ClickHandler is created here.
        presenter.ClickPresenter presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
