/*
 * Binds a single root TextView to a province view model, with the text from getText and the
 * selected state from the ObservableBoolean returned by getSelected. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and re-reads only the values whose bits are set. The selected observable is
 * registered as local field 0, so its changes come back through onFieldChange and
 * onObservableChanged, which mark bit 0 dirty.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrotia.cp_product.BR;

import app.product.BindingAdapters;
import province.ProvinceViewModel;

public class ItemProvinceBindingImpl extends ItemProvinceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The root view sits in slot 0 of the bindings array, and both the selected state and the text
     * are applied to it.
     */
    @NonNull
    public final TextView mboundView0;
    // Dirty bits: 0 = viewModel.selected, 1 = viewModel, 2 = invalidate all
    public long mDirtyFlags = -1L;

    public ItemProvinceBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // sIncludes and sViewsWithIds are null, so mapBindings fills a one-slot array, and the
        // other constructor casts slot 0 to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    public ItemProvinceBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 1 is the count of observed local fields; it reserves slot 0, which
        // updateRegistration uses for the selected observable.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (TextView) bindings[0];
        // mapBindings has already located this view, so the tag the layout gave it is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the static bind lookups can find it again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both the text and the
        // selected state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2 alone; it falls inside both masks 0x7 and 0x6, so the next pass refreshes
            // the selected state and the text.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false and changes nothing,
        // and a value of the wrong type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((ProvinceViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProvinceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 (value 2) is inside both masks 0x6 and 0x7, so the next pass re-reads the text
            // and re-registers the new model's selected observable.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, and updateRegistration in executeBindings fills it.
        switch (localFieldId) {
            case 0:
                return onObservableChanged(
                        (ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onObservableChanged(ObservableBoolean boolean_, int fieldId) {
        // Only a whole-object change marks bit 0, and returning true lets the base class request a
        // rebind. Example: flags go from 0 to 1; 1 & 0x6 is 0, so the next pass re-applies the
        // selected state but leaves the text untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        boolean androidxDatabindingObservableGet = false;
        ObservableBoolean viewModelSelected = null;
        ProvinceViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // The text is read only when the model was replaced or everything was invalidated; a
            // change to selected alone skips this read.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    // Runs on every pass that enters this block, even with null, so slot 0 follows
                    // the current model's observable.
                    updateRegistration(0, viewModelSelected);


                    // With no model or no observable, the selected state falls back to false.
                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        androidxDatabindingObservableGet = viewModelSelected.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setViewSelected(this.mboundView0, androidxDatabindingObservableGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the text is set to null.
            TextViewBindingAdapter.setText(this.mboundView0, viewModelText);
        }
    }
}
