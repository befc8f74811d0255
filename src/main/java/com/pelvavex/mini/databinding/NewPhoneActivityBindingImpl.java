/*
 * Two-way binds the new-phone form to NewPhoneViewModel. The code and phone observable fields fill
 * the two edit texts, and typing in those boxes writes back through the two InverseBindingListener
 * fields. Changes arrive through onFieldChange, setViewModel or invalidateAll, and each of these
 * ORs a bit into mDirtyFlags. executeBindings then takes and clears the flags under lock and
 * updates only the views those bits cover. The submit button is enabled exactly when the code text
 * is non-empty.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.setting.viewmodel.NewPhoneViewModel;

public class NewPhoneActivityBindingImpl extends NewPhoneActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get slots 4 to 6. The bound views come
        // first: phone box 1, code box 2, submit button 3, with the root at 0.
        sViewsWithIds.put(R.id.titleTV, 4);
        sViewsWithIds.put(R.id.promptTV, 5);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.codeBtn, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.Button submitButton;
    // Inverse Binding Event Handlers
    public InverseBindingListener codeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // If the view model or its code field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // write the typed code back to viewModel.getCode()
            String textString = TextViewBindingAdapter.getTextString(codeEditText);
            // Copying mViewModel to a local makes the null check and the getCode call see the same
            // object.
            NewPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.set(textString);
                }
            }
        }
    };
    /**
     * executeBindings attaches this listener to phoneEditText on a full invalidate. Setting the
     * field then notifies the slot 1 registration, which reaches onChangeViewModelPhone and marks
     * 0x2.
     */
    public InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // If the view model or its phone field is null, the typed number is dropped.
        @Override
        public void onChange() {
            // write the typed phone number back to viewModel.getPhone()
            String textString = TextViewBindingAdapter.getTextString(phoneEditText);
            // Copying mViewModel to a local makes the null check and the getPhone call use one
            // object.
            NewPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(textString);
                }
            }
        }
    };

    public NewPhoneActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, phone 1, code 2, button 3, and the ids mapped to 4 to 6 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public NewPhoneActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two registration slots: 0 for the code field
        // and 1 for the phone field.
        super(bindingComponent, root, 2
            , (com.pelvavex.mini.view.widget.VerifyCodeView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.quanoto.base.view.ClearEditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has finished locating these views, and clearing their tags leaves each one
        // null.
        this.codeEditText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        this.phoneEditText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, so the first pass both fills the texts and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. 0x8 alone is enough because it intersects 0xd,
                // 0xe and 0x8, so every view branch in executeBindings runs.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is handled. Any other id returns false with nothing changed.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.setting.viewmodel.NewPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.setting.viewmodel.NewPhoneViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // 0x4 makes the next pass reread both fields from the new model. It does not set 0x8,
            // so the text watchers already attached stay in place.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 20 that setVariable accepts, so listeners on this binding hear of the
        // new model.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is the code
        // field and 1 the phone field. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // ObservableField.set reports fieldId 0 for a whole-value change, so only that id marks
        // 0x1. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // fieldId 0 means the phone field's value was replaced, which marks 0x2. Any other id is
        // ignored.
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
        // Reading and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCodeLengthPositive = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelCodeGet = null;
        com.pelvavex.mini.view.setting.viewmodel.NewPhoneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

        // Bits: 0x1 code field changed, 0x2 phone field changed, 0x4 view model replaced,
        // 0x8 full invalidate. 0xd = 0x1|0x4|0x8 covers the code text and 0xe = 0x2|0x4|0x8 covers
        // the phone text. For example, typing only a number leaves 0x2, and 0x2 & 0xd = 0, so the
        // code box and button are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCode()
                    viewModelCode = viewModel.getCode();
                }
                // This moves the slot 0 listener to the current code field, or drops it when the
                // model or field is null, so only the live model's field reaches
                // onChangeViewModelCode.
                updateRegistration(0, viewModelCode);

                // A null model, null field and null text all leave viewModelCodeGet null, which
                // counts as length 0. For example, "" and null both disable submit, while "4"
                // enables it.
                if (viewModelCode != null) {
                    // read viewModel.getCode().get()
                    viewModelCodeGet = viewModelCode.get();
                }

                // read viewModel.getCode().get().length() > 0
                viewModelCodeLengthPositive = (viewModelCodeGet != null ? viewModelCodeGet.length() : 0) > 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPhone()
                    viewModelPhone = viewModel.getPhone();
                }
                // Slot 1 follows the current phone field in the same way, so a replaced model's
                // old field no longer triggers updates.
                updateRegistration(1, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.getPhone().get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This runs on 0x1, 0x4 or 0x8. The code text and the button's enabled state come from
            // the same read, so they are set together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEditText, viewModelCodeGet);
            this.submitButton.setEnabled(viewModelCodeLengthPositive);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are attached only on a full invalidate, and the constructor triggers one.
            // They read mViewModel when they fire, so a later setViewModel needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Phone text is written only for 0x2, 0x4 or 0x8. A code-only change skips it, because
            // 0x1 & 0xe = 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
