/*
 * Keeps the views of one address list row in step with an AddressItem and passes the row's clicks
 * to an ItemPresenter. Setters, observable-change callbacks and invalidateAll each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads
 * only the item parts the bits touch, re-registers the observables and writes the views. The
 * item's observables sit in local slots 0 to 8, and the slot passed to updateRegistration must
 * equal the onFieldChange case that sets the matching bit. The checkbox writes its state back into
 * the item through an inverse listener, and two click listeners reach the view model through
 * _internalCallbackOnClick.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import adapter.ExerciseBindingsKt;

import address.AddressItem;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemAddressBindingImpl extends ItemAddressBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Checkbox taken from bindings[2]: its checked state mirrors presenter.getChecked(), and its
     * visibility follows presenter.getShowCheck().
     */
    @NonNull
    public final android.widget.CheckBox mboundView2;
    /**
     * TextView from bindings[6] that receives the joined address through bindTextSpace.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Click listener with source id 2, attached to editIcon on the full-rebind pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener with source id 1, attached to addressLayout on the full-rebind pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // writes the checkbox state back to presenter.itemIsSelected
    public InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the checkbox. It stores isChecked into the item's
        // getChecked() observable, which is registered at slot 7, so the set marks bit 0x80 and
        // the next pass calls setChecked with that same value.
        @Override
        public void onChange() {
            // Inverse of presenter.itemIsSelected.get()
            //         is presenter.itemIsSelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // presenter.itemIsSelected
            androidx.databinding.ObservableBoolean presenterItemIsSelected = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            AddressItem presenter = mPresenter;
            // presenter.itemIsSelected != null
            boolean presenterItemIsSelectedJavaLangObjectNull = false;


            presenterJavaLangObjectNull = (presenter) != (null);
            // With a null presenter or a null observable the toggle is not stored anywhere.
            if (presenterJavaLangObjectNull) {


                presenterItemIsSelected = presenter.getChecked();

                presenterItemIsSelectedJavaLangObjectNull = (presenterItemIsSelected) != (null);
                if (presenterItemIsSelectedJavaLangObjectNull) {




                    presenterItemIsSelected.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings collects the layout's 8 tagged views into an array, and the second constructor
     * casts them by index.
     */
    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, one for each case 0 to 8 in onFieldChange.
        // The cast order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.addressLayout.setTag(null);
        this.defaultText.setTag(null);
        this.editIcon.setTag(null);
        this.firstText.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        this.telText.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // Both listeners route into _internalCallbackOnClick with their source id.
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Runs last because the rebind it schedules reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 instead of OR-ing is enough, because every mask tested in
                // executeBindings contains 0x800, so this one bit reapplies all views and
                // listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x400 for the view model, even though no
            // view reads that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 goes to setPresenter and id 15 to setViewModel; any other id returns false. A value
        // of the wrong type for a known id throws ClassCastException at the cast.
        if (9 == variableId) {
            setPresenter((AddressItem) variable);
        }
        else if (15 == variableId) {
            setViewModel((ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AddressItem Item) {
        this.mPresenter = Item;
        synchronized(this) {
            // 0x200 is in every item-dependent mask, so a new item re-reads all its fields and
            // moves the slot registrations to the new item's observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ItemPresenter Presenter) {
        this.mViewModel = Presenter;
        synchronized(this) {
            // 0x400 is in no mask that executeBindings tests, so a new view model changes no view;
            // it is only read when a click arrives.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case casts
        // the observable and sets that slot's bit, so the two numberings must stay aligned; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterItemSelectState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterItemTown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresenterItemTel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePresenterItemProvince((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePresenterItemArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePresenterItemAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePresenterItemCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePresenterItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePresenterItemDefaultSetting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (getShowCheck) sets 0x1. fieldId 0 is what an ObservableBoolean or ObservableField
     * reports from set(), and any other id returns false without requesting a rebind.
     */
    public final boolean onChangePresenterItemSelectState(androidx.databinding.ObservableBoolean ItemSelectState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Town sets 0x2, which is part of the 0xb7a mask that rebuilds the joined address.
     */
    public final boolean onChangePresenterItemTown(androidx.databinding.ObservableField<java.lang.String> ItemTown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tel sets 0x4, which only feeds telText through the 0xa04 mask.
     */
    public final boolean onChangePresenterItemTel(androidx.databinding.ObservableField<java.lang.String> ItemTel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePresenterItemProvince(androidx.databinding.ObservableField<java.lang.String> ItemProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePresenterItemArea(androidx.databinding.ObservableField<java.lang.String> ItemArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePresenterItemAddress(androidx.databinding.ObservableField<java.lang.String> ItemAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePresenterItemCity(androidx.databinding.ObservableField<java.lang.String> ItemCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (getChecked) sets 0x80, which only refreshes the checkbox's checked state.
     */
    public final boolean onChangePresenterItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Default setting sets 0x100, which affects both defaultText visibility (0xb00) and the number
     * passed to bindTextSpace (0xb7a).
     */
    public final boolean onChangePresenterItemDefaultSetting(androidx.databinding.ObservableBoolean ItemDefaultSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change reported while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // presenter.itemIsSelected
        androidx.databinding.ObservableBoolean presenterItemIsSelected = null;
        // presenter.itemDefaultSetting.get()
        boolean presenterItemDefaultSettingGet = false;
        // presenter.itemTel
        androidx.databinding.ObservableField<java.lang.String> presenterItemTel = null;
        // presenter.itemTown
        androidx.databinding.ObservableField<java.lang.String> presenterItemTown = null;
        // presenter.itemTel.get()
        java.lang.String presenterItemTelGet = null;
        // presenter.itemDefaultSetting
        androidx.databinding.ObservableBoolean presenterItemDefaultSetting = null;
        // presenter.itemTown.get()
        java.lang.String presenterItemTownGet = null;
        // presenter.itemCity.get()
        java.lang.String presenterItemCityGet = null;
        // presenter.itemArea.get()
        java.lang.String presenterItemAreaGet = null;
        // presenter.itemIsSelected.get()
        boolean presenterItemIsSelectedGet = false;
        // presenter.itemName.charAt(0)
        char presenterItemNameCharAt0 = 0;
        // presenter.itemCity
        androidx.databinding.ObservableField<java.lang.String> presenterItemCity = null;
        // presenter.itemArea
        androidx.databinding.ObservableField<java.lang.String> presenterItemArea = null;
        // presenter.itemSelectState
        androidx.databinding.ObservableBoolean presenterItemSelectState = null;
        // presenter.itemName
        java.lang.String presenterItemName = null;
        // presenter.itemProvince.get()
        java.lang.String presenterItemProvinceGet = null;
        // presenter
        AddressItem presenter = mPresenter;
        // ("" + presenter.itemName.charAt(0))
        java.lang.String presenterItemNameCharAt0EmptyString = null;
        // presenter.itemAddress
        androidx.databinding.ObservableField<java.lang.String> presenterItemAddress = null;
        // presenter.itemSelectState.get()
        boolean presenterItemSelectStateGet = false;
        // presenter.itemAddress.get()
        java.lang.String presenterItemAddressGet = null;
        // presenter.itemProvince
        androidx.databinding.ObservableField<java.lang.String> presenterItemProvince = null;
        // presenter.itemSelectState.get() ? View.GONE : View.VISIBLE
        int presenterItemSelectStateGetViewGONEViewVISIBLE = 0;
        // presenter.itemSelectState.get() ? View.VISIBLE : View.GONE
        int presenterItemSelectStateGetViewVISIBLEViewGONE = 0;
        // province, city, area, town and address joined by spaces
        java.lang.String presenterFullAddress = null;
        // presenter.itemDefaultSetting.get() ? 3 : 0
        int presenterItemDefaultSettingGetInt3Int0 = 0;
        // presenter.itemDefaultSetting.get() ? View.VISIBLE : View.GONE
        int presenterItemDefaultSettingGetViewVISIBLEViewGONE = 0;

        // 0xbff covers every bit except 0x400, so a view model change alone reads nothing.
        if ((dirtyFlags & 0xbffL) != 0) {


            // 0xa01 means a full rebind (0x800), a new item (0x200) or a show-check change (0x1).
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (presenter != null) {
                        // read presenter.itemSelectState
                        presenterItemSelectState = presenter.getShowCheck();
                    }
                // Points slot 0 at the observable now held, so a later set() on it marks 0x1.
                updateRegistration(0, presenterItemSelectState);


                    // If the presenter or its observable is null, the value stays false, so the
                    // row shows firstText and hides the checkbox; a true value gives the reverse.
                    if (presenterItemSelectState != null) {
                        // read presenter.itemSelectState.get()
                        presenterItemSelectStateGet = presenterItemSelectState.get();
                    }
                if((dirtyFlags & 0xa01L) != 0) {
                    if(presenterItemSelectStateGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read presenter.itemSelectState.get() ? View.GONE : View.VISIBLE
                    presenterItemSelectStateGetViewGONEViewVISIBLE = presenterItemSelectStateGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read presenter.itemSelectState.get() ? View.VISIBLE : View.GONE
                    presenterItemSelectStateGetViewVISIBLEViewGONE = presenterItemSelectStateGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xb7a means a full rebind, a new item, or a change to town 0x2, province 0x8, area
            // 0x10, address 0x20, city 0x40 or default setting 0x100. All six are read together
            // because they all feed the one address view.
            if ((dirtyFlags & 0xb7aL) != 0) {
                    if (presenter != null) {
                        // read presenter.itemTown
                        presenterItemTown = presenter.getTown();
                        // read presenter.itemProvince
                        presenterItemProvince = presenter.getProvince();
                        // read presenter.itemArea
                        presenterItemArea = presenter.getArea();
                        // read presenter.itemAddress
                        presenterItemAddress = presenter.getDetailAddress();
                        // read presenter.itemCity
                        presenterItemCity = presenter.getCity();
                        // read presenter.itemDefaultSetting
                        presenterItemDefaultSetting = presenter.getDefaultSetting();
                    }
                // Slots 1, 3, 4, 5, 6 and 8 match their onFieldChange cases; tel (2) and checked
                // (7) are registered in their own blocks.
                updateRegistration(1, presenterItemTown);
                updateRegistration(3, presenterItemProvince);
                updateRegistration(4, presenterItemArea);
                updateRegistration(5, presenterItemAddress);
                updateRegistration(6, presenterItemCity);
                updateRegistration(8, presenterItemDefaultSetting);


                    // A part left unread stays null, and the join below writes it as the word
                    // null. For example, province "P", city "C", area "A", a null town and address
                    // "X" give "P C A null X".
                    if (presenterItemTown != null) {
                        // read presenter.itemTown.get()
                        presenterItemTownGet = presenterItemTown.get();
                    }
                    if (presenterItemProvince != null) {
                        // read presenter.itemProvince.get()
                        presenterItemProvinceGet = presenterItemProvince.get();
                    }
                    if (presenterItemArea != null) {
                        // read presenter.itemArea.get()
                        presenterItemAreaGet = presenterItemArea.get();
                    }
                    if (presenterItemAddress != null) {
                        // read presenter.itemAddress.get()
                        presenterItemAddressGet = presenterItemAddress.get();
                    }
                    if (presenterItemCity != null) {
                        // read presenter.itemCity.get()
                        presenterItemCityGet = presenterItemCity.get();
                    }
                    if (presenterItemDefaultSetting != null) {
                        // read presenter.itemDefaultSetting.get()
                        presenterItemDefaultSettingGet = presenterItemDefaultSetting.get();
                    }
                if((dirtyFlags & 0xb7aL) != 0) {
                    if(presenterItemDefaultSettingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0xb00 narrows the test to the bits that change defaultText: a full rebind, a new
                // item or the default setting.
                if((dirtyFlags & 0xb00L) != 0) {
                    if(presenterItemDefaultSettingGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read (((((((((presenter.itemProvince.get() + " ") + presenter.itemCity.get()) + " ") + presenter.itemArea.get()) + " ") + presenter.itemTown.get()) + " ") + presenter.itemAddress.get())
                    presenterFullAddress = (((((((((presenterItemProvinceGet) + (" ")) + (presenterItemCityGet)) + (" ")) + (presenterItemAreaGet)) + (" ")) + (presenterItemTownGet)) + (" ")) + (presenterItemAddressGet));
                    // read presenter.itemDefaultSetting.get() ? 3 : 0
                    presenterItemDefaultSettingGetInt3Int0 = presenterItemDefaultSettingGet ? (3) : 0;
                // A true default setting shows defaultText and also selects 3 instead of 0 as the
                // second argument to bindTextSpace.
                if((dirtyFlags & 0xb00L) != 0) {
                    // read presenter.itemDefaultSetting.get() ? View.VISIBLE : View.GONE
                    presenterItemDefaultSettingGetViewVISIBLEViewGONE = presenterItemDefaultSettingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            // 0xa04 covers a full rebind, a new item or a tel change; getPhoneNum's value goes to
            // telText.
            if ((dirtyFlags & 0xa04L) != 0) {
                    if (presenter != null) {
                        // read presenter.itemTel
                        presenterItemTel = presenter.getPhoneNum();
                    }
                updateRegistration(2, presenterItemTel);


                    if (presenterItemTel != null) {
                        // read presenter.itemTel.get()
                        presenterItemTelGet = presenterItemTel.get();
                    }
            }
            // 0xa00 has no observable bit because getUserName returns a plain String with no
            // registration. A name change inside the same item is therefore shown only after
            // setPresenter or invalidateAll.
            if ((dirtyFlags & 0xa00L) != 0) {
                    if (presenter != null) {
                        // read presenter.itemName
                        presenterItemName = presenter.getUserName();
                    }


                    // A non-null name needs at least one character, since charAt(0) throws on an
                    // empty string; firstText shows that first character.
                    if (presenterItemName != null) {
                        // read presenter.itemName.charAt(0)
                        presenterItemNameCharAt0 = presenterItemName.charAt(0);
                    }


                    // read ("" + presenter.itemName.charAt(0))
                    presenterItemNameCharAt0EmptyString = ("" + presenterItemNameCharAt0);
            }
            // 0xa80 covers a full rebind, a new item or a slot 7 change, and drives the checkbox's
            // checked state.
            if ((dirtyFlags & 0xa80L) != 0) {
                    if (presenter != null) {
                        // read presenter.itemIsSelected
                        presenterItemIsSelected = presenter.getChecked();
                    }
                updateRegistration(7, presenterItemIsSelected);


                    if (presenterItemIsSelected != null) {
                        // read presenter.itemIsSelected.get()
                        presenterItemIsSelectedGet = presenterItemIsSelected.get();
                    }
            }
        }
        // Listeners are attached only on the 0x800 pass. They read mViewModel and mPresenter at
        // click time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x800) != 0) {

            this.addressLayout.setOnClickListener(mCallback1);
            this.editIcon.setOnClickListener(mCallback2);
            // Passes no plain change listener and installs the inverse listener, so user toggles
            // flow back into the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        // Each write uses the same mask as the block that computed its value, so no view receives
        // a default left by a skipped block.
        if ((dirtyFlags & 0xb00L) != 0) {

            this.defaultText.setVisibility(presenterItemDefaultSettingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, presenterItemNameCharAt0EmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, presenterItemName);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.firstText.setVisibility(presenterItemSelectStateGetViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(presenterItemSelectStateGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, presenterItemIsSelectedGet);
        }
        if ((dirtyFlags & 0xb7aL) != 0) {

            // bindTextSpace receives the joined address, plus 3 for a default address or 0
            // otherwise.
            ExerciseBindingsKt.bindTextSpace(this.mboundView6, presenterFullAddress, presenterItemDefaultSettingGetInt3Int0);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telText, presenterItemTelGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from addressLayout and source 2 from editIcon. Both call onItemClick with
        // the clicked view and the current item, so only the view argument differs, and a null
        // view model drops the click.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ItemPresenter viewModel = mViewModel;
                // presenter
                AddressItem presenter = mPresenter;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick(callbackArg_0, presenter);
                }
                break;
            }
            case 2: {
                // viewModel
                ItemPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // presenter
                AddressItem presenter = mPresenter;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemClick(callbackArg_0, presenter);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
