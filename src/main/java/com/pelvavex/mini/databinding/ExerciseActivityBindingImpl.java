/*
 * Binds the exercise layout to an ExerciseViewModel, a ClickPresenter and a RefreshHandler, and
 * drives a nested LayoutStateBinding included from layout_state. Setters and observer callbacks
 * set bits in mDirtyFlags. executeBindings clears them, sets the top index text and the
 * loading-dependent visibilities, passes the model and refresh handler into the nested binding,
 * then runs that binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to the nested binding so the two stay in step. Taps on the back and card images
 * reach the presenter through _internalCallbackOnClick.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExerciseActivityBindingImpl extends ExerciseActivityBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the root at slot 0, and its binding takes slot 5 of the 9-slot
        // array. Slots 6 to 8 come from view ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {5},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.topRL, 6);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topLine, 7);
        sViewsWithIds.put(com.pelvavex.mini.R.id.viewpager, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding layoutState;
    /**
     * Listeners with source ids 2 and 1, attached to ivCard and ivBack.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public ExerciseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ExerciseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: slot 0 holds topIndex through updateRegistration, and slot
        // 1 holds loading through updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.ivBack.setTag(null);
        this.ivCard.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutState = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[5];
        // Links the nested binding to this one so it is handled as part of this binding's passes.
        setContainedBinding(this.layoutState);
        this.tvIndex.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new callback.ClickHandler(this, 2);
        mCallback8 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated too, so a full pass rebinds everything it shows.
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
        // Pending work in the included layout also counts as pending here.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 20, 15 and 16 go to the typed setters, and any other id returns false.
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.exercise.viewmodel.ExerciseViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.exercise.viewmodel.ExerciseViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // Bit 0x4 is in masks 0x25, 0x26 and 0x24, so a new model re-reads topIndex and
            // loading and is pushed into layoutState.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable presenter.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is tested nowhere in executeBindings, because clicks read mPresenter when
            // they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable ui.refresh.RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x10, through mask 0x30, passes the new handler to layoutState on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout uses the same lifecycle. The loading LiveData in slot 1
        // is only observed while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTopIndex(androidx.databinding.ObservableField<java.lang.String> VmTopIndex, int fieldId) {
        // Only whole-object changes (BR._all) mark bit 0x1, and other ids return false.
        if (fieldId == com.pelvavex.mini.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        // Same rule for the loading LiveData, marking bit 0x2.
        if (fieldId == com.pelvavex.mini.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopIndexGet = null;
        int viewModelLoadingIsOneViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopIndex = null;
        int viewModelLoadingIsOneViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoading = null;
        java.lang.Integer viewModelLoadingGetValue = null;
        boolean viewModelLoadingIsOne = false;
        com.pelvavex.mini.view.exercise.viewmodel.ExerciseViewModel viewModel = mViewModel;
        ui.refresh.RefreshHandler refresh = mRefresh;

        // 0x27 is the union of the topIndex mask 0x25 and the loading mask 0x26.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    // read viewModel.getTopIndex()
                    viewModelTopIndex = viewModel != null ? viewModel.getTopIndex() : null;
                    // A null model or field leaves the text null, which clears tvIndex.
                    updateRegistration(0, viewModelTopIndex);


                    // read viewModel.getTopIndex().get()
                    viewModelTopIndexGet = viewModelTopIndex != null ? viewModelTopIndex.get() : null;
            }

            if ((dirtyFlags & 0x26L) != 0) {


                    // read viewModel.getLoading()
                    viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                    // safeUnbox turns a missing value into 0, so only a value of exactly 1 counts.
                    // For example, loading 1 makes ivCard, tvIndex and tvTime VISIBLE and hides
                    // layoutState's root, while 0, 2 or null do the reverse.
                    updateLiveDataRegistration(1, viewModelLoading);


                    // read viewModel.getLoading().getValue()
                    viewModelLoadingGetValue = viewModelLoading != null ? viewModelLoading.getValue() : null;


                    // read safeUnbox(viewModel.getLoading().getValue()) == 1
                    viewModelLoadingIsOne = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue) == 1;
                    // read safeUnbox(viewModel.getLoading().getValue()) == 1?View.VISIBLE:View.GONE
                    viewModelLoadingIsOneViewVISIBLEViewGONE = ((viewModelLoadingIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0x26L) != 0) {
                        if(viewModelLoadingIsOne) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read safeUnbox(viewModel.getLoading().getValue()) == 1?View.GONE:View.VISIBLE
                    viewModelLoadingIsOneViewGONEViewVISIBLE = ((viewModelLoadingIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 is refresh 0x10 plus full 0x20. The variables are pushed into layoutState
            // before executeBindingsOn runs it, so the nested views see this pass's values.
            this.layoutState.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.layoutState.setViewModel(viewModel);
        }
        // Listeners are attached only on a full rebind, and the same two objects are reused.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(mCallback8);
            this.ivCard.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, viewModelTopIndexGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.ivCard.setVisibility(viewModelLoadingIsOneViewVISIBLEViewGONE);
            // The included state view always takes the opposite visibility of the three views
            // around it.
            this.layoutState.getRoot().setVisibility(viewModelLoadingIsOneViewGONEViewVISIBLE);
            this.tvIndex.setVisibility(viewModelLoadingIsOneViewVISIBLEViewGONE);
            this.tvTime.setVisibility(viewModelLoadingIsOneViewVISIBLEViewGONE);
        }
        // Must come last, after the nested binding's variables were set above, so its pending work
        // runs with the new values in this same pass.
        executeBindingsOn(layoutState);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both image taps lead to one presenter call, and the presenter tells them apart by the
        // View passed in. A null presenter ignores the tap.
        switch (sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                // presenter
                presenter.ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {





                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    // bits: 0x1 topIndex, 0x2 loading, 0x4 viewModel, 0x8 presenter, 0x10 refresh, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
