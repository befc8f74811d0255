/*
 * Binds the book list screen's layout to a view model and a refresh handler. The constructor pulls
 * six views out of the inflated tree, including an included state layout. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits under the same lock, and rewrites only the views whose inputs changed: the
 * refresh layout from refreshState, and the state layout's visibility from loading. The included
 * LayoutStateBinding gets the same view model, refresh handler and lifecycle owner, and it is
 * executed at the end of each pass.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public class BookListFragmentBindingImpl extends BookListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 of the six-slot bindings array (the LinearLayout) hosts the included
        // layout_state, whose own binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_state"},
            new int[] {3},
            new int[] {R.layout.layout_state});
        // Views with no binding expression are found by id: header goes to slot 4, and the
        // recycler view, whose id comes from another package's R class, goes to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView3;

    public BookListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-element array laid out as sIncludes and
        // sViewsWithIds describe. Slot 0 is the root and slot 1 is the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BookListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two registration slots used
        // in executeBindings: 0 for refreshState and 1 for loading.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, so the tag is free once the
        // binding is built.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starting with every input dirty makes the first executeBindings pass write all views,
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-bindings bit, and every mask tested in executeBindings contains
                // it. Assigning it instead of OR-ing therefore loses nothing.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its views are rewritten on the same pass.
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
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.book.viewmodel.BookListViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.book.viewmodel.BookListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is the view-model bit. It is part of the masks for refreshState, loading and
            // forwarding to the included layout, so a new view model re-reads and re-registers
            // both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable presenter.ClickPresenter Presenter) {
        // Only stores the presenter: it sets no dirty bit and requests no rebind.
        this.mPresenter = Presenter;
    }
    @Override
    public void setRefresh(@Nullable ui.refresh.RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // 0x10 is the refresh bit, tested only through the 0x30 mask that forwards the handler
            // to the included layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, so both observe LiveData under one
        // lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings (0 for refreshState, 1 for
        // loading); any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRefreshState, int fieldId) {
        // Only fieldId 0, meaning the whole LiveData value changed, sets bit 0x1 and returns true.
        // Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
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
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRefreshStateGetValue = 0;
        int viewModelLoadingGetValueJavaLangInteger1 = 0;
        boolean viewModelLoadingGetValueJavaLangInteger2 = false;
        java.lang.Integer viewModelGetValueViewModelRefreshState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoading = null;
        java.lang.Integer viewModelLoadingGetValue = null;
        com.pelvavex.mini.viewmodel.PagedViewModel viewModel = mViewModel;
        int viewModelLoadingGetValueJavaLangInteger2ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRefreshState = null;
        ui.refresh.RefreshHandler refresh = mRefresh;

        // 0x27 covers refreshState, loading, the view model and all-bindings, so a change of only
        // the refresh handler skips every view model read.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshState
                    viewModelRefreshState = viewModel.getRefreshState();
                }
                // Re-registering slot 0 on each pass moves the observer to the current LiveData,
                // or drops it when the view model or its refreshState is null.
                updateLiveDataRegistration(0, viewModelRefreshState);


                // A null view model, null LiveData or null value all end up as 0 after safeUnbox,
                // and that 0 is what bindRefreshState receives.
                if (viewModelRefreshState != null) {
                    // read viewModel.refreshState.getValue()
                    viewModelGetValueViewModelRefreshState = viewModelRefreshState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshState.getValue())
                viewModelRefreshStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetValueViewModelRefreshState);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueJavaLangInteger1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) == 1
                viewModelLoadingGetValueJavaLangInteger2 = ((viewModelLoadingGetValueJavaLangInteger1) == (1)) ? true : false;
                // Records in the local snapshot only which side of loading == 1 was taken: 0x80
                // when equal, 0x40 otherwise.
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelLoadingGetValueJavaLangInteger2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) == 1 ? View.GONE : View.VISIBLE
                viewModelLoadingGetValueJavaLangInteger2ViewGONEViewVISIBLE = ((viewModelLoadingGetValueJavaLangInteger2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: a loading value of 1 sets the state layout's root to View.GONE, while 0, 2 or
        // null (unboxed to 0) set it to View.VISIBLE.
        if ((0x26L & dirtyFlags) != 0) {

            this.mboundView3.getRoot().setVisibility(viewModelLoadingGetValueJavaLangInteger2ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView3.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            adapter.ExerciseBindingsKt.bindRefreshState(this.refreshLayout, viewModelRefreshStateGetValue);
        }
        // Runs the included binding last, after its view model and handler were assigned above.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshState
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): refresh
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): viewModel.loading.getValue() != 1
        flag 7 (0x80L): viewModel.loading.getValue() == 1
    flag mapping end*/
}
