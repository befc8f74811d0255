/*
 * Implements the coupon item binding by turning input changes into bits of a dirty mask and
 * applying them on the next executeBindings pass. The setters and the item's observable selected
 * flag set bits under the binding's own lock and request a rebind. executeBindings takes the mask,
 * clears it, then updates only the views whose bits are set. Clicks on the container pass through
 * a ClickHandler to _internalCallbackOnClick, which hands the view and the current item to the
 * presenter.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemCourseCouponBindingImpl extends ItemCourseCouponBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // moneyLL has an id but no expression, so it sits in slot 6 of the seven slots from
    // mapBindings. Slots 0 to 5 hold container, firstTv, secondTv, titleTv, dateTv and selectedRb.
    sViewsWithIds.put(R.id.moneyLL, 6);
  }
  // views
  @NonNull
  public final com.qmuiteam.qmui.layout.QMUIRelativeLayout container;
  @NonNull
  public final android.widget.TextView firstTv;
  @NonNull
  public final android.widget.TextView secondTv;
  @NonNull
  public final android.widget.RadioButton selectedRb;
  /**
   * Built once in the constructor and attached to the container only on a full rebind (bit 0x8).
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  // dirty bits: 0x1 item.isSelected, 0x2 item, 0x4 presenter, 0x8 full rebind
  public long mDirtyFlags = -1L;

  public ItemCourseCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemCourseCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The one local field is the item's selected ObservableBoolean, registered in slot 0 by
    // executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.container = (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0];
    this.container.setTag(null);
    this.firstTv = (android.widget.TextView) bindings[1];
    this.firstTv.setTag(null);
    this.secondTv = (android.widget.TextView) bindings[2];
    this.secondTv.setTag(null);
    this.selectedRb = (android.widget.RadioButton) bindings[5];
    this.selectedRb.setTag(null);
    this.dateTv.setTag(null);
    this.titleTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than ORing into it. 0x8 alone is enough because both masks used
        // in executeBindings, 0xb and 0xa, include it.
        mDirtyFlags = 8L;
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
      // Id 9 is the item and id 15 the presenter. Any other id returns false, telling the caller
      // the variable is not part of this layout.
      if (9 == variableId) {
          setItem((com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel2) variable);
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
  public void setItem(@Nullable com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel2 Item) {
    this.mItem = Item;
    synchronized(this) {
        // 0x2 is in both 0xb and 0xa, so a new item refreshes the four texts and the radio button.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable ItemPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // 0x4 is in neither mask used by executeBindings. The presenter is read at click time
        // rather than bound to a view.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onSelectedChanged(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
      // Only fieldId 0 sets the selected bit. Any other id returns false and schedules nothing.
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
    synchronized(this) {
      // Taking and zeroing the mask under the lock means a change that lands while the views
      // update sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDate = null;
    java.lang.String itemName = null;
    com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel2 item = mItem;
    androidx.databinding.ObservableBoolean itemSelected = null;
    java.lang.String itemDesc = null;
    boolean itemSelectedGet = false;
    java.lang.String itemMinusMoney = null;

    // Example: if only the selected flag flips, the mask is 0x1. This block and the setChecked
    // call run, while the 0xa text blocks are skipped.
    if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    itemSelected = item.isSelected();
                }
        // Moves slot 0's listener to the current flag object, dropping the previous one. With a
        // null item the slot is registered to null and the button is unchecked.
        updateRegistration(0, itemSelected);

                if (itemSelected != null) {
                    itemSelectedGet = itemSelected.get();
                }
    }
    if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    itemDate = item.getDate();
                    itemName = item.getName();
                    itemMinusMoney = item.getMinusMoney();
                    itemDesc = item.getDesc();
                }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.container.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTv, itemMinusMoney);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTv, itemDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, itemDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemName);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectedRb, itemSelectedGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Item and presenter are read when the click happens. A null presenter drops the click, while
    // a null item is still passed on.
    com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel2 item = mItem;
    ItemPresenter presenter = mPresenter;
    boolean presenterJavaLangObjectNull = false;

    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
        presenter.onItemClick(callbackArg_0, item);
    }
  }
}
