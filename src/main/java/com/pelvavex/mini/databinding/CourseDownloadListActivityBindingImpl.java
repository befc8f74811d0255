/*
 * Pushes download list state into the views. Inflated views are mapped into nine slots, and a
 * dirty mask records what changed. The refresh handler setter, the view model setter and the two
 * LiveData callbacks (refresh state and loading) each set one bit. A full invalidate sets 0x10,
 * which every mask in executeBindings contains. executeBindings updates the refresh layout and
 * passes the view model, handler and a visibility to the included layout_state binding, whose own
 * bindings run at the end of each pass.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import ui.refresh.RefreshHandler;

public class CourseDownloadListActivityBindingImpl extends CourseDownloadListActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots are: 0 the LinearLayout root, 1 a RelativeLayout, 2 the refresh layout, 3
        // the included layout_state binding, and 4–8 the views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under the view in slot 1 rather than under the root, and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_state"},
            new int[] {3},
            new int[] {R.layout.layout_state});
        // Slots 1 and 2 are not listed here. mapBindings finds them by the view tags that the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_download_tv, 4);
        sViewsWithIds.put(R.id.bottomRL, 5);
        sViewsWithIds.put(R.id.shadow, 6);
        sViewsWithIds.put(R.id.all_tv, 7);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView3;

    public CourseDownloadListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CourseDownloadListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for vm.refreshState and 1 for vm.loading.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // This call must follow every field assignment, since invalidateAll uses mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit layout here is 0x1 refreshState, 0x2 loading, 0x4 view model, 0x8
                // refresh handler and 0x10 full refresh.
                mDirtyFlags = 0x10L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout has no presenter variable. Only ids 16 and 20, which match what the setters
        // notify, store a value.
        if (16 == variableId) {
            setRefresh((RefreshHandler) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.download.viewmodel.NetCourseDownloadListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x8 is read only through mask 0x18, which forwards the handler to the included
            // binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.download.viewmodel.NetCourseDownloadListViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both LiveData objects from the new view model and
            // move the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmRefreshStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onVmLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onVmRefreshStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        // A fieldId of 0 means the loading value itself changed. Bit 0x2 feeds masks 0x17 and
        // 0x16.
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
        // The mask is snapshotted and reset under the lock, so changes made mid-pass set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoading11ViewVISIBLE = 0;
        int refreshHandlerInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLoading = null;
        com.pelvavex.mini.viewmodel.PagedViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRefreshState = null;
        RefreshHandler refreshHandler = mRefresh;
        java.lang.Integer vmRefreshStateGetValue = null;
        java.lang.Integer vmLoadingGetValue = null;
        boolean vmLoading11Unbox = false;

        // Mask 0x17 covers refreshState, loading, a new view model or a full refresh. A handler
        // change alone (0x8) skips every LiveData read.
        if ((dirtyFlags & 0x17L) != 0) {



                if ((dirtyFlags & 0x15L) != 0) {
                        // read vm.refreshState
                        vmRefreshState = null;
                    if (viewModel != null) {
                        // read vm.refreshState()

                        vmRefreshState = viewModel.getRefreshState();
                    }
                    // The slot 0 observer follows the current refreshState LiveData. With a null
                    // view model it is cleared, so the old LiveData stops causing rebinds.
                    updateLiveDataRegistration(0, vmRefreshState);


                    // Example: a stored 3 passes through as 3. A missing value or a null view
                    // model leaves null, and safeUnbox turns it into 0.
                    if (vmRefreshState != null) {
                        // read vm.refreshState().getValue()
                        vmRefreshStateGetValue = vmRefreshState.getValue();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.refreshState().getValue())
                        refreshHandlerInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmRefreshStateGetValue);
                }
                // Example: if loading holds 1, vmLoading11Unbox is true and the state layout gets
                // View.GONE. If it holds null, safeUnbox gives 0, so the result is false and
                // View.VISIBLE.
                if ((dirtyFlags & 0x16L) != 0) {
                        // read vm.loading
                        vmLoading = null;
                    if (viewModel != null) {
                        // read vm.loading()

                        vmLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading().getValue()
                        vmLoadingGetValue = vmLoading.getValue();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading().getValue()) == 1
                        vmLoading11Unbox = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue) == 1;

                    if((dirtyFlags & 0x16L) != 0) {
                        if(vmLoading11Unbox) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading().getValue()) == 1 ? View.GONE : View.VISIBLE
                        vmLoading11ViewVISIBLE = ((vmLoading11Unbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // The visibility is written only under the mask that computed it. Otherwise the default
        // local value would overwrite the real one.
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView3.getRoot().setVisibility(vmLoading11ViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setRefresh(refreshHandler);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Mask 0x14 covers a new view model or a full refresh. LiveData changes alone do not
            // resend it.
            this.mboundView3.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Here the refresh state reaches the refresh layout through the ExerciseBindingsKt
            // adapter.
            adapter.ExerciseBindingsKt.bindRefreshState(this.refreshLayout, refreshHandlerInt0);
        }
        // The included binding runs last, so it sees the variables and visibility set above.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
