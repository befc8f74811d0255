/*
 * Concrete binding for the password verification layout that keeps the code input in two-way sync
 * with vm.password. It enables the next-step button only while that text is non-empty, and shows
 * user.getInvisibleTel() after a fixed text prefix. Edits in the EditText flow back into the
 * ObservableField through codeEtandroidTextAttrChanged. Changes to that field, or a new user, vm
 * or presenter, set bits in mDirtyFlags and schedule executeBindings, which rewrites only the
 * views whose bits are set. Button clicks pass through a ClickHandler to _internalCallbackOnClick,
 * which forwards them to the presenter current at click time.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.setting.viewmodel.PasswordVerificationViewModel;

import presenter.ClickPresenter;

import callback.ClickHandler;

public class PasswordVerificationFragmentBindingImpl extends PasswordVerificationFragmentBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no includes and no views that are kept only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener codeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into vm.password
            String textString = TextViewBindingAdapter.getTextString(codeEt);
            // The vm is read on each edit, so the text goes to whichever vm is set at that moment;
            // with a null vm or password field the edit is dropped.
            PasswordVerificationViewModel vm = PasswordVerificationFragmentBindingImpl.this.vm;
            if (vm != null) {
                ObservableField<String> vmPassword = vm.getPassword();
                if (vmPassword != null) {
                    vmPassword.set(textString);
                }
            }
        }
    };

    public PasswordVerificationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PasswordVerificationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which is used for vm.password.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.btnNextStep.setTag(null);
        this.codeEt.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bindingTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Runs after mCallback1 is built, because the first pass attaches that listener to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 18, 20 and 15 are the shared binding ids for user, vm and presenter; any other id
        // returns false.
        if (18 == variableId) {
            setUser((UserInfoVo) variable);
        }
        else if (20 == variableId) {
            setVm((PasswordVerificationViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserInfoVo User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable PasswordVerificationViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in no mask tested by executeBindings, because the presenter is only read
            // at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPasswordChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onPasswordChanged(ObservableField<String> VmPassword, int fieldId) {
        // Only field id 0, a change of the whole ObservableField value, sets bit 0x1; other ids
        // return false and cause no rebind.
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
        UserInfoVo user = this.user;
        ObservableField<String> vmPassword = null;
        String vmPasswordGet = null;
        int vmPasswordGetLengthInt0 = 0;
        PasswordVerificationViewModel vm = this.vm;
        boolean vmPasswordGetLengthInt0Boolean = false;
        String stringTelGetInvisibleTel = null;
        String stringTel = null;

        if ((dirtyFlags & 0x12L) != 0) {



                if (user != null) {
                    // read user.getInvisibleTel()
                    stringTelGetInvisibleTel = user.getInvisibleTel();
                }


                // read ("已绑定手机号：") + (user.getInvisibleTel())
                stringTel = ("已绑定手机号：") + (stringTelGetInvisibleTel);
        }

        if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.getPassword();
                }
                // Re-registers slot 0 each time vm may have changed, so onPasswordChanged follows
                // the current ObservableField.
                updateRegistration(0, vmPassword);


                if (vmPassword != null) {
                    // read vm.password.get()
                    vmPasswordGet = vmPassword.get();
                }


                if (vmPasswordGet != null) {
                    // read vm.password.get().length()
                    vmPasswordGetLengthInt0 = vmPasswordGet.length();
                }


                // read (vm.password.get().length()) > (0)
                vmPasswordGetLengthInt0Boolean = ((vmPasswordGetLengthInt0) > (0));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are set only on the 0x10 pass, because they do not depend on any bound
            // value.
            this.btnNextStep.setOnClickListener(mCallback1);
            // The three nulls leave out the before, on and after text callbacks; only the inverse
            // listener is attached, so each edit is written back into vm.password.
            TextViewBindingAdapter.setTextWatcher(this.codeEt, null, null, null, codeEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.btnNextStep.setEnabled(vmPasswordGetLengthInt0Boolean);
            // TextViewBindingAdapter.setText skips text equal to what is already shown, so text
            // that just came from the watcher is not set again.
            TextViewBindingAdapter.setText(this.codeEt, vmPasswordGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.bindingTextView, stringTel);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The presenter is read when the click happens; if none is set, the click is ignored.
        ClickPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.password
        flag 1 (0x2L): user
        flag 2 (0x4L): vm
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
