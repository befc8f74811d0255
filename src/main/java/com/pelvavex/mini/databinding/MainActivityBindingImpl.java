/*
 * Binds the main screen. The root FrameLayout holds an included layout_state binding whose
 * visibility follows the view model's loading value, and the model and refresh handler are passed
 * down into that child. Setters record dirty bits and request a rebind. executeBindings reads
 * vm.loading, observes it as LiveData slot 0, updates the child's root visibility and variables,
 * then runs the child's pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to the child so parent and child stay in step.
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
import com.pelvavex.mini.view.main.viewmodel.MainViewModel;
import com.pelvavex.livingroom.view.CustomViewPager;
import com.pelvavex.mini.viewmodel.PagedViewModel;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

@SuppressWarnings("unchecked")
public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included layout_state declared under slot 0, and 2 and
        // 3 the top view and pager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {1},
            new int[] {R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @Nullable
    public final LayoutStateBinding mboundView1;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the loading LiveData.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (CustomViewPager) bindings[3]
            );
        this.mboundView1 = (LayoutStateBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in each mask in executeBindings, so the first pass pushes everything.
                // The child is invalidated too, so its own views are refreshed.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work also counts, since executeBindings runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 16 and 15 select vm, refresh and presenter; any other id returns false.
        if (20 == variableId) {
            setVm((MainViewModel) variable);
        }
        else if (16 == variableId) {
            setRefresh((RefreshHandler) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVmLoading(MutableLiveData<Integer> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int integerIntZeroIntegerIntOneIntVmLoadingGetViewGoneView = 0;
        LiveData<Integer> vmLoading = null;
        // mVm is read through its PagedViewModel supertype, which supplies getLoading.
        PagedViewModel vm = mVm;
        RefreshHandler refresh = mRefresh;
        Integer vmLoadingGetInt = null;
        int vmLoadingGetIntVar = 0;
        boolean integerIntZeroIntegerIntOneIntVmLoadingGet = false;

        // 0x13 covers a loading change, a new vm or a full rebind.
        if ((dirtyFlags & 0x13L) != 0) {


                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Re-registers slot 0 on the current model's loading LiveData, or clears it when
                // there is no model.
                updateLiveDataRegistration(0, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetInt = vmLoading.getValue();
                }


                // read safeUnbox(vm.loading.getValue())
                vmLoadingGetIntVar = ViewDataBinding.safeUnbox(vmLoadingGetInt);
                // read safeUnbox(vm.loading.getValue()) == 1
                integerIntZeroIntegerIntOneIntVmLoadingGet = (vmLoadingGetIntVar) == (1);
            if((dirtyFlags & 0x13L) != 0) {
                if(integerIntZeroIntegerIntOneIntVmLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(vm.loading.getValue()) == 1 ? View.GONE : View.VISIBLE
                integerIntZeroIntegerIntOneIntVmLoadingGetViewGoneView = ((integerIntZeroIntegerIntOneIntVmLoadingGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: loading 1 hides the state layout with GONE. null (unboxed to 0), 0 or 2 show
        // it.
        if ((dirtyFlags & 0x13L) != 0) {
                this.mboundView1.getRoot().setVisibility(integerIntZeroIntegerIntOneIntVmLoadingGetViewGoneView);
        }
        // The refresh handler goes to the child on a refresh change (0x4) or full rebind; the
        // model goes on a model change (0x2) or full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
                this.mboundView1.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                this.mboundView1.setViewModel(vm);
        }
        // Runs the child's pending bindings now, after its variables were set above, instead of
        // waiting for its own scheduled pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flags: 0x1 vm.loading, 0x2 vm, 0x4 refresh, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
