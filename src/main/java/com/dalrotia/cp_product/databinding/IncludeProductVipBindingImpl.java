/*
 * Shows a ProductItem's name, price and original price in two alternative rows, one shown for VIP
 * items and one for others, and toggles two price views by isShowVip. setItem sets bit 0x1 and
 * requests a rebind, invalidateAll sets 0x4, and executeBindings reads the item only when 0x5
 * matches, then writes all eight child views in one block. No observable fields are registered, so
 * later changes inside the item appear only after setItem or invalidateAll. Higher bits record
 * branch outcomes: 0x400 allows isVip to be read, 0x8 allows the original-price label to be built.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrotia.cp_product.BR;

import animation.view.ItemClickListener;
import app.product.BindingAdapters;
import app.product.ProductItem;

public class IncludeProductVipBindingImpl extends IncludeProductVipBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table every bound view is found by its binding tag, filling nine slots.
    sViewsWithIds = null;
  }
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;
  @NonNull
  public final TextView mboundView2;
  @NonNull
  public final LinearLayout mboundView3;
  @NonNull
  public final TextView mboundView4;
  @NonNull
  public final TextView mboundView5;
  @NonNull
  public final TextView mboundView6;
  @NonNull
  public final TextView mboundView7;
  @NonNull
  public final TextView mboundView8;

  public IncludeProductVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public IncludeProductVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange below has nothing to handle.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 lies in the 0x5 mask, so one pass rewrites every bound view.
        mDirtyFlags = 0x4L;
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
    if (BR.info == variableId) {
      setItem((ProductItem) variable);
    }
    else if (BR.product == variableId) {
      setProduct((ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setItem(@Nullable ProductItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 is the only input the 0x5 mask tracks besides invalidate-all.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  public void setProduct(@Nullable ItemClickListener Product) {
    this.mProduct = Product;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step keeps a setItem made during this pass for
      // the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductItem item = this.mItem;
    long itemFlags = dirtyFlags & 0x5L;
    String infoName;
    boolean notPush;
    boolean originalPriceEmpty;
    int showVipHiddenVisibility;
    int showVipVisibility;
    String infoPrice;
    String infoOriginalPrice;
    if (itemFlags != 0L) {
      boolean itemIsPush;
      boolean infoIsShowVip;
      // A null item yields null texts and false flags: the non-VIP row shows, view 6 shows, view 7
      // hides.
      if (item != null) {
        itemIsPush = item.isPush();
        infoName = item.getName();
        infoIsShowVip = item.isShowVip();
        infoPrice = item.getPrice();
        infoOriginalPrice = item.getOriginalPrice();
      } else {
        infoName = null;
        infoPrice = null;
        infoOriginalPrice = null;
        itemIsPush = false;
        infoIsShowVip = false;
      }
      if (itemFlags != 0L) {
        if (infoIsShowVip) {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        }
      }
      notPush = !itemIsPush;
      // isShowVip swaps views 6 and 7: true gives 7 VISIBLE and 6 GONE, false the reverse.
      showVipHiddenVisibility = infoIsShowVip ? View.GONE : View.VISIBLE;
      showVipVisibility = infoIsShowVip ? View.VISIBLE : View.GONE;
      if ((dirtyFlags & 0x5L) != 0) {
        if (notPush) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }
      // A null original price counts as not empty and takes the 0x8 path.
      if (infoOriginalPrice != null) {
        originalPriceEmpty = infoOriginalPrice.isEmpty();
      } else {
        originalPriceEmpty = false;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (originalPriceEmpty) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
    } else {
      infoOriginalPrice = null;
      infoName = null;
      infoPrice = null;
      notPush = false;
      showVipHiddenVisibility = 0;
      originalPriceEmpty = false;
      showVipVisibility = 0;
    }
    // the VIP state only counts for items that are not pushed
    boolean infoIsVip;
    // isVip is read only when bit 0x400 was set this pass, meaning the 0x5 block ran and the item
    // is not pushed.
    if ((0x400L & dirtyFlags) != 0L && item != null) {
      infoIsVip = item.isVip();
    } else {
      infoIsVip = false;
    }
    // Built only on the non-empty path: "99" gives the fixed prefix followed by 99, while ""
    // leaves the label null.
    String originalPriceLabel = (0x8L & dirtyFlags) != 0L ? "\u539f\u4ef7" + infoOriginalPrice : null;
    long labelFlags = dirtyFlags & 0x5L;
    int vipVisibility;
    String originalPriceText;
    int nonVipVisibility;
    if (labelFlags != 0L) {
      // An empty original price sets view 8 to "" rather than null.
      originalPriceText = originalPriceEmpty ? "" : originalPriceLabel;
      if (!notPush) {
        infoIsVip = false;
      }
      if (labelFlags != 0L) {
        if (infoIsVip) {
          dirtyFlags |= 0x1000L;
          dirtyFlags |= 0x4000L;
        }
        else {
          dirtyFlags |= 0x800L;
          dirtyFlags |= 0x2000L;
        }
      }
      // A non-pushed item with isVip true shows row 3 and hides row 1; a pushed item shows row 1
      // whatever isVip says.
      vipVisibility = infoIsVip ? View.VISIBLE : View.GONE;
      nonVipVisibility = infoIsVip ? View.GONE : View.VISIBLE;
    } else {
      originalPriceText = null;
      vipVisibility = 0;
      nonVipVisibility = 0;
    }

    // Every view is rewritten together whenever the item or invalidate bit is set.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView1.setVisibility(nonVipVisibility);
      TextViewBindingAdapter.setText(this.mboundView2, infoName);
      this.mboundView3.setVisibility(vipVisibility);
      TextViewBindingAdapter.setText(this.mboundView4, infoPrice);
      TextViewBindingAdapter.setText(this.mboundView5, infoName);
      this.mboundView6.setVisibility(showVipHiddenVisibility);
      // View 6 gets the price through setPriceSpan with fixed arguments, while view 4 shows the
      // same price as plain text.
      BindingAdapters.setPriceSpan(this.mboundView6, infoPrice, 10, 0, 1);
      this.mboundView7.setVisibility(showVipVisibility);
      TextViewBindingAdapter.setText(this.mboundView8, originalPriceText);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
