/*
 * Shows a PriceType's price string in one TextView and forwards taps on it to an ItemPresenter.
 * The setters record which variable changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * touch. The click listener is attached on the invalidate-all pass and reads the current presenter
 * and price type at tap time, so changing either later needs no listener change.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.model.data.PriceType;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemSelectPriceBindingImpl extends ItemSelectPriceBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // listeners
  @Nullable
  public final View.OnClickListener mCallback1;


  public ItemSelectPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // mapBindings gets one slot and no include or id tables, so bindings[0] holds the layout's
    // only bound view, priceTv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemSelectPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
      , (TextView) bindings[0]
      );
    // Once mapBindings has located priceTv, its tag is cleared.
    this.priceTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    // This overwrites the all-ones starting value of mDirtyFlags with 0x4. The first
    // executeBindings then both attaches the listener and sets the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are assigned, not ORed, because bit 0x4 alone selects both branches of
      // executeBindings.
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
    // Ids 15 and 9 are the ones setPresenter and setPriceType pass to notifyPropertyChanged. Any
    // other id returns false and stores nothing. A value of the wrong type for a matching id fails
    // at the cast.
    if (15 == variableId) {
      setPresenter((ItemPresenter) variable);
    }
    else if (9 == variableId) {
      setPriceType((PriceType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPriceType(@Nullable PriceType Item) {
    this.mPriceType = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable ItemPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 is in no executeBindings mask, so a presenter change redraws nothing. It only
      // makes hasPendingBindings true until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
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
      // The flags are copied and cleared in one locked step. A setter that runs during the pass
      // sets its bit for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    java.lang.String priceTypePriceStr = null;
    com.pelvavex.mini.model.data.PriceType priceType = mPriceType;

    // Mask 0x6 means the price type changed or everything was invalidated. For example, after
    // setPriceType alone the flags are 0x2: 0x2 & 0x6 is nonzero, so the text updates, but 0x2 &
    // 0x4 is zero, so the listener is left as is.
    if ((dirtyFlags & 0x6L) != 0) {



            if (priceType != null) {
                // read priceType.priceStr
                priceTypePriceStr = priceType.getPriceStr();
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.priceTv.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // A null price type reaches here as a null string.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, priceTypePriceStr);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
    // priceType
    com.pelvavex.mini.model.data.PriceType priceType = mPriceType;
    // presenter
    ItemPresenter presenter = mPresenter;



    boolean presenterJavaLangObjectNull = false;



    // With a null presenter the tap does nothing. The price type is passed along even when it is
    // null.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {



      presenter.onItemClick(callbackArg_1, priceType);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): priceType
        flag 2 (0x4L): invalidate all
      flag mapping end*/
}
