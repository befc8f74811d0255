/*
 * Concrete binding for the video fragment. It maps eight view slots, wires the comment row and
 * close image to click callbacks that forward to the presenter, and drives the visibility of those
 * views and of an included state layout from the view model. The setters record a dirty bit,
 * notify the property and request a rebind. Observed changes to the view model's showClose and
 * loading values set bits 0x1 and 0x2 through onFieldChange. executeBindings then takes and clears
 * the flags under the lock, recomputes only the values whose bits are set, and pushes them to the
 * views and the included binding.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickHandler;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public class VideoFragmentBindingImpl extends VideoFragmentBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in total; the root in slot 0 contains one include,
        // layout_state_dark, whose binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state_dark"},
            new int[] {3},
            new int[] {com.pelvavex.mini.R.layout.layout_state_dark});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 to 7; slots 0 to 2 hold the root, the comment row and the
        // close image, which are not listed here.
        sViewsWithIds.put(com.pelvavex.mini.R.id.topView, 4);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rvVideo, 6);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topRL, 7);
    }
    // views
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateDarkBinding mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    public VideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: field 0 watches viewModel.showClose and field 1 watches
        // viewModel.loading, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.commentLayout.setTag(null);
        this.closeImage.setTag(null);
        this.mboundView3 = (com.pelvavex.mini.databinding.LayoutStateDarkBinding) bindings[3];
        // Registers the included binding as a child, so its pending work is flushed from this
        // binding's executeBindings.
        setContainedBinding(this.mboundView3);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 2 belongs to the close image and id 1 to the comment row; both route clicks
        // back to _internalCallbackOnClick.
        mCallback11 = new ClickHandler(this, 2);
        mCallback10 = new ClickHandler(this, 1);
        // Schedules the first full binding, so the first executeBindings attaches the listeners
        // and sets the visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all-dirty bit, and every mask in executeBindings includes it, so
                // each block runs. The included binding is invalidated separately because these
                // flags do not cover it.
                mDirtyFlags = 0x40L;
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
        // Pending work in the included layout also counts, because executeBindings flushes it
        // through executeBindingsOn.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 20, 15 and 16 select the four variables; an unknown id returns false.
        if (8 == variableId) {
            setIntentUtil((com.pelvavex.mini.helper.utils.IntentKeys) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.recommend.viewmodel.VideoViewModel) variable);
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
    public void setIntentUtil(@Nullable com.pelvavex.mini.helper.utils.IntentKeys IntentUtil) {
        // Stores the reference only; executeBindings never reads it.
        this.mIntentUtil = IntentUtil;
    }
    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.recommend.viewmodel.VideoViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // Bit 0x8 falls in the masks for close and comment visibility, the state layout
            // visibility, the showClose and loading registrations, and the view model passed to
            // the included layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings, because the click callbacks read
            // mPresenter at click time. A new presenter therefore applies without rebinding any
            // view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x20 falls in mask 0x60, which forwards the new handler to the included layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations such as field 1 need a lifecycle owner, so the included layout
        // gets the same owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowClose((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowClose(androidx.databinding.ObservableBoolean VmIsShowClose, int fieldId) {
        // fieldId 0 means the whole observable changed, as ObservableBoolean reports it. Any other
        // id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // LiveData changes arrive with fieldId 0, and bit 0x2 reruns the loading branch.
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
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowClose = null;
        int commentVisibility = 0;
        int closeVisibility = 0;
        com.pelvavex.mini.view.recommend.viewmodel.VideoViewModel viewModel = mViewModel;
        RefreshHandler refresh = mRefresh;
        boolean viewModelLoadingInt1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoading = null;
        int stateVisibility = 0;
        java.lang.Integer viewModelLoadingValue = null;
        int viewModelB = 0;
        boolean viewModelBInt10 = false;
        boolean viewModelShowCloseGetNot = false;
        boolean viewModelShowCloseGet = false;
        boolean hideComment = false;

        // 0x4b covers the all-dirty, view model, showClose and loading bits; either inner branch
        // can run without the other.
        if ((dirtyFlags & 0x4bL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {

                if (viewModel != null) {
                    // read vm.showClose
                    viewModelShowClose = viewModel.getShowClose();
                }
                // Re-registering field 0 moves the listener to the current showClose object; a
                // null value leaves nothing registered.
                updateRegistration(0, viewModelShowClose);


                if (viewModelShowClose != null) {
                    // read vm.showClose.get()
                    viewModelShowCloseGet = viewModelShowClose.get();
                }
                // Branch bits 0x4000 and 0x2000 only record which side was taken; no later mask
                // here reads them.
                if(viewModelShowCloseGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }


                // read vm.showClose.get() ? View.VISIBLE : View.GONE
                closeVisibility = ((viewModelShowCloseGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !vm.showClose.get()
                viewModelShowCloseGetNot = !viewModelShowCloseGet;
                // When showClose is true, bit 0x200 is set so the getFromType check below runs.
                // When it is false the comment is hidden anyway, so that check is skipped.
                if(viewModelShowCloseGetNot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                if (viewModel != null) {
                    // read vm.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registering field 1 moves the observer to the current loading LiveData.
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read vm.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.loading.getValue()) == 1
                viewModelLoadingInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue)==1;
                // A null loading value unboxes to 0, so only a value of 1 hides the state layout.
                // For example, loading 1 gives GONE, while loading 0 or null gives VISIBLE.
                if(viewModelLoadingInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                // read ViewDataBinding.safeUnbox(vm.loading.getValue()) == 1 ? View.GONE : View.VISIBLE
                stateVisibility = ((viewModelLoadingInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    viewModelB = viewModel.getFromType();
                }

                // viewModelB stays 0 when the view model is null or bit 0x200 is unset, so the
                // comparison is then false.
                viewModelBInt10 = (viewModelB) == (10);
        }
        if ((dirtyFlags & 0x49L) != 0) {

                // the comment entry is hidden while the close button is hidden or B() is 10
                hideComment = ((viewModelShowCloseGetNot) ? (true) : (viewModelBInt10));
                if(hideComment) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // For example, showClose true with fromType 10 gives GONE; showClose true with
                // fromType 3 gives VISIBLE; showClose false always gives GONE.
                commentVisibility = ((hideComment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full invalidate, since the two callback objects
            // never change.
            this.commentLayout.setOnClickListener(mCallback10);
            this.closeImage.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.commentLayout.setVisibility(commentVisibility);
            this.closeImage.setVisibility(closeVisibility);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The visibility is applied to the root view of the included layout.
            this.mboundView3.getRoot().setVisibility(stateVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The included layout receives the refresh handler whenever it or the all-dirty bit
            // changes.
            this.mboundView3.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView3.setViewModel(viewModel);
        }
        // Runs the included binding's pending work now, after its variables have been pushed
        // above.
        executeBindingsOn(mboundView3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the comment row's callback and 2 the close image's. Both pass the clicked
        // view to the same presenter.onClick, so the presenter must tell them apart by the view.
        switch(sourceId) {
            case 1: {

                android.view.View callbackArg_012 = callbackArg_0;
                ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;



                // A null presenter makes the click a no-op.
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {


                    presenter.onClick(callbackArg_012);
                }
                break;
            }
            case 2: {

                android.view.View callbackArg_022 = callbackArg_0;
                ClickPresenter presenter2 = mPresenter;
                // presenter2 != null
                boolean presenter2JavaLangObjectNull = false;



                presenter2JavaLangObjectNull = (presenter2) != (null);
                if (presenter2JavaLangObjectNull) {


                    presenter2.onClick(callbackArg_022);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
