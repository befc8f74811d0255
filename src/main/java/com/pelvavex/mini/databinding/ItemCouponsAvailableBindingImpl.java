/*
 * Concrete binding for the available-coupon row. It copies the item's value, condition, date,
 * title and scope text into TextViews, mirrors the item's isSelected ObservableBoolean onto
 * selectRB, and sends clicks on couponRL to the presenter. setItem, setPresenter, invalidateAll
 * and selection changes set dirty bits and request a rebind. executeBindings then clears the bits
 * and refreshes only what they cover, so a selection change alone touches just the radio button.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CouponEntity;
import com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemCouponsAvailableBindingImpl extends ItemCouponsAvailableBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // moneyLL has an id but no binding expression, so mapBindings places it by id in slot 7 of
        // the 8-slot bindings array.
        sViewsWithIds.put(R.id.moneyLL, 7);
    }
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback;

    public ItemCouponsAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCouponsAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Clears each bound view's binding tag, creates the single click handler, and calls
        // invalidateAll last so the first pass attaches the listener and fills every view.
        super(bindingComponent, root, 1
            , (QMUIRelativeLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (RadioButton) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.couponRL.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.retainTimeTV.setTag(null);
        this.selectRB.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask that executeBindings tests, so a full invalidate
                // refreshes the texts, the radio button and the listener.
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
        // Variable id 9 goes to setItem and id 15 goes to setPresenter; any other id returns
        // false.
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((CouponItemViewModel) variable);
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
    public void setItem(@Nullable CouponItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 is in masks 0xb and 0xa, so a new item makes the next pass re-read its texts
            // and re-register its selection observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 triggers no view update, because the presenter is read only inside the click
            // callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemIsSelected(ObservableBoolean ItemIsSelected, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0xb, so toggling the selection re-reads isSelected
                    // and sets the radio button without re-reading the texts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponItemViewModel item = this.item;
        String itemValue = null;
        boolean itemApplicationTypeIsOne = false;
        String itemDate = null;
        String itemCondition = null;
        boolean itemIsSelectedGet = false;
        ObservableBoolean itemIsSelected = null;
        String itemTitle = null;

        if ((dirtyFlags & 0xbL) != 0) {
            // Text fields are read only for a new item or a full invalidate. A null item or entity
            // leaves application type 0, which selects the all-courses scope text.
            if ((dirtyFlags & 0xaL) != 0) {
                CouponEntity itemEntity = null;
                if (item != null) {
                    itemCondition = item.getCondition();
                    itemValue = item.getValue();
                    itemDate = item.getDate();
                    itemEntity = item.getEntity();
                    itemTitle = item.getTitle();
                }
                int itemApplicationType = itemEntity != null ? itemEntity.getApplicationType() : 0;
                itemApplicationTypeIsOne = itemApplicationType == 1;
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemApplicationTypeIsOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
                // Re-registers the current isSelected observable as local field 0 on every pass,
                // so switching items moves the listener to the new item. A null item registers
                // null and leaves the radio button unchecked.
                if (item != null) {
                    itemIsSelected = item.isSelected();
                }
                updateRegistration(0, itemIsSelected);

                if (itemIsSelected != null) {
                    itemIsSelectedGet = itemIsSelected.get();
                }
        }
        // the rule text is only read when the coupon applies to specific courses
        String itemRuleText = (dirtyFlags & 0x20L) != 0
                ? "适用范围：" + (item != null ? item.getRule() : null) : null;
        // Example: application type 1 with rule R gives 适用范围：R, and any other application type
        // gives 适用范围：全部课程. Outside a text pass the value is cleared, and it is not written in that
        // pass.
        if ((dirtyFlags & 0xaL) != 0) {
            if (!itemApplicationTypeIsOne) {
                itemRuleText = "适用范围：全部课程";
            }
        }
        else {
            itemRuleText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is attached only on a full invalidate.
            this.couponRL.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemValue);
            TextViewBindingAdapter.setText(this.mboundView2, itemCondition);
            TextViewBindingAdapter.setText(this.retainTimeTV, itemRuleText);
            TextViewBindingAdapter.setText(this.tvDate, itemDate);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs on selection changes as well as on text passes, using the value read after
            // registration.
            CompoundButtonBindingAdapter.setChecked(this.selectRB, itemIsSelectedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CouponItemViewModel item = this.item;
        ItemPresenter presenter = this.presenter;

        // The single handler ignores sourceId; a click does nothing while no presenter is set.
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
