/*
 * Binds a ColumnItemViewModel2 to the recommended works row. The item and presenter setters and
 * two observables, isLike and likeCount, set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits and uses masks so that each change touches only its own views:
 * the cover and description, the like icon, and the like count text. A ClickHandler on the
 * container routes clicks to _internalCallbackOnClick, which hands the current item to the
 * presenter.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gcssloop.widget.RCRelativeLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel2;

import adapter.ExerciseBindingsKt;

import app.product.BindingAdapters;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemSeacrchRecommandWorksBindingImpl extends ItemSeacrchRecommandWorksBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // rewardLL has no binding expression, so it is found by its id and placed in slot 5 instead of
    // through a binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rewardLL, 5);
  }
  // listeners
  @Nullable
  public final View.OnClickListener mCallback43;
  // dirty flag
  public long mDirtyFlags = -1L;

  public ItemSeacrchRecommandWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The six slots are 0 workRC, 1 coverIv, 2 rewardIv, 3 rewardNumTv, 4 descTV and 5 rewardLL,
    // in the order the super call casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemSeacrchRecommandWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 watches item.isLike and slot 1 watches item.likeCount.
    super(bindingComponent, root, 2
        , (ImageView) bindings[1], (TextView) bindings[4]
        , (ImageView) bindings[2], (LinearLayout) bindings[5]
        , (TextView) bindings[3], (RCRelativeLayout) bindings[0]
        );
    this.coverIv.setTag(null);
    this.descTV.setTag(null);
    // rewardLL is not cleared here, since it was found by id and carries no binding tag.
    this.rewardIv.setTag(null);
    this.rewardNumTv.setTag(null);
    this.workRC.setTag(null);
    setRootTag(root);
    // listeners
    mCallback43 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is flag 4, the full-invalidate bit. It passes the 0x17, 0x15, 0x14, 0x16 and 0x10
        // masks, so one pass loads the cover, text, icon and count and sets the listener.
        mDirtyFlags = 16L;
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

  // 9 and 15 are the BR ids of item and presenter
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (9 == variableId) {
        setItem((ColumnItemViewModel2) variable);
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
  public void setItem(@Nullable ColumnItemViewModel2 Item) {
    this.mItem = Item;
    synchronized(this) {
      // Flag 2 (item) lies in every data mask, so a new item refreshes all content and
      // re-registers both observables.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable ItemPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Flag 3 is in no mask used by executeBindings, so a presenter change alters no view; the
      // click callback reads mPresenter at click time.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers match the updateRegistration calls: 0 for isLike and 1 for likeCount.
        return onChangeItemIsLike((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeItemLikeCount((ObservableInt) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for any change of the observable
  public final boolean onChangeItemIsLike(ObservableBoolean ItemIsLike, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItemLikeCount(ObservableInt ItemLikeCount, int fieldId) {
    // Marks flag 1 alone. For example, dirty 0x2 passes the 0x16 mask but not 0x15 or 0x14, so
    // only the count text is redrawn.
    if (fieldId == 0) {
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
      // Takes and clears the flags under the lock, so an update that arrives during binding sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable itemIsLikeDrawable = null;
    boolean itemIsLikeGet = false;
    String itemCover = null;
    int itemLikeCountGet = 0;
    String itemDesc = null;
    ColumnItemViewModel2 item = mItem;
    ObservableBoolean itemIsLike = null;
    ObservableInt itemLikeCount = null;

    if ((dirtyFlags & 0x17L) != 0) {

        // Taken for an isLike change, a new item or a full invalidate. A like toggle gives dirty
        // 0x1: 0x1 & 0x15 is nonzero, while 0x1 & 0x14 and 0x1 & 0x16 are zero, so only the icon
        // is recomputed.
        if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.isLike
                        itemIsLike = item.isLike();
                    }
                    // Keeps the slot-0 listener on the current item's isLike; with a null item no
                    // observable stays registered and the unliked icon is shown.
                    updateRegistration(0, itemIsLike);

                    if (itemIsLike != null) {
                        // read item.isLike.get()
                        itemIsLikeGet = itemIsLike.get();
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(itemIsLikeGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read item.isLike ? ic_praise_small : ic_fabulous_small
                    itemIsLikeDrawable = ((itemIsLikeGet) ? (AppCompatResources.getDrawable(rewardIv.getContext(), R.drawable.ic_praise_small)) : (AppCompatResources.getDrawable(rewardIv.getContext(), R.drawable.ic_fabulous_small)));
                }

                // Cover and description come from plain getters with no observable, so they
                // refresh only when the item is replaced or on a full invalidate.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (item != null) {
                            // read item.cover
                            itemCover = item.getCover();
                            // read item.desc
                            itemDesc = item.getDesc();
                        }
                }

                if ((dirtyFlags & 0x16L) != 0) {

                        if (item != null) {
                            // read item.likeCount
                            itemLikeCount = item.getLikeCount();
                        }
                        // With a null item or a null observable the registration is dropped and
                        // the count stays 0.
                        updateRegistration(1, itemLikeCount);

                        if (itemLikeCount != null) {
                            // read item.likeCount.get()
                            itemLikeCountGet = itemLikeCount.get();
                        }
                }
            }
    if ((dirtyFlags & 0x14L) != 0) {
        BindingAdapters.loadImage(coverIv, itemCover, null, null, null, false);
        TextViewBindingAdapter.setText(descTV, itemDesc);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // The drawable was loaded with rewardIv's context, so it follows that view's theme.
        ImageViewBindingAdapter.setImageDrawable(rewardIv, itemIsLikeDrawable);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.workRC.setOnClickListener(mCallback43);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        // Formatting of the number is left to bindCountText; this call only passes the raw int.
        ExerciseBindingsKt.bindCountText(rewardNumTv, itemLikeCountGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // presenter
    ItemPresenter presenter = mPresenter;
    // item
    ColumnItemViewModel2 item = mItem;

    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
        // Passes the item as it is at click time, which may be null; with no presenter the click
        // does nothing.
        presenter.onItemClick(callbackArg_0, item);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item.isLike
      flag 1 (0x2L): item.likeCount
      flag 2 (0x4L): item
      flag 3 (0x8L): presenter
      flag 4 (0x10L): null
      flag 5 (0x20L): item.isLike ? ic_praise_small : ic_fabulous_small
      flag 6 (0x40L): item.isLike ? ic_praise_small : ic_fabulous_small
    flag mapping end*/
}
