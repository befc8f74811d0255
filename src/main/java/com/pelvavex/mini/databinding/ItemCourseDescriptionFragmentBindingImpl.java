/*
 * Implements the course description binding. On each executeBindings pass it puts the item's
 * course info into contentTv and chooses whether contentTv and detailLayout are shown. setItem and
 * invalidateAll set bits in a dirty mask under the binding's lock and request a rebind.
 * executeBindings takes and clears that mask, tests courseInfo and detailsPhoto for null or empty,
 * and maps each result to GONE or VISIBLE. No observable fields are tracked, so only a new item or
 * a full invalidate refreshes the views.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

public class ItemCourseDescriptionFragmentBindingImpl extends ItemCourseDescriptionFragmentBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // detail_iv has an id but no expression, so it takes slot 3 of the four slots from
    // mapBindings. Slots 0 to 2 hold rootLayout, contentTv and detailLayout.
    sViewsWithIds.put(R.id.detail_iv, 3);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final com.qmuiteam.qmui.layout.QMUIRelativeLayout detailLayout;

  // dirty bits: 0x1 item, 0x2 full rebind
  public long mDirtyFlags = -1L;

  public ItemCourseDescriptionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemCourseDescriptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    this.contentTv.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.detailLayout = (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[2];
    this.detailLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone falls inside the 0x3 mask that guards every view update.
        mDirtyFlags = 0x2L;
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
      // Only id 9, the item, belongs to this layout; other ids return false.
      if (9 == variableId) {
          setItem((com.pelvavex.mini.model.data.CourseInfoEntity) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable com.pelvavex.mini.model.data.CourseInfoEntity Item) {
    this.mItem = Item;
    synchronized(this) {
        // Any new item, null included, sets 0x1 and so reruns the whole 0x3 block.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing the mask under the lock keeps a change made mid-pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemCourseInfo = null;
    java.lang.String itemDetailsPhoto = null;
    com.pelvavex.mini.model.data.CourseInfoEntity item = mItem;
    // a null or empty string hides its view
    boolean itemCourseInfoEmpty = false;
    boolean itemDetailsPhotoEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {


                // With a null item both strings stay null, so both count as empty and both views
                // become GONE.
                if (item != null) {
                    // read item.courseInfo
                    itemCourseInfo = item.getCourseInfo();
                    // read item.detailsPhoto
                    itemDetailsPhoto = item.getDetailsPhoto();
                }


                if (itemCourseInfo == null) {
                    // read itemCourseInfo == null
                    itemCourseInfoEmpty = true;
                }
                else {
                    // read itemCourseInfo != null
                    itemCourseInfoEmpty = false;
                }


                if (itemDetailsPhoto == null) {
                    // read itemDetailsPhoto == null
                    itemDetailsPhotoEmpty = true;
                }
                else {
                    // read itemDetailsPhoto != null
                    itemDetailsPhotoEmpty = false;
                }
            // Bits from 0x10 up live only in this local copy. 0x100 and 0x10 mark strings that are
            // non-null and still need an isEmpty test.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCourseInfoEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDetailsPhotoEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
    }

        // isEmpty runs only on non-null strings. Example: a non-null, non-empty detailsPhoto sets
        // 0x10, isEmpty is false, and detailVisibility becomes VISIBLE.
        if (((dirtyFlags & 0x10L) != 0) && (itemDetailsPhoto != null)) {
            itemDetailsPhotoEmpty = itemDetailsPhoto.isEmpty();
        }
        if (((dirtyFlags & 0x100L) != 0) && (itemCourseInfo != null)) {
            itemCourseInfoEmpty = itemCourseInfo.isEmpty();
        }

        if ((dirtyFlags & 0x3L) != 0) {

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemCourseInfoEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDetailsPhotoEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // Both start at 0, which equals View.VISIBLE. They are computed and applied under the same
        // 0x3 condition.
        int contentVisibility = 0;
        int detailVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            contentVisibility = ((itemCourseInfoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            detailVisibility = ((itemDetailsPhotoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

    if ((dirtyFlags & 0x3L) != 0) {
        // The text is set even when the view is hidden. detailsPhoto only decides whether
        // detailLayout is shown.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, itemCourseInfo);
        this.contentTv.setVisibility(contentVisibility);
        this.detailLayout.setVisibility(detailVisibility);
    }
  }
}
