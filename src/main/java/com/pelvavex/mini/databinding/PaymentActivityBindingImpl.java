/*
 * Binds the payment screen's layout to a payment view model, a click presenter and a refresh
 * handler. Setters and observable-change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes a snapshot of those bits, reads only the view-model values
 * whose bits are set, and pushes text and visibility into the views. It also forwards the view
 * model, the refresh handler and the lifecycle owner to the included state layout. The four click
 * listeners share one dispatch method that forwards every click to whatever presenter is set at
 * the moment of the click.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelvavex.mini.R;

import callback.ClickHandler;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

/**
 * Implements ClickCallback so that each ClickHandler built in the constructor calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class PaymentActivityBindingImpl extends PaymentActivityBinding implements ClickHandler.ClickCallback {

    /**
     * Describes the included layouts: binding slot 15 holds a layout_state include whose binding
     * is stored in slot 17, out of 29 slots in total.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to fixed slots 18–28, so mapBindings can
     * still find these views and hand them to the superclass constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(15, 
            new String[] {"layout_state"},
            new int[] {17},
            new int[] {R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.titleBar, 18);
        sViewsWithIds.put(R.id.noAddressIv, 19);
        sViewsWithIds.put(R.id.noRightIv, 20);
        sViewsWithIds.put(R.id.noReceiveTv, 21);
        sViewsWithIds.put(R.id.addressIv, 22);
        sViewsWithIds.put(R.id.bottomLL, 23);
        sViewsWithIds.put(R.id.text_total, 24);
        sViewsWithIds.put(R.id.text_symboll, 25);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.text_coupon, 27);
        sViewsWithIds.put(R.id.text_symbol, 28);
    }
    /**
     * Dirty bits: 0x1–0x80 track the eight observed fields (matching the onFieldChange cases 0–7),
     * 0x100 the view model, 0x200 the presenter, 0x400 the callback and 0x800 a full invalidation.
     * The starting value of -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    /**
     * Views that are bound by expressions but have no id-based field in the superclass, pulled
     * from their slots in the bindings array.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView couponLabel;
    @NonNull
    public final android.widget.LinearLayout linearContainer;
    /**
     * Binding of the included state layout. It is kept as a child binding so that invalidation,
     * pending checks, the lifecycle owner and execution are all passed on to it.
     */
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding layoutState;
    @NonNull
    public final android.widget.TextView priceHintText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * One listener per clickable view. Each carries a distinct source id from 1 to 4, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * Builds the slot array from the root view, using the 29-slot layout description and the two
     * static tables, and then delegates to the array constructor.
     */
    public PaymentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public PaymentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable local fields this binding can register,
        // ids 0–7. The casts take views from their fixed slots, so a slot index that differs from
        // the layout's would cause a ClassCastException here.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[22]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that the layout used to locate bound views, so views no longer carry
        // binding markers once they are resolved.
        this.addressRL.setTag(null);
        this.addressTv.setTag(null);
        this.couponRL.setTag(null);
        this.idCardIv.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[10];
        this.mboundView11.setTag(null);
        this.couponLabel = (android.widget.TextView) bindings[13];
        this.couponLabel.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[15];
        this.linearContainer.setTag(null);
        // The included binding must be registered as contained so that the base class treats it as
        // a child of this binding.
        this.layoutState = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[17];
        setContainedBinding(this.layoutState);
        this.priceHintText = (android.widget.TextView) bindings[9];
        this.priceHintText.setTag(null);
        this.needPayTv.setTag(null);
        this.noAddressRL.setTag(null);
        // Unlike the other bound views, this one gets a fixed tag string instead of null.
        this.paymentTv.setTag("btn_courseorder_confirm");
        this.phoneTv.setTag(null);
        this.relativeAddress.setTag(null);
        this.textCoupon.setTag(null);
        this.textTotalPrice.setTag(null);
        this.userNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // The listeners are created before invalidateAll so they already exist when the first
        // executeBindings attaches them under the 0x800 bit.
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-invalidate
                // bit. Each mask checked in executeBindings includes 0x800, so this single bit
                // forces every branch to run.
                mDirtyFlags = 0x800L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps binding variable ids to setters: 20 sets the view model, 15 the presenter and 16 the
     * callback. Any other id returns false, which tells the caller the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.order.viewmodel.PaymentViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else if (16 == variableId) {
            setCallback((RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.order.viewmodel.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit 0x100 is part of every field mask (0x9xx), so a new view model
            // re-reads and re-registers all observed fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        // requestRebind only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        // The presenter bit 0x200 appears in no mask in executeBindings. Clicks read mPresenter at
        // click time, so a new presenter takes effect without a rebind of the views.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable RefreshHandler Callback) {
        // The callback bit 0x400 is checked only by the 0xc00 mask, which hands the callback to
        // the included state layout.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding so its LiveData observations follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under localFieldId changes. Each case marks that
     * field's dirty bit; for example a change from local field 4 (totalMoneyValue) sets 0x10.
     * Unknown ids return false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressShopEntity((androidx.databinding.ObservableField<com.pelvavex.mini.model.data.AddressShopEntity>) object, fieldId);
            case 1 :
                return onChangeIsEms((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCouponMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHasProtocol((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTotalMoneyValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNeedPayMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCouponWrapper((androidx.databinding.ObservableField<com.pelvavex.mini.view.order.viewmodel.CouponWrapper>) object, fieldId);
            case 7 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAddressShopEntity(androidx.databinding.ObservableField<com.pelvavex.mini.model.data.AddressShopEntity> VmAddressShopEntity, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the field dirty. Changes
        // to other property ids on the same object are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsEms(androidx.databinding.ObservableBoolean VmIsEms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * couponMoney is nested inside the current CouponWrapper. Its bit 0x4 shares the 0x944 mask
     * with the wrapper bit 0x40, so either change re-reads the coupon amount.
     */
    public final boolean onChangeCouponMoney(androidx.databinding.ObservableField<java.lang.String> VmCouponWrapperCouponMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHasProtocol(androidx.databinding.ObservableBoolean VmHasProtocol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalMoneyValue(androidx.databinding.ObservableField<java.lang.String> VmTotalMoneyValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNeedPayMoney(androidx.databinding.ObservableField<java.lang.String> VmNeedPayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponWrapper(androidx.databinding.ObservableField<com.pelvavex.mini.view.order.viewmodel.CouponWrapper> VmCouponWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered through updateLiveDataRegistration, so changes to this LiveData arrive here while
     * a lifecycle owner is observing.
     */
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. Any change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.pelvavex.mini.view.order.viewmodel.PaymentViewModel viewModel = mViewModel;
        // callback
        RefreshHandler callback = mCallback;
        // viewModel.addressShopEntity.get().userName
        java.lang.String vmAddressShopEntityUserName = null;
        // viewModel.addressShopEntity.get().detailAddress
        java.lang.String vmAddressShopEntityDetailAddress = null;
        // viewModel.addressShopEntity.get().phoneNum
        java.lang.String vmAddressShopEntityPhoneNum = null;
        // viewModel.addressShopEntity.get().uaid.empty ? View.GONE : View.VISIBLE
        int addressLayoutVisibility = 0;
        // viewModel.addressShopEntity.get().uaid.empty ? View.VISIBLE : View.GONE
        int noAddressLayoutVisibility = 0;
        // viewModel.isEms ? View.VISIBLE : View.GONE
        int vmIsEmsVisibility = 0;
        // viewModel.hasProtocol ? View.VISIBLE : View.GONE
        int vmHasProtocolVisibility = 0;
        // viewModel.totalMoneyValue.get()
        java.lang.String vmTotalMoneyValueGet = null;
        // ("优惠前原价¥").concat(viewModel.totalMoneyValue.get())
        java.lang.String originalPriceText = null;
        // viewModel.needPayMoney.get()
        java.lang.String vmNeedPayMoneyGet = null;
        // viewModel.couponWrapper.get().couponMoney.get()
        java.lang.String vmCouponWrapperCouponMoneyGet = null;
        // viewModel.couponWrapper.get().couponMoney.get().empty ? View.GONE : View.VISIBLE
        int couponMoneyVisibility = 0;
        // viewModel.couponWrapper.get().couponMoney.get().empty ? View.VISIBLE : View.GONE
        int couponLabelVisibility = 0;
        // safeUnbox(viewModel.loading.getValue()) == 1 ? View.GONE : View.VISIBLE
        int layoutStateVisibility = 0;

        // 0x9ff covers full invalidation, the view model and all eight fields. The presenter and
        // callback bits alone skip every view-model read.
        if ((dirtyFlags & 0x9ffL) != 0) {


            // The address block runs on a full invalidate, a new view model or a change to the
            // address field (0x800|0x100|0x1 = 0x901).
            if ((dirtyFlags & 0x901L) != 0) {
                    // read viewModel.addressShopEntity
                    androidx.databinding.ObservableField<com.pelvavex.mini.model.data.AddressShopEntity> vmAddressShopEntity = viewModel != null ? viewModel.getAddressShopEntity() : null;
                    // Re-subscribes field id 0 to the observable currently held by the view model.
                    // This drops the old observable when a different view model is set, and clears
                    // the registration when the value is null.
                    updateRegistration(0, vmAddressShopEntity);

                    com.pelvavex.mini.model.data.AddressShopEntity vmAddressShopEntityGet = null;
                    if (vmAddressShopEntity != null) {
                        // read viewModel.addressShopEntity.get()
                        vmAddressShopEntityGet = vmAddressShopEntity.get();
                    }

                    java.lang.String vmAddressShopEntityUaid = null;
                    if (vmAddressShopEntityGet != null) {
                        vmAddressShopEntityUserName = vmAddressShopEntityGet.getUserName();
                        vmAddressShopEntityDetailAddress = vmAddressShopEntityGet.getDetailAddress();
                        vmAddressShopEntityUaid = vmAddressShopEntityGet.getUaid();
                        vmAddressShopEntityPhoneNum = vmAddressShopEntityGet.getPhoneNum();
                    }

                    // read viewModel.addressShopEntity.get().uaid.empty
                    boolean vmAddressShopEntityUaidEmpty = vmAddressShopEntityUaid != null ? vmAddressShopEntityUaid.isEmpty() : false;
                // Extra bits recorded in the local copy mark which branch of the uaid condition
                // was taken. mDirtyFlags itself is not changed here.
                if((dirtyFlags & 0x901L) != 0) {
                    if(vmAddressShopEntityUaidEmpty) {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x400000L;
                    }
                }
                    // A null entity or null uaid counts as not empty, so the address layout is
                    // shown and the empty-address layout is hidden. With uaid "" it is the
                    // reverse: addressRL is GONE and noAddressRL is VISIBLE.
                    addressLayoutVisibility = ((vmAddressShopEntityUaidEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    noAddressLayoutVisibility = ((vmAddressShopEntityUaidEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on a full invalidate, a new view model or an isEms change (0x902). A missing
            // observable reads as false, which hides relativeAddress.
            if ((dirtyFlags & 0x902L) != 0) {
                    // read viewModel.isEms
                    androidx.databinding.ObservableBoolean vmIsEms = viewModel != null ? viewModel.isEms() : null;
                    updateRegistration(1, vmIsEms);


                    // read viewModel.isEms.get()
                    boolean vmIsEmsGet = vmIsEms != null ? vmIsEms.get() : false;
                if((dirtyFlags & 0x902L) != 0) {
                    if(vmIsEmsGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewModel.isEms ? View.VISIBLE : View.GONE
                    vmIsEmsVisibility = ((vmIsEmsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on a full invalidate, a new view model or a hasProtocol change (0x908). This
            // value drives only the visibility of idCardIv.
            if ((dirtyFlags & 0x908L) != 0) {
                    // read viewModel.hasProtocol
                    androidx.databinding.ObservableBoolean vmHasProtocol = viewModel != null ? viewModel.getHasProtocol() : null;
                    updateRegistration(3, vmHasProtocol);


                    // read viewModel.hasProtocol.get()
                    boolean vmHasProtocolGet = vmHasProtocol != null ? vmHasProtocol.get() : false;
                if((dirtyFlags & 0x908L) != 0) {
                    if(vmHasProtocolGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.hasProtocol ? View.VISIBLE : View.GONE
                    vmHasProtocolVisibility = ((vmHasProtocolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the total once and uses it twice: as the raw total text and as the
            // original-price hint made by joining a fixed prefix string with that value.
            if ((dirtyFlags & 0x910L) != 0) {
                    // read viewModel.totalMoneyValue
                    androidx.databinding.ObservableField<java.lang.String> vmTotalMoneyValue = viewModel != null ? viewModel.getTotalMoneyValue() : null;
                    updateRegistration(4, vmTotalMoneyValue);


                    if (vmTotalMoneyValue != null) {
                        // read viewModel.totalMoneyValue.get()
                        vmTotalMoneyValueGet = vmTotalMoneyValue.get();
                    }


                    // read ("优惠前原价¥").concat(viewModel.totalMoneyValue.get())
                    originalPriceText = "优惠前原价¥" + vmTotalMoneyValueGet;
            }
            // needPayMoney feeds two text views, both written under the same 0x920 mask further
            // down.
            if ((dirtyFlags & 0x920L) != 0) {
                    // read viewModel.needPayMoney
                    androidx.databinding.ObservableField<java.lang.String> vmNeedPayMoney = viewModel != null ? viewModel.getNeedPayMoney() : null;
                    updateRegistration(5, vmNeedPayMoney);


                    if (vmNeedPayMoney != null) {
                        // read viewModel.needPayMoney.get()
                        vmNeedPayMoneyGet = vmNeedPayMoney.get();
                    }
            }
            // Registers the wrapper as field 6 and then its inner couponMoney as field 2. When the
            // wrapper is replaced, the inner registration moves to the new wrapper's observable.
            if ((dirtyFlags & 0x944L) != 0) {
                    // read viewModel.couponWrapper
                    androidx.databinding.ObservableField<com.pelvavex.mini.view.order.viewmodel.CouponWrapper> vmCouponWrapper = viewModel != null ? viewModel.getCouponWrapper() : null;
                    updateRegistration(6, vmCouponWrapper);

                    com.pelvavex.mini.view.order.viewmodel.CouponWrapper vmCouponWrapperGet = null;
                    if (vmCouponWrapper != null) {
                        // read viewModel.couponWrapper.get()
                        vmCouponWrapperGet = vmCouponWrapper.get();
                    }

                    androidx.databinding.ObservableField<java.lang.String> vmCouponWrapperCouponMoney = null;
                    if (vmCouponWrapperGet != null) {
                        // read viewModel.couponWrapper.get().couponMoney
                        vmCouponWrapperCouponMoney = vmCouponWrapperGet.getCouponMoney();
                    }
                    updateRegistration(2, vmCouponWrapperCouponMoney);


                    if (vmCouponWrapperCouponMoney != null) {
                        // read viewModel.couponWrapper.get().couponMoney.get()
                        vmCouponWrapperCouponMoneyGet = vmCouponWrapperCouponMoney.get();
                    }


                    // read viewModel.couponWrapper.get().couponMoney.get().empty
                    boolean couponWrapperCouponMoneyEmpty = vmCouponWrapperCouponMoneyGet != null ? vmCouponWrapperCouponMoneyGet.isEmpty() : false;
                if((dirtyFlags & 0x944L) != 0) {
                    if(couponWrapperCouponMoneyEmpty) {
                            dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                    }
                }
                    // With an empty coupon string, textCoupon is hidden and couponLabel is shown.
                    // A null string counts as not empty, so textCoupon stays visible.
                    couponMoneyVisibility = ((couponWrapperCouponMoneyEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    couponLabelVisibility = ((couponWrapperCouponMoneyEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // safeUnbox turns a null loading value into 0. The state layout is hidden only when
            // loading is exactly 1; for example a value of 2 or null leaves it visible.
            if ((dirtyFlags & 0x980L) != 0) {
                    // read viewModel.loading
                    androidx.lifecycle.LiveData<java.lang.Integer> vmLoading = viewModel != null ? viewModel.getLoading() : null;
                    updateLiveDataRegistration(7, vmLoading);


                    // read safeUnbox(viewModel.loading.getValue()) == 1
                    boolean vmLoadingEqualsOne = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null) == 1;
                if((dirtyFlags & 0x980L) != 0) {
                    if(vmLoadingEqualsOne) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    layoutStateVisibility = ((vmLoadingEqualsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Listeners are attached only on full invalidation, because the callback objects are final
        // and never change after construction.
        if ((dirtyFlags & 0x800L) != 0) {
            this.addressRL.setOnClickListener(mCallback2);
            this.couponRL.setOnClickListener(mCallback4);
            this.noAddressRL.setOnClickListener(mCallback1);
            this.paymentTv.setOnClickListener(mCallback3);
        }
        // Address texts are written under the same mask that computed them, so these views never
        // receive values from a branch that did not run.
        if ((dirtyFlags & 0x901L) != 0) {
            this.addressRL.setVisibility(addressLayoutVisibility);
            TextViewBindingAdapter.setText(this.addressTv, vmAddressShopEntityDetailAddress);
            this.noAddressRL.setVisibility(noAddressLayoutVisibility);
            TextViewBindingAdapter.setText(this.phoneTv, vmAddressShopEntityPhoneNum);
            TextViewBindingAdapter.setText(this.userNameTv, vmAddressShopEntityUserName);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            this.idCardIv.setVisibility(vmHasProtocolVisibility);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, vmTotalMoneyValueGet);
            TextViewBindingAdapter.setText(this.priceHintText, originalPriceText);
        }
        // couponLabel and textCoupon always get opposite visibilities from the same empty check.
        if ((dirtyFlags & 0x944L) != 0) {
            this.couponLabel.setVisibility(couponLabelVisibility);
            TextViewBindingAdapter.setText(this.textCoupon, vmCouponWrapperCouponMoneyGet);
            this.textCoupon.setVisibility(couponMoneyVisibility);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            this.layoutState.getRoot().setVisibility(layoutStateVisibility);
        }
        // The refresh handler is passed on when it is replaced (0x400) or on full invalidation
        // (0x800).
        if ((dirtyFlags & 0xc00L) != 0) {
            this.layoutState.setRefresh(callback);
        }
        // The included layout gets the same view model whenever the view model changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x900L) != 0) {
            this.layoutState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            TextViewBindingAdapter.setText(this.needPayTv, vmNeedPayMoneyGet);
            TextViewBindingAdapter.setText(this.textTotalPrice, vmNeedPayMoneyGet);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            this.relativeAddress.setVisibility(vmIsEmsVisibility);
        }
        // Runs the included binding's pending work within this pass, after its variables and
        // visibility have been set above.
        executeBindingsOn(layoutState);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
         // localize variables for thread safety
        // presenter
        ClickPresenter presenter = mPresenter;



        // All four sources do the same thing: if a presenter is set, it receives the clicked view.
        // With no presenter, the click is dropped.
        switch(sourceId) {
            case 1: {
                if ((presenter != null)) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if ((presenter != null)) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if ((presenter != null)) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if ((presenter != null)) {


                    presenter.onClick(callbackArg_0);
                }
            }
       }
    }
}
