/*
 * Binds an exchange screen layout to an ExchangeListViewModel and a ClickPresenter. Setters and
 * observable callbacks set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks
 * match. Three observables from the view model (the enable flag, the address entity and the EMS
 * flag) are registered in local slots 0 to 2, which onFieldChange maps back to bits 0x1, 0x2 and
 * 0x4. Clicks on three views all arrive in _internalCallbackOnClick and go to whatever
 * ClickPresenter is set at that moment.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExchangeListActivityBindingImpl extends ExchangeListActivityBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 14 of the bindings array, while slots 0 to 7 are views found by
     * their binding tags. These slot numbers must match the casts in the three-argument
     * constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.commonTB, 8);
        sViewsWithIds.put(com.pelvavex.mini.R.id.noAddressIv, 9);
        sViewsWithIds.put(com.pelvavex.mini.R.id.noRightIv, 10);
        sViewsWithIds.put(com.pelvavex.mini.R.id.noReceiveTv, 11);
        sViewsWithIds.put(com.pelvavex.mini.R.id.addressIv, 12);
        sViewsWithIds.put(com.pelvavex.mini.R.id.editIv, 13);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Listeners with source ids 3, 2 and 1, which executeBindings attaches to exchangeBTN,
     * addressRL and noAddressRL respectively.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ExchangeListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into an array of 15 slots (indices 0 to 14) using the tag
        // and id maps above, then delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ExchangeListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration and onFieldChange.
        // Each cast takes the view at the slot assigned by sViewsWithIds or by its layout tag.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[12]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.addressRL.setTag(null);
        this.addressTv.setTag(null);
        this.exchangeBTN.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noAddressRL.setTag(null);
        this.phoneTv.setTag(null);
        this.relativeAddress.setTag(null);
        this.userNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new callback.ClickHandler(this, 3);
        mCallback2 = new callback.ClickHandler(this, 2);
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit 0x20. Every mask tested in
                // executeBindings includes 0x20, so the next pass refreshes all views and attaches
                // the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added after the last pass, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 20 and 15 go to the typed setters, and any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.exchange.viewmodel.ExchangeListViewModel) variable);
        }
        else if (15 == variableId) {
            setClickHandler((presenter.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.exchange.viewmodel.ExchangeListViewModel Vm) {
        // The field is written before the dirty bit, so the pass that sees 0x8 reads the new
        // model. Bit 0x8 is in masks 0x29, 0x2a and 0x2c, so a new model re-reads all three
        // observables and moves their registrations to the new objects.
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable presenter.ClickPresenter Presenter) {
        // Bit 0x10 appears in no mask in executeBindings, so no view is rebound. Clicks pick up
        // the new presenter because _internalCallbackOnClick reads mClickHandler at click time.
        this.mClickHandler = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the enable flag, 1 for the
        // address entity, 2 for the EMS flag. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAddressShopEntity((androidx.databinding.ObservableField<com.pelvavex.mini.model.data.AddressShopEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEms((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMEnable(androidx.databinding.ObservableBoolean VmMEnable, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
        // requests no rebind.
        if (fieldId == com.pelvavex.mini.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAddressShopEntity(androidx.databinding.ObservableField<com.pelvavex.mini.model.data.AddressShopEntity> VmAddressShopEntity, int fieldId) {
        // Same rule, marking bit 0x2 for the address entity.
        if (fieldId == com.pelvavex.mini.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsEms(androidx.databinding.ObservableBoolean VmIsEms, int fieldId) {
        // Same rule, marking bit 0x4 for the EMS flag.
        if (fieldId == com.pelvavex.mini.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while the views are
            // updating sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressShopEntityUserName = null;
        java.lang.String viewModelAddressShopEntityPhoneNum = null;
        int viewModelAddressShopEntityGetUaidIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelAddressShopEntityGetUaidIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAddressShopEntityDetailAddress = null;
        com.pelvavex.mini.view.exchange.viewmodel.ExchangeListViewModel viewModel = mViewModel;
        boolean viewModelMEnableGet = false;
        boolean viewModelAddressShopEntityGetUaidIsEmpty = false;
        androidx.databinding.ObservableBoolean viewModelMEnable = null;
        androidx.databinding.ObservableBoolean viewModelIsEms = null;
        java.lang.String viewModelAddressShopEntityGetUaid = null;
        androidx.databinding.ObservableField<com.pelvavex.mini.model.data.AddressShopEntity> viewModelAddressShopEntity = null;
        com.pelvavex.mini.model.data.AddressShopEntity viewModelAddressShopEntityGetValue = null;
        int viewModelIsEmsViewVISIBLEViewGONE = 0;
        boolean viewModelIsEmsGet = false;

        // 0x2f is the union of the three observable masks below. A pass with only 0x10 set skips
        // every read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is the enable bit 0x1 plus the view model bit 0x8 plus the full bit 0x20.
            // updateRegistration in slot 0 listens to the current ObservableBoolean in place of
            // any earlier one. A null model or flag leaves viewModelMEnableGet false, which
            // disables the button.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read viewModel.getMEnable()
                    viewModelMEnable = viewModel != null ? viewModel.getMEnable() : null;
                    updateRegistration(0, viewModelMEnable);


                    if(viewModelMEnable != null) {
                        // read viewModel.getMEnable().get()
                        viewModelMEnableGet = viewModelMEnable.get();
                    }
            }

            // Address fields are read only when the entity holds a value. A null model, field or
            // entity leaves all texts null and uaid null, and a null uaid counts as not empty, so
            // addressRL shows with empty texts and noAddressRL hides. For example, a uaid of ""
            // gives isEmpty true, which makes noAddressRL VISIBLE and addressRL GONE.
            if ((dirtyFlags & 0x2aL) != 0) {


                    // read viewModel.getAddressShopEntity()
                    viewModelAddressShopEntity = viewModel != null ? viewModel.getAddressShopEntity() : null;
                    updateRegistration(1, viewModelAddressShopEntity);


                    // read viewModel.getAddressShopEntity().get()
                    viewModelAddressShopEntityGetValue = viewModelAddressShopEntity != null ? viewModelAddressShopEntity.get() : null;

                    if ((dirtyFlags & 0x2aL) != 0) {
                        if(viewModelAddressShopEntityGetValue != null) {
                            // read viewModel.getAddressShopEntity().get().DetailAddress
                            viewModelAddressShopEntityDetailAddress = viewModelAddressShopEntityGetValue.getDetailAddress();
                            // read viewModel.getAddressShopEntity().get().getUaid()
                            viewModelAddressShopEntityGetUaid = viewModelAddressShopEntityGetValue.getUaid();
                            // read viewModel.getAddressShopEntity().get().UserName
                            viewModelAddressShopEntityUserName = viewModelAddressShopEntityGetValue.getUserName();
                            // read viewModel.getAddressShopEntity().get().PhoneNum
                            viewModelAddressShopEntityPhoneNum = viewModelAddressShopEntityGetValue.getPhoneNum();
                        }


                        // read viewModel.getAddressShopEntity().get().getUaid().isEmpty()
                        viewModelAddressShopEntityGetUaidIsEmpty = viewModelAddressShopEntityGetUaid != null ? viewModelAddressShopEntityGetUaid.isEmpty() : false;
                        if((dirtyFlags & 0x2aL) != 0) {
                            if(viewModelAddressShopEntityGetUaidIsEmpty) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                        }
                    }
                    // read viewModel.getAddressShopEntity().get().getUaid().isEmpty()?View.VISIBLE:View.GONE
                    viewModelAddressShopEntityGetUaidIsEmptyViewVISIBLEViewGONE = ((viewModelAddressShopEntityGetUaidIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.getAddressShopEntity().get().getUaid().isEmpty()?View.GONE:View.VISIBLE
                    viewModelAddressShopEntityGetUaidIsEmptyViewGONEViewVISIBLE = ((viewModelAddressShopEntityGetUaidIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Slot 2 tracks the EMS flag. A null model or flag reads as false, which makes
            // relativeAddress GONE, and only true makes it VISIBLE.
            if ((dirtyFlags & 0x2cL) != 0) {


                    // read viewModel.isEms()
                    viewModelIsEms = viewModel != null ? viewModel.isEms() : null;
                    updateRegistration(2, viewModelIsEms);


                    if((dirtyFlags & 0x2cL) != 0) {
                        if(viewModelIsEms != null) {
                            // read viewModel.isEms().get()
                            viewModelIsEmsGet = viewModelIsEms.get();
                        }
                        if(viewModelIsEmsGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }


                        // read viewModel.isEms().get() ? View.VISIBLE:View.GONE
                        viewModelIsEmsViewVISIBLEViewGONE = ((viewModelIsEmsGet)? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            this.exchangeBTN.setEnabled(viewModelMEnableGet);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers through
        // invalidateAll. The same three listener objects are reused every time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addressRL.setOnClickListener(mCallback2);
            this.exchangeBTN.setOnClickListener(mCallback3);
            this.noAddressRL.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.relativeAddress.setVisibility(viewModelIsEmsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Both panels take their visibility from the same boolean with opposite results, so
            // exactly one of addressRL and noAddressRL is VISIBLE.
            this.addressRL.setVisibility(viewModelAddressShopEntityGetUaidIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, viewModelAddressShopEntityDetailAddress);
            this.noAddressRL.setVisibility(viewModelAddressShopEntityGetUaidIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, viewModelAddressShopEntityPhoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, viewModelAddressShopEntityUserName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 3 come from noAddressRL, addressRL and exchangeBTN and share one branch, so
        // the presenter tells the sources apart by the clicked View it receives.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // clickHandler
                presenter.ClickPresenter clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // With a null handler the click does nothing instead of throwing.
                if (clickHandlerJavaLangObjectNull) {





                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    // bits: 0x1 mEnable, 0x2 addressShopEntity, 0x4 isEms, 0x8 viewModel, 0x10 clickHandler, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
