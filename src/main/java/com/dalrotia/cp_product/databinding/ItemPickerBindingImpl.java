/*
 * Shows a PickerViewModel's text in a TextView and marks both the text and the root layout
 * selected while the model's state.enabled observable is true. The view-model setter records bit
 * 0x4 and the click-handler setter 0x2. The enabled observable is watched through field slot 0,
 * whose changes set 0x1, and invalidateAll sets 0x8. executeBindings takes and clears these bits
 * under the lock and refreshes only what they touch. A click on the root goes through a
 * ViewClickWrapper to onItemClick, which hands the view and the current view model to the
 * ItemClickListener.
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

public class ItemPickerBindingImpl extends ItemPickerBinding implements ViewClickWrapper.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two-slot bindings array holds the root RelativeLayout at 0 and the TextView at 1,
        // both found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView textView;

    public long dirtyFlags = -1L;
    public ItemPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the enabled ObservableBoolean, registered under index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            );
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes all three masks in executeBindings (0xd, 0xc, 0x8), so a full pass
                // rewrites the selection, the text and the listener.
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
            // The view model arrives under the id checked as BR.data.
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
            // Bit 0x2 matches no mask in executeBindings, because the handler is read only at
            // click time in onItemClick.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes on any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(ObservableBoolean ViewModelStateEnabled, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true, which requests a
        // rebind; any other field id returns false.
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

        // Example: the enabled observable flips, so only 0x1 is set; 0x1 & 0xd is nonzero and the
        // selection is recomputed, while 0x1 & 0xc is zero, so the text is neither read nor
        // rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            // The text is read only when the view model itself changed or on a full pass.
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
            // Registering again on every pass moves the listener to the current state's
            // observable; when the view model or its state is null this passes null, and the
            // earlier observable stops triggering rebinds.
            updateRegistration(0, viewModelStateEnabled);
            if (viewModelStateEnabled != null) {
                // read viewModel.state.enabled.get()
                viewModelStateEnabledGet = viewModelStateEnabled.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model, state or observable, the flag stays false and both views are
            // shown unselected.
            BindingAdapters.setTextSelected(this.textView, viewModelStateEnabledGet);
            BindingAdapters.setViewSelected(this.rootLayout, viewModelStateEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelText);
        }
        // The listener never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback3);
        }
    }
    // callbacks
    @Nullable
    public final View.OnClickListener mCallback3;

    @Override
    public final void onItemClick( int sourceId , View callbackArg_0 ) {
        // localize variables for thread safety
        // viewModel
        PickerViewModel viewModel = mViewModel;
        // clickHandler
        ItemClickListener clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // With no click handler the click is dropped; the view model passed along may be null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
                clickHandler.onClick(callbackArg_0, viewModel);
        }
    }
}
