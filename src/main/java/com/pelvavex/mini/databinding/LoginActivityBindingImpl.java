/*
 * Binds the login screen's views to a LoginViewModel in both directions. Listener fields copy text
 * typed into the phone and code boxes, and the checkbox state, back into the model. setViewModel
 * and onFieldChange record which model values changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the affected values, re-registers
 * observers on them, and pushes results into the views: back image, verify-code view, visitor text
 * view and login button enabled state. Every flag update holds the lock on this, so a change
 * recorded while a pass takes the flags is not lost.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.login.viewmodel.LoginViewModel;
import com.quanoto.base.view.ClearEditText;
import com.pelvavex.mini.view.widget.VerifyCodeView;

@SuppressWarnings("unchecked")
public class LoginActivityBindingImpl extends LoginActivityBinding {

    /**
     * No included layouts in this screen.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the 15-entry array that mapBindings fills. Slots 0 to 7
        // are not listed because those views are found by their binding tags and appear in
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcomTV, 8);
        sViewsWithIds.put(R.id.promptTV, 9);
        sViewsWithIds.put(R.id.bottomTV, 10);
        sViewsWithIds.put(R.id.login_third_type, 11);
        sViewsWithIds.put(R.id.login_by_wx, 12);
        sViewsWithIds.put(R.id.login_by_qq, 13);
        sViewsWithIds.put(R.id.login_by_wb, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Text view held at slot 1; executeBindings shows it only while the model's isFirstEnter is
     * true.
     */
    @NonNull
    public final TextView mboundView1;
    // Inverse Binding Event Handlers
    public InverseBindingListener codeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when codeEdit's text changes, once executeBindings has attached it as the
            // watcher, and writes the text into the model's code field. With no model or a null
            // field the edit is dropped. The set fires the field's callback, which marks 0x2 and
            // schedules a pass that writes the same text back; TextViewBindingAdapter.setText
            // skips views whose text already matches, so the round trip settles.
            String textString = TextViewBindingAdapter.getTextString(codeEdit);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.set(textString);
                }
            }
        }
    };
    public InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for phoneEdit into the phone field. The resulting phone change (0x8)
            // also re-evaluates the verify-code view and the login button.
            String textString = TextViewBindingAdapter.getTextString(phoneEdit);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(textString);
                }
            }
        }
    };
    public InverseBindingListener readCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the checkbox state into the readed LiveData with setValue, which must run on
            // the main thread. The change returns as bit 0x1 and recomputes both the checkbox and
            // the login button.
            boolean checked = readCheckBox.isChecked();
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelReaded = viewModel.isReaded();
                if (viewModelReaded != null) {
                    viewModelReaded.setValue(checked);
                }
            }
        }
    };

    public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree, collects 15 views by tag or by the ids in
        // sViewsWithIds, and hands the array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, one slot for each observable watched: readed, code,
        // isFirstEnter, phone, and isFirstEnter again for the visitor view. Each array slot is
        // cast to the type the base class expects, so a view of another type at that position
        // throws ClassCastException.
        super(bindingComponent, root, 5
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[10]
            , (VerifyCodeView) bindings[5]
            , (EditText) bindings[4]
            , (Button) bindings[7]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (ClearEditText) bindings[3]
            , (TextView) bindings[9]
            , (CheckBox) bindings[6]
            , (TextView) bindings[8]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.backImage.setTag(null);
        this.verifyCodeView.setTag(null);
        this.codeEdit.setTag(null);
        // The login button and the slot-1 text view get fixed string tags instead of null.
        this.loginButton.setTag("btn_signin_verificationcode");
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag("btn_login_visitor");
        this.phoneEdit.setTag(null);
        this.readCheckBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass sets every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them: bit 0x40 alone makes every
                // block in executeBindings run, since each block mask includes it. requestRebind
                // then schedules the pass rather than running it now.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change waits for executeBindings, which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the only variable id this layout accepts. Any other id returns false so the caller
        // knows the variable is not part of this layout. A value that is not a LoginViewModel
        // throws ClassCastException.
        if (20 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Bit 0x20 is in every block mask, so a new model re-reads all its values and moves the
        // observer registrations to that model's fields. A null model leaves empty text, the
        // checkbox off, the back image visible and clickable, the visitor view gone and login
        // disabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 readed, 1 code, 2 isFirstEnter, 3 phone, 4 isFirstEnter for the
        // visitor view. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsReaded((MutableLiveData) object, fieldId);
            case 1:
                return onChangeVmCode((ObservableField) object, fieldId);
            case 2:
                return onChangeVmIsFirstEnter((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmPhone((ObservableField) object, fieldId);
            case 4:
                return onChangeVmIsFirstEnterVisitor((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVmIsReaded(MutableLiveData<Boolean> VmIsReaded, int fieldId) {
        // fieldId 0 means the whole value changed; other property ids are ignored. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmCode(ObservableField<String> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmIsFirstEnter(ObservableBoolean VmIsFirstEnter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmPhone(ObservableField<String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmIsFirstEnterVisitor(ObservableBoolean VmIsFirstEnter, int fieldId) {
        // Slot 4 watches the same isFirstEnter object as slot 2. One change therefore sets both
        // 0x4 and 0x10, updating the back image and the visitor view in the same pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending bits under the lock, so changes arriving mid-pass set fresh
     * bits and lead to another pass. Each block runs only when its own bit, 0x20 or 0x40 is set.
     * Locals from skipped blocks keep defaults that are never applied, because each view update
     * checks the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelReaded;
        Boolean viewModelReadedValue;
        boolean viewModelReadedAndroidChecked;
        ObservableField<String> viewModelCode;
        String viewModelCodeGet;
        boolean backImageClickable;
        int backImageAndroidVisibility;
        String viewModelPhoneGet;
        boolean viewModelPhoneGetLengthInt11;
        boolean viewModelPhoneLengthIs11;
        int verifyCodeViewAndroidColorTextHintWhiteVerifyC;
        int visitorVisibility;

        // 0x7f covers every change bit plus the model and full-rebind bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.readed
                viewModelReaded = (viewModel != null) ? viewModel.isReaded() : null;
                // Re-registering slot 0 moves the LiveData observer onto the current model's
                // object, dropping any earlier one. safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, viewModelReaded);
                viewModelReadedValue = (viewModelReaded != null) ? viewModelReaded.getValue() : null;
                viewModelReadedAndroidChecked = ViewDataBinding.safeUnbox(viewModelReadedValue);
            }
            else {
                viewModelReaded = null;
                viewModelReadedValue = null;
                viewModelReadedAndroidChecked = false;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.code
                viewModelCode = (viewModel != null) ? viewModel.getCode() : null;
                // Re-registering slot 1 keeps the code observer on the current model's field.
                updateRegistration(1, viewModelCode);
                viewModelCodeGet = (viewModelCode != null) ? viewModelCode.get() : null;
            }
            else {
                viewModelCode = null;
                viewModelCodeGet = null;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.isFirstEnter
                ObservableBoolean viewModelIsFirstEnter = (viewModel != null) ? viewModel.isFirstEnter() : null;
                updateRegistration(2, viewModelIsFirstEnter);
                // A missing model or field counts as false, so the back image stays visible and
                // clickable. When isFirstEnter is true the image is hidden with INVISIBLE, keeping
                // its space, and cannot be clicked.
                boolean viewModelIsFirstEnterGet = (viewModelIsFirstEnter != null) ? viewModelIsFirstEnter.get() : false;
                if (viewModelIsFirstEnterGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                backImageClickable = !viewModelIsFirstEnterGet;
                backImageAndroidVisibility = viewModelIsFirstEnterGet ? View.INVISIBLE : View.VISIBLE;
            }
            else {
                backImageAndroidVisibility = 0;
                backImageClickable = false;
            }

            // Mask 0x6b adds readed (0x1) and code (0x2) to the phone, model and full bits,
            // because the login button state derived from this block depends on all three.
            if ((dirtyFlags & 0x6bL) != 0) {
                // read viewModel.phone
                ObservableField<String> viewModelPhone = (viewModel != null) ? viewModel.getPhone() : null;
                updateRegistration(3, viewModelPhone);
                viewModelPhoneGet = (viewModelPhone != null) ? viewModelPhone.get() : null;
                // A null phone counts as length 0.
                int viewModelPhoneLength = (viewModelPhoneGet != null) ? viewModelPhoneGet.length() : 0;
                if ((dirtyFlags & 0x68L) != 0) {
                    // Example: with 11 or more characters the verify-code view is enabled and uses
                    // text_hint_white; with 10 it is disabled and uses text_gray. This part runs
                    // only on phone, model or full changes, since the colour depends on nothing
                    // else.
                    viewModelPhoneGetLengthInt11 = viewModelPhoneLength >= 11;
                    dirtyFlags |= viewModelPhoneGetLengthInt11 ? 0x1000L : 0x800L;
                    verifyCodeViewAndroidColorTextHintWhiteVerifyC = viewModelPhoneGetLengthInt11
                            ? getColorFromResource(verifyCodeView, R.color.text_hint_white)
                            : getColorFromResource(verifyCodeView, R.color.text_gray);
                }
                else {
                    verifyCodeViewAndroidColorTextHintWhiteVerifyC = 0;
                    viewModelPhoneGetLengthInt11 = false;
                }
                // The login check needs exactly 11, unlike the >= 11 test above. A 12-character
                // phone therefore enables the verify-code view but not the login button; 0x400
                // marks the exact case for the code check below.
                viewModelPhoneLengthIs11 = viewModelPhoneLength == 11;
                dirtyFlags |= viewModelPhoneLengthIs11 ? 0x400L : 0x200L;
            }
            else {
                verifyCodeViewAndroidColorTextHintWhiteVerifyC = 0;
                viewModelPhoneLengthIs11 = false;
                viewModelPhoneGetLengthInt11 = false;
                viewModelPhoneGet = null;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.isFirstEnter for the visitor entry
                ObservableBoolean viewModelIsFirstEnterVisitor = (viewModel != null) ? viewModel.isFirstEnter() : null;
                updateRegistration(4, viewModelIsFirstEnterVisitor);
                boolean viewModelIsFirstEnterVisitorGet = (viewModelIsFirstEnterVisitor != null) ? viewModelIsFirstEnterVisitor.get() : false;
                dirtyFlags |= viewModelIsFirstEnterVisitorGet ? 0x40000L : 0x20000L;
                // The visitor view is the reverse of the back image: VISIBLE when isFirstEnter is
                // true, GONE, taking no space, otherwise.
                visitorVisibility = viewModelIsFirstEnterVisitorGet ? View.VISIBLE : View.GONE;
            }
            else {
                visitorVisibility = 0;
            }
        }
        else {
            verifyCodeViewAndroidColorTextHintWhiteVerifyC = 0;
            visitorVisibility = 0;
            viewModelPhoneLengthIs11 = false;
            viewModelReaded = null;
            viewModelReadedValue = null;
            viewModelPhoneGetLengthInt11 = false;
            backImageAndroidVisibility = 0;
            backImageClickable = false;
            viewModelPhoneGet = null;
            viewModelCode = null;
            viewModelCodeGet = null;
            viewModelReadedAndroidChecked = false;
        }

        // the code only counts once the phone number has exactly 11 digits
        boolean phoneAndCodeFilled;
        // Reached only with an exactly 11-character phone. Code is re-read and re-registered here
        // because the earlier code block is skipped when only the phone changed; any non-empty
        // code counts as filled.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelCode = viewModel.getCode();
            }
            updateRegistration(1, viewModelCode);
            if (viewModelCode != null) {
                viewModelCodeGet = viewModelCode.get();
            }
            phoneAndCodeFilled = ((viewModelCodeGet != null) ? viewModelCodeGet.length() : 0) > 0;
        }
        else {
            phoneAndCodeFilled = false;
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            // Any phone that is not exactly 11 characters forces false; 0x100 then marks that
            // readed must be consulted.
            if (!viewModelPhoneLengthIs11) {
                phoneAndCodeFilled = false;
            }
            dirtyFlags |= phoneAndCodeFilled ? 0x100L : 0x80L;
        }
        else {
            phoneAndCodeFilled = false;
        }

        boolean loginButtonEnabled = false;
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelReaded = viewModel.isReaded();
            }
            updateLiveDataRegistration(0, viewModelReaded);
            // Falls back to the value read earlier when the model has no readed LiveData;
            // safeUnbox maps null to false.
            viewModelReadedAndroidChecked = ViewDataBinding.safeUnbox((viewModelReaded != null) ? viewModelReaded.getValue() : viewModelReadedValue);
        }
        long loginButtonFlags = dirtyFlags & 0x6bL;
        // Example: an 11-character phone, code 1234 and the box checked enable the button.
        // Clearing the code or unchecking the box disables it on the next pass.
        if (loginButtonFlags != 0 && phoneAndCodeFilled) {
            loginButtonEnabled = viewModelReadedAndroidChecked;
        }

        if ((dirtyFlags & 0x64L) != 0) {
                this.backImage.setClickable(backImageClickable);
                this.backImage.setVisibility(backImageAndroidVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                this.verifyCodeView.setEnabled(viewModelPhoneGetLengthInt11);
                this.verifyCodeView.setTextColor(verifyCodeViewAndroidColorTextHintWhiteVerifyC);
                // phoneEdit is written under mask 0x68, so readed or code changes never reset its
                // text.
                TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeGet);
        }
        // Watchers and the checkbox listener are attached only on a full rebind (0x40): the first
        // pass after construction or invalidateAll, not on each model change.
        if ((dirtyFlags & 0x40L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeEditandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.readCheckBox, (CompoundButton.OnCheckedChangeListener)null, readCheckBoxandroidCheckedAttrChanged);
        }
        // The login button is rewritten whenever phone, code, readed or the model change.
        if (loginButtonFlags != 0) {
                this.loginButton.setEnabled(loginButtonEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                this.mboundView1.setVisibility(visitorVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // This does not loop back through the listener, because setChecked leaves the box
                // alone when its state already matches.
                CompoundButtonBindingAdapter.setChecked(this.readCheckBox, viewModelReadedAndroidChecked);
        }
    }
    // dirty flags: 0x1-0x10 observed fields, 0x20 view model, 0x40 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
