/*
 * Binds a category row: the item's name and icon visibility go into the row, and the item's
 * observed isSelected flag picks the text color and background color. Setters and isSelected
 * changes set bits in mDirtyFlags under the lock and request a rebind; executeBindings takes and
 * clears them and updates only the selected view groups, while the click listener installed on a
 * full rebind forwards clicks on the root to the presenter with the current item.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvavex.mini.R;

import callback.ClickHandler;

import classify.ClassifyItemViewModel;

import presenter.ItemPresenter;

public class ItemShopClassifyBindingImpl extends ItemShopClassifyBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final ImageView mboundView1;
  @NonNull
  public final TextView mboundView2;
  @Nullable
  public final View.OnClickListener mCallback4;

  public ItemShopClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No view carries an id alone, so mapBindings fills a 3-slot array: root, icon and name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemShopClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        );
    // The root keeps a fixed string tag, while the other bound views have their tags cleared.
    this.classifyRl.setTag("btn_store_series_switch");
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    mCallback4 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 satisfies both masks in executeBindings, so the first pass after construction sets
        // every view.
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
    // Ids 9 and 15 match the ids announced in setItem and setPresenter; anything else returns
    // false.
    if (9 == variableId) {
      setItem((ClassifyItemViewModel) variable);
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
  public void setItem(@Nullable ClassifyItemViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
        // Sets 0x2 so the next pass reloads name, icon visibility and the selection registration
        // from the new item.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable ItemPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // Presenter changes redraw nothing, since 0x4 is outside the 0xb and 0xa masks; the click
        // callback reads mPresenter directly.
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
    // Returning true for fieldId 0 lets the parent schedule the rebind that repaints the selection
    // colors.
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
        dirtyFlags = mDirtyFlags;
        // Clearing under the lock keeps a flag set during this pass for the next one.
        mDirtyFlags = 0;
    }
    String itemName = null;
    ClassifyItemViewModel item = mItem;
    int itemShowIconViewVISIBLEViewGONE = 0;
    int colorWhiteColorBgShopClassifyNormal = 0;
    boolean itemIsSelectedGet = false;
    ObservableBoolean itemIsSelected = null;
    int colorTextShopClassifySelectedColorTextShopClassifyNormal = 0;

    if ((dirtyFlags & 0xbL) != 0) {


        // Only item or full changes refresh name and icon; a selection change alone (0x1) skips
        // this block.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean itemShowIcon = false;

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    itemShowIcon = item.isShowIcon();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(itemShowIcon) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // With a null item the name is null and the icon is GONE.
                itemShowIconViewVISIBLEViewGONE = ((itemShowIcon) ? (0) : (8));
        }

        if (item != null) {
            // read item.isSelected
            itemIsSelected = item.getIsSelected();
        }
        // Registering on every 0xb pass moves the observer to the new item's isSelected; a null
        // flag reads as unselected.
        updateRegistration(0, itemIsSelected);

        // read item.isSelected.get()
        itemIsSelectedGet = (itemIsSelected != null) ? itemIsSelected.get() : false;
        if((dirtyFlags & 0xbL) != 0) {
            if(itemIsSelectedGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
        }
        // read item.isSelected.get() ? @color/text_shop_classify_selected : @color/text_shop_classify_normal
        colorTextShopClassifySelectedColorTextShopClassifyNormal = ((itemIsSelectedGet) ? (getColorFromResource(mboundView2, R.color.text_shop_classify_selected)) : (getColorFromResource(mboundView2, R.color.text_shop_classify_normal)));
        // read item.isSelected.get() ? @color/white : @color/bg_shop_classify_normal
        colorWhiteColorBgShopClassifyNormal = ((itemIsSelectedGet) ? (getColorFromResource(classifyRl, R.color.white)) : (getColorFromResource(classifyRl, R.color.bg_shop_classify_normal)));
    }

    // Example: isSelected true gives a white ColorDrawable background and the selected text color;
    // false or a null item gives bg_shop_classify_normal and text_shop_classify_normal, each
    // resolved through the view's own context.
    if ((dirtyFlags & 0xbL) != 0) {
        // read item.isSelected.get() ? @color/white : @color/bg_shop_classify_normal
        ViewBindingAdapter.setBackground(this.classifyRl, Converters.convertColorToDrawable(colorWhiteColorBgShopClassifyNormal));
            // read item.isSelected.get() ? @color/text_shop_classify_selected : @color/text_shop_classify_normal
            this.mboundView2.setTextColor(colorTextShopClassifySelectedColorTextShopClassifyNormal);
      }
      if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView1.setVisibility(itemShowIconViewVISIBLEViewGONE);
      // read item.name
      TextViewBindingAdapter.setText(this.mboundView2, itemName);
      }
      // The listener object is fixed, so it is set only when 0x8 is present.
      if ((dirtyFlags & 0x8L) != 0) {
      this.classifyRl.setOnClickListener(mCallback4);
      }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // item
    ClassifyItemViewModel item = mItem;
    // presenter
    ItemPresenter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;

    // A null presenter drops the click; the item is passed as read at click time and may be null.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
        presenter.onItemClick(callbackArg_0, item);
    }
  }
  // dirty flags: 0x1 item.isSelected, 0x2 item, 0x4 presenter, 0x8 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
