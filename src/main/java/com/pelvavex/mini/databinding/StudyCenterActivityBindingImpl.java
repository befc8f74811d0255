/*
 * Keeps one TextView in sync with the view model's current-center string. Setting the model, or a
 * change reported by its observable field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-registers the observer on
 * the field and writes its value into the text view. The constructor ends with invalidateAll, so
 * the first pass always runs.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public class StudyCenterActivityBindingImpl extends StudyCenterActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public StudyCenterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StudyCenterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Slot 0 is the current-center observable that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) clears the layout tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs even if no model is ever set. In that case the text view is given
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced. 0x4 still falls
                // inside the 0x7 mask used by executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.setting.viewmodel.StudyCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.setting.viewmodel.StudyCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with flags at 0, setting a model gives 0x2. Since 0x2 & 0x7 is non-zero,
            // the next pass re-reads currentCenter from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear the property change before the rebind runs.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelICurrentCenter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field bit. Returning true tells the base class a rebind is needed;
     * other ids are ignored.
     */
    public final boolean onChangeViewModelICurrentCenter(androidx.databinding.ObservableField<java.lang.String> ViewModelICurrentCenter, int fieldId) {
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
            // Copying and clearing inside the lock keeps any bit set during the pass for the next
            // one, instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.setting.viewmodel.StudyCenterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelICurrentCenter = null;
        java.lang.String viewModelICurrentCenterGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentCenter
                    viewModelICurrentCenter = viewModel.getCurrentCenter();
                }
                // This also runs when the field is null, which drops the listener left on a
                // previous model's field.
                updateRegistration(0, viewModelICurrentCenter);

                if (viewModelICurrentCenter != null) {
                    // read viewModel.currentCenter.get()
                    viewModelICurrentCenterGet = viewModelICurrentCenter.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null field value writes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelICurrentCenterGet);
        }
    }
    // dirty flag bits: 0x1 current center field, 0x2 view model, 0x4 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
