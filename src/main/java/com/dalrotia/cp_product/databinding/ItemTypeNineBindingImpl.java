/*
 * Concrete binding for item_type_nine that pushes a ProductItem and an ItemClickListener into the
 * image, a rich-text title, the VIP include and the root container. Setters only store a value,
 * set a bit in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits, refreshes only the views whose inputs changed, then runs the include's own pending
 * bindings. Clicks on the root container go through a ViewClickWrapper to onItemClick, which reads
 * the current item and listener at click time.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;
import com.pelvavex.mini.helper.widget.AspectImageView;

import click.wrapper.ViewClickWrapper;

import animation.view.ItemClickListener;

import app.product.BindingAdapters;
import app.product.ProductItem;

public class ItemTypeNineBindingImpl extends ItemTypeNineBinding implements ViewClickWrapper.ClickHandler {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings fills a 5-slot array; the include_product_vip layout found inside the view at
    // slot 3 is bound into slot 4, which the constructor casts to IncludeProductVipBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(3, 
            new String[] {"include_product_vip"},
            new int[] {4},
            new int[] {R.layout.include_product_vip});
    // Null means no views are looked up by id alone, so every slot is filled from the layout's
    // binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final RelativeLayout mboundView3;
  @NonNull
  public final TextView mboundView3View;
  // clickHandler
  @Nullable
  public final View.OnClickListener mOldItemClickHandlerHandler1;

  // forwards clicks on the root layout to the listener
  @Override
  public final void onItemClick(int position, View view) {
    // Fields are read when the click happens, so a listener set after binding is still used; a
    // null listener drops the click, while a null item is passed on as is.
    ItemClickListener listener = mListener;
    ProductItem item = mItem;
    if (listener != null) {
      listener.onItemClick(view, item);
    }
  }

  // bits: 0x1 vipInclude, 0x2 item, 0x4 listener, 0x8 full rebind
  public long mDirtyFlags = -1L;

  public ItemTypeNineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Slots: 0 container, 1 image, 2 title text, 3 the relative layout holding the include, 4 the
   * include. setTag(null) clears each view's binding tag after lookup, and invalidateAll at the
   * end queues the first full bind.
   */
  public ItemTypeNineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (AspectImageView) bindings[1]
      , (IncludeProductVipBinding) bindings[4]
      , (LinearLayout) bindings[0]
      );
    this.container.setTag(null);
    this.image.setTag(null);
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView3View = (TextView) bindings[2];
    this.mboundView3View.setTag(null);
    setRootTag(root);
    // listeners
    mOldItemClickHandlerHandler1 = new ViewClickWrapper(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x8 is part of every mask executeBindings tests (0xa, 0xc,
        // 0x8), so the next pass refreshes all views.
        mDirtyFlags = 0x8L;
    }
    vipInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if this binding still has dirty bits or the include has its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (vipInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false so the caller knows the variable was not taken; an object of the
    // wrong type fails at the cast.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((ProductItem) variable);
    }
    else if (BR.listener == variableId) {
      setListener((ItemClickListener) variable);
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
      mDirtyFlags |= 0x2L;
    }
    // Views are not touched here; they change in the next executeBindings.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable ItemClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the include observes under the same lifecycle.
    vipInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVip((IncludeProductVipBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeVip(IncludeProductVipBinding VipBinding, int fieldId) {
    // Only a whole-object change (BR._all) of the include sets bit 0x1 and returns true, which
    // lets the base class schedule a rebind.
    if (fieldId == BR._all) {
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
      // Copying and clearing under the lock means a setter that runs during this pass adds its bit
      // for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductItem item = mItem;
    boolean itemVipFlag = false;
    ItemClickListener listener = mListener;
    String itemTitle = null;
    String itemThumb = null;

    // Mask 0xa means the item changed or a full rebind is due. With a null item, thumb and title
    // stay null and the VIP flag false. Example: setItem alone gives flags 0x2, so this block runs
    // and the 0xc listener block is skipped.
    if ((dirtyFlags & 0xaL) != 0) {
        if (item != null) {
          itemThumb = item.getThumb();
          itemVipFlag = item.isVipFlag();
          itemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // The ic_product_place_big drawable is passed for both drawable arguments.
        BindingAdapters.loadImage(this.image, itemThumb, AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_product_place_big), AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_product_place_big), null, false);
        vipInclude.setItem(item);
        BindingAdapters.setRichText(this.mboundView3View, itemTitle, AppCompatResources.getDrawable(mboundView3View.getContext(), R.drawable.book_icon_bookmark), itemVipFlag);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Runs on a listener change (0x4) or a full rebind, and hands the listener to the
        // include's product variable.
        vipInclude.setProduct(listener);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Only on a full rebind, since the wrapper object never changes after construction.
        this.container.setOnClickListener(mOldItemClickHandlerHandler1);
    }
    // Runs the include's pending bindings in this same pass, after its variables were set above.
    executeBindingsOn(vipInclude);
  }
}
