/*
 * Binds an order-details screen: it reads values from an OrderDetailsViewModel, its observable
 * order wrapper and its course list, and writes them into the text, visibility and rotation of the
 * layout's views. It also forwards seven click sources to a ClickPresenter. Observable changes and
 * setter calls set bits in the shared mDirtyFlags word under the instance lock, then request a
 * rebind. executeBindings later snapshots and clears that word, recomputes only the values whose
 * bit masks overlap it, and writes them to the views. Re-reading an observable re-registers it in
 * a numbered slot, and onFieldChange maps each slot back to its bit; an included layout_state
 * binding is invalidated, fed and executed alongside this one.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.view.order.viewmodel.OrderDetailsViewModel;
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModelWrapper;
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModel;

import callback.ClickHandler;

import config.Constants;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

/**
 * Holds the concrete view references and the binding pass behind OrderDetailsActivityBinding, and
 * is the ClickCallback that every ClickHandler created here reports to.
 */
public class OrderDetailsActivityBindingImpl extends OrderDetailsActivityBinding implements ClickHandler.ClickCallback {

    /**
     * Describes the one included layout: the root in slot 0 contains a layout_state include whose
     * binding is placed in slot 30 of the 41-entry bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {30},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        // Maps view ids to slots 31 to 40 for views that are found by id only; executeBindings
        // never writes to any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.text_total, 31);
        sViewsWithIds.put(com.pelvavex.mini.R.id.text_symboll, 32);
        sViewsWithIds.put(com.pelvavex.mini.R.id.app_bar, 33);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topView, 34);
        sViewsWithIds.put(com.pelvavex.mini.R.id.image_clouds, 35);
        sViewsWithIds.put(com.pelvavex.mini.R.id.addressIv, 36);
        sViewsWithIds.put(com.pelvavex.mini.R.id.courseRv, 37);
        sViewsWithIds.put(com.pelvavex.mini.R.id.text_coupon, 38);
        sViewsWithIds.put(com.pelvavex.mini.R.id.text_symbol, 39);
        sViewsWithIds.put(com.pelvavex.mini.R.id.ems_rv, 40);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Binding of the included state layout; its root visibility follows the loading value, and it
     * receives this binding's view model and refresh handler.
     */
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding layoutState;
    /**
     * Shows expandText, the label that switches with the expand flag.
     */
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * Arrow image, rotated 180 degrees when expanded and 0 when collapsed.
     */
    @NonNull
    public final android.widget.ImageView mboundView17;
    /**
     * Shows the course price taken from the order wrapper.
     */
    @NonNull
    public final android.widget.TextView mboundView18;
    /**
     * Visible unless the coupon price is an empty string; a null coupon price still leaves it
     * shown.
     */
    @NonNull
    public final android.widget.TextView mboundView21;
    /**
     * The counterpart of mboundView21: visible only when the coupon price is an empty string.
     */
    @NonNull
    public final android.widget.TextView mboundView22;
    /**
     * Shows the order's creation time from the wrapper.
     */
    @NonNull
    public final android.widget.TextView mboundView26;
    /**
     * Shows the pay time, visible only when the status is 2 and the pay time is not an empty
     * string.
     */
    @NonNull
    public final android.widget.TextView mboundView27;
    /**
     * Shows the pay way, visible only when the status is 2 and the pay way is not an empty string.
     */
    @NonNull
    public final android.widget.TextView mboundView28;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener5;
    @Nullable
    public final android.view.View.OnClickListener clickListener6;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener7;

    /**
     * Builds the bindings array by walking the inflated root with the two static tables, then
     * hands it to the array constructor.
     */
    public OrderDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view out of its slot; the 12 passed up is the number of observable slots, 0 to
     * 11, that updateRegistration and onFieldChange use.
     */
    public OrderDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[36]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (com.pelvavex.mini.view.widget.CollapsibleToolbar) bindings[34]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing each tag releases the marker mapBindings used to find that view, so the tag is
        // free afterwards.
        this.addressRL.setTag(null);
        this.addressTv.setTag(null);
        this.bottomLL.setTag(null);
        this.cancelTv.setTag(null);
        this.copyOrderNumber.setTag(null);
        this.couponRL.setTag(null);
        this.icDottedImage.setTag(null);
        this.imageBack.setTag(null);
        this.imageCountDown.setTag(null);
        this.imagePay.setTag(null);
        // rootLayout, layoutState and the mboundView fields are declared in this class, so they
        // are assigned here rather than in the superclass call.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutState = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[30];
        // Marks layoutState as contained in this binding, so its pending work is run through this
        // binding's passes.
        setContainedBinding(this.layoutState);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.moreLL.setTag(null);
        this.needPayTv.setTag(null);
        this.orderIdTV.setTag(null);
        this.paymentTv.setTag(null);
        this.phoneTv.setTag(null);
        this.textCountDown.setTag(null);
        this.textDiscounted.setTag(null);
        this.textPaid.setTag(null);
        this.textPayStatus.setTag(null);
        this.textTotalPrice.setTag(null);
        this.userNameTv.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        this.clickListener5 = new ClickHandler(this, 5);
        // Each ClickHandler keeps its source id, 1 to 7, and passes it back to
        // _internalCallbackOnClick; attaching them to views waits for the first executeBindings.
        this.clickListener6 = new ClickHandler(this, 6);
        this.clickListener3 = new ClickHandler(this, 3);
        this.clickListener4 = new ClickHandler(this, 4);
        this.clickListener1 = new ClickHandler(this, 1);
        this.clickListener2 = new ClickHandler(this, 2);
        this.clickListener7 = new ClickHandler(this, 7);
        // Starts from the full-invalidate bit so the first pass writes every view and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with the full-invalidate bit 0x10000; every mask that
     * guards a view write includes that bit, so all values are recomputed. The included binding is
     * invalidated as well, and only then is a rebind requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        layoutState.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set or the included layoutState still has
     * bindings to run; the lock covers only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id: 20 view model, 15 click presenter, 4 details, 16 refresh
     * handler. A wrong object type for a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (20 == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
        } else if (15 == variableId) {
            setPaymentInfo((ClickPresenter) variable);
        } else if (4 == variableId) {
            setDetails((Constants) variable);
        } else {
            // Any id other than the four known ones returns false and stores nothing.
            if (16 != variableId) {
                return false;
            }
            setRefresh((RefreshHandler) variable);
        }
        return true;
    }

    /**
     * Each of the three setters that follow stores the value, sets its own bit (0x1000, 0x2000 or
     * 0x8000), notifies observers of the variable id, then asks for a rebind.
     */
    @Override
    public void setViewModel(@Nullable OrderDetailsViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // Bit 0x1000 is in every view-write mask except the listener and refresh ones, so
            // replacing the view model re-reads and re-registers all of its observables.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setPaymentInfo(@Nullable ClickPresenter Presenter) {
        this.mPaymentInfo = Presenter;
        synchronized(this) {
            // Bit 0x2000 lies outside the outer 0x11fff mask, so a presenter change alone
            // recomputes and rewrites no view.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x8000 is tested only by the 0x18000 mask, so a refresh change alone takes the
            // outer else branch and updates nothing but layoutState's refresh handler.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Stores the value only: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setDetails(@Nullable Constants Constants) {
        this.mDetails = Constants;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to layoutState lets LiveData bound inside the included layout be
        // observed with the same lifecycle.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration during executeBindings. Slot n maps to bit 1 << n, from 0x1 for slot 0 up
     * to 0x800 for slot 11; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEmsNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onRemainStringChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onStatusStrChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCouponPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onExpandChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onPayWayChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onOrderWrapperChanged((androidx.databinding.ObservableField<com.pelvavex.mini.view.order.viewmodel.OrderItemViewModelWrapper>) object, fieldId);
            case 9 :
                return onDetailAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onCourseListChanged((androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.order.viewmodel.OrderItemViewModel>) object, fieldId);
            case 11 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on fieldId 0, the id for a change to the whole object: it sets its
     * slot's bit and returns true so a rebind follows. Any other field id returns false and marks
     * nothing.
     */
    public final boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ObservablePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmsNameChanged(androidx.databinding.ObservableField<java.lang.String> ObservableEmsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemainStringChanged(androidx.databinding.ObservableField<java.lang.String> ObservableRemainString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusStrChanged(androidx.databinding.ObservableField<java.lang.String> ObservableStatusStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCouponPriceChanged(androidx.databinding.ObservableField<java.lang.String> ObservableCouponPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExpandChanged(androidx.databinding.ObservableBoolean ObservableExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPayWayChanged(androidx.databinding.ObservableField<java.lang.String> ObservablePayWay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(androidx.databinding.ObservableInt ObservableStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOrderWrapperChanged(androidx.databinding.ObservableField<com.pelvavex.mini.view.order.viewmodel.OrderItemViewModelWrapper> ObservableOrderWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDetailAddressChanged(androidx.databinding.ObservableField<java.lang.String> ObservableDetailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Loading and the course list use bits 0x800 and 0x400, matching slots 11 and 10 in
     * onFieldChange.
     */
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> MutableLiveDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCourseListChanged(androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.order.viewmodel.OrderItemViewModel> ObservableArrayListCourseList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are computed in dependency order: view model, its own observables, the order wrapper,
     * then the fields inside the wrapper, each guarded by a mask of the bits that can change it.
     * Bits above 0x10000 are set only in the local copy to record which way a condition went, and
     * later steps read some of them. Views are written at the end, again per mask, and the
     * included binding runs last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change reported during this pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass uses one view model and one
        // refresh handler.
        OrderDetailsViewModel viewModel = mViewModel;
        RefreshHandler refresh = mRefresh;
        int deliveryType = 0;
        ObservableField<String> payWay;
        OrderItemViewModelWrapper orderWrapperGet;
        boolean statusNotPaid;
        int moreVisibility;
        String phoneNumGet;
        String emsNameGet;
        String coursePrice;
        String payPrice;
        String createTime;
        String couponPriceGet;
        int couponHintVisibility;
        String remainStringGet;
        String expandText;
        String detailAddressGet;
        int arrowRotation;
        int addressVisibility;
        int waitPayVisibility;
        boolean statusPaid;
        boolean statusWaitPay;
        String orderId;
        int statusGet;
        int layoutStateVisibility;
        String payTime;
        String payWayGet;
        int couponVisibility;
        String statusStrGet;

        // 0x11fff covers every observable bit, the view model bit and the full-invalidate bit.
        // When none is set, only the refresh handler can be dirty, and the else branch fills
        // defaults that no later view write uses.
        if ((dirtyFlags & 0x11fffL) != 0) {
            if ((dirtyFlags & 0x11004L) != 0) {
                ObservableField<String> remainString;
                if (viewModel != null) {
                    remainString = viewModel.getRemainString();
                } else {
                    remainString = null;
                }
                // Registering slot 2 with whatever field is current replaces any earlier
                // registration in that slot, so only the latest field reports changes; a null view
                // model leaves the slot empty.
                updateRegistration(2, remainString);
                if (remainString != null) {
                    remainStringGet = remainString.get();
                } else {
                    remainStringGet = null;
                }
            } else {
                remainStringGet = null;
            }
            // 0x11020 means a full invalidate, a new view model or a change of the expand flag.
            long expandDirty = dirtyFlags & 0x11020L;
            if (expandDirty != 0) {
                ObservableBoolean expand;
                if (viewModel != null) {
                    expand = viewModel.isExpand();
                } else {
                    expand = null;
                }
                updateRegistration(5, expand);
                boolean expandGet;
                if (expand != null) {
                    expandGet = expand.get();
                } else {
                    expandGet = false;
                }
                if (expandDirty != 0) {
                    if (expandGet) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Expanded gives the first label and a 180-degree arrow; collapsed, including a
                // null flag read as false, gives the second label and 0 degrees.
                if (expandGet) {
                    expandText = "\u70b9\u51fb\u6536\u8d77";
                } else {
                    expandText = "\u67e5\u770b\u5168\u90e8\u8bfe\u7a0b";
                }
                if (expandGet) {
                    arrowRotation = 180;
                } else {
                    arrowRotation = 0;
                }
            } else {
                expandText = null;
                arrowRotation = 0;
            }
            // The wrapper is fetched when any of its inner fields (0x1, 0x2, 0x8, 0x10, 0x40,
            // 0x80, 0x200), the wrapper field itself (0x100), the view model or a full invalidate
            // is dirty. Bits 0x4, 0x20, 0x400 and 0x800 stay out because those values come
            // straight from the view model.
            if ((dirtyFlags & 0x113dbL) != 0) {
                ObservableField<OrderItemViewModelWrapper> orderWrapper;
                if (viewModel != null) {
                    orderWrapper = viewModel.getOrderWrapper();
                } else {
                    orderWrapper = null;
                }
                // Every inner mask that follows includes 0x100, so replacing the wrapper object
                // re-reads and re-registers all inner fields against the new wrapper.
                updateRegistration(8, orderWrapper);
                if (orderWrapper != null) {
                    orderWrapperGet = orderWrapper.get();
                } else {
                    orderWrapperGet = null;
                }
                if ((dirtyFlags & 0x11101L) != 0) {
                    ObservableField<String> phoneNum;
                    if (orderWrapperGet != null) {
                        phoneNum = orderWrapperGet.getPhoneNum();
                    } else {
                        phoneNum = null;
                    }
                    updateRegistration(0, phoneNum);
                    if (phoneNum != null) {
                        phoneNumGet = phoneNum.get();
                    } else {
                        phoneNumGet = null;
                    }
                } else {
                    phoneNumGet = null;
                }
                // These getters return plain values, not observables, so they refresh only when
                // the wrapper, the view model or everything is invalidated.
                long wrapperDirty = dirtyFlags & 0x11100L;
                if (wrapperDirty != 0) {
                    if (orderWrapperGet != null) {
                        coursePrice = orderWrapperGet.getCoursePrice();
                        payPrice = orderWrapperGet.getPayPrice();
                        createTime = orderWrapperGet.getCreateTime();
                        payTime = orderWrapperGet.getPayTime();
                        deliveryType = orderWrapperGet.getDeliveryType();
                        orderId = orderWrapperGet.getOrderId();
                    } else {
                        // deliveryType keeps its initial 0 when the wrapper is null.
                        coursePrice = null;
                        payPrice = null;
                        createTime = null;
                        payTime = null;
                        orderId = null;
                    }
                    // Only delivery type 1 shows the address row and dotted image (0); any other
                    // value, such as 0 from a null wrapper, gives 8 and hides them.
                    boolean needAddress = deliveryType == 1;
                    if (wrapperDirty != 0) {
                        dirtyFlags |= needAddress ? 0x100000000L : 0x80000000L;
                    }
                    if (needAddress) {
                        addressVisibility = 0;
                    } else {
                        addressVisibility = 8;
                    }
                } else {
                    // Defaults for when the wrapper values are not needed; views using them are
                    // written only under 0x11100, which is clear here.
                    addressVisibility = 0;
                    coursePrice = null;
                    payPrice = null;
                    createTime = null;
                    payTime = null;
                    orderId = null;
                }
                if ((dirtyFlags & 0x11102L) != 0) {
                    ObservableField<String> emsName;
                    if (orderWrapperGet != null) {
                        emsName = orderWrapperGet.getEmsName();
                    } else {
                        emsName = null;
                    }
                    updateRegistration(1, emsName);
                    if (emsName != null) {
                        emsNameGet = emsName.get();
                    } else {
                        emsNameGet = null;
                    }
                } else {
                    emsNameGet = null;
                }
                if ((dirtyFlags & 0x11108L) != 0) {
                    ObservableField<String> statusStr;
                    if (orderWrapperGet != null) {
                        statusStr = orderWrapperGet.getStatusStr();
                    } else {
                        statusStr = null;
                    }
                    updateRegistration(3, statusStr);
                    if (statusStr != null) {
                        statusStrGet = statusStr.get();
                    } else {
                        statusStrGet = null;
                    }
                } else {
                    statusStrGet = null;
                }
                // The coupon values depend on the coupon price field (0x10) and on anything that
                // can replace the wrapper.
                long couponDirty = dirtyFlags & 0x11110L;
                if (couponDirty != 0) {
                    ObservableField<String> couponPrice;
                    if (orderWrapperGet != null) {
                        couponPrice = orderWrapperGet.getCouponPrice();
                    } else {
                        couponPrice = null;
                    }
                    updateRegistration(4, couponPrice);
                    if (couponPrice != null) {
                        couponPriceGet = couponPrice.get();
                    } else {
                        couponPriceGet = null;
                    }
                    boolean couponPriceIsEmpty;
                    // A null coupon price counts as not empty, so the coupon views stay shown with
                    // no text; only an empty string swaps them for the hint.
                    if (couponPriceGet != null) {
                        couponPriceIsEmpty = couponPriceGet.isEmpty();
                    } else {
                        couponPriceIsEmpty = false;
                    }
                    if (couponDirty != 0) {
                        if (couponPriceIsEmpty) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x100000000000L;
                        } else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x80000000000L;
                        }
                    }
                    // Example: "" gives couponVisibility 8 and couponHintVisibility 0, while any
                    // non-empty text gives 0 and 8.
                    if (couponPriceIsEmpty) {
                        couponVisibility = 8;
                    } else {
                        couponVisibility = 0;
                    }
                    if (couponPriceIsEmpty) {
                        couponHintVisibility = 0;
                    } else {
                        couponHintVisibility = 8;
                    }
                } else {
                    couponPriceGet = null;
                    couponHintVisibility = 0;
                    couponVisibility = 0;
                }
                if ((dirtyFlags & 0x11140L) != 0) {
                    if (orderWrapperGet != null) {
                        payWay = orderWrapperGet.getPayWay();
                    } else {
                        payWay = null;
                    }
                    updateRegistration(6, payWay);
                    if (payWay != null) {
                        payWayGet = payWay.get();
                    } else {
                        payWayGet = null;
                    }
                } else {
                    payWay = null;
                    payWayGet = null;
                }
                // 0x111c0 covers both status (0x80) and pay way (0x40): pay way visibility depends
                // on status, so a pay way change also re-reads status.
                if ((dirtyFlags & 0x111c0L) != 0) {
                    ObservableInt status;
                    if (orderWrapperGet != null) {
                        status = orderWrapperGet.getStatus();
                    } else {
                        status = null;
                    }
                    updateRegistration(7, status);
                    if (status != null) {
                        statusGet = status.get();
                    } else {
                        // A null status reads as 0, which matches none of the tested values 1, 2,
                        // 3 or -3.
                        statusGet = 0;
                    }
                    // The wait-pay and paid flags feed only the 0x11180 view writes; when only the
                    // pay way changed, they fall back to false and 0.
                    long statusDirty = dirtyFlags & 0x11180L;
                    if (statusDirty != 0) {
                        // Status 1 shows the countdown image, countdown text and pay status text
                        // (0); any other status hides them (8).
                        boolean isWaitPay = statusGet == 1;
                        statusPaid = statusGet == 2;
                        statusWaitPay = statusGet == 1;
                        if (statusDirty != 0) {
                            dirtyFlags |= isWaitPay ? 0x40000000000L : 0x20000000000L;
                        }
                        // Bit 0x800000 (status is not 2) and bit 0x20000 (status is not 1) are
                        // read after this block to decide the paid and bottom views.
                        if ((dirtyFlags & 0x11180L) != 0) {
                            if (statusPaid) {
                                dirtyFlags |= 0x1000000L;
                            } else {
                                dirtyFlags |= 0x800000L;
                            }
                        }
                        if ((dirtyFlags & 0x11180L) != 0) {
                            if (statusWaitPay) {
                                dirtyFlags |= 0x40000L;
                            } else {
                                dirtyFlags |= 0x20000L;
                            }
                        }
                        waitPayVisibility = isWaitPay ? 0 : 8;
                    } else {
                        statusPaid = false;
                        statusWaitPay = false;
                        waitPayVisibility = 0;
                    }
                    // statusNotPaid is set whenever status is read, so the pay way step can force
                    // its text hidden even when only the pay way changed.
                    statusNotPaid = statusGet != 2;
                    if ((dirtyFlags & 0x11180L) != 0) {
                        if (statusNotPaid) {
                            dirtyFlags |= 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                    // Bit 0x200000000000 (status is 2 under the pay way mask) later makes the pay
                    // way be re-read and tested for emptiness; 0x2000000000 does the same for the
                    // pay time.
                    if ((dirtyFlags & 0x111c0L) != 0) {
                        if (statusNotPaid) {
                            dirtyFlags |= 0x400000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000L;
                        }
                    }
                } else {
                    statusGet = 0;
                    statusNotPaid = false;
                    statusPaid = false;
                    statusWaitPay = false;
                    waitPayVisibility = 0;
                }
                if ((dirtyFlags & 0x11300L) != 0) {
                    ObservableField<String> detailAddress;
                    if (orderWrapperGet != null) {
                        detailAddress = orderWrapperGet.getDetailAddress();
                    } else {
                        detailAddress = null;
                    }
                    updateRegistration(9, detailAddress);
                    if (detailAddress != null) {
                        detailAddressGet = detailAddress.get();
                    } else {
                        detailAddressGet = null;
                    }
                } else {
                    detailAddressGet = null;
                }
            } else {
                // The wrapper was not needed, so every wrapper mask is clear and none of these
                // defaults reaches a view.
                detailAddressGet = null;
                statusGet = 0;
                statusNotPaid = false;
                statusPaid = false;
                statusWaitPay = false;
                addressVisibility = 0;
                orderWrapperGet = null;
                phoneNumGet = null;
                emsNameGet = null;
                statusStrGet = null;
                couponVisibility = 0;
                coursePrice = null;
                couponPriceGet = null;
                payPrice = null;
                createTime = null;
                payTime = null;
                couponHintVisibility = 0;
                payWay = null;
                payWayGet = null;
                orderId = null;
                waitPayVisibility = 0;
            }
            // The course list is re-read when it reports a change (0x400), the view model changes
            // or everything is invalidated.
            long courseListDirty = dirtyFlags & 0x11400L;
            if (courseListDirty != 0) {
                ObservableArrayList<OrderItemViewModel> courseList;
                if (viewModel != null) {
                    courseList = viewModel.getMCourseDataList();
                } else {
                    courseList = null;
                }
                updateRegistration(10, courseList);
                // More than two courses shows the more row: 3 items give visibility 0, while 2, 0
                // or a null list give 8.
                boolean hasMoreCourses = (courseList != null ? courseList.size() : 0) > 2;
                if (courseListDirty != 0) {
                    dirtyFlags |= hasMoreCourses ? 0x100000L : 0x80000L;
                }
                if (!hasMoreCourses) {
                    moreVisibility = 8;
                } else {
                    moreVisibility = 0;
                }
            } else {
                moreVisibility = 0;
            }
            long loadingDirty = dirtyFlags & 0x11800L;
            if (loadingDirty != 0) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(11, loading);
                // safeUnbox turns a null LiveData or a null value into 0. Only the value 1 hides
                // the included state layout (8); 0 or null leave it visible.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Integer) loading.getValue() : null) == 1;
                if (loadingDirty != 0) {
                    dirtyFlags |= isLoading ? 0x10000000000L : 0x8000000000L;
                }
                layoutStateVisibility = isLoading ? 8 : 0;
            } else {
                layoutStateVisibility = 0;
            }
        } else {
            // Nothing observable is dirty; these defaults keep the compiler's definite-assignment
            // rules and are not written to views.
            waitPayVisibility = 0;
            createTime = null;
            layoutStateVisibility = 0;
            coursePrice = null;
            statusGet = 0;
            statusPaid = false;
            orderId = null;
            statusWaitPay = false;
            orderWrapperGet = null;
            detailAddressGet = null;
            payPrice = null;
            addressVisibility = 0;
            phoneNumGet = null;
            moreVisibility = 0;
            couponPriceGet = null;
            arrowRotation = 0;
            expandText = null;
            payTime = null;
            payWay = null;
            payWayGet = null;
            statusNotPaid = false;
            remainStringGet = null;
            statusStrGet = null;
            emsNameGet = null;
            couponVisibility = 0;
            couponHintVisibility = 0;
        }
        // status 3 also shows the bottom actions
        boolean showBottom = (dirtyFlags & 0x20000L) != 0 && statusGet == 3;
        // Pay way emptiness is tested only when status is 2 (bit 0x200000000000). The field is
        // re-read from the wrapper, falling back to the one fetched earlier, and slot 6 is
        // registered again.
        boolean payWayEmpty;
        if ((dirtyFlags & 0x200000000000L) != 0) {
            ObservableField<String> payWayField = orderWrapperGet != null ? orderWrapperGet.getPayWay() : payWay;
            updateRegistration(6, payWayField);
            if (payWayField != null) {
                payWayGet = payWayField.get();
            }
            // A null pay way counts as not empty, so with status 2 the pay way view stays shown
            // with no text.
            if (payWayGet != null) {
                payWayEmpty = payWayGet.isEmpty();
            } else {
                payWayEmpty = false;
            }
        } else {
            payWayEmpty = false;
        }
        boolean payTimeEmpty;
        // Pay time emptiness is tested only when status is 2 (bit 0x2000000000); a null pay time
        // counts as not empty.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (orderWrapperGet != null) {
                payTime = orderWrapperGet.getPayTime();
            }
            if (payTime != null) {
                payTimeEmpty = payTime.isEmpty();
            } else {
                payTimeEmpty = false;
            }
        } else {
            payTimeEmpty = false;
        }
        // status -3 also shows the paid state
        boolean showPaid = (dirtyFlags & 0x800000L) != 0 && statusGet == -3;
        long statusDirty = dirtyFlags & 0x11180L;
        int bottomVisibility;
        int paidVisibility;
        int payTimeVisibility;
        // Combines the status flags: bottom actions for status 1 or 3, paid views for status 2 or
        // -3, pay time hidden unless status is 2 and its text is not empty. Example: status 3 is
        // not 1, so bit 0x20000 was set and showBottom came out true, making bottomLL and cancelTv
        // visible; status 2 also sets that bit but fails the 3 test, so they are hidden.
        if (statusDirty != 0) {
            if (statusWaitPay) {
                showBottom = true;
            }
            if (statusPaid) {
                showPaid = true;
            }
            // Any status other than 2 forces the pay time hidden whatever its text.
            if (statusNotPaid) {
                payTimeEmpty = true;
            }
            if (statusDirty != 0) {
                dirtyFlags |= showBottom ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x11180L) != 0) {
                dirtyFlags |= showPaid ? 0x1000000000000L : 0x800000000000L;
            }
            if ((dirtyFlags & 0x11180L) != 0) {
                dirtyFlags |= payTimeEmpty ? 0x40000000L : 0x20000000L;
            }
            if (showBottom) {
                bottomVisibility = 0;
            } else {
                bottomVisibility = 8;
            }
            if (showPaid) {
                paidVisibility = 0;
            } else {
                paidVisibility = 8;
            }
            if (payTimeEmpty) {
                payTimeVisibility = 8;
            } else {
                payTimeVisibility = 0;
            }
        } else {
            // Status is clean; these defaults are never written because the status write block
            // uses the same mask.
            paidVisibility = 0;
            bottomVisibility = 0;
            payTimeVisibility = 0;
        }
        // With a status other than 2, the pay way is forced empty and hidden (8); with status 2 it
        // is hidden only when its text is an empty string.
        long payWayDirty = dirtyFlags & 0x111c0L;
        int payWayVisibility;
        if (payWayDirty != 0) {
            if (statusNotPaid) {
                payWayEmpty = true;
            }
            if (payWayDirty != 0) {
                dirtyFlags |= payWayEmpty ? 0x10000000L : 0x8000000L;
            }
            payWayVisibility = payWayEmpty ? 8 : 0;
        } else {
            payWayVisibility = 0;
        }
        // Listeners are attached only on a full invalidate. They need no reattaching when the
        // presenter changes, because each click reads mPaymentInfo at click time.
        if ((dirtyFlags & 0x10000L) != 0) {
            // Source ids: 1 paymentTv, 2 imageBack, 3 addressRL, 4 moreLL, 5 couponRL, 6
            // copyOrderNumber, 7 cancelTv. Every id ends in the same presenter call.
            this.addressRL.setOnClickListener(this.clickListener3);
            this.cancelTv.setOnClickListener(this.clickListener7);
            this.copyOrderNumber.setOnClickListener(this.clickListener6);
            this.couponRL.setOnClickListener(this.clickListener5);
            this.imageBack.setOnClickListener(this.clickListener2);
            this.moreLL.setOnClickListener(this.clickListener4);
            this.paymentTv.setOnClickListener(this.clickListener1);
        }
        // These plain wrapper values were all read together under 0x11100, so they are written
        // together; payPrice goes to both needPayTv and textTotalPrice.
        if ((dirtyFlags & 0x11100L) != 0) {
            this.addressRL.setVisibility(addressVisibility);
            this.icDottedImage.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, coursePrice);
            TextViewBindingAdapter.setText(this.mboundView26, createTime);
            TextViewBindingAdapter.setText(this.mboundView27, payTime);
            TextViewBindingAdapter.setText(this.needPayTv, payPrice);
            TextViewBindingAdapter.setText(this.orderIdTV, orderId);
            TextViewBindingAdapter.setText(this.textTotalPrice, payPrice);
        }
        if ((dirtyFlags & 0x11300L) != 0) {
            TextViewBindingAdapter.setText(this.addressTv, detailAddressGet);
        }
        // All status-driven visibilities are applied under one mask; bottomLL and cancelTv share
        // one value, and imagePay and textPaid share another.
        if ((dirtyFlags & 0x11180L) != 0) {
            this.bottomLL.setVisibility(bottomVisibility);
            this.cancelTv.setVisibility(bottomVisibility);
            this.imageCountDown.setVisibility(waitPayVisibility);
            this.imagePay.setVisibility(paidVisibility);
            this.mboundView27.setVisibility(payTimeVisibility);
            this.textCountDown.setVisibility(waitPayVisibility);
            this.textPaid.setVisibility(paidVisibility);
            this.textPayStatus.setVisibility(waitPayVisibility);
        }
        // The loading value hides or shows the whole included layout through its root view.
        if ((dirtyFlags & 0x11800L) != 0) {
            this.layoutState.getRoot().setVisibility(layoutStateVisibility);
        }
        // The refresh handler and view model are handed to the included binding, which applies
        // them in its own pass at the end.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.layoutState.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            this.layoutState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x11020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, expandText);
            // View rotation exists only from API 11, so builds below that skip the arrow rotation.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView17.setRotation(arrowRotation);
            }
        }
        // Coupon visibilities and the discounted price are written together because they come from
        // one read of the coupon price.
        if ((dirtyFlags & 0x11110L) != 0) {
            this.mboundView21.setVisibility(couponVisibility);
            this.mboundView22.setVisibility(couponHintVisibility);
            TextViewBindingAdapter.setText(this.textDiscounted, couponPriceGet);
            this.textDiscounted.setVisibility(couponVisibility);
        }
        // The pay way text follows the pay way field alone, while its visibility, written under
        // the next mask, also follows status.
        if ((dirtyFlags & 0x11140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView28, payWayGet);
        }
        if ((dirtyFlags & 0x111c0L) != 0) {
            this.mboundView28.setVisibility(payWayVisibility);
        }
        // Shows or hides the more row according to the course count.
        if ((dirtyFlags & 0x11400L) != 0) {
            this.moreLL.setVisibility(moreVisibility);
        }
        if ((dirtyFlags & 0x11101L) != 0) {
            TextViewBindingAdapter.setText(this.phoneTv, phoneNumGet);
        }
        if ((dirtyFlags & 0x11004L) != 0) {
            TextViewBindingAdapter.setText(this.textCountDown, remainStringGet);
        }
        // statusStr is written to both textPaid and textPayStatus; which of them is visible is set
        // by status separately.
        if ((dirtyFlags & 0x11108L) != 0) {
            TextViewBindingAdapter.setText(this.textPaid, statusStrGet);
            TextViewBindingAdapter.setText(this.textPayStatus, statusStrGet);
        }
        // userNameTv shows the wrapper's emsName value.
        if ((dirtyFlags & 0x11102L) != 0) {
            TextViewBindingAdapter.setText(this.userNameTv, emsNameGet);
        }
        // Runs the included binding's pending work after this one, so it sees the view model and
        // refresh handler just passed in.
        executeBindingsOn(layoutState);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by each ClickHandler with its source id. All seven ids pass the clicked view to
        // the current mPaymentInfo, so the presenter tells the buttons apart by the view it
        // receives. A null presenter makes the click do nothing, and unknown ids fall to the
        // default case.
        switch(sourceId) {
            case 1: {
                // Reading the field into a local once makes the null check and the call use the
                // same presenter even if the field is replaced in between.
                ClickPresenter presenter = mPaymentInfo;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ClickPresenter presenter = mPaymentInfo;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                ClickPresenter presenter = mPaymentInfo;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                ClickPresenter presenter = mPaymentInfo;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                ClickPresenter presenter = mPaymentInfo;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                ClickPresenter presenter = mPaymentInfo;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                ClickPresenter presenter = mPaymentInfo;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
