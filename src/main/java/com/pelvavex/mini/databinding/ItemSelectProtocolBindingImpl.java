/*
 * Puts a ProtocolType's protocol name into one TextView and routes taps on that view to an
 * ItemPresenter together with the current ProtocolType. Each setter ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings swaps the flags to zero under the lock and uses them to
 * choose which view updates to run. The click listener is set once on the invalidate-all pass,
 * while the data it passes is read fresh on every tap.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.model.data.ProtocolType;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemSelectProtocolBindingImpl extends ItemSelectProtocolBinding implements ClickHandler.ClickCallback {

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


  public ItemSelectProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // One binding slot is mapped, with no includes and no id lookups, so bindings[0] is
    // protocolTv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemSelectProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // Zero local fields are observed, so no object change can trigger onFieldChange work.
    super(bindingComponent, root, 0
      , (TextView) bindings[0]
      );
    // The view's tag is cleared after mapBindings has used it to place protocolTv.
    this.protocolTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    // This call sets mDirtyFlags to 0x4, replacing its all-ones initial value. The first
    // executeBindings therefore runs both the listener and the text branches.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // requestRebind schedules executeBindings instead of running it here, so several setter calls
    // before the pass share one update.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the presenter bit 0x1, even though no view
      // depends on it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 15 and 9 match the ids passed to notifyPropertyChanged by setPresenter and setProtocolType.
    // Unknown ids return false without storing anything.
    if (15 == variableId) {
      setPresenter((ItemPresenter) variable);
    }
    else if (9 == variableId) {
      setProtocolType((ProtocolType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProtocolType(@Nullable ProtocolType Item) {
    this.mProtocolType = Item;
    synchronized(this) {
      // The field is written before the lock. executeBindings reads it only after taking the
      // flags, so a pass that sees bit 0x2 also sees the new value.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable ItemPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 matches neither executeBindings mask, so this only affects later taps.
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
      // Reading and zeroing the flags together under the lock means a setter racing this pass
      // leaves its bit for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String protocolTypeProtocolName = null;
    com.pelvavex.mini.model.data.ProtocolType protocolType = mProtocolType;

    // 0x6 covers the protocolType bit 0x2 and the invalidate-all bit 0x4. With flags 0x1 only, 0x1
    // & 0x6 is zero and no view is touched.
    if ((dirtyFlags & 0x6L) != 0) {



            if (protocolType != null) {
                // read protocolType.ProtocolName
                protocolTypeProtocolName = protocolType.getProtocolName();
            }
    }
    // Only the invalidate-all bit reattaches the listener, so ordinary variable changes leave it
    // in place.
    if ((dirtyFlags & 0x4L) != 0) {

      this.protocolTv.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The name may be null here, either because protocolType is null or because getProtocolName
      // returned null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protocolTv, protocolTypeProtocolName);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
    // protocolType
    com.pelvavex.mini.model.data.ProtocolType protocolType = mProtocolType;
    // presenter
    ItemPresenter presenter = mPresenter;



    boolean presenterJavaLangObjectNull = false;



    // A tap while no presenter is set is dropped; otherwise the clicked view and the possibly-null
    // protocolType go to onItemClick.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {



      presenter.onItemClick(callbackArg_1, protocolType);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): protocolType
        flag 2 (0x4L): invalidate all
      flag mapping end*/
}
