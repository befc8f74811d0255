/*
 * Fills the item_new_coupon texts from a CouponItemViewModel. setItem stores the item, sets bit
 * 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the lock; when either bit is set, it reads four
 * strings from the item and writes them to four text views. There is no click handling, and
 * onFieldChange ignores changes inside the item, so edits to the model show only after setItem or
 * invalidateAll is called again.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel;

public class ItemNewCouponBindingImpl extends ItemNewCouponBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // moneyLL is found only by its id and lands in slot 5; it is exposed, but executeBindings
    // never writes to it.
    sViewsWithIds.put(R.id.moneyLL, 5);
  }
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView tv;
  @NonNull
  public final TextView tv2;

  public ItemNewCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemNewCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      );
    // Slots 0 to 4 come from the layout: the root at 0, tv at 1, tv2 at 2, tvTitle at 3 and tvDate
    // at 4, as the super call shows.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tv = (TextView) bindings[1];
    this.tv.setTag(null);
    this.tv2 = (TextView) bindings[2];
    this.tv2.setTag(null);
    this.tvDate.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Any id other than 9 returns false and leaves the binding unchanged.
    if (9 == variableId) {
      setItem((CouponItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CouponItemViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a setItem running at the same time set 0x1 again after this
      // read, so the next pass still runs.
      mDirtyFlags = 0;
    }
    CouponItemViewModel item = mItem;
    String itemDescription = null;
    String itemTitle = null;
    String itemValue = null;
    String itemValidDate = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item all four strings stay null and are written to the views as null rather
      // than skipped.
      if (item != null) {
        itemDescription = item.getDescription();
        itemValidDate = item.getValidDate();
        itemTitle = item.getTitle();
        itemValue = item.getValue();
      }
    }
    // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so all four texts are set even
    // if only one of them changed.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tv, itemValue);
      TextViewBindingAdapter.setText(this.tv2, itemDescription);
      TextViewBindingAdapter.setText(this.tvDate, itemValidDate);
      TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
    }
  }
  // 0x1: item, 0x2: all views
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
