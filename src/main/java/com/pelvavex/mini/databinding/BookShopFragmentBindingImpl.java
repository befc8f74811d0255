/*
 * Binds the book shop fragment's layout to a BookShopViewModel and a refresh handler. The
 * constructor takes seven views from the inflated tree, including an included state layout.
 * Setters and observable-field callbacks only set bits in mDirtyFlags, and executeBindings
 * snapshots those bits to pick which views to rewrite. The view model supplies three observed
 * inputs: a check-type ObservableInt that decides which of two type labels is highlighted, a
 * refreshState LiveData handed to the refresh layout, and a loading LiveData that hides or shows
 * the state layout. The included binding receives the view model, handler, a loading color and the
 * lifecycle owner, and it is executed last.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public class BookShopFragmentBindingImpl extends BookShopFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 (the FrameLayout) hosts the included layout_state, whose binding is stored in
        // slot 5 of the seven-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"layout_state"},
            new int[] {5},
            new int[] {R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expression and is located by its id into slot 6.
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView4;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView5;

    public BookShopFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BookShopFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slots 1 and 2 are the two type labels and slot 3 is the refresh
        // layout. The 3 matches the observed slots for check type, refreshState and loading.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.refreshLayout.setTag(null);
        this.typeOneTv.setTag(null);
        this.typeTwoTv.setTag(null);
        setRootTag(root);
        // Marks every input dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask executeBindings tests, so overwriting the other bits
                // loses nothing.
                mDirtyFlags = 0x20L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts id 20 for the view model and id 16 for the refresh handler; any other id returns
        // false.
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.book.viewmodel.BookShopViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.book.viewmodel.BookShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the view-model bit, included in the masks for check type, refreshState,
            // loading and forwarding to the state layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable ui.refresh.RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows this
        // binding's lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 for check type, 1 for refreshState,
        // 2 for loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCheckType(androidx.databinding.ObservableInt ViewModelCheckType, int fieldId) {
        // fieldId 0 means the whole ObservableInt changed and sets bit 0x1; any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter racing with this pass
            // leaves its bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRefreshStateGetValue = 0;
        java.lang.Integer viewModelLoadingGetValue = null;
        java.lang.Integer viewModelGetValueViewModelRefreshState = null;
        com.pelvavex.mini.view.book.viewmodel.BookShopViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelCheckType = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoading = null;
        boolean viewModelLoadingGetValueJavaLangInteger1 = false;
        int viewModelLoadingGetValueJavaLangInteger1ViewGONEViewVISIBLE = 0;
        int viewModelCheckTypeGet = 0;
        int typeOneTvTextColor = 0;
        ui.refresh.RefreshHandler refresh = mRefresh;
        boolean viewModelCheckTypeInt2 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRefreshState = null;
        boolean viewModelCheckTypeInt1 = false;
        int typeTwoTvTextColor = 0;

        // 0x2f holds every input bit except the refresh handler's, which needs no view model
        // reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCheckType
                        viewModelCheckType = viewModel.getMCheckType();
                    }
                    // Re-registration points slot 0 at the current ObservableInt, or clears it
                    // when there is no view model.
                    updateRegistration(0, viewModelCheckType);


                    if (viewModelCheckType != null) {
                        // read viewModel.mCheckType.get()
                        viewModelCheckTypeGet = viewModelCheckType.get();
                    }


                    // read viewModel.mCheckType.get() == 1
                    viewModelCheckTypeInt1 = (viewModelCheckTypeGet) == (1);
                    // read viewModel.mCheckType.get() == 2
                    viewModelCheckTypeInt2 = (viewModelCheckTypeGet) == (2);
                // Example: if get() returns 2, Int1 is false and Int2 is true, so the snapshot
                // gains 0x400 and 0x200. typeOneTv then gets 0xff888888 and no bold, while
                // typeTwoTv gets 0xff222222 and bold. With no view model, get() is never called,
                // the value stays 0, and both labels take 0xff888888.
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelCheckTypeInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelCheckTypeInt2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.mCheckType.get() == 1 ? #ff222222 : #ff888888
                typeOneTvTextColor = ((viewModelCheckTypeInt1) ? (0xff222222) : (0xff888888));
                // read viewModel.mCheckType.get() == 2 ? #ff222222 : #ff888888
                typeTwoTvTextColor = ((viewModelCheckTypeInt2) ? (0xff222222) : (0xff888888));
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.refreshState
                    viewModelRefreshState = viewModel.getRefreshState();
                }
                // Slot 1 follows the current refreshState LiveData; a null value unboxes to 0
                // before it reaches bindRefreshState.
                updateLiveDataRegistration(1, viewModelRefreshState);


                if (viewModelRefreshState != null) {
                    // read viewModel.refreshState.getValue()
                    viewModelGetValueViewModelRefreshState = viewModelRefreshState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshState.getValue())
                viewModelRefreshStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetValueViewModelRefreshState);
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Slot 2 follows loading: a value of 1 gives View.GONE for the state layout, and
                // anything else, including null, gives View.VISIBLE.
                updateLiveDataRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read viewModel.loading.getValue() == 1
                viewModelLoadingGetValueJavaLangInteger1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue) == (1);
                // The 0x80/0x40 branch bits are added to the local snapshot only.
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelLoadingGetValueJavaLangInteger1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.loading.getValue() == 1 ? View.GONE : View.VISIBLE
                viewModelLoadingGetValueJavaLangInteger1ViewGONEViewVISIBLE = ((viewModelLoadingGetValueJavaLangInteger1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((0x2cL & dirtyFlags) != 0) {

            this.mboundView5.getRoot().setVisibility(viewModelLoadingGetValueJavaLangInteger1ViewGONEViewVISIBLE);
        }
        if ((0x20L & dirtyFlags) != 0) {

            // Runs only on a full invalidation, because the color comes from a resource rather
            // than any observed input.
            this.mboundView5.setLoadingColor(getColorFromResource(this.getRoot(), R.color.color_content));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Forwarded only when the refresh bit or a full invalidation is set.
            this.mboundView5.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView5.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The refresh layout receives the unboxed refreshState through bindRefreshState.
            adapter.ExerciseBindingsKt.bindRefreshState(this.refreshLayout, viewModelRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Both labels are written together whenever the check type or view model changes. For
            // values 1 and 2 exactly one label gets 0xff222222 and bold; for any other value
            // neither does.
            this.typeOneTv.setTextColor(typeOneTvTextColor);
            com.pelvavex.mini.helper.utils.BindingAdapters.setBold(this.typeOneTv, viewModelCheckTypeInt1);
            this.typeTwoTv.setTextColor(typeTwoTvTextColor);
            com.pelvavex.mini.helper.utils.BindingAdapters.setBold(this.typeTwoTv, viewModelCheckTypeInt2);
        }
        // Executes the included binding after its inputs were assigned above in this pass.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCheckType
        flag 1 (0x2L): viewModel.refreshState
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): refresh
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): viewModel.loading.getValue() != 1
        flag 7 (0x80L): viewModel.loading.getValue() == 1
        flag 8 (0x100L): viewModel.mCheckType.get() != 2
        flag 9 (0x200L): viewModel.mCheckType.get() == 2
        flag 10 (0x400L): viewModel.mCheckType.get() != 1
        flag 11 (0x800L): viewModel.mCheckType.get() == 1
    flag mapping end*/
}
