/*
 * Binds a CollectItem and an ItemPresenter to the item_collect row. The cover URL is loaded into
 * the cover image, and the title and keywords fill the description. The observable like flag picks
 * the reward icon drawable, and the observable like count fills the count text. Two observables
 * are watched: isLike as local field 0 and likeCount as local field 1. Each change only sets a
 * dirty bit and triggers a rebind. executeBindings takes and clears mDirtyFlags under the lock,
 * then updates each view group only when its mask intersects the taken bits. A click on the root
 * RelativeLayout is sent to the presenter together with the current item.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.mine.viewmodel.CollectItem;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

import java.util.List;

import adapter.ExerciseBindingsKt;

import callback.ClickHandler;

import app.product.BindingAdapters;

import presenter.ItemPresenter;

public class ItemCollectBindingImpl extends ItemCollectBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rewardLL, 5);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  @Nullable
  public final View.OnClickListener mCallback16;

  // dirty flags: 0x1 item.isLike, 0x2 item.likeCount, 0x4 item, 0x8 presenter, 0x10 one-time bindings
  public long mDirtyFlags = -1L;

  public ItemCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots: 0 is the root, 1 to 4 are the bound views, and 5 is the reward layout
    // found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemCollectBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two local fields are declared, one for each observed value: isLike and likeCount.
    super(bindingComponent, root, 2
        , (AspectImageView) bindings[1]
        , (EllipsizingTextView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[4]
        );
    this.cover.setTag(null);
    this.desc.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Tags are cleared after mapping has used them. rewardLL was found by id, so it is not touched
    // here.
    this.mboundView0.setTag(null);
    this.rewardIcon.setTag(null);
    this.rewardNum.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16L is 0x10, the one-time bit. Every mask below (0x15, 0x14, 0x16, 0x10) contains it, so
        // one pass refreshes every view.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // This uses the same variable ids as the other row bindings: 9 for item, 15 for presenter.
    if (9 == variableId) {
      setItem((CollectItem) variable);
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
  public void setItem(@Nullable CollectItem Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable ItemPresenter Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemIsLike((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeItemLikeCount((ObservableInt) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeItemIsLike(ObservableBoolean ItemIsLike, int fieldId) {
    // fieldId 0 marks the boolean as changed and sets bit 0x1. Other ids leave the flags untouched
    // and return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItemLikeCount(ObservableInt ItemLikeCount, int fieldId) {
    // As with isLike, only fieldId 0 counts, and it sets bit 0x2.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemTitle = null;
    CollectItem item = this.item;
    int rewardNumInt0 = 0;
    Drawable rewardIconDrawable = null;
    ObservableInt ItemLikeCount = null;
    boolean ItemIsLikeGet = false;
    String itemCover = null;
    List<String> itemKeywords = null;
    ObservableBoolean ItemIsLike = null;

    // 0x15 is 0x1 | 0x4 | 0x10. Example: toggling isLike sets only 0x1. Then 0x1 & 0x15 is nonzero
    // while 0x1 & 0x14 is zero, so the icon updates but the cover and description are not
    // reloaded.
    if ((dirtyFlags & 0x15L) != 0) {

        if (item != null) {
            // read item.isLike
            ItemIsLike = item.isLike();
        }
        // Registering null, which happens when the item is null, removes any listener left on a
        // previous item's isLike.
        updateRegistration(0, ItemIsLike);

        if (ItemIsLike != null) {
            // read ItemIsLike.get()
            ItemIsLikeGet = ItemIsLike.get();
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(ItemIsLikeGet) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // read ItemIsLike.get() ? @drawable/ic_praise_small : @drawable/ic_fabulous_small
        rewardIconDrawable = ((ItemIsLikeGet) ? (AppCompatResources.getDrawable(rewardIcon.getContext(), R.drawable.ic_praise_small)) : (AppCompatResources.getDrawable(rewardIcon.getContext(), R.drawable.ic_fabulous_small)));
    }
    // 0x14 is 0x4 | 0x10. Title, cover and keywords are plain reads, refreshed only when the item
    // itself is replaced or on the first pass.
    if ((dirtyFlags & 0x14L) != 0) {

// read item.title
        itemTitle = ((item) != null) ? (item.getTitle()) : (null);
// read item.cover
        itemCover = ((item) != null) ? (item.getCover()) : (null);
// read item.keywords
        itemKeywords = ((item) != null) ? (item.getKeywords()) : (null);
    }
    // 0x16 is 0x2 | 0x4 | 0x10. A null item or count leaves rewardNumInt0 at 0, and that 0 is
    // still passed to bindCountText.
    if ((dirtyFlags & 0x16L) != 0) {

        if (item != null) {
            // read item.likeCount
            ItemLikeCount = item.getLikeCount();
        }
        updateRegistration(1, ItemLikeCount);


        if (ItemLikeCount != null) {
            // read item.likeCount.get()
            rewardNumInt0 = ItemLikeCount.get();
        }
    }
    // When the item is null, both calls receive null cover, title and keywords.
    if ((dirtyFlags & 0x14L) != 0) {

        BindingAdapters.loadImage(this.cover, itemCover, null, null, null, false);
        ExerciseBindingsKt.bindContentWithKeywords(this.desc, itemTitle, itemKeywords, R.color.color_theme);
    }
    // The root listener is set on the first pass only. The callback reads presenter and item at
    // click time.
    if ((dirtyFlags & 0x10L) != 0) {

        this.mboundView0.setOnClickListener(mCallback16);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.rewardIcon, rewardIconDrawable);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        ExerciseBindingsKt.bindCountText(this.rewardNum, rewardNumInt0);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // presenter
    ItemPresenter presenter = this.presenter;
    // item
    CollectItem item = this.item;
    // presenter != null
    boolean presenterJavaLangObjectNull = (presenter) != (null);
    // Without a presenter the click is ignored. The item is forwarded even when null.
    if (presenterJavaLangObjectNull) {


      presenter.onItemClick(callbackArg_0, item);
    }
  }
}
