/*
 * Binds an edit layout: the view model's title goes to the title bar, its subtitle to a text view,
 * and its content and maximum length to the edit text. Text typed into the edit text flows back
 * into vm.content. Each of the four observable fields is registered under its own local id. A
 * change to a field, or a new view model, sets a dirty bit and requests a rebind. executeBindings
 * copies and clears the bits under the lock, re-reads only the fields whose bits are set, writes
 * the matching views, and attaches the text watcher only on a full refresh.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModifyInfoActivityBindingImpl extends ModifyInfoActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, all four bound views are found by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text's text changes. If the view model or its content field is null,
        // the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.content.get()
            //         is vm.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.pelvavex.mini.view.user.viewmodel.ModifyInfoViewModel vm = mViewModel;
            // vm.content
            androidx.databinding.ObservableField<java.lang.String> vmContent = null;
            // vm.content != null
            boolean vmContentJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmContent = vm.getContent();

                vmContentJavaLangObjectNull = (vmContent) != (null);
                if (vmContentJavaLangObjectNull) {




                    // When the value changes, the field notifies its observers, including this
                    // binding's slot 1. That sets bit 0x2, and the next pass writes the text back
                    // and passes its length to setSelection.
                    vmContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ModifyInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ModifyInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, ids 0 to 3: title, content, maxLength and subTitle, in the
        // order onFieldChange dispatches them.
        super(bindingComponent, root, 4
            , (com.quanoto.base.view.ClearEditText) bindings[3]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first pass binds every view and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.user.viewmodel.ModifyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.user.viewmodel.ModifyInfoViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // Bit 0x10 is in every gate below (0x31, 0x32, 0x34, 0x38), so a new view model
            // re-reads and re-registers all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onMaxLengthChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onSubTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // fieldId 0 means the whole field changed; the four handlers differ only in the bit they
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMaxLengthChanged(androidx.databinding.ObservableInt VmMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubTitleChanged(androidx.databinding.ObservableField<java.lang.String> VmSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        // Stays 0 when the view model or its maxLength is null, and that 0 is still passed to
        // setMaxLength.
        int androidxDatabindingViewDataBindingSafeUnboxVmMaxLengthGet = 0;
        java.lang.String vmSubTitleGet = null;
        java.lang.String vmContentGet = null;
        androidx.databinding.ObservableInt vmMaxLength = null;
        com.pelvavex.mini.view.user.viewmodel.ModifyInfoViewModel vm = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;
        androidx.databinding.ObservableField<java.lang.String> vmSubTitle = null;
        int vmContentGetLength = 0;

        // 0x3f covers bits 0 through 5, so this block runs whenever anything is dirty; each inner
        // gate narrows it to one field.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is title, vm or invalidateAll. For example, a title change sets 0x1; 0x1 & 0x31
            // is non-zero while 0x1 & 0x32 is zero, so only the title is re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                // A null vmTitle here unregisters whatever title field slot 0 held before.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                updateRegistration(1, vmContent);


                if (vmContent != null) {
                    // read vm.content.get()
                    vmContentGet = vmContent.get();
                }


                // A null content keeps the length at 0, so 0 is passed to setSelection.
                if (vmContentGet != null) {
                    // read vm.content.get().length()
                    vmContentGetLength = vmContentGet.length();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.maxLength
                        vmMaxLength = vm.getMaxLength();
                    }
                updateRegistration(2, vmMaxLength);


                if (vmMaxLength != null) {
                    // read vm.maxLength.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmMaxLengthGet = vmMaxLength.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.subTitle
                        vmSubTitle = vm.getSubTitle();
                    }
                updateRegistration(3, vmSubTitle);


                if (vmSubTitle != null) {
                    // read vm.subTitle.get()
                    vmSubTitleGet = vmSubTitle.get();
                }
            }
        }
        // Whenever both bits are set, the maximum length is written before the content below.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, androidxDatabindingViewDataBindingSafeUnboxVmMaxLengthGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmContentGet);
            // The length comes from the string just set; for example, content "abc" passes 3.
            com.pelvavex.mini.helper.utils.BindingAdapters.setSelection(this.editText, vmContentGetLength);
        }
        // Only the invalidateAll bit attaches the watcher, so it is installed once per full
        // refresh and not on every content change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSubTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only bits 0x1, 0x10 or 0x20 push a new title into the title bar.
            this.titleBar.setBgatitlebar_titleText(vmTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.content
        flag 2 (0x4L): vm.maxLength
        flag 3 (0x8L): vm.subTitle
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
