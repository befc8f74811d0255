/*
 * Renders one DateFilterEntity as a selectable chip and forwards taps to a ClickHandler.
 * setDateFilter and setClickHandler raise bits 0x1 and 0x2 and request a rebind. executeBindings
 * snapshots the bits and derives the text, background and text colour from getName and isChecked.
 * It attaches the click listener only on a full rebind. That listener is a ViewClickWrapper
 * created once with this as its Listener and id 1, and onItemClick reads the current fields at tap
 * time, so later handler or filter changes need no re-attachment.
 */
package com.dalrotia.cp_product.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;
import com.dalrotia.cp_product.data.DateFilterEntity;
import com.pelvavex.base.lib.ClickHandler;

import click.wrapper.ViewClickWrapper;

public class ItemDateFilterBindingImpl extends ItemDateFilterBinding implements ViewClickWrapper.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The two Space views have ids but no bindings; registering them puts them in slots 2 and 3 of
    // the 4 that mapBindings fills, matching the casts in the constructor.
    sViewsWithIds.put(R.id.leftSpceView, 2);
    sViewsWithIds.put(R.id.rightSpceView, 3);
  }
  // 0x1: dateFilter changed, 0x2: clickHandler changed, 0x4: full rebind
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout mboundView0;
  @Nullable
  public final View.OnClickListener mCallback1;

  public ItemDateFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemDateFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is dateText, found by its binding tag, passed up with the two Space slots; local
    // field count 0 means nothing observable is watched.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (Space) bindings[2]
        , (Space) bindings[3]
        );
    this.dateText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the first executeBindings, which sees bit 0x4, can attach
    // it.
    mCallback1 = new ViewClickWrapper(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View v) {
        // Both fields are read at click time; with no handler the tap is ignored, and a null
        // filter is passed to the handler as is.
        ClickHandler clickHandler = this.clickHandler;
        DateFilterEntity dateFilter = this.dateFilter;
        if (clickHandler != null) {
            clickHandler.onClick(v, dateFilter);
        }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // BR.dateFilter and BR.item both set the filter, so either id can bind it; BR.clickHandler
      // sets the handler and any other id returns false.
      if (BR.dateFilter == variableId || BR.item == variableId) {
            setDateFilter((DateFilterEntity) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setDateFilter(@Nullable DateFilterEntity DateFilter) {
    this.dateFilter = DateFilter;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dateFilter);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable ClickHandler clickHandler) {
    this.clickHandler = clickHandler;
    synchronized(this) {
        // 0x2 is raised, but no block in executeBindings tests it; a new handler takes effect
        // because onItemClick reads the field at click time.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickHandler);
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
        mDirtyFlags = 0;
    }
    DateFilterEntity date = this.dateFilter;
    java.lang.String dateName = null;
    int dateCheckedTextColor = 0;
    Drawable dateCheckedBackground = null;

    if ((dirtyFlags & 0x5L) != 0) {
                boolean dateChecked = false;
                if (date != null) {
                    dateName = date.getName();
                    // A null filter leaves the name null and dateChecked false, so the chip gets
                    // the unchecked style with no text.
                    dateChecked = date.isChecked();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dateChecked) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }
                // Example: isChecked true picks shape_product_date_round_bg_fce5e7 and colorRed;
                // false picks shape_product_date_round_bg_f4 and colorBlack333, both resolved
                // against dateText's context.
                dateCheckedBackground = AppCompatResources.getDrawable(this.dateText.getContext(), ((dateChecked) ? (R.drawable.shape_product_date_round_bg_fce5e7) : (R.drawable.shape_product_date_round_bg_f4)));
                dateCheckedTextColor = getColorFromResource(this.dateText, ((dateChecked) ? (R.color.colorRed) : (R.color.colorBlack333)));
    }
    // 批量绑定数据更新
    if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.dateText, dateCheckedBackground);
            TextViewBindingAdapter.setText(this.dateText, dateName);
            this.dateText.setTextColor(dateCheckedTextColor);
    }
    if ((dirtyFlags & 0x4L) != 0) {
            // Only bit 0x4, set by invalidateAll, attaches the listener; since mCallback1 never
            // changes, attaching once per full rebind is enough.
            this.dateText.setOnClickListener(mCallback1);
    }
  }
}
