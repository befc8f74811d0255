/*
 * Turns one ProductItem into visibility and text on five child views of the VIP/ten item layout.
 * setVipInfo raises dirty bit 0x1 and asks for a rebind. executeBindings later snapshots and
 * clears the bits under the object's lock, then reads isVip, getVipText and getTenText, plus
 * isShowTen for non-VIP items. It writes all five view updates in one block. tenItem is only
 * stored and plays no part in executeBindings, and the constructor starts from the full-rebind
 * state, so the first pass fills the views.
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

import app.product.ProductItem;

public class IncludeProductVipTenBindingImpl extends IncludeProductVipTenBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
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

  // 0x1: vipInfo changed, 0x4: full rebind; higher bits record the branches taken
  public long mDirtyFlags = -1L;

  public IncludeProductVipTenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 6 views by their binding tags; with no included layouts and no id-only
    // views, slots 0 to 5 become mboundView0 to mboundView5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public IncludeProductVipTenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields: nothing inside a ProductItem is watched, so its changes reach
    // the views only through another setVipInfo or invalidateAll call.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each tag removes the binding marker that mapBindings used to locate the view.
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
    setRootTag(root);
    // Marks a full rebind so the first executeBindings fills every view even if setVipInfo is
    // never called; with vipInfo null both rows are GONE and all texts are null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing discards leftover bits; 0x4 alone suffices because every
        // update block tests 0x5.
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
      // BR.item feeds vipInfo and BR.clickHandler feeds tenItem; any other id returns false so the
      // caller knows the variable was not consumed.
      if (BR.item == variableId) {
            setVipInfo((ProductItem) variable);
        }
        else if (BR.clickHandler == variableId) {
            setTenItem((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setVipInfo(@Nullable ProductItem VipInfo) {
    // The dirty bit is raised under the lock so a concurrent snapshot in executeBindings cannot
    // drop it, then BR.item is announced and a rebind is scheduled.
    this.vipInfo = VipInfo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setTenItem(@Nullable ItemClickListener tenItem) {
    // Only stores the listener: no dirty bit is raised and executeBindings never reads tenItem, so
    // this causes no rebind.
    this.tenItem = tenItem;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is never a field change
    // to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing inside one synchronized block means bits set after this point wait
        // for the next pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ProductItem vipInfo = this.vipInfo;
    java.lang.String vipInfoTenText = null;
    int tenVisibility = 0;
    java.lang.String vipInfoVipText;
    int vipVisibility;
    boolean notVip;

    // 0x5 covers vipInfo-changed and full rebind; without either, nothing is recomputed or
    // written.
    if ((dirtyFlags & 0x5L) != 0) {
        boolean vipInfoIsVip;
        if (vipInfo != null) {
            vipInfoIsVip = vipInfo.isVip();
            vipInfoTenText = vipInfo.getTenText();
            vipInfoVipText = vipInfo.getVipText();
        }
        else {
            vipInfoVipText = null;
            vipInfoIsVip = false;
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(vipInfoIsVip) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        vipVisibility = vipInfoIsVip ? View.VISIBLE : View.GONE;
        notVip = !vipInfoIsVip;
        if((dirtyFlags & 0x5L) != 0) {
            if(notVip) {
                    // 0x100 marks the non-VIP branch and is the bit that later allows isShowTen to
                    // be read.
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }
    else {
        vipInfoVipText = null;
        notVip = false;
        vipVisibility = 0;
    }
    // isShowTen() is only read for items that are not VIP
    boolean showTen;
    if ((dirtyFlags & 0x100L) != 0 && vipInfo != null) {
        showTen = vipInfo.isShowTen();
    }
    else {
        showTen = false;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // A VIP item forces showTen false, so both rows are never visible together. Example: isVip
        // true gives VISIBLE/GONE; isVip false with isShowTen true gives GONE/VISIBLE; both false
        // hides both rows.
        if (!notVip) {
            showTen = false;
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(showTen) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        tenVisibility = showTen ? View.VISIBLE : View.GONE;
    }
    // 批量绑定数据更新
    if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(vipVisibility);
            // The VIP text is written to both mboundView2 and mboundView5, while the ten text goes
            // to mboundView4 and stays null when vipInfo is null.
            TextViewBindingAdapter.setText(this.mboundView2, vipInfoVipText);
            this.mboundView3.setVisibility(tenVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, vipInfoTenText);
            TextViewBindingAdapter.setText(this.mboundView5, vipInfoVipText);
    }
  }
}
