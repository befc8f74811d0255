/*
 * Fills a course card's views from a CourseItemViewModel. setItem and setPresenter store their
 * value and set a dirty bit, and executeBindings copies text, images and visibility from the item
 * when the item or initial-bind bit is set. The item's buy ObservableInt is read and registered on
 * every pass that includes the item bit, initial bind or its own change bit, and its value alone
 * decides whether statusTv is visible. A single ClickHandler on courseRL leads to the presenter
 * with the item current at click time. The setters, the field-change callback and executeBindings
 * all access mDirtyFlags under the object's lock.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.utils.SubjectBindingAdapters;
import com.pelvavex.mini.view.index.viewmodel.CourseItemViewModel;
import com.pelvavex.mini.view.widget.EllipsizingTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import callback.ClickHandler;

import image.ImageBindingAdapters;

import presenter.ItemPresenter;

public class ItemCourseMallBackBindingImpl extends ItemCourseMallBackBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five ids fill slots 12 to 16 of the 17-slot mapBindings array. They are views with
        // ids but no bound expressions in this class, and they are passed on to the superclass.
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.liveLL, 13);
        sViewsWithIds.put(R.id.teacherLL, 14);
        sViewsWithIds.put(R.id.adminLL, 15);
        sViewsWithIds.put(R.id.lineView, 16);
    }
    // 0x1: item.buy, 0x2: item, 0x4: presenter, 0x8: initial bind
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final EllipsizingTextView nicknameTv;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final TextView buyCountTv;
    @Nullable
    public final View.OnClickListener clickListener;

    public ItemCourseMallBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemCourseMallBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root courseRL, slots 1 to 11 are the views bound in executeBindings, and
        // slots 12 to 16 come from sViewsWithIds. The 1 reserves observable slot 0 for item.buy.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[7]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[8]
            , (CircleImageView) bindings[5]
            , (QMUIRelativeLayout) bindings[0]
            , (View) bindings[16]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[12]
            );
        this.adminAvatarIv.setTag(null);
        this.adminTV.setTag(null);
        this.avatarIv.setTag(null);
        this.courseRL.setTag(null);
        this.priceTv = (TextView) bindings[10];
        this.priceTv.setTag(null);
        this.nicknameTv = (EllipsizingTextView) bindings[2];
        this.nicknameTv.setTag(null);
        this.statusTv = (TextView) bindings[3];
        this.statusTv.setTag(null);
        this.buyCountTv = (TextView) bindings[9];
        this.buyCountTv.setTag(null);
        this.orginTV.setTag(null);
        this.tagTv.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. That is enough, because 0x8 is part of both
                // masks 0xa and 0xb, so the next pass refreshes every view anyway.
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
        // 9 and 15 are the item and presenter variable ids, the same ones the setters notify. Any
        // other id reports false.
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.index.viewmodel.CourseItemViewModel) variable);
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
    public void setItem(@Nullable com.pelvavex.mini.view.index.viewmodel.CourseItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x4 is in neither mask of executeBindings, so a presenter change redraws nothing.
            // The click handler reads this field when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the item's buy observable, registered in executeBindings.
                return onBuyCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets 0x1 and returns true, so the base class schedules a rebind.
     * Any other field id is ignored.
     */
    public final boolean onBuyCountChanged(androidx.databinding.ObservableInt ItemBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.index.viewmodel.CourseItemViewModel item = this.item;
        int originalPriceVisibility = 0;
        java.lang.String itemPrice;
        java.lang.String itemDate;
        java.lang.String itemAvatar;
        java.lang.String itemName;
        java.lang.String itemOriginalPrice;
        java.lang.String statusText;
        java.lang.String titleText;
        java.lang.String itemAdminName;
        java.lang.String buyCountText;
        java.lang.String itemAdminAvatar;
        java.lang.String itemTag;
        int statusVisibility;

        // 0xb covers buy, item and initial bind, while 0xa covers only item and initial bind. A
        // buy change alone therefore skips the getter reads and reaches only the statusTv
        // visibility at the end.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                int itemBuyCount;
                java.lang.String itemTitle;
                // A null item gives null strings and a buy count of 0, and the concatenations
                // below still turn these into text.
                if (item != null) {
                    itemDate = item.getDate();
                    itemAdminName = item.getAdminName();
                    itemBuyCount = item.getBuyCount();
                    itemAvatar = item.getAvatar();
                    itemTitle = item.getTitle();
                    itemName = item.getName();
                    itemAdminAvatar = item.getAdminAvatar();
                    itemTag = item.getTag();
                    itemOriginalPrice = item.getOriginalPrice();
                    itemPrice = item.getPrice();
                }
                else {
                    itemPrice = null;
                    itemDate = null;
                    itemAdminName = null;
                    itemBuyCount = 0;
                    itemTitle = null;
                    itemAvatar = null;
                    itemName = null;
                    itemAdminAvatar = null;
                    itemTag = null;
                    itemOriginalPrice = null;
                }
                // Example: a buy count of 12 gives the first literal, then 12, then the second
                // literal appended at the buyCountText step.
                java.lang.String buyCountPrefix = "\u5df2\u6709" + itemBuyCount;
                titleText = "           " + itemTitle;
                // orginTV is hidden when the original price is null and shown otherwise, including
                // when it is an empty string.
                boolean originalPriceIsNull = itemOriginalPrice == null;
                if(originalPriceIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                boolean priceIsFree;
                // The price string is compared with a fixed literal. A match selects the first
                // status label; anything else, including a null price, selects the second.
                if (itemPrice != null) {
                    priceIsFree = itemPrice.equals("\u00a50");
                }
                else {
                    priceIsFree = false;
                }
                if(priceIsFree) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                buyCountText = buyCountPrefix + "\u4eba\u8d2d\u4e70";
                originalPriceVisibility = originalPriceIsNull ? View.GONE : View.VISIBLE;
                statusText = priceIsFree ? "\u5df2\u62a5\u540d" : "\u5df2\u8d2d\u4e70";
            }
            else {
                // These nulls never reach a view, because every view they feed is written only
                // under the 0xa test.
                itemPrice = null;
                buyCountText = null;
                itemDate = null;
                itemAdminName = null;
                statusText = null;
                titleText = null;
                itemAvatar = null;
                itemName = null;
                itemAdminAvatar = null;
                itemTag = null;
                itemOriginalPrice = null;
            }
            ObservableInt itemBuy;
            // buy is read and registered in slot 0 again on every such pass, so after setItem the
            // listener follows the new item's observable.
            if (item != null) {
                // read item.buy
                itemBuy = item.getBuy();
            }
            else {
                itemBuy = null;
            }
            updateRegistration(0, itemBuy);
            // Only the value 1 counts; 0, 2 or a null observable all hide statusTv. Example: buy
            // set from 0 to 1 raises 0x1, and the next pass recomputes this and shows statusTv
            // without rewriting its text.
            boolean itemBought = (itemBuy != null ? itemBuy.get() : 0) == 1;
            if(itemBought) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            statusVisibility = itemBought ? View.VISIBLE : View.GONE;
        }
        else {
            statusVisibility = 0;
            itemTag = null;
            itemAdminAvatar = null;
            itemOriginalPrice = null;
            buyCountText = null;
            statusText = null;
            titleText = null;
            itemAdminName = null;
            itemPrice = null;
            itemAvatar = null;
            itemDate = null;
            itemName = null;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Both avatar loads pass the same default portrait drawable as the third and fourth
            // arguments, followed by null and false. The drawables are looked up again on each
            // item change.
            ImageBindingAdapters.loadImage(this.adminAvatarIv, itemAdminAvatar,
                    AppCompatResources.getDrawable(this.adminAvatarIv.getContext(), R.drawable.ic_portrait_default),
                    AppCompatResources.getDrawable(this.adminAvatarIv.getContext(), R.drawable.ic_portrait_default), null, false);
            TextViewBindingAdapter.setText(this.adminTV, itemAdminName);
            ImageBindingAdapters.loadImage(this.avatarIv, itemAvatar,
                    AppCompatResources.getDrawable(this.avatarIv.getContext(), R.drawable.ic_portrait_default),
                    AppCompatResources.getDrawable(this.avatarIv.getContext(), R.drawable.ic_portrait_default), null, false);
            TextViewBindingAdapter.setText(this.priceTv, itemPrice);
            TextViewBindingAdapter.setText(this.nicknameTv, titleText);
            TextViewBindingAdapter.setText(this.statusTv, statusText);
            TextViewBindingAdapter.setText(this.buyCountTv, buyCountText);
            TextViewBindingAdapter.setText(this.orginTV, itemOriginalPrice);
            this.orginTV.setVisibility(originalPriceVisibility);
            // The tag text goes through SubjectBindingAdapters.bindSubject instead of setText.
            SubjectBindingAdapters.bindSubject(this.tagTv, itemTag);
            TextViewBindingAdapter.setText(this.tvDate, itemDate);
            TextViewBindingAdapter.setText(this.tvName, itemName);
        }
        // The click listener is attached once, on the initial bind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.courseRL.setOnClickListener(clickListener);
        }
        // Visibility is applied apart from the status text, so a buy change alone can update it.
        if ((dirtyFlags & 0xbL) != 0) {
            this.statusTv.setVisibility(statusVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ItemPresenter presenter = this.presenter;
        // item
        com.pelvavex.mini.view.index.viewmodel.CourseItemViewModel item = this.item;
        // presenter != null
        boolean presenterNullVisibilityVISIBLE = false;


        // presenter and item were copied to locals first, so the check and the call use the same
        // references. With no presenter the click is dropped, and the item passed may be null.
        presenterNullVisibilityVISIBLE = (presenter) != (null);
        if (presenterNullVisibilityVISIBLE) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
