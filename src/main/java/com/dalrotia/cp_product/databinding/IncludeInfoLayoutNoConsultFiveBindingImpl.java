/*
 * Applies a ProductItem to a layout with a title, a description and a RecyclerView: the list shows
 * only when the item's list has entries, and the texts come from the item. setItem sets bit 0x2
 * and requests a rebind, changes to the registered ObservableArrayList set bit 0x1, and
 * invalidateAll sets 0x10. executeBindings takes and clears these bits under the lock, then writes
 * the list's visibility when 0x13 matches and the description and title when 0x12 matches.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;

import animation.view.ItemClickListener;
import app.product.BindingAdapters;
import app.product.ProductItem;

public class IncludeInfoLayoutNoConsultFiveBindingImpl extends IncludeInfoLayoutNoConsultFiveBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The name row has no expression, so it is found by id and placed in slot 4.
    sViewsWithIds.put(R.id.nameLL, 4);
  }
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final TextView mboundView3;

  public IncludeInfoLayoutNoConsultFiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five slots from the tagged views and the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public IncludeInfoLayoutNoConsultFiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the item's list, registered in executeBindings.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[4]
        );
    this.list.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // The first full bind replaces the all-ones starting value with the invalidate-all bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 lies in both the 0x13 and 0x12 masks, refreshing every bound view.
        mDirtyFlags = 0x10L;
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
    // BR.info, BR.product and BR.style go to setItem, setProduct and setMode; any other id returns
    // false.
    boolean variableSet = true;
    if (BR.info == variableId) {
      setItem((ProductItem) variable);
    }
    else if (BR.product == variableId) {
      setProduct((ItemClickListener) variable);
    }
    else if (BR.style == variableId) {
      setMode((Integer) variable);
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
      // Bit 0x2 falls in both masks, so a new item refreshes list visibility and both texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }
  @Override
  public void setMode(@Nullable Integer Mode) {
    this.mMode = Mode;
  }
  @Override
  public void setProduct(@Nullable ItemClickListener Product) {
    this.mProduct = Product;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only the item's list is registered under id 0, so this cast holds.
        return onListChanged((ObservableArrayList<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onListChanged(ObservableArrayList<String> List, int fieldId) {
    // Only BR._all marks the list dirty. Other ids return false and request no rebind.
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
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags together means changes arriving during this pass set fresh
      // bits for the next rebind.
      mDirtyFlags = 0;
    }
    ProductItem item = this.mItem;
    boolean descriptionHidden = true;
    String description = null;
    long listFlags = dirtyFlags & 0x13L;
    int recyclerViewVisibility;
    boolean descriptionEmpty;
    boolean showBookmark;
    String target;
    if (listFlags != 0L) {
      ObservableArrayList<String> infoList;
      if (item != null) {
        infoList = item.getList();
      } else {
        infoList = null;
      }
      // Each pass moves the observer to the current item's list; a null item leaves no list
      // observed.
      updateRegistration(0, infoList);
      // A null list counts as size 0, so a null item hides the RecyclerView.
      boolean hasItems = (infoList != null ? infoList.size() : 0) > 0;
      if (listFlags != 0L) {
        dirtyFlags |= hasItems ? 0x40L : 0x20L;
      }
      // the list is hidden while it has no entries
      recyclerViewVisibility = hasItems ? View.VISIBLE : View.GONE;
      long infoFlags = dirtyFlags & 0x12L;
      if (infoFlags != 0L) {
        if (item != null) {
          description = item.getDescription();
          showBookmark = item.isShowBookmark();
          target = item.getTarget();
        } else {
          target = null;
          showBookmark = false;
        }
        // A null description counts as not empty and takes the 0x80 path.
        if (description != null) {
          descriptionEmpty = description.isEmpty();
        } else {
          descriptionEmpty = false;
        }
        if (infoFlags != 0L) {
          if (descriptionEmpty) {
            // These bits only record the branch; 0x80 permits the isShowVipAndNormalData call
            // below.
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
      } else {
        description = null;
        target = null;
        descriptionEmpty = false;
        showBookmark = false;
      }
    } else {
      description = null;
      target = null;
      recyclerViewVisibility = 0;
      descriptionEmpty = false;
      showBookmark = false;
    }
    // a non-empty description is hidden unless normal data is shown next to the VIP data
    boolean hideForNormalData = (0x80L & dirtyFlags) != 0L ? !(item != null ? item.isShowVipAndNormalData() : false) : false;
    long textFlags = dirtyFlags & 0x12L;
    int descriptionVisibility;
    if (textFlags != 0L) {
      // An empty description keeps descriptionHidden true and stays GONE; "abc" with
      // isShowVipAndNormalData true becomes VISIBLE.
      if (!descriptionEmpty) {
        descriptionHidden = hideForNormalData;
      }
      if (textFlags != 0L) {
        dirtyFlags |= descriptionHidden ? 0x400L : 0x200L;
      }
      descriptionVisibility = descriptionHidden ? View.GONE : View.VISIBLE;
    } else {
      descriptionVisibility = 0;
    }

    // Only list, item or invalidate-all changes touch the RecyclerView.
    if ((dirtyFlags & 0x13L) != 0) {
      this.list.setVisibility(recyclerViewVisibility);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, description);
      this.mboundView3.setVisibility(descriptionVisibility);
      TextView titleView = this.title;
      // setRichText gets the target, the bookmark drawable and showBookmark; the drawable is
      // loaded each time this block runs.
      BindingAdapters.setRichText(titleView, target, AppCompatResources.getDrawable(titleView.getContext(), R.drawable.book_icon_bookmark), showBookmark);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
