/*
 * Shows a PickerViewModel's text in a TextView and marks only the text selected while the model's
 * state.enabled observable is true; the root layout's selection is left alone. The view-model
 * setter sets bit 0x4, the click-handler setter 0x2, a change on the observed enabled flag 0x1,
 * and invalidateAll 0x8. executeBindings copies and clears the bits under the lock, then refreshes
 * only the parts they reach. A click on the root goes through a ViewClickWrapper to onItemClick,
 * which passes the view and the current view model to the ItemClickListener.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrotia.cp_product.BR;

import click.wrapper.ViewClickWrapper;

import animation.view.ItemClickListener;

import picker.PickerViewModel;

import app.product.BindingAdapters;

public class ItemPickerOtherBindingImpl extends ItemPickerOtherBinding implements ViewClickWrapper.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots are filled by tag: the root RelativeLayout at 0 and the TextView at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView textView;

    public long dirtyFlags = -1L;
    public ItemPickerOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemPickerOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the single observed field, the enabled ObservableBoolean registered as
        // slot 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            );
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets 0x8, which passes the 0xd, 0xc and 0x8 masks, so selection,
                // text and listener are all refreshed.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((ItemClickListener) variable);
        }
        else if (BR.data == variableId) {
            // The view model is accepted under the id checked as BR.data.
            setViewModel((PickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ItemClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, because the handler is read only when a
            // click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(ObservableBoolean ViewModelStateEnabled, int fieldId) {
        // Only a change reported as BR._all marks 0x1 and returns true, which requests a rebind;
        // any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        PickerViewModel viewModel = mViewModel;
        // viewModel.state.enabled.get()
        boolean viewModelStateEnabledGet = false;
        // viewModel.state.enabled
        ObservableBoolean viewModelStateEnabled = null;
        // viewModel.text
        String viewModelText = null;
        // viewModel.state
        PickerViewModel.PickerState viewModelState = null;

        // Example: after setViewModel, the bits hold 0x4; 0x4 & 0xd is nonzero, so the state is
        // read, and 0x4 & 0xc is nonzero, so the text is read too.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelText = viewModel.getText();
            }
            if (viewModel != null) {
                viewModelState = viewModel.getState();
            }
            if (viewModelState != null) {
                // read viewModel.state.enabled
                viewModelStateEnabled = viewModelState.getEnabled();
            }
            // Registering again each pass follows the current state's observable; passing null
            // when the view model or its state is missing stops the old observable from triggering
            // rebinds.
            updateRegistration(0, viewModelStateEnabled);
            if (viewModelStateEnabled != null) {
                // read viewModel.state.enabled.get()
                viewModelStateEnabledGet = viewModelStateEnabled.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing view model, state or observable leaves the flag false, so the text shows
            // unselected.
            BindingAdapters.setTextSelected(this.textView, viewModelStateEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelText);
        }
        // The callback is final, so it is attached only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callbacks
    @Nullable
    public final View.OnClickListener mCallback1;

    @Override
    public final void onItemClick( int sourceId , View callbackArg_0 ) {
        // localize variables for thread safety
        // viewModel
        PickerViewModel viewModel = mViewModel;
        // clickHandler
        ItemClickListener clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // With no click handler the click is dropped; the view model handed on may be null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
                clickHandler.onClick(callbackArg_0, viewModel);
        }
    }
}
