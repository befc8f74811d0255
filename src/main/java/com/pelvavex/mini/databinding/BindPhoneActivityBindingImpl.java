/*
 * Binds the phone-binding layout to a BindPhoneViewModel in both directions. The view model's code
 * and phone ObservableFields fill the two edit texts, and text typed into them is written back
 * through the two InverseBindingListeners. setViewModel, invalidateAll and the two field-change
 * handlers set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * then updates only the views whose bits are set. The binding enables okBtn exactly when the code
 * text is non-empty, and the text watchers are attached only on a pass that follows invalidateAll.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.login.viewmodel.BindPhoneViewModel;
import com.quanoto.base.view.ClearEditText;
import com.pelvavex.mini.view.widget.VerifyCodeView;

public class BindPhoneActivityBindingImpl extends BindPhoneActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag, each keyed to its slot
        // in the 7-entry bindings array that mapBindings fills. Slots 0 to 3 hold the root
        // LinearLayout and the three views with binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 4);
        sViewsWithIds.put(R.id.promptTV, 5);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.codeBtn, 6);
    }
    /**
     * This is the root LinearLayout from slot 0; it is held only so its tag can be cleared.
     */
    @NonNull
    public final LinearLayout mboundView0;
    // writes the edited code text back into viewModel.code
    public InverseBindingListener codeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called by the text watcher installed in executeBindings. It reads the current text;
            // if either viewModel or its code field is null, the edit is dropped and nothing is
            // stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEt);
            // viewModel.code
            ObservableField<String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BindPhoneViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCode();

                boolean viewModelCodeJavaLangObjectNull = false;
                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    // set() notifies the field's listeners, which sets dirty bit 0x1 and schedules
                    // a rebind that pushes the same text back into codeEt.
                    // TextViewBindingAdapter.setText leaves the view alone when the contents are
                    // unchanged, so typing does not loop or reset the cursor.
                    viewModelCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // writes the edited phone text back into viewModel.phone
    public InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This follows the same path as the code listener, but for phoneEt and
            // viewModel.phone; the write-back marks dirty bit 0x2.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEt);
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BindPhoneViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                boolean viewModelPhoneJavaLangObjectNull = false;
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /* dirty flags
        0x1L: viewModel.code
        0x2L: viewModel.phone
        0x4L: viewModel
        0x8L: initial binding
    */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 7-slot array with the views; the three-argument
     * constructor then does the wiring.
     */
    public BindPhoneActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BindPhoneActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching registration ids 0 (code) and 1
        // (phone) in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (VerifyCodeView) bindings[6]
            , (EditText) bindings[2]
            , (Button) bindings[3]
            , (ClearEditText) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.codeEt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okBtn.setTag(null);
        this.phoneEt.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only the initial-binding bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 lies in every mask executeBindings tests (0xd,
                // 0xe and 0x8), so all views are refreshed and any other pending bits would add
                // nothing.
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
        // Only id 20, the same id setViewModel announces, is accepted; any other id returns false
        // and changes nothing.
        if (20 == variableId) {
            setViewModel((BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindPhoneViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model refreshes both texts and
            // okBtn and moves the listeners onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for viewModel.code and 1 for
        // viewModel.phone. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCode(ObservableField<String> VmCode, int fieldId) {
        // ObservableField.set reports property id 0, meaning the whole value changed. Only that id
        // marks code dirty and returns true, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(ObservableField<String> VmPhone, int fieldId) {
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
        // Reads the pending bits and clears the shared flags in one locked step. A change arriving
        // during this pass then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCodeGet = null;
        String viewModelPhoneGet = null;
        BindPhoneViewModel viewModel = mViewModel;
        ObservableField<String> viewModelCode = null;
        int viewModelCodeLength = 0;
        boolean viewModelCodeGetJavaLangStringLength0 = false;
        ObservableField<String> viewModelPhone = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is code (0x1), viewModel (0x4) and initial (0x8). For example, typing in
                // codeEt sets only 0x1, which passes here but not the phone mask 0xe, so phoneEt
                // is left untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.code
                            viewModelCode = viewModel.getCode();
                        }
                        // Moves registration id 0 onto the field read now. If the view model is
                        // null, viewModelCode stays null and the old registration is dropped.
                        updateRegistration(0, viewModelCode);

                        if (viewModelCode != null) {
                            // read viewModel.code.get()
                            viewModelCodeGet = viewModelCode.get();
                        }

                        // A null view model, field or text each leave the length at 0, which
                        // disables okBtn. For example, "1234" gives length 4 and enables it.
                        if (viewModelCodeGet != null) {
                            // read viewModel.code.get().length()
                            viewModelCodeLength = viewModelCodeGet.length();
                        }

                        // read viewModel.code.get().length() > 0
                        viewModelCodeGetJavaLangStringLength0 = (viewModelCodeLength) > (0);
                }
                // 0xe is phone (0x2), viewModel (0x4) and initial (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        updateRegistration(1, viewModelPhone);

                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.codeEt, viewModelCodeGet);
            // okBtn shares the code branch, so it is recomputed every time the code text may have
            // changed.
            this.okBtn.setEnabled(viewModelCodeGetJavaLangStringLength0);
        }
        // The watchers are attached only on passes that carry the initial bit, that is, the first
        // pass and any pass after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.codeEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.phoneEt, viewModelPhoneGet);
        }
    }
}
