/*
 * Binds one shop course row to a ThirdCompositeCourseItemWrapper and sends taps on the row to an
 * ItemPresenter. The setters and the observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock,
 * recomputes only the values whose bits are set, and writes them to the views. Five observables
 * read from the item are registered in local slots 0 to 4, so their later changes come back
 * through onFieldChange and mark bit 1 << slot. The presenter is never read while binding; the
 * click callback reads the current presenter and item at tap time.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper;

import presenter.ItemPresenter;

/**
 * Dirty bits: 0x1 to 0x10 follow observable slots 0 to 4, 0x20 is the item, 0x40 the presenter and
 * 0x80 a full invalidation. Every view-update mask in executeBindings contains both 0x20 and 0x80,
 * so a new item or invalidateAll refreshes every bound view; the listener mask is 0x80 alone.
 */
public class ItemShopMaterielBindingImpl extends ItemShopMaterielBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings put the views with these three ids into slots 14, 15 and 16 of the array
     * the second constructor reads; those slots go straight to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceLL, 14);
        sViewsWithIds.put(R.id.origin_tv, 15);
        sViewsWithIds.put(R.id.seckillTimeView, 16);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.RelativeLayout priceRl;
    @NonNull
    public final android.widget.TextView priceTag;
    @NonNull
    public final android.widget.LinearLayout priceLl;
    /**
     * Created once in the constructor with this binding as callback and source id 1, and attached
     * to courseRL only in a pass where bit 0x80 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemShopMaterielBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the view array mapBindings fills, covering slots 0 to 16 read below;
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemShopMaterielBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the five cases of onFieldChange and the
        // updateRegistration indices 0 to 4 in executeBindings.
        super(bindingComponent, root, 5
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (cn.iwgang.countdownview.CountdownView) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        // Each view taken from the array has its tag cleared, after which setRootTag associates
        // the root view with this binding.
        this.courseRL.setTag(null);
        this.lessonName.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.priceRl = (android.widget.RelativeLayout) bindings[6];
        this.priceRl.setTag(null);
        this.priceTag = (android.widget.TextView) bindings[8];
        this.priceTag.setTag(null);
        this.priceLl = (android.widget.LinearLayout) bindings[9];
        this.priceLl.setTag(null);
        this.originTV.setTag(null);
        this.priceTv.setTag(null);
        this.priceTagTv.setTag(null);
        this.secIV.setTag(null);
        this.tagTV.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 alone; since every mask
        // tested in executeBindings contains 0x80, the first pass computes every value and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned instead of ORed: 0x80 already selects every branch of executeBindings,
                // so any other pending bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a presenter-only 0x40 that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ids 9 (item) and 15 (presenter) are accepted; any other id leaves the binding unchanged
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((ThirdCompositeCourseItemWrapper) variable);
        }
        else if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ThirdCompositeCourseItemWrapper Item) {
        // The field is stored before bit 0x20 is set, so the pass that the bit triggers reads the
        // new item; notifyPropertyChanged(9) reports the change to listeners of this binding's
        // item property.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x40 lies outside every mask in executeBindings, so a new presenter changes no view;
            // it only matters at the next tap, when _internalCallbackOnClick reads mPresenter.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Called with the slot an observable was registered in; the slot picks the handler and so the
     * dirty bit, and a slot outside 0 to 4 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPromotionNoticeVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onPromotingVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLessonPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onActivityTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers below reacts only to fieldId 0, setting bit 1 << slot (0x1 here,
     * then 0x2, 0x4, 0x8, 0x10) and returning true; any other fieldId is ignored and returns
     * false.
     */
    public final boolean onPromotionNoticeVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPromotingVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLessonPriceChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActivityTypeChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views get when item is null: plain texts null, the
        // flag-driven views GONE, priceTv and mboundView13 VISIBLE, and the tag text the second
        // literal since activityType stays 0.
        boolean itemIsPriceLlVisible = false;
        java.lang.String itemOriginText = null;
        int itemActivityType = 0;
        int itemPromotionVisibleViewVISIBLEViewGONE = 0;
        java.lang.String itemLessonPriceGet = null;
        ThirdCompositeCourseItemWrapper item = mItem;
        androidx.databinding.ObservableBoolean itemNoticeVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemPrice = null;
        androidx.databinding.ObservableInt itemActivityTypeField = null;
        int itemIsPriceLlVisibleViewVISIBLEViewGONE = 0;
        java.lang.String itemSubtitle = null;
        java.lang.String itemName = null;
        int itemIsPriceRlVisibleViewVISIBLEViewGONE = 0;
        java.lang.String itemBuyerCountPeopleBuy = null;
        java.lang.String itemPriceValue = null;
        int itemActivityTypeFieldSeckillViewVISIBLEViewGONE = 0;
        int itemPriceFreeViewGONEViewVISIBLE = 0;
        java.lang.String itemPriceGet = null;
        androidx.databinding.ObservableBoolean itemPromotionVisible = null;
        boolean itemIsPriceRlVisible = false;
        boolean itemActivityTypeLive = false;
        androidx.databinding.ObservableField<java.lang.String> itemLessonPrice = null;
        int itemNoticeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String itemActivityTypeText = null;
        boolean itemPromotionVisibleGet = false;
        java.lang.String itemBuyerCount = null;
        boolean itemNoticeVisibleGet = false;
        boolean itemPriceValueEmpty = false;
        int itemPriceValueEmptyViewGONEViewVISIBLE = 0;
        boolean itemActivityTypeFieldSeckill = false;
        boolean itemPriceFree = false;

        // 0xbf is every bit except the presenter's 0x40. Example: flags 0x1 from the notice
        // observable pass this test, but of the blocks below only the 0xa1 one runs, so only
        // mboundView10 is written.
        if ((dirtyFlags & 0xbfL) != 0) {


            // These values come from plain getters with no observable behind them, so they refresh
            // only on a new item (0x20) or a full invalidation (0x80), not when one of the five
            // observables fires.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (item != null) {
                        // read item.isPriceLlVisible()
                        itemIsPriceLlVisible = item.isPriceLlVisible();
                        // read item.originText
                        itemOriginText = item.getOriginText();
                        // read item.buyerCount
                        itemBuyerCount = item.getBuyerCount();
                        // read item.lessonName
                        itemName = item.getLessonName();
                        // read item.subtitle
                        itemSubtitle = item.getSubtitle();
                        // read item.isPriceRlVisible()
                        itemIsPriceRlVisible = item.isPriceRlVisible();
                        // read item.priceValue
                        itemPriceValue = item.getPriceValue();
                        // read item.activityType
                        itemActivityType = item.getActivityType();
                    }
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (itemIsPriceLlVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (itemIsPriceRlVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // Java string concatenation turns a null buyer count into the text null
                    // followed by the suffix; a count of 12 gives 12 followed by it.
                    itemBuyerCountPeopleBuy = itemBuyerCount+"人购买";

                // Example: isPriceLlVisible true and isPriceRlVisible false show priceLl and set
                // priceRl to GONE, which also removes it from the layout.
                itemIsPriceLlVisibleViewVISIBLEViewGONE = ((itemIsPriceLlVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemIsPriceRlVisibleViewVISIBLEViewGONE = ((itemIsPriceRlVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // activity type 1 is a live course
                itemActivityTypeLive = (itemActivityType == 1);
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (itemActivityTypeLive) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read item.priceValue.isEmpty()
                itemPriceValueEmpty = itemPriceValue != null ? itemPriceValue.isEmpty() : false;
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (itemPriceValueEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // activityType 1 picks the first literal; any other value, including 0 for a null
                // item, picks the second.
                itemActivityTypeText = itemActivityTypeLive ? "直播课" : "录播课";

                    // Only an empty string hides mboundView13: an empty priceValue gives GONE,
                    // while null or any text gives VISIBLE.
                    itemPriceValueEmptyViewGONEViewVISIBLE = ((itemPriceValueEmpty ? android.view.View.GONE : android.view.View.VISIBLE));
            }
            // Runs on notice changes (0x1) and on item changes; the observable is re-read from the
            // current item and re-registered in slot 0 every time, so the listener follows
            // whatever observable the item now holds.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (item != null) {
                        // read item.noticeVisible
                        itemNoticeVisible = item.getNoticeVisible();
                    }
                    // With a null item or observable, slot 0 holds nothing, the value falls back
                    // to false and mboundView10 becomes GONE.
                    updateRegistration(0, itemNoticeVisible);


                    itemNoticeVisibleGet = itemNoticeVisible != null ? itemNoticeVisible.get() : false;
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (itemNoticeVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read item.noticeVisible.get() ? View.VISIBLE : View.GONE
                    itemNoticeVisibleViewVISIBLEViewGONE = ((itemNoticeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps as the notice block, on slot 1 and bit 0x2, driving mboundView12's
            // visibility.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (item != null) {
                        // read item.promotionVisible
                        itemPromotionVisible = item.getPromotionVisible();
                    }
                    updateRegistration(1, itemPromotionVisible);


                    // read item.promotionVisible.get()
                    itemPromotionVisibleGet = itemPromotionVisible != null ? itemPromotionVisible.get() : false;
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (itemPromotionVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.promotionVisible.get() ? View.VISIBLE : View.GONE
                    itemPromotionVisibleViewVISIBLEViewGONE = ((itemPromotionVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 2 holds the observable returned by getPriceText; its current string, or null
            // when it is missing, is written to priceTagTv.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (item != null) {
                        // read item.lessonPrice
                        itemLessonPrice = item.getPriceText();
                    }
                    updateRegistration(2, itemLessonPrice);


                    if (itemLessonPrice != null) {
                        // read item.lessonPrice.get()
                        itemLessonPriceGet = itemLessonPrice.get();
                    }
            }
            // activityTypeField is observed separately from the plain activityType above, so secIV
            // follows live changes while the tag text changes only with a new item; a null field
            // counts as 0 and hides secIV.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (item != null) {
                        // read item.activityTypeField
                        itemActivityTypeField = item.getActivityTypeField();
                    }
                    updateRegistration(3, itemActivityTypeField);


                    // activity type 2 is a seckill
                    itemActivityTypeFieldSeckill = ((itemActivityTypeField != null ? itemActivityTypeField.get() : 0) == 2);
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (itemActivityTypeFieldSeckill) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    itemActivityTypeFieldSeckillViewVISIBLEViewGONE = ((itemActivityTypeFieldSeckill) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 4 also reads getPriceText, but its value only decides whether priceTv is
            // visible, not any text.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (item != null) {
                        // read item.price
                        itemPrice = item.getPriceText();
                    }
                    updateRegistration(4, itemPrice);


                    if (itemPrice != null) {
                        // read item.price.get()
                        itemPriceGet = itemPrice.get();
                    }


                    // Calling equals on the literal tolerates a null price. Only that exact text
                    // hides priceTv.
                    itemPriceFree = "免费".equals(itemPriceGet);
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (itemPriceFree) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    itemPriceFreeViewGONEViewVISIBLE = ((itemPriceFree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The listener is set only in a pass with 0x80, such as the one the constructor's
        // invalidateAll triggers, and not again when the item changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.courseRL.setOnClickListener(mCallback1);
        }
        // Each write below uses the same mask as the computation that fed it, so a view is touched
        // only when its values were recomputed in this pass.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemSubtitle);
            this.mboundView13.setVisibility(itemPriceValueEmptyViewGONEViewVISIBLE);
            this.priceRl.setVisibility(itemIsPriceRlVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTag, itemBuyerCountPeopleBuy);
            this.priceLl.setVisibility(itemIsPriceLlVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originTV, itemOriginText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTV, itemActivityTypeText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView10.setVisibility(itemNoticeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView12.setVisibility(itemPromotionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.priceTv.setVisibility(itemPriceFreeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTagTv, itemLessonPriceGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.secIV.setVisibility(itemActivityTypeFieldSeckillViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not checked, as this binding creates only the one callback with id 1. Presenter
     * and item are read at tap time; with no presenter the tap is dropped, while a null item is
     * still passed to onItemClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        ItemPresenter presenter = mPresenter;
        ThirdCompositeCourseItemWrapper item = mItem;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
