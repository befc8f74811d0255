/*
 * Pushes course details state into the views. Inflated views are mapped into six slots, and a
 * 64-bit dirty mask records which inputs changed. The view model setter, the refresh handler
 * setter and the callbacks from two observed LiveData values (refresh state and loading) each set
 * one bit and ask for a rebind. executeBindings then takes and clears the mask under the object
 * lock and updates only the views whose inputs changed. The included layout_state binding receives
 * the view model, handler, lifecycle owner and a visibility, and its own bindings run at the end
 * of each pass.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public class CourseDetailsActivityBindingImpl extends CourseDetailsActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots are: 0 the RelativeLayout root, 1 the refresh layout, 2 the included
        // layout_state binding, and 3–5 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under the view in slot 0, and its binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {2},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        // The refresh layout in slot 1 is not listed here. mapBindings finds it by its view tag,
        // which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.titleBar, 3);
        sViewsWithIds.put(R.id.topLine, 4);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView2;

    public CourseDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array that the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CourseDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for vm.refreshState and slot 1 for
        // vm.loading, as onFieldChange shows.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.refreshLayout.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view finds
        // it instead of mapping again.
        setRootTag(root);
        // This call must come after every field is assigned, because invalidateAll uses
        // mboundView2 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means "everything", and every mask tested in executeBindings contains
                // it. Because this is an assignment rather than an OR, any finer bits already set
                // are replaced.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty mask, so it has to be invalidated separately.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 16 match the ids that setViewModel and setRefresh notify. Any unknown id stores
        // nothing and returns false.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.column.viewmodel.CourseDetailsViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.column.viewmodel.CourseDetailsViewModel Vm) {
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
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        // This setter only stores the field. No dirty bit, notification or rebind follows, and
        // executeBindings never reads the presenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x30, which forwards the handler to the included
            // binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is what ViewDataBinding uses to observe LiveData. Forwarding it lets
        // the included binding observe under the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true return makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onVmRefreshStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onVmLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onVmRefreshStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed. The 0x1 bit set here feeds masks
        // 0x27, 0x25 and 0x21 paths through 0x25.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and reset inside the lock. A change that arrives during this pass
            // therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoadingInteger11ViewVISIBLE = 0;
        int refreshHandlerInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLoading = null;
        // The view model is read through its PagedViewModel type, which supplies getRefreshState
        // and getLoading.
        com.pelvavex.mini.viewmodel.PagedViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRefreshState = null;
        RefreshHandler refreshHandler = mRefresh;
        java.lang.Integer vmRefreshStateGetValue = null;
        java.lang.Integer vmLoadingGetValue = null;
        boolean vmLoadingInteger11Unbox = false;

        // Mask 0x27 covers every reason to reread the view model: a LiveData change (0x1 or 0x2),
        // a new view model (0x4) or a full refresh (0x20). A handler change alone (0x10) skips
        // this block.
        if ((dirtyFlags & 0x27L) != 0) {



                if ((dirtyFlags & 0x25L) != 0) {
                        // read vm.refreshState
                        vmRefreshState = null;
                    if (viewModel != null) {
                        // read vm.refreshState()

                        vmRefreshState = viewModel.getRefreshState();
                    }
                    // This moves the slot 0 observer to the current LiveData and drops it from any
                    // previous one. With a null view model, null is registered and nothing stays
                    // observed.
                    updateLiveDataRegistration(0, vmRefreshState);


                    // If the view model is null or the LiveData holds no value, the Integer stays
                    // null. safeUnbox turns that null into 0, so bindRefreshState receives 0.
                    if (vmRefreshState != null) {
                        // read vm.refreshState().getValue()
                        vmRefreshStateGetValue = vmRefreshState.getValue();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.refreshState().getValue())
                        refreshHandlerInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmRefreshStateGetValue);
                }
                // Example: if loading holds 1, the comparison is true and the state layout gets
                // View.GONE. A value of 0, a value of 2, or null (unboxed to 0) gives
                // View.VISIBLE.
                if ((dirtyFlags & 0x26L) != 0) {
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
                        vmLoadingInteger11Unbox = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue) == 1;

                    if((dirtyFlags & 0x26L) != 0) {
                        if(vmLoadingInteger11Unbox) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading().getValue()) == 1 ? View.GONE : View.VISIBLE
                        vmLoadingInteger11ViewVISIBLE = ((vmLoadingInteger11Unbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // The computed visibility is applied only under the same mask that computed it. Otherwise
        // the local keeps its default and is not written.
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView2.getRoot().setVisibility(vmLoadingInteger11ViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView2.setRefresh(refreshHandler);
        }
        // Mask 0x24 covers a new view model or a full refresh. A change in a LiveData value alone
        // does not resend the view model.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The unboxed refresh state reaches the refresh layout through the AdapterBindingsKt
            // adapter.
            adapter.AdapterBindingsKt.bindRefreshState(this.refreshLayout, refreshHandlerInt0);
        }
        // The included binding runs last, so it binds with the variables and visibility set just
        // above.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
