/*
 * Keeps the views of one order row in step with an OrderItemViewModelWrapper and passes five row
 * clicks to an ItemPresenter. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads the
 * wrapper's observables for each dirty bit, and re-registers them in local field slots 0 to 6. It
 * then writes only the views whose masks match. Bit 0x400 is set by invalidateAll and is part of
 * every mask, so the first pass after construction writes every view and attaches the click
 * listeners, which read the current wrapper and presenter only when a click arrives.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_flag.R;
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModel;
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModelWrapper;

import callback.ClickHandler;

import config.Constants;

import presenter.ItemPresenter;

public class ItemOrderBindingImpl extends ItemOrderBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // 16 and 17 come after the bound views in slots 0 to 15, for 18 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(com.pelvavex.mini.R.id.couponImage, 17);
    }
    // views
    @NonNull
    public final RelativeLayout statusLayout;
    @NonNull
    public final TextView remainText;
    @NonNull
    public final TextView expandText;
    @NonNull
    public final ImageView expandArrow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView memberCountText;
    @NonNull
    public final TextView priceText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mboundView10;
    @Nullable
    public final android.view.View.OnClickListener mboundView11;
    @Nullable
    public final android.view.View.OnClickListener mboundView14;
    @Nullable
    public final android.view.View.OnClickListener mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mboundView6;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array from the root's view tree and puts the id-only views
        // at the slots given by sViewsWithIds. The second constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange. The casts
        // hand slots to the base class in its parameter order, so if a view moves to another index
        // in the layout, its index here must move too.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // checkLogisticsTv and payTv keep fixed string tags. Every other view's tag is cleared to
        // null once it has been picked up.
        this.checkLogisticsTv.setTag("btn_order_logistics");
        this.couponLL.setTag(null);
        this.invitationTv.setTag(null);
        this.line.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        this.statusLayout = (android.widget.RelativeLayout) bindings[11];
        this.statusLayout.setTag(null);
        this.remainText = (android.widget.TextView) bindings[2];
        this.remainText.setTag(null);
        this.expandText = (android.widget.TextView) bindings[4];
        this.expandText.setTag(null);
        this.expandArrow = (android.widget.ImageView) bindings[5];
        this.expandArrow.setTag(null);
        this.titleText = (android.widget.TextView) bindings[7];
        this.titleText.setTag(null);
        this.memberCountText = (android.widget.TextView) bindings[9];
        this.memberCountText.setTag(null);
        this.moreLL.setTag(null);
        this.orderInfoRL.setTag(null);
        this.payText.setTag(null);
        this.payTv.setTag("btn_order_pay");
        this.retainTimeTV.setTag(null);
        setRootTag(root);
        // listeners
        mboundView10 = new ClickHandler(this, 3);
        mboundView11 = new ClickHandler(this, 1);
        mboundView14 = new ClickHandler(this, 4);
        mboundView3 = new ClickHandler(this, 2);
        mboundView6 = new ClickHandler(this, 5);
        // Sets the full-pass bit so the first executeBindings writes every view. That pass also
        // attaches the listeners, which is why this call comes after the listener fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 to 0x40 for observable slots 0 to 6, 0x80 for a new wrapper,
                // 0x100 for a new presenter and 0x400 for everything. 0x400 is in every mask
                // executeBindings tests, so it alone forces a full pass. Assigning it rather than
                // OR-ing drops the finer bits, which a full pass covers anyway.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x100 from setPresenter, even though
            // that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 15 and 4 are taken as wrapper, presenter and item. Any other id returns false,
        // telling the caller the variable was not taken.
        if (9 == variableId) {
            setWrapper((com.pelvavex.mini.view.order.viewmodel.OrderItemViewModelWrapper) variable);
        }
        else if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else if (4 == variableId) {
            setItem((Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWrapper(@Nullable com.pelvavex.mini.view.order.viewmodel.OrderItemViewModelWrapper Item) {
        this.mWrapper = Item;
        synchronized(this) {
            // 0x80 is in every observable mask (0x481 through 0x4c0 and 0x480). A new wrapper
            // therefore re-reads all of its values, moves each slot registration to the new
            // wrapper's objects and rewrites all bound views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view-update mask in executeBindings contains 0x100. A new presenter changes no
            // views, because click callbacks read this.mPresenter at click time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable Constants Constants) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mItem.
        this.mItem = Constants;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case maps
        // it to dirty bit 1 << slot; for example, slot 3 (statusStr) maps to 0x8. The return value
        // tells the base class whether a rebind is needed, so unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onIsExpandChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onCouponPriceChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onStatusChange((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onItemStatusStrChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onUserCouponChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onCourseListChange((androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.order.viewmodel.OrderItemViewModel>) object, fieldId);
            case 6 :
                return onRemainStrChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onIsExpandChange(androidx.databinding.ObservableBoolean ItemIsExpand, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the slot dirty. Other field ids
        // return false and cause no rebind. The same rule holds in the six handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCouponPriceChange(androidx.databinding.ObservableField<java.lang.String> ItemCouponPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChange(androidx.databinding.ObservableInt ItemStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemStatusStrChange(androidx.databinding.ObservableField<java.lang.String> ItemStatusStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserCouponChange(androidx.databinding.ObservableBoolean ItemUserCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCourseListChange(androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.order.viewmodel.OrderItemViewModel> ItemMCourseDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemainStrChange(androidx.databinding.ObservableField<java.lang.String> ItemRemainStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The wrapper is read once here, and every block below uses this local copy.
        OrderItemViewModelWrapper wrapper = this.mWrapper;
        java.lang.String itemRemainStr = null;
        int itemIsExpandInt180Int0 = 0;
        int itemStatus = 0;
        boolean itemStatusIs2 = false;
        boolean itemStatusIs1 = false;
        int invitationTVVisibility = 0;
        java.lang.String itemCouponPrice = null;
        int priceTextVisibility = 0;
        int moreLLVisibility = 0;
        java.lang.String itemStatusStr = null;
        java.lang.String wrapperGetPayText = null;
        java.lang.String itemIsExpandString = null;
        int couponLLVisibility = 0;
        int memberCountTextVisibility = 0;
        int remainTextVisibility = 0;
        java.lang.String memberCountString = null;

        // 0x4ff covers 0x400, the wrapper bit 0x80 and the seven slot bits. When only 0x100 from a
        // new presenter is set, all reads are skipped.
        if ((dirtyFlags & 0x4ffL) != 0) {

            // viewType and payText are plain getters, not observables, so they are re-read only on
            // a full pass or after a new wrapper.
            if ((dirtyFlags & 0x480L) != 0) {
                int wrapperGetViewType = 0;
                if (wrapper != null) {
                    // read wrapper.getViewType()
                    wrapperGetViewType = wrapper.getViewType();
                    // read wrapper.getPayText()
                    wrapperGetPayText = wrapper.getPayText();
                }
                // viewType 1 shows remainText and hides priceText. Any other value, including the
                // 0 left by a null wrapper, does the reverse.
                boolean wrapperViewTypeIs1 = wrapperGetViewType == 1;
                if ((dirtyFlags & 0x480L) != 0) {
                        if (wrapperViewTypeIs1) {
                            // Bits above 0x400 record which branch was taken. They live only in
                            // the local copy, are never stored back, and later steps test them.
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                        }
                }
                remainTextVisibility = wrapperViewTypeIs1 ? View.VISIBLE : View.GONE;
                priceTextVisibility = wrapperViewTypeIs1 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x481L) != 0) {
                ObservableBoolean ItemIsExpand = null;
                if (wrapper != null) {
                    // read wrapper.isExpand()
                    ItemIsExpand = wrapper.isExpand();
                }
                // Re-points slot 0 to the wrapper's current isExpand object, so a later toggle
                // arrives through onIsExpandChange. With a null wrapper, the slot is cleared and
                // the row counts as collapsed.
                updateRegistration(0, ItemIsExpand);
                boolean itemIsExpandGet = false;
                if (ItemIsExpand != null) {
                    itemIsExpandGet = ItemIsExpand.get();
                }
                if ((dirtyFlags & 0x481L) != 0) {
                        if (itemIsExpandGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                        }
                }
                // When expanded, the row takes the first label and rotates expandArrow by 180
                // degrees. When collapsed, it takes the second label and 0 degrees.
                itemIsExpandString = itemIsExpandGet ? "点击收起" : "展开更多";
                itemIsExpandInt180Int0 = itemIsExpandGet ? 180 : 0;
            }
            if ((dirtyFlags & 0x482L) != 0) {
                ObservableField<String> ItemCouponPrice = null;
                if (wrapper != null) {
                    // read wrapper.getCouponPrice()
                    ItemCouponPrice = wrapper.getCouponPrice();
                }
                // Slot 1 holds the coupon price string, which is written to titleText at the end
                // of the pass.
                updateRegistration(1, ItemCouponPrice);
                if (ItemCouponPrice != null) {
                    itemCouponPrice = ItemCouponPrice.get();
                }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                ObservableInt ItemStatus = null;
                if (wrapper != null) {
                    // read wrapper.getStatus()
                    ItemStatus = wrapper.getStatus();
                }
                // Slot 2 tracks status. A null ItemStatus leaves itemStatus at 0, which matches
                // none of 1, 2 or 4, so invitationTv, payTv and retainTimeTV all end up hidden.
                updateRegistration(2, ItemStatus);
                if (ItemStatus != null) {
                    itemStatus = ItemStatus.get();
                }
                itemStatusIs2 = itemStatus == 2;
                itemStatusIs1 = itemStatus == 1;
                boolean itemStatusIs4 = itemStatus == 4;
                if ((dirtyFlags & 0x484L) != 0) {
                        if (itemStatusIs2) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                }
                if ((dirtyFlags & 0x484L) != 0) {
                        if (itemStatusIs1) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                }
                if ((dirtyFlags & 0x484L) != 0) {
                        if (itemStatusIs4) {
                            dirtyFlags |= 0x400000000L;
                        }
                        else {
                            dirtyFlags |= 0x200000000L;
                        }
                }
                // invitationTv shows only for status 4.
                invitationTVVisibility = itemStatusIs4 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x488L) != 0) {
                ObservableField<String> ItemStatusStr = null;
                if (wrapper != null) {
                    // read wrapper.getStatusStr()
                    ItemStatusStr = wrapper.getStatusStr();
                }
                // Slot 3 holds the status string, which is later written to both priceText and
                // remainText.
                updateRegistration(3, ItemStatusStr);
                if (ItemStatusStr != null) {
                    itemStatusStr = ItemStatusStr.get();
                }
            }
            if ((dirtyFlags & 0x490L) != 0) {
                ObservableBoolean ItemUserCoupon = null;
                if (wrapper != null) {
                    // read wrapper.isUserCoupon()
                    ItemUserCoupon = wrapper.isUserCoupon();
                }
                // Slot 4 decides couponLL. A null wrapper or a null observable counts as false,
                // which hides couponLL.
                updateRegistration(4, ItemUserCoupon);
                boolean itemUserCouponGet = false;
                if (ItemUserCoupon != null) {
                    itemUserCouponGet = ItemUserCoupon.get();
                }
                if ((dirtyFlags & 0x490L) != 0) {
                        if (itemUserCouponGet) {
                            dirtyFlags |= 0x100000000L;
                        }
                        else {
                            dirtyFlags |= 0x80000000L;
                        }
                }
                couponLLVisibility = itemUserCouponGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                ObservableArrayList<OrderItemViewModel> ItemMCourseDataList = null;
                if (wrapper != null) {
                    // read wrapper.getCourseList()
                    ItemMCourseDataList = wrapper.getCourseList();
                }
                // Slot 5 is the course list. Its size drives the count label: 5 courses give the
                // count text for 5 with memberCountText and moreLL both visible. 2 courses show
                // memberCountText but hide moreLL. 0 or 1, including a null list, hides both.
                updateRegistration(5, ItemMCourseDataList);
                int itemMCourseDataListSize = 0;
                if (ItemMCourseDataList != null) {
                    itemMCourseDataListSize = ItemMCourseDataList.size();
                }
                boolean courseCountMoreThan3 = itemMCourseDataListSize > 3;
                String memberCountPrefix = "共 " + itemMCourseDataListSize;
                boolean courseCountMoreThan1 = itemMCourseDataListSize > 1;
                if ((dirtyFlags & 0x4a0L) != 0) {
                        if (courseCountMoreThan3) {
                            dirtyFlags |= 0x1000000000L;
                        }
                        else {
                            dirtyFlags |= 0x800000000L;
                        }
                }
                if ((dirtyFlags & 0x4a0L) != 0) {
                        if (courseCountMoreThan1) {
                            dirtyFlags |= 0x1000000L;
                        }
                        else {
                            dirtyFlags |= 0x800000L;
                        }
                }
                moreLLVisibility = courseCountMoreThan3 ? View.VISIBLE : View.GONE;
                memberCountString = memberCountPrefix + " 项";
                memberCountTextVisibility = courseCountMoreThan1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                ObservableField<String> ItemRemainStr = null;
                if (wrapper != null) {
                    // read wrapper.getRemainStr()
                    ItemRemainStr = wrapper.getRemainStr();
                }
                // Slot 6 holds the remaining-time string shown in retainTimeTV.
                updateRegistration(6, ItemRemainStr);
                if (ItemRemainStr != null) {
                    itemRemainStr = ItemRemainStr.get();
                }
            }
        }
        // payTv is shown for status 1 or 3
        boolean itemStatusIs1Or3 = (dirtyFlags & 0x2000L) != 0 && itemStatus == 3;
        // Both values rest on branch bits set above: 0x2000 means status is not 1, and 0x80000
        // means status is not 2. Each therefore starts true only for 3 or 5, and the block below
        // adds 1 and 2. For example, status 3 sets 0x2000, so itemStatusIs1Or3 is true and payTv
        // shows.
        boolean itemStatusIs2Or5 = (dirtyFlags & 0x80000L) != 0 && itemStatus == 5;
        int payTvVisibility = 0;
        if ((dirtyFlags & 0x484L) != 0) {
            if (itemStatusIs1) {
                itemStatusIs1Or3 = true;
            }
            if (itemStatusIs2) {
                itemStatusIs2Or5 = true;
            }
            if ((dirtyFlags & 0x484L) != 0) {
                    if (itemStatusIs1Or3) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                    if (itemStatusIs2Or5) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
            }
            payTvVisibility = itemStatusIs1Or3 ? View.VISIBLE : View.GONE;
        }
        else {
            // Without a status or full pass, the 2-or-5 result is forced false, and the branch bit
            // that gates orderType is never set.
            itemStatusIs2Or5 = false;
        }
        // line and statusLayout are hidden for status 2 or 5 when the order type is 2
        boolean wrapperOrderTypeIs2 = (dirtyFlags & 0x4000000L) != 0 && (wrapper != null ? wrapper.getOrderType() : 0) == 2;
        int statusLayoutVisibility = 0;
        // For example, status 5 with orderType 2 sets 0x4000000 in the step above, so orderType is
        // read and line and statusLayout are hidden. Status 5 with orderType 1, or status 3 with
        // orderType 2, keeps both visible. orderType is a plain getter, so a change in it alone
        // triggers no pass.
        if ((dirtyFlags & 0x484L) != 0) {
            if (!itemStatusIs2Or5) {
                wrapperOrderTypeIs2 = false;
            }
            if ((dirtyFlags & 0x484L) != 0) {
                    if (wrapperOrderTypeIs2) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
            }
            statusLayoutVisibility = wrapperOrderTypeIs2 ? View.GONE : View.VISIBLE;
        }
        // Listeners are attached only on a full pass. They need no later update because each click
        // reads the current wrapper and presenter.
        if ((dirtyFlags & 0x400L) != 0) {
            this.checkLogisticsTv.setOnClickListener(mboundView14);
            this.invitationTv.setOnClickListener(mboundView6);
            this.moreLL.setOnClickListener(mboundView3);
            this.orderInfoRL.setOnClickListener(mboundView11);
            this.payTv.setOnClickListener(mboundView10);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            this.couponLL.setVisibility(couponLLVisibility);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            this.invitationTv.setVisibility(invitationTVVisibility);
            this.line.setVisibility(statusLayoutVisibility);
            this.statusLayout.setVisibility(statusLayoutVisibility);
            this.payTv.setVisibility(payTvVisibility);
            // retainTimeTV (the time left to pay) appears only while the order waits for payment (status 1).
            this.retainTimeTV.setVisibility(itemStatusIs1 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // priceText and remainText both take the status string. Which of the two is visible
            // depends on viewType, set under 0x480 below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainText, itemStatusStr);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.priceText.setVisibility(priceTextVisibility);
            this.remainText.setVisibility(remainTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payText, wrapperGetPayText);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandText, itemIsExpandString);
            // setRotation is available from API 11, so on older builds the arrow keeps its angle.
            if(getBuildSdkInt() >= 11) {
                this.expandArrow.setRotation(itemIsExpandInt180Int0);
            }
        }
        if ((dirtyFlags & 0x482L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemCouponPrice);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, memberCountString);
            this.memberCountText.setVisibility(memberCountTextVisibility);
            this.moreLL.setVisibility(moreLLVisibility);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            // retainTimeTV's text follows slot 6, while its visibility follows status 1 above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retainTimeTV, itemRemainStr);
        }
    }

    /**
     * Every source id from 1 to 5 calls presenter.onItemClick with the clicked view and the
     * current wrapper, so the presenter has to tell the clicks apart by the view. With a null
     * presenter the click does nothing, and a null wrapper is passed on as null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // wrapper
        com.pelvavex.mini.view.order.viewmodel.OrderItemViewModelWrapper wrapper = this.mWrapper;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemPresenter presenter = this.mPresenter;



        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, wrapper);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, wrapper);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, wrapper);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, wrapper);
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, wrapper);
                }
                break;
            }
        }
    }
}
