/*
 * Two-way binds the ID card dialog's text field to the dialog's idNumber ObservableField.
 * executeBindings reads dialog.getIdNumber(), registers it as observed field 0 and writes its
 * value into contentEt. On a full pass it also installs a text watcher whose
 * InverseBindingListener copies each edit back into idNumber. A change to idNumber sets bit 0x1
 * through onFieldChange and a new dialog sets bit 0x2; either one makes the next pass rewrite the
 * text.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class DialogIdCardBindingImpl extends DialogIdCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 5. Slot 0, the root, and slot 1, contentEt, are the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.title_tv, 2);
        sViewsWithIds.put(com.pelvavex.mini.R.id.tip_tv, 3);
        sViewsWithIds.put(com.pelvavex.mini.R.id.input_til, 4);
        sViewsWithIds.put(com.pelvavex.mini.R.id.ok_tv, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogIdCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogIdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds dialog.idNumber, registered in executeBindings and
        // reported to onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.quanoto.base.view.ClearEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.contentEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 re-reads the text and is the only bit that installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the dialog variable. Other ids return false, and a non-IdCardDialog value throws
        // ClassCastException.
        if (5 == variableId) {
            setDialog((com.pelvavex.mini.widget.IdCardDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.pelvavex.mini.widget.IdCardDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 makes the next pass read idNumber from the new dialog and move the
            // observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogIdNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDialogIdNumber(androidx.databinding.ObservableField<java.lang.String> DialogIdNumber, int fieldId) {
        // Field id 0 means the field's whole value was set. Returning true lets the framework
        // schedule a rebind.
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
        java.lang.String dialogIdNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> dialogIdNumber = null;
        com.pelvavex.mini.widget.IdCardDialog dialog = mDialog;

        // 0x7 is 0x4, 0x2 and 0x1 together. When the user types, the listener sets idNumber, the
        // field reports a change, and bit 0x1 causes this pass to write the same text back. The
        // setText adapter skips a write when the text has not changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dialog != null) {
                    // read dialog.idNumber
                    dialogIdNumber = dialog.getIdNumber();
                }
                // Runs even with a null field, so replacing or clearing the dialog stops observing
                // the previous idNumber.
                updateRegistration(0, dialogIdNumber);


                if (dialogIdNumber != null) {
                    // read dialog.idNumber.get()
                    dialogIdNumberGet = dialogIdNumber.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEt, dialogIdNumberGet);
        }
        // Installed only on a full refresh, not on each dialog or text change. The listener reads
        // mDialog at edit time, so a dialog set later still receives the edits.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dialogIdNumberAndroidTextAttrChanged);
        }
    }
    // Writes the edited text back into dialog.idNumber
    public InverseBindingListener dialogIdNumberAndroidTextAttrChanged = new InverseBindingListener() {
        // If the dialog or its idNumber is null, the edit is dropped. Otherwise the text, read as
        // a String, replaces the field's value.
        @Override
        public void onChange() {
            java.lang.String DialogIdNumberGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEt);
            androidx.databinding.ObservableField<java.lang.String> dialogIdNumber = null;
            com.pelvavex.mini.widget.IdCardDialog dialog = mDialog;
            boolean dialogJavaLangObjectNull = false;
            boolean dialogIdNumberJavaLangObjectNull = false;



            dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {


                dialogIdNumber = dialog.getIdNumber();

                dialogIdNumberJavaLangObjectNull = (dialogIdNumber) != (null);
                if (dialogIdNumberJavaLangObjectNull) {




                    dialogIdNumber.set(DialogIdNumberGet);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.idNumber
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
