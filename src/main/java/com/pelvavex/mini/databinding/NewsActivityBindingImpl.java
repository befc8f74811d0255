/*
 * Keeps news_activity in step with its variables. Setters and the LiveData callback OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose masks they touch. The view model's loading LiveData
 * decides whether the included layout_state view is shown. The view model and refresh handler are
 * also handed down to that included binding, whose own pass runs at the end of each of ours.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvavex.mini.BR;
import com.pelvavex.mini.R;

import ui.refresh.RefreshHandler;

public class NewsActivityBindingImpl extends NewsActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. Slot 1, the FrameLayout, hosts an include of layout_state, and that
        // include's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_state"},
            new int[] {2},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        // Views found by id rather than by binding tag: the indicator lands in slot 3 and the
        // pager in slot 4, matching the casts in the three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView2;

    public NewsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the five-slot array that the other constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NewsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the view model's loading LiveData, registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ui.libui.pageindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag served only to locate this view during mapBindings, so it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Comes last because it marks everything dirty and requests the first pass, which needs
        // all the fields above assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag. It falls inside every mask tested in
                // executeBindings: 0x8 & 0xb, 0x8 & 0xc and 0x8 & 0xa are all 0x8. So the first
                // pass sets visibility and pushes both variables.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the include counts as well, because the include's pass only runs from
        // the end of ours.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its own LiveData observations follow the same
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 20 and 16 are the BR ids of the vm and refresh variables
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.news.viewmodel.NewsViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.news.viewmodel.NewsViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // 0x2 meets masks 0xb and 0xa but not 0xc. A new view model therefore re-reads loading
            // and is passed to the include, while the refresh handler is not re-sent.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // 0x4 is only in mask 0xc, so this pushes just the refresh handler to the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the loading LiveData registered with updateLiveDataRegistration(0,
        // ...). Any other id is not observed here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        // A LiveData change arrives as BR._all. 0x1 sits only in mask 0xb, so only the include's
        // visibility is recomputed.
        if (fieldId == BR._all) {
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
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.news.viewmodel.NewsViewModel viewModel = mViewModel;
        RefreshHandler refresh = mRefresh;
        java.lang.Integer vmLoadingGetValue = null;
        int vmLoadingValue = 0;
        int vmLoadingBooleanViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmLoading = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    vmLoading = viewModel.getLoading();
                }
                // With no view model, vmLoading stays null and slot 0 stops observing whatever
                // LiveData it watched before.
                updateLiveDataRegistration(0, vmLoading);


                if (vmLoading != null) {
                    // read viewModel.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                vmLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
                // read (safeUnbox(viewModel.loading.getValue()) == 1)
                vmLoadingBooleanViewGONEViewVISIBLE = ((vmLoadingValue) == (1)) ? 1 : 0;
            if((dirtyFlags & 0xbL) != 0) {
                if(vmLoadingBooleanViewGONEViewVISIBLE != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (safeUnbox(viewModel.loading.getValue()) == 1) ? View.GONE : View.VISIBLE
                vmLoadingBooleanViewGONEViewVISIBLE = ((vmLoadingValue) == (1)) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // safeUnbox maps a null value to 0. So loading holding 1 makes the include's root
            // GONE, while 0, 2 or null leave it VISIBLE.
            this.mboundView2.getRoot().setVisibility(vmLoadingBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView2.setRefresh(refresh);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.mboundView2.setViewModel(viewModel);
        }
        // Runs the include's pending bindings now, after the variables above have been pushed into
        // it.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): refresh
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.getValue() != 1
        flag 5 (0x20L): viewModel.loading.getValue() == 1
    flag mapping end*/
}
