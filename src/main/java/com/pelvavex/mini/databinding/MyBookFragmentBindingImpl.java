/*
 * Binds the book fragment layout to a view model and a refresh handler by way of bits in
 * mDirtyFlags. Setters and the LiveData change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the LiveData
 * sources whose bits are set, re-registers their observers and pushes the derived values into the
 * views. Three sources are watched: the view model's refreshState and loading, and the current
 * user from AccountUtils. The included layoutState binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class MyBookFragmentBindingImpl extends MyBookFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all, matching the count passed to mapBindings; the layout_state include
        // sits inside the view in slot 2 and is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"layout_state"},
            new int[] {4},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots, 5 and 6, so the
        // constructor can pick them out of the mapped array.
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.btn_study_login, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public MyBookFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 7-slot array that the other
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MyBookFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one for each localFieldId handled in
        // onFieldChange: 0 the include, 1 refreshState, 2 the current user, 3 loading.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Links the included binding to this one as its container before any binding pass runs.
        setContainedBinding(this.layoutState);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker used to find this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, because it schedules the first pass that reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x40 is the invalidate-all bit, and every mask
                // tested in executeBindings includes 0x40, so the next pass rebinds everything.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated too, so it also rebinds in full on the next pass.
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or the included layout has pending bindings;
            // the lock is the same one every writer of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the view model and 16 the refresh handler, the same ids the setters
        // pass to notifyPropertyChanged; any other id is reported as not set.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.book.viewmodel.MyBookViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.book.viewmodel.MyBookViewModel Vm) {
        // The field is written before the bit is set, so a pass that sees 0x10 reads the new
        // model; a null model leads to null LiveData reads that unbox to 0.
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // 0x20 is the refresh bit; only the layoutState.setRefresh step, mask 0x60, depends on
            // it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the child's own LiveData observers follow the same lifecycle.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.pelvavex.mini.databinding.LayoutStateBinding) object, fieldId);
            case 1 :
                return onRefreshStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onUserInfoChanged((androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo>) object, fieldId);
            case 3 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onIncludeChanged(com.pelvavex.mini.databinding.LayoutStateBinding Include, int fieldId) {
        // Only field id 0 marks the include dirty; other field ids are ignored and return false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onRefreshStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo> AccountUtilsINSTANCELiveUser, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int refreshStateSafeUnboxViewModelRefreshState = 0;
        boolean viewModelLoadingEquals1 = false;
        com.pelvavex.mini.viewmodel.PagedViewModel viewModel = mViewModel;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        RefreshHandler refresh = mRefresh;
        int userInfoLoginTypeEquals2ViewVISIBLEViewGONE = 0;
        com.pelvavex.mini.model.data.UserInfoVo userInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRefreshState = null;
        androidx.lifecycle.LiveData<com.pelvavex.mini.model.data.UserInfoVo> accountUtilsGetLiveUser = null;
        boolean userInfoLoginTypeEquals2 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoading1 = null;

        // 0x5a combines invalidate-all 0x40, viewModel 0x10, loading 0x8 and refreshState 0x2, the
        // bits that need a read from the view model.
        if ((dirtyFlags & 0x5aL) != 0) {
            // 0x52 is invalidate-all, viewModel or refreshState; setViewModel sets 0x10, and 0x10
            // & 0x52 is nonzero, so refreshState is read again from the new model.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshState
                        viewModelRefreshState = viewModel.getRefreshState();
                    }
                    // Re-registering slot 1 moves the observer to the current LiveData, or drops
                    // it when the model is null.
                    updateLiveDataRegistration(1, viewModelRefreshState);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshState.getValue())
                    refreshStateSafeUnboxViewModelRefreshState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshState != null ? viewModelRefreshState.getValue() : null);
            }
            // 0x58 is invalidate-all, viewModel or loading, so a refreshState change alone skips
            // this block.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading1);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) == 1
                viewModelLoadingEquals1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading1 != null ? viewModelLoading1.getValue() : null) == (1);
                // The extra bits, 0x100 or 0x80, record in the local copy which branch of the
                // loading test was taken.
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelLoadingEquals1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) == 1 ? View.GONE : View.VISIBLE
                viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x44 is invalidate-all or the user bit; a new view model does not cause a re-read here,
        // because this source comes from AccountUtils rather than the model.
        if ((dirtyFlags & 0x44L) != 0) {

                // read AccountUtils.INSTANCE.liveUser
                accountUtilsGetLiveUser = AccountUtils.INSTANCE.getLiveUser();
                updateLiveDataRegistration(2, accountUtilsGetLiveUser);


                // With no LiveData or no user, the login type falls back to 0, which is not 2, so
                // the container ends up GONE.
                if (accountUtilsGetLiveUser != null) {
                    // read AccountUtils.INSTANCE.liveUser.getValue()
                    userInfoGetValue = accountUtilsGetLiveUser.getValue();
                }
            // read AccountUtils.INSTANCE.liveUser.getValue().getLoginType() == 2
            userInfoLoginTypeEquals2 = (userInfoGetValue != null ? userInfoGetValue.getLoginType() : 0) == (2);
            if((dirtyFlags & 0x44L) != 0) {
                if(userInfoLoginTypeEquals2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read AccountUtils.INSTANCE.liveUser.getValue().getLoginType() == 2 ? View.VISIBLE : View.GONE
            userInfoLoginTypeEquals2ViewVISIBLEViewGONE = ((userInfoLoginTypeEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A loading value of 1 hides the state layout, and anything else shows it, including null,
        // which unboxes to 0; so loading 1 gives the root View.GONE.
        if ((dirtyFlags & 0x58L) != 0) {

            this.layoutState.getRoot().setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        // The colour comes from a resource rather than observed data, so it is applied only on
        // invalidate-all.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutState.setLoadingColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.color_content));
        }
        // 0x60 is a new refresh handler or invalidate-all.
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutState.setRefresh(refresh);
        }
        // 0x50 is a new view model or invalidate-all.
        if ((dirtyFlags & 0x50L) != 0) {

            this.layoutState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The container is visible only when the user's login type is 2.
            this.mboundView3.setVisibility(userInfoLoginTypeEquals2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // A null refreshState value reaches bindRefreshState as 0.
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, refreshStateSafeUnboxViewModelRefreshState);
        }
        // Runs after the child's variables are set above, so its pass sees the new values.
        executeBindingsOn(layoutState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutState
        flag 1 (0x2L): viewModel.refreshState
        flag 2 (0x4L): AccountUtils.INSTANCE.liveUser
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): refresh
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.loading.getValue() != 1
        flag 8 (0x100L): viewModel.loading.getValue() == 1
        flag 9 (0x200L): liveUser.getValue().getLoginType() != 2
        flag 10 (0x400L): liveUser.getValue().getLoginType() == 2
    flag mapping end*/
}
