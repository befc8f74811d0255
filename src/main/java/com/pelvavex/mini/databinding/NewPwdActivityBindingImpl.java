/*
 * Two-way binds the new-password screen to the pwd field of NewPwdViewModel. The field fills
 * passwordEditText, typing writes back through passwordEditTextandroidTextAttrChanged, and the
 * submit button is enabled only when the text has at least six characters. Updates arrive as flag
 * bits in mDirtyFlags from onChangeViewModelPwd, setViewModel and invalidateAll. executeBindings
 * takes and clears those bits under lock before it touches any view.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.login.viewmodel.NewPwdViewModel;

public class NewPwdActivityBindingImpl extends NewPwdActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label and wrapper views take slots 3 to 5. The root is 0, the password box 1 and the
        // submit button 2.
        sViewsWithIds.put(R.id.titleTV, 3);
        sViewsWithIds.put(R.id.promptTV, 4);
        sViewsWithIds.put(R.id.pwdTIL, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.Button submitButton;
    // Inverse Binding Event Handlers
    public InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // executeBindings attaches this listener on a full invalidate. If the model or its pwd
        // field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // write the typed password back to viewModel.getPwd()
            String textString = TextViewBindingAdapter.getTextString(passwordEditText);
            // Copying mViewModel to a local keeps the null check and the getPwd call on one
            // object.
            NewPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPwd = viewModel.getPwd();
                if (viewModelPwd != null) {
                    viewModelPwd.set(textString);
                }
            }
        }
    };

    public NewPwdActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the password box, the button, and the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public NewPwdActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single registration slot 0 used for
        // the field pwd.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[2];
        this.submitButton.setTag(null);
        // With lookup done, the bound views' tags are cleared to null.
        this.passwordEditText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, so the first pass fills the text, sets the button state and
        // attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. 0x4 alone falls inside 0x7, so both view
                // branches in executeBindings run.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is handled. Any other id returns false and changes nothing.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.login.viewmodel.NewPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.login.viewmodel.NewPwdViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // 0x2 makes the next pass read pwd again from the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 20 that setVariable accepts, so listeners on this binding hear of the
        // new model.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the pwd field registered in executeBindings. Returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelPwd, int fieldId) {
        // ObservableField.set reports fieldId 0 for a whole-value change, which marks 0x1. Other
        // ids return false.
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
            // Taking and zeroing the flags under the lock lets a change made mid-pass set new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lengthInteger6Bool = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;
        java.lang.String viewModelPwdGet = null;
        int lengthInteger = 0;
        com.pelvavex.mini.view.login.viewmodel.NewPwdViewModel viewModel = mViewModel;

        // Bits: 0x1 pwd changed, 0x2 view model replaced, 0x4 full invalidate. Every
        // bound value depends on that one field, so any bit in 0x7 rebinds both the text and the
        // button.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getPwd()
                    viewModelPwd = viewModel.getPwd();
                }
                // This moves the slot 0 listener to the current pwd field, or drops it when the
                // model or field is null, so only the live model's field reaches
                // onChangeViewModelPwd.
                updateRegistration(0, viewModelPwd);


                if (viewModelPwd != null) {
                    // read viewModel.getPwd().get()
                    viewModelPwdGet = viewModelPwd.get();
                }


                // read viewModel.getPwd().get().length()
                if (viewModelPwdGet != null) {
                    // Worked example: null text gives length 0 and "abc12" gives 5, and both leave
                    // submit disabled. "abc123" gives 6 and enables it.
                    lengthInteger = viewModelPwdGet.length();
                }


                // read viewModel.getPwd().get().length()>=6
                lengthInteger6Bool = (lengthInteger>=6);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views come from the single pwd read, so any of bits 0x1, 0x2 or 0x4 updates
            // them together.
            this.submitButton.setEnabled(lengthInteger6Bool);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only 0x4 attaches the watcher. setViewModel sets 0x2, so the listener added earlier
            // stays and reads the new mViewModel when it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
