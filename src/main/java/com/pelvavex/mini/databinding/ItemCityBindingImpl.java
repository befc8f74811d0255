/*
 * Binds a CityItem and an ItemPresenter to the city row. The item's name fills the text view, its
 * observable selected flag shows or hides the image, and a click on the row container goes to the
 * presenter. Setters and observable changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose bits are set. The selected flag is registered again as local field 0 on each pass, so the
 * listener follows whichever item is currently bound.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import city.CityItem;

import presenter.ItemPresenter;

public class ItemCityBindingImpl extends ItemCityBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ImageView mboundView2;

  @Nullable
  public final View.OnClickListener mCallback12;

  // dirty flags: 0x1 item.isSelected, 0x2 item, 0x4 presenter, 0x8 one-time bindings
  public long mDirtyFlags = -1L;

  public ItemCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are collected by index: 0 is the root LinearLayout, 1 is the city text and 2 is
    // the image. No views are mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared because only item.isSelected is observed.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.content.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.cityText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new ClickHandler(this, 1);
    // Marks everything dirty so the first binding pass sets every view and the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the one-time bit 0x8 is set, but every mask in executeBindings (0xb, 0xa, 0x8)
        // contains it, so a full pass follows.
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
    // Variable id 9 maps to item and 15 to presenter. Any other id returns false, so the caller
    // can tell the value was not applied.
    if (9 == variableId) {
      setItem((CityItem) variable);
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
  public void setItem(@Nullable CityItem Item) {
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
    // Only fieldId 0 is treated as a change of the boolean's value. Any other id returns false and
    // schedules nothing.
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
      mDirtyFlags = 0;
    }
    String cityTextAndroidStringItemItemName = null;
    CityItem item = this.item;
    boolean ItemIsSelectedGet = false;
    ObservableBoolean ItemIsSelected = null;
    int ItemIsSelectedViewVISIBLEViewGONE = 0;

    // 0xb is 0x1 | 0x2 | 0x8, so the marker is recomputed when the flag, the item or the first
    // pass is dirty. For example, a setItem call leaves 0x2, and 0x2 & 0xb is nonzero.
    if ((dirtyFlags & 0xbL) != 0) {

        if (item != null) {
            // read item.isSelected
            ItemIsSelected = item.isSelected();
        }
        // Called even when ItemIsSelected is null, so any listener left on the previous item's
        // flag is removed.
        updateRegistration(0, ItemIsSelected);

        if (ItemIsSelected != null) {
            // read ItemIsSelected.get()
            ItemIsSelectedGet = ItemIsSelected.get();
        }
        if((dirtyFlags & 0xbL) != 0) {
            if(ItemIsSelectedGet) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read ItemIsSelected.get() ? View.VISIBLE : View.GONE
        ItemIsSelectedViewVISIBLEViewGONE = ((ItemIsSelectedGet) ? (View.VISIBLE) : (View.GONE));
    }

    // 0xa is 0x2 | 0x8: the name changes only with the item itself, so toggling the selected flag
    // (0x1) does not reset the text.
    if ((dirtyFlags & 0xaL) != 0) {

// read item.name

        cityTextAndroidStringItemItemName = ((item) != null) ? (item.getName()) : (null);
    }
    // The listener is attached on the first pass only. Later item or presenter changes need no
    // reattachment because the callback reads the fields at click time.
    if ((dirtyFlags & 0x8L) != 0) {

        this.content.setOnClickListener(mCallback12);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.mboundView2.setVisibility(ItemIsSelectedViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        TextViewBindingAdapter.setText(this.cityText, cityTextAndroidStringItemItemName);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // presenter
    ItemPresenter presenter = this.presenter;
    // item
    CityItem item = this.item;
    // presenter != null
    boolean presenterJavaLangObjectNull = (presenter) != (null);
    // A null presenter makes the click do nothing. The item is passed as is, even when null.
    if (presenterJavaLangObjectNull) {


      presenter.onItemClick(callbackArg_0, item);
    }
  }
}
