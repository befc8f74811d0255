/*
 * Concrete binding for item_type_one that renders a ProductItem across a title, an info line, an
 * image, price blocks, a badge, a tag, a list area and an included info layout. Setters mark dirty
 * bits and request a rebind. executeBindings snapshots the bits, rereads item properties only when
 * the item or a full rebind calls for it, and derives visibilities from the item's boolean flags.
 * The item's list is observed as local field 1, so list changes alone re-evaluate the
 * RecyclerView's visibility. Root clicks reach onItemClick through a ViewClickWrapper.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import click.wrapper.ViewClickWrapper;

import animation.view.ItemClickListener;

import app.product.BindingAdapters;
import app.product.ListItem;
import app.product.ProductItem;

public class ItemTypeOneBindingImpl extends ItemTypeOneBinding implements ViewClickWrapper.ClickHandler {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sixteen slots in all. The include_info_layout inside slot 1's view is bound into slot 12.
    // The views with ids avatar, priceInfoLL and bottomLine have no bindings of their own and take
    // slots 13 to 15, which fill cardLayout, priceLayout and divider.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
            new String[] {"include_info_layout"},
            new int[] {12},
            new int[] {R.layout.include_info_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 13);
    sViewsWithIds.put(R.id.priceInfoLL, 14);
    sViewsWithIds.put(R.id.bottomLine, 15);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView1;
  @NonNull
  public final TextView mboundView11;
  @NonNull
  public final ImageView mboundView2;
  @NonNull
  public final RelativeLayout mboundView4;
  @NonNull
  public final TextView mboundView7;
  @NonNull
  public final RelativeLayout mboundView9;
  // clickHandler
  @Nullable
  public final View.OnClickListener mOldItemClickHandlerHandler1;

  // forwards clicks on the root layout to the listener
  @Override
  public final void onItemClick(int position, View view) {
    // Fields are read at click time, so a null listener drops the click and a null item is passed
    // on.
    ItemClickListener listener = mListener;
    ProductItem item = mItem;
    if (listener != null) {
      listener.onItemClick(view, item);
    }
  }

  // bits: 0x1 infoLayout, 0x2 item lists, 0x4 item, 0x8 listener, 0x10 full rebind
  public long mDirtyFlags = -1L;

  public ItemTypeOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * The local field count of 2 covers slot 0 for the include and slot 1 for the list that
   * executeBindings registers.
   */
  public ItemTypeOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (TextView) bindings[10]
      , (QMUIRelativeLayout) bindings[13]
      , (RecyclerView) bindings[3]
      , (View) bindings[15]
      , (TextView) bindings[8]
      , (IncludeInfoLayoutBinding) bindings[12]
      , (TextView) bindings[5]
      , (LinearLayout) bindings[14]
      , (LinearLayout) bindings[0]
      , (TextView) bindings[6]
      );
    this.labelView.setTag(null);
    this.infoView.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (RelativeLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.recyclerView.setTag(null);
    this.rootLayout.setTag(null);
    this.tagView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    mOldItemClickHandlerHandler1 = new ViewClickWrapper(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask below (0x16, 0x14, 0x18, 0x10), so a full bind refreshes
        // everything.
        mDirtyFlags = 0x10L;
    }
    infoLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if this binding has dirty bits or the include has its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (infoLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((ProductItem) variable);
    }
    else if (BR.listener == variableId) {
      setListener((ItemClickListener) variable);
    }
    else {
      // Unknown ids return false; a wrong object type fails at the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ProductItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Views change only in the next executeBindings, not here.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable ItemClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the include observes under the same lifecycle.
    infoLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInfo((IncludeInfoLayoutBinding) object, fieldId);
      case 1 :
        // Field 1 is the list registered in executeBindings. Its changes set 0x2, so the next pass
        // re-checks the list size without rereading the rest of the item.
        return onChangeList((ObservableArrayList<ListItem>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeInfo(IncludeInfoLayoutBinding Info, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeList(ObservableArrayList<ListItem> List, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setter racing with this pass adds its bit for the next
      // pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductItem item = mItem;
    ItemClickListener listener = mListener;
    ObservableArrayList<ListItem> itemLists = null;
    String itemPriceText = null;
    String itemName = null;
    String itemThumb = null;
    String itemInfo = null;
    String itemTagText = null;
    String itemDescription = null;
    boolean itemIsSinglePrice = false;
    boolean itemIsTagHidden = false;
    boolean itemIsBadgeVisible = false;
    boolean itemIsInfoVisible = false;
    int singlePriceVisibility = 0;
    int multiPriceVisibility = 0;
    int tagVisibility = 0;
    int badgeVisibility = 0;
    int listsVisibility = 0;
    int infoVisibility = 0;
    boolean showInfo = false;

    // 0x16 covers a list change, an item change or a full rebind. The inner 0x14 block rereads the
    // item's properties only for an item change or a full rebind.
    if ((dirtyFlags & 0x16L) != 0) {
        if ((dirtyFlags & 0x14L) != 0) {
            if (item != null) {
                itemPriceText = item.getPriceText();
                itemIsSinglePrice = item.isSinglePrice();
                itemIsTagHidden = item.isTagHidden();
                itemIsBadgeVisible = item.isBadgeVisible();
                itemName = item.getName();
                itemThumb = item.getThumb();
                itemInfo = item.getInfo();
                itemTagText = item.getTagText();
                itemIsInfoVisible = item.isInfoVisible();
                itemDescription = item.getDescription();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // These ORs change only the local copy and record which way each flag went. Of the
                // added bits, only 0x1000 (info visible) is tested again below.
                dirtyFlags |= itemIsSinglePrice ? (0x40L | 0x400L) : (0x20L | 0x200L);
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= itemIsTagHidden ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= itemIsBadgeVisible ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= itemIsInfoVisible ? 0x1000L : 0x800L;
            }
            // Example: a single-price item hides mboundView4 and shows mboundView7. A null item
            // leaves every flag false, so mboundView4 and the tag are shown and the badge is
            // hidden.
            multiPriceVisibility = itemIsSinglePrice ? View.GONE : View.VISIBLE;
            singlePriceVisibility = itemIsSinglePrice ? View.VISIBLE : View.GONE;
            tagVisibility = itemIsTagHidden ? View.GONE : View.VISIBLE;
            badgeVisibility = itemIsBadgeVisible ? View.VISIBLE : View.GONE;
        }
        if (item != null) {
            // getLists is reached even on a list-only change. updateRegistration then watches the
            // returned list in field 1, replacing any earlier one; a null list clears the watch.
            itemLists = item.getLists();
        }
        updateRegistration(1, itemLists);
        // Null and empty both count as empty: size 0 gives GONE and size 3 gives VISIBLE.
        boolean itemListsNotEmpty = (itemLists != null ? itemLists.size() : 0) > 0;
        if ((dirtyFlags & 0x16L) != 0) {
            dirtyFlags |= itemListsNotEmpty ? 0x100L : 0x80L;
        }
        listsVisibility = itemListsNotEmpty ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x1000L) != 0) {
        // 0x1000 is set above only when the item reports info as visible, so showInfo starts as
        // the inverse of the badge flag; otherwise it stays false.
        showInfo = !itemIsBadgeVisible;
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // Net rule: info shows only when info is visible and the badge is not. For example, info
        // true with badge true gives GONE.
        if (!itemIsInfoVisible) {
            showInfo = false;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            dirtyFlags |= showInfo ? 0x10000L : 0x8000L;
        }
        infoVisibility = showInfo ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x14L) != 0) {
        // All item-bound views update together from the values read above, or with nulls and the
        // defaults when the item is null.
        TextViewBindingAdapter.setText(this.titleView, itemName);
        TextViewBindingAdapter.setText(this.infoView, itemInfo);
        this.infoView.setVisibility(infoVisibility);
        this.infoLayout.setItem(item);
        TextViewBindingAdapter.setText(this.mboundView11, itemDescription);
        BindingAdapters.loadImage(this.mboundView2, itemThumb, AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_product_place), AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_product_place), null, false);
        this.mboundView4.setVisibility(multiPriceVisibility);
        this.mboundView7.setVisibility(singlePriceVisibility);
        this.mboundView9.setVisibility(badgeVisibility);
        TextViewBindingAdapter.setText(this.tagView, itemTagText);
        this.tagView.setVisibility(tagVisibility);
        BindingAdapters.setPriceSpan(this.labelView, itemPriceText, 11, 0, 1);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        // Also runs on a list-only change, so the observed list's size can flip this visibility
        // without touching other views.
        this.recyclerView.setVisibility(listsVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // The listener is handed to the include's info handler on a listener change (0x8) or a
        // full rebind.
        this.infoLayout.setInfoHandler(listener);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Constant inputs, so they are set only on a full rebind.
        this.infoLayout.setTitleStyle(1);
        this.rootLayout.setOnClickListener(mOldItemClickHandlerHandler1);
    }
    // Runs the include's pending bindings last, after its variables were set in this pass.
    executeBindingsOn(infoLayout);
  }
}
