/*
 * Concrete binding for modify_pwd_activity that keeps the code and password inputs in two-way sync
 * with the view model's ObservableField<String> values. It fills a title and a hint from the user
 * info, and enables the next-step button only when the password has at least six characters and
 * the code is non-empty. Setters and field-change callbacks OR bits into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later snapshots and clears those bits,
 * recomputes only values whose inputs changed, and writes them to the views. Typed text flows back
 * through the two InverseBindingListeners into the same fields.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.teacher.R;
import com.pelvavex.mini.view.setting.viewmodel.ModifyPwdViewModel;
import com.quanoto.base.view.ClearEditText;
import com.pelvavex.mini.view.widget.VerifyCodeView;

public class ModifyPwdActivityBindingImpl extends ModifyPwdActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views take slots 6 and 7; slots 0 to 5 are views that carry binding tags,
        // giving the array size of 8 used in the constructor.
        sViewsWithIds.put(R.id.codeBtn, 6);
        sViewsWithIds.put(com.pelvavex.mini.R.id.pwdTIL, 7);
    }
    // Writes the code input back into the view model
    public InverseBindingListener codeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the EditText's CharSequence into a String; with no model or no
            // code field the edit is dropped without error.
            String inputTextString = TextViewBindingAdapter.getTextString(codeEditText);
            ModifyPwdViewModel viewModel = ModifyPwdActivityBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.set(inputTextString);
                }
            }
        }
    };
    // Writes the password input back into the view model
    public InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same guard as the code listener: text typed before a view model is set is not stored
            // anywhere.
            String inputTextString = TextViewBindingAdapter.getTextString(passwordEditText);
            ModifyPwdViewModel viewModel = ModifyPwdActivityBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPwd = viewModel.getPwd();
                if (viewModelPwd != null) {
                    viewModelPwd.set(inputTextString);
                }
            }
        }
    };
    // Dirty bits: 0x1 password, 0x2 code, 0x4 view model, 0x8 user, 0x10 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final Button mboundView5;

    public ModifyPwdActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ModifyPwdActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches the password field and slot 1 the code field, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (VerifyCodeView) bindings[6]
            , (EditText) bindings[3]
            , (ClearEditText) bindings[4]
            , (TextInputLayout) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.codeEditText.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView5 = (Button) bindings[5];
        mboundView5.setTag(null);
        this.passwordEditText.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which is the pass that attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone is enough for a full refresh: every view-writing mask in executeBindings
            // includes 0x10, so all views update and the watchers are reattached.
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
        // Ids 20 and 18 select viewModel and userInfo; an unknown id returns false so the caller
        // knows nothing was set.
        if (20 == variableId) {
            setViewModel((ModifyPwdViewModel) variable);
        }
        else if (18 == variableId) {
            setUserInfo((UserInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoVo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // 0x8 falls only inside the 0x18 mask, so a new user refreshes the title and hint but
            // never the inputs or the button.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners observing this binding's userInfo property before the rebind is
        // queued.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ModifyPwdViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside 0x17, 0x16 and 0x15, so a new model re-reads and re-registers both
            // fields and refreshes both inputs and the button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for password, 1 for code; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onVmPwdChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onVmCodeChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onVmPwdChanged(ObservableField<String> ViewModelPwd, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; other ids return
        // false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies inside 0x17 and 0x15, so a password change refreshes the button and
                    // the password input but not the code input.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmCodeChanged(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies inside 0x17 and 0x16: a code change refreshes the button and the
                    // code input only.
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyPwdViewModel viewModel = this.viewModel;
        UserInfoVo userInfo = this.userInfo;
        boolean vmCodeGetLengthGreaterThan0 = true;
        String vmPwdGet;
        boolean vmPwdGetLengthGreaterThanOrEqual6;
        ObservableField<String> viewModelCode;
        String vmCodeGet;

        // 0x17 is password, code, model and full rebind: every bit that can change the button.
        if ((dirtyFlags & 0x17L) != 0) {
            ObservableField<String> viewModelPwd = null;
            if (viewModel != null) {
                viewModelPwd = viewModel.getPwd();
            }
            // Moves slot 0's listener to the current password field, or drops it when there is
            // none, so later set calls reach onVmPwdChanged.
            updateRegistration(0, viewModelPwd);
            vmPwdGet = null;
            if (viewModelPwd != null) {
                vmPwdGet = viewModelPwd.get();
            }
            // A null password counts as length 0. Example: "abc12" has length 5, giving false;
            // "abc123" has length 6, giving true.
            vmPwdGetLengthGreaterThanOrEqual6 = (vmPwdGet != null ? vmPwdGet.length() : 0) >= 6;
            if ((dirtyFlags & 0x17L) != 0) {
                if(vmPwdGetLengthGreaterThanOrEqual6) {
                        // 0x100 and 0x80 are local bits above the shared ones; only 0x100 matters
                        // below, where it triggers the code-length check.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The code is read here only on a code, model or full-rebind change; a pure password
            // change leaves vmCodeGet null until the 0x100 block.
            if ((dirtyFlags & 0x16L) != 0) {
                viewModelCode = null;
                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(1, viewModelCode);
                vmCodeGet = null;
                if (viewModelCode != null) {
                    vmCodeGet = viewModelCode.get();
                }
            } else {
                viewModelCode = null;
                vmCodeGet = null;
            }
        } else {
            vmPwdGetLengthGreaterThanOrEqual6 = false;
            vmPwdGet = null;
            viewModelCode = null;
            vmCodeGet = null;
        }
        String userInfoPwdTitle;
        String sendCodeHint;
        // 0x18 is a user change or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            int userInfoPwd;
            String userInfoInvisibleTel;
            if (userInfo != null) {
                userInfoPwd = userInfo.getPwd();
                userInfoInvisibleTel = userInfo.getInvisibleTel();
            } else {
                userInfoInvisibleTel = null;
                // A missing user behaves like getPwd() returning 0, so the title falls back to
                // user_pwd_set.
                userInfoPwd = 0;
            }
            boolean userInfoPwdBoolean = userInfoPwd != 0;
            // With a null user, Java string concatenation inserts the text "null" after the
            // prefix.
            String sendCodeHintPrefix = "\u5df2\u5411" + userInfoInvisibleTel;
            if ((dirtyFlags & 0x18L) != 0) {
                if(userInfoPwdBoolean) {
                        // 0x40 and 0x20 record which title branch was taken; the string itself
                        // comes from resources just below.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            userInfoPwdTitle = mboundView1.getResources()
                    .getString(userInfoPwdBoolean ? com.pelvavex.mini.R.string.user_pwd_new : com.pelvavex.mini.R.string.user_pwd_set);
            // The hint is the fixed prefix, then the number from getInvisibleTel, then the fixed
            // suffix.
            sendCodeHint = sendCodeHintPrefix + "\u53d1\u9001\u9a8c\u8bc1\u7801";
        } else {
            sendCodeHint = null;
            userInfoPwdTitle = null;
        }
        // Reached only when a button input changed and the password has 6 or more characters; the
        // code field is fetched again because a pure password change skipped the earlier read.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelCode = viewModel.getCode();
            }
            updateRegistration(1, viewModelCode);
            if (viewModelCode != null) {
                vmCodeGet = viewModelCode.get();
            }
            // Example: a null or "" code has length 0, so the flag becomes false; "4821" keeps it
            // true.
            if ((vmCodeGet != null ? vmCodeGet.length() : 0) <= 0) {
                vmCodeGetLengthGreaterThan0 = false;
            }
        } else {
            vmCodeGetLengthGreaterThan0 = false;
        }
        long buttonDirtyFlags = dirtyFlags & 0x17L;
        // Parsed as (buttonDirtyFlags != 0 && long password) ? non-empty code : false. Example:
        // password "secret1" with code "12" enables the button; password "abc" disables it
        // whatever the code.
        boolean nextStepEnabled = buttonDirtyFlags != 0 && vmPwdGetLengthGreaterThanOrEqual6 ? vmCodeGetLengthGreaterThan0 : false;

        if ((dirtyFlags & 0x16L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the
            // watcher's write-back does not loop.
            TextViewBindingAdapter.setText(this.codeEditText, vmCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only when the 0x10 bit is set, so this happens on the
            // constructor's invalidateAll and on any later invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userInfoPwdTitle);
            TextViewBindingAdapter.setText(this.mboundView2, sendCodeHint);
        }
        if (buttonDirtyFlags != 0) {
            // Runs whenever a button input changed, so the button can be disabled again when the
            // password is shortened.
            this.mboundView5.setEnabled(nextStepEnabled);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // 0x15 leaves out the code bit, so typing a code does not rewrite the password input.
            TextViewBindingAdapter.setText(this.passwordEditText, vmPwdGet);
        }
    }
}
