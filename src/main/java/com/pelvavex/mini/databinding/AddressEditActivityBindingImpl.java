/*
 * Keeps the address-edit screen's views in step with an AddressEditViewModel in both directions.
 * executeBindings reads the view model's address LiveData and its from-flag ObservableInt, then
 * pushes the name, phone, joined region text, detail text, default switch state and submit-button
 * visibility into the views. The four InverseBindingListener fields work the other way, copying
 * user edits into the entity that the LiveData currently holds. Changes reach executeBindings as
 * bits in mDirtyFlags: setViewModel sets 0x4, onFieldChange sets 0x1 or 0x2 for the two observed
 * fields, and invalidateAll sets 0x8, which every update branch also accepts. Each read and write
 * of mDirtyFlags is done under synchronized(this).
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelvavex.mini.helper.utils.BindingAdapters;
import com.pelvavex.mini.model.data.AddressShopEntity;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.address.viewmodel.AddressEditViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public class AddressEditActivityBindingImpl extends AddressEditActivityBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the title bar and lineView to binding slots 7 and 8. Views reached only by
     * id sit at these indexes of the bindings array, after the root at 0 and the six bound views
     * at 1 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.commonTB, 7);
        sViewsWithIds.put(com.pelvavex.mini.R.id.lineView, 8);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView provinceText;
    @NonNull
    public final EditText detailEdit;
    @NonNull
    public final Switch defaultSwitch;
    @NonNull
    public final Button submitButton;

    /**
     * Copies the name field's text into userName of the entity inside the view model's address
     * LiveData whenever the text watcher attached in executeBindings reports a change. It changes
     * that entity in place and never calls setValue, so the LiveData itself does not emit. If the
     * view model, the LiveData or its current value is null, the edit is dropped.
     */
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mData.userName
            //         is vm.mData.getValue().setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            // vm
            AddressEditViewModel viewModel = mViewModel;
            // vm.mData
            LiveData<AddressShopEntity> viewModelMData = null;
            // vm.mData.getValue()
            AddressShopEntity viewModelMDataGetValue = null;

            // Each link of getAddressLiveData().getValue() is checked in turn, because the
            // LiveData may not hold a value yet.
            if ((viewModel) != (null)) {
                viewModelMData = viewModel.getAddressLiveData();
                if ((viewModelMData) != (null)) {
                    viewModelMDataGetValue = viewModelMData.getValue();
                    if ((viewModelMDataGetValue) != (null)) {
                        viewModelMDataGetValue.setUserName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the name listener, writing the phone field's text into phoneNum.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mData.phoneNum
            //         is vm.mData.getValue().setPhoneNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // vm
            AddressEditViewModel viewModel = mViewModel;
            // vm.mData
            LiveData<AddressShopEntity> viewModelMData = null;
            // vm.mData.getValue()
            AddressShopEntity viewModelMDataGetValue = null;

            if ((viewModel) != (null)) {
                viewModelMData = viewModel.getAddressLiveData();
                if ((viewModelMData) != (null)) {
                    viewModelMDataGetValue = viewModelMData.getValue();
                    if ((viewModelMDataGetValue) != (null)) {
                        viewModelMDataGetValue.setPhoneNum(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same pattern, writing the detail field's text into detailAddress.
     */
    public InverseBindingListener detailEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mData.detailAddress
            //         is vm.mData.getValue().setDetailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(detailEdit);
            // localize variables for thread safety
            // vm
            AddressEditViewModel viewModel = mViewModel;
            // vm.mData
            LiveData<AddressShopEntity> viewModelMData = null;
            // vm.mData.getValue()
            AddressShopEntity viewModelMDataGetValue = null;

            if ((viewModel) != (null)) {
                viewModelMData = viewModel.getAddressLiveData();
                if ((viewModelMData) != (null)) {
                    viewModelMDataGetValue = viewModelMData.getValue();
                    if ((viewModelMDataGetValue) != (null)) {
                        viewModelMDataGetValue.setDetailAddress(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same pattern for the switch, writing isChecked() into defaultSetting. It is registered
     * through CompoundButtonBindingAdapter.setListeners rather than through a text watcher.
     */
    public InverseBindingListener defaultSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mData.defaultSetting
            //         is vm.mData.getValue().setDefaultSetting((boolean) callbackArg_0)
            boolean callbackArg_0 = defaultSwitch.isChecked();
            // localize variables for thread safety
            // vm
            AddressEditViewModel viewModel = mViewModel;
            // vm.mData
            LiveData<AddressShopEntity> viewModelMData = null;
            // vm.mData.getValue()
            AddressShopEntity viewModelMDataGetValue = null;

            if ((viewModel) != (null)) {
                viewModelMData = viewModel.getAddressLiveData();
                if ((viewModelMData) != (null)) {
                    viewModelMDataGetValue = viewModelMData.getValue();
                    if ((viewModelMDataGetValue) != (null)) {
                        viewModelMDataGetValue.setDefaultSetting((callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs. Bit meanings: 0x1 from-flag changed, 0x2 address LiveData changed, 0x4
     * view model replaced, 0x8 full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks the root into a nine-slot array (root, six bound
     * views, two id-only views) before handing off to the array constructor.
     */
    public AddressEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AddressEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for the from-flag
        // and slot 1 for the address LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CommonTitleBar) bindings[7]
            , (View) bindings[8]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEdit = (EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.provinceText = (TextView) bindings[3];
        this.provinceText.setTag(null);
        this.detailEdit = (EditText) bindings[4];
        this.detailEdit.setTag(null);
        this.defaultSwitch = (Switch) bindings[5];
        this.defaultSwitch.setTag(null);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        this.nameEditText.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings pass finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x8 is set, yet each branch in executeBindings tests a mask that contains 0x8 (0xd,
        // 0xe and 0x8 itself). One full pass therefore rereads everything and also attaches the
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted and routed to setViewModel. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (20 == variableId) {
            setViewModel((AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressEditViewModel ViewModel) {
        // The new instance is stored before bit 0x4 is marked, so the rebind requested below reads
        // it. The observers move to the new instance's fields when executeBindings calls
        // updateRegistration and updateLiveDataRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots used in executeBindings: 0 is the
        // from-flag ObservableInt and 1 is the address LiveData. The return value reports whether
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMFrom((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmMData((MutableLiveData<AddressShopEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmMFrom(ObservableInt VmMFrom, int fieldId) {
        // Field id 0 means the whole observable changed, so bit 0x1 is set and true is returned.
        // Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMData(MutableLiveData<AddressShopEntity> VmMData, int fieldId) {
        // Same as the from-flag handler, but for the address LiveData, setting bit 0x2.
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
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDataPhoneNum = null;
        int viewModelMFromGetInt0Int8Int0 = 0;
        ObservableInt viewModelMFrom = null;
        AddressShopEntity viewModelMDataGetValue = null;
        java.lang.String viewModelMDataDetailAddress = null;
        AddressEditViewModel viewModel = mViewModel;
        boolean viewModelMDataDefaultSetting = false;
        java.lang.String viewModelMDataTown = null;
        int viewModelMFromGet = 0;
        boolean viewModelMFromGetInt0 = false;
        java.lang.String viewModelMDataProvince = null;
        LiveData<AddressShopEntity> viewModelMData = null;
        java.lang.String viewModelMDataCity = null;
        java.lang.String viewModelMDataUserName = null;
        int viewModelMDataUserNameLength = 0;
        java.lang.String viewModelMDataArea = null;
        boolean viewModelMDataProvinceLengthInt0 = false;
        java.lang.String viewModelMDataFullAddress = null;
        java.lang.String viewModelMDataAddressText = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd covers the from-flag, the view model and a full rebind, the only inputs
                // to the submit button's visibility.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read vm.mFrom
                            viewModelMFrom = viewModel.getFromField();
                    }
                    // Called even when viewModelMFrom is null, so slot 0 always tracks whatever
                    // the current view model provides.
                    updateRegistration(0, viewModelMFrom);


                    // A missing from-flag leaves viewModelMFromGet at 0, which counts as the hide
                    // case below. For example, no view model gives visibility 8 (View.GONE), while
                    // a from value of 3 gives 0 (View.VISIBLE).
                    if (viewModelMFrom != null) {
                        // read vm.mFrom.get()
                        viewModelMFromGet = viewModelMFrom.get();
                    }


                    // read (vm.mFrom.get()) == (0)
                    viewModelMFromGetInt0 = (viewModelMFromGet) == (0);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelMFromGetInt0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read (vm.mFrom.get()) == (0) ? 8 : 0
                    viewModelMFromGetInt0Int8Int0 = ((viewModelMFromGetInt0) ? (8) : (0));
                }
                // Mask 0xe covers the address LiveData, the view model and a full rebind, the
                // inputs for every text and for the switch.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read vm.mData
                            viewModelMData = viewModel.getAddressLiveData();
                    }
                    // Slot 1 is observed as LiveData, which delivers updates only once a lifecycle
                    // owner has been set on this binding.
                    updateLiveDataRegistration(1, viewModelMData);


                    if (viewModelMData != null) {
                        // read vm.mData.getValue()
                        viewModelMDataGetValue = viewModelMData.getValue();
                    }


                    // With no current entity, every field keeps its default: null texts, an
                    // unchecked switch and, through the length checks below, an empty province.
                    if (viewModelMDataGetValue != null) {
                        // read vm.mData.getValue().phoneNum
                        viewModelMDataPhoneNum = viewModelMDataGetValue.getPhoneNum();
                        // read vm.mData.getValue().defaultSetting
                        viewModelMDataDefaultSetting = viewModelMDataGetValue.getDefaultSetting();
                        // read vm.mData.getValue().userName
                        viewModelMDataUserName = viewModelMDataGetValue.getUserName();
                        // read vm.mData.getValue().detailAddress
                        viewModelMDataDetailAddress = viewModelMDataGetValue.getDetailAddress();
                        // read vm.mData.getValue().province
                        viewModelMDataProvince = viewModelMDataGetValue.getProvince();
                    }


                    // read vm.mData.getValue().userName.length()
                    viewModelMDataUserNameLength = (viewModelMDataUserName) != (null) ? viewModelMDataUserName.length() : 0;
                    // read vm.mData.getValue().province.length() > 0
                    viewModelMDataProvinceLengthInt0 = ((viewModelMDataProvince) != (null) ? viewModelMDataProvince.length() : 0) > (0);
                    // Bit 0x20 marks a non-empty province, which gates the full-address join
                    // below; 0x10 marks the empty case.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelMDataProvinceLengthInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
        }

        // Area, city and town are read only when the province is non-empty. Example: province "A",
        // city "B", area "C" and town "" join to "A B C ", and trim() leaves "A B C".
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModelMDataGetValue != null) {
                    // read vm.mData.getValue().area
                    viewModelMDataArea = viewModelMDataGetValue.getArea();
                    // read vm.mData.getValue().city
                    viewModelMDataCity = viewModelMDataGetValue.getCity();
                    // read vm.mData.getValue().town
                    viewModelMDataTown = viewModelMDataGetValue.getTown();
                }


                // read (province + " " + city + " " + area + " " + town).trim()
                viewModelMDataFullAddress = ((viewModelMDataProvince) + (" ") + (viewModelMDataCity) + (" ") + (viewModelMDataArea) + (" ") + (viewModelMDataTown)).trim();
        }

        if ((dirtyFlags & 0xeL) != 0) {

                // an empty province shows no address
                viewModelMDataAddressText = ((viewModelMDataProvinceLengthInt0) ? (viewModelMDataFullAddress) : (""));
        }
        // All text and checked-state writes share mask 0xe, so a change to the from-flag alone
        // does not rewrite the fields the user is typing into.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.nameEditText, viewModelMDataUserName);
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelMDataPhoneNum);
            TextViewBindingAdapter.setText(this.provinceText, viewModelMDataAddressText);
            TextViewBindingAdapter.setText(this.detailEdit, viewModelMDataDetailAddress);
            CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, viewModelMDataDefaultSetting);
            // Runs after nameEditText receives its text, and passes that text's length (0 when
            // null).
            BindingAdapters.setSelection(this.nameEditText, viewModelMDataUserNameLength);
        }
        // Watchers are attached only on a full rebind, after the texts above were written in the
        // same pass. On that first pass, the initial values therefore do not flow back through the
        // inverse listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.detailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, detailEdittextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.defaultSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, defaultSwitchandroidCheckedAttrChanged);
        }
        // Shares mask 0xd with the read above, so viewModelMFromGetInt0Int8Int0 has always been
        // computed before it is applied.
        if ((dirtyFlags & 0xdL) != 0) {

            this.submitButton.setVisibility(viewModelMFromGetInt0Int8Int0);
        }
    }
}
