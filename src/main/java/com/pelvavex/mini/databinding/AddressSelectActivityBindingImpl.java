/*
 * Wires the address-select screen's ProvinceViewModel and RefreshHandler into an included
 * layout_state binding, and shows or hides that included layout from the view model's loading
 * LiveData. The setters mark bits in mDirtyFlags (0x2 for the view model, 0x4 for the refresh
 * handler), the loading LiveData marks 0x1 through onFieldChange, and invalidateAll marks 0x8.
 * executeBindings turns those bits into visibility and variable updates, then runs the included
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the included
 * binding, so the two bind as one unit.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.user.viewmodel.ProvinceViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.pelvavex.mini.viewmodel.PagedViewModel;

import ui.refresh.RefreshHandler;

public class AddressSelectActivityBindingImpl extends AddressSelectActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slot 1, the RelativeLayout, contains one include of layout_state,
        // which is placed at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_state"},
            new int[] {2},
            new int[] {R.layout.layout_state});
        // Id-only views take slots 3 to 6, after the root, the RelativeLayout and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.titleBar, 3);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.topRecyclerView, 4);
        sViewsWithIds.put(R.id.lineView, 5);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    /**
     * The constructor's invalidateAll overwrites this with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public final LayoutStateBinding mboundView1mBindingV;

    public AddressSelectActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AddressSelectActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the loading LiveData is observed, in slot 0.
        super(bindingComponent, root, 1
            , (View) bindings[5]
            , (RecyclerView) bindings[6]
            , (CommonTitleBar) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Must be assigned before the invalidateAll call below, because invalidateAll calls into
        // the included binding.
        this.mboundView1mBindingV = (LayoutStateBinding) bindings[2];
        setContainedBinding(this.mboundView1mBindingV);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks the full-rebind bit here and also invalidates the include, so both rebind
        // everything on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView1mBindingV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include alone is enough to report pending bindings.
        if (mboundView1mBindingV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 goes to the province view model and id 16 to the refresh handler. Any
        // other id returns false.
        if (20 == variableId) {
            setProvinceViewModel((ProvinceViewModel) variable);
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
    public void setProvinceViewModel(@Nullable ProvinceViewModel ProvinceViewModel) {
        this.mProvinceViewModel = ProvinceViewModel;
        // Bit 0x2 drives both the loading registration and the forwarding of the view model into
        // the include.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        // Bit 0x4 only forwards the handler into the include and leaves the loading visibility
        // alone.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner, so any LiveData it observes follows this
        // screen's lifecycle.
        mboundView1mBindingV.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 reruns only the visibility branch (mask 0xb), not the forwarding of variables.
     */
    public final boolean onChangeVmLoading(MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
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
        int provinceViewModelLoadingGetValue1LayoutState0 = 0;
        LiveData<java.lang.Integer> provinceViewModelLoading = null;
        // The ProvinceViewModel is used through its PagedViewModel type, which supplies
        // getLoading.
        PagedViewModel provinceViewModel = mProvinceViewModel;
        java.lang.Integer provinceViewModelLoadingGetValue = null;
        RefreshHandler refresh = mRefresh;
        boolean provinceViewModelLoadingGetValue1 = false;

        // Mask 0xb covers a loading change, a view-model change and a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {

                    if (provinceViewModel != null) {
                        // read provinceViewModel.loading
                        provinceViewModelLoading = provinceViewModel.getLoading();
                    }
            // Called even with null, so slot 0 tracks the current view model's LiveData.
            updateLiveDataRegistration(0, provinceViewModelLoading);


                    // safeUnbox turns a null value into 0, so only a value of exactly 1 hides the
                    // state layout. A value of 1 gives 8 (View.GONE); 0, 2 or no value gives 0
                    // (View.VISIBLE).
                    if (provinceViewModelLoading != null) {
                        // read provinceViewModel.loading.getValue()
                        provinceViewModelLoadingGetValue = provinceViewModelLoading.getValue();
                    }


                    // read provinceViewModel.loading.getValue() == 1
                    provinceViewModelLoadingGetValue1 = ((ViewDataBinding.safeUnbox(provinceViewModelLoadingGetValue)) == (1));
                if((dirtyFlags & 0xbL) != 0) {
                    if(provinceViewModelLoadingGetValue1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read provinceViewModel.loading.getValue() == 1 ? 8 : 0
                    provinceViewModelLoadingGetValue1LayoutState0 = ((provinceViewModelLoadingGetValue1) ? (8) : (0));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1mBindingV.getRoot().setVisibility(provinceViewModelLoadingGetValue1LayoutState0);
        }
        // Mask 0xc covers a refresh-handler change and a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1mBindingV.setRefresh(refresh);
        }
        // Mask 0xa covers a view-model change and a full rebind. A loading change alone does not
        // reassign the include's view model.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1mBindingV.setViewModel(provinceViewModel);
        }
        // Runs last, so the include binds with the variables handed to it earlier in this same
        // pass.
        executeBindingsOn(mboundView1mBindingV);
    }
}
