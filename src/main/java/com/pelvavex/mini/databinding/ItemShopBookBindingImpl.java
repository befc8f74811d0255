/*
 * Binds a book list row: it copies a BookItemViewModel's icon, book entity text, cover image and
 * purchase state into the row's views and sends clicks on the root to the presenter. The setters
 * and the observed isBuy flag set bits in mDirtyFlags under the instance lock and request a
 * rebind; executeBindings later takes and clears those bits and refreshes only the view groups
 * they select. The click listener is created once and installed only on a full rebind, and it
 * reads mItem and mPresenter at click time, so a presenter change needs no view update.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.BookEntity;
import com.pelvavex.mini.view.book.viewmodel.BookItemViewModel;
import com.pelvavex.mini.view.widget.RoundCornerImageView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.product.BindingAdapters;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemShopBookBindingImpl extends ItemShopBookBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only coverRL has an id without a bound expression; mapBindings places it in slot 8 of the
    // 9-slot bindings array, after the root in slot 0 and the bound views in slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coverRL, 8);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  @NonNull
  public final RoundCornerImageView mboundView1;
  @NonNull
  public final ImageView mboundView2;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final RelativeLayout mboundView5;
  @Nullable
  public final View.OnClickListener mCallback2;

  public ItemShopBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ItemShopBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (QMUIRelativeLayout) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        );
    this.fileTv.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Unlike the other bound views, the root keeps a fixed string tag instead of having its tag
    // cleared.
    this.mboundView0.setTag("btn_bookcourse_store_detail");
    this.mboundView1 = (RoundCornerImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.textCourseName.setTag(null);
    this.textLearned.setTag(null);
    setRootTag(root);
    mCallback2 = new ClickHandler(this, 1);
    // Runs last so every view field exists before the first rebind is requested; it replaces the
    // all-ones initial flag value with 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 alone falls inside both the 0xb and 0xa masks, so the next
        // pass redoes every view.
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
    // Id 9 goes to setItem and 15 to setPresenter, the same ids those setters announce; any other
    // id returns false and changes nothing.
    if (9 == variableId) {
      setItem((BookItemViewModel) variable);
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
  public void setItem(@Nullable BookItemViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
        // Sets 0x2 so the next pass refreshes the text, image and icon views and re-registers
        // isBuy from the new item.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable ItemPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // 0x4 lies outside both masks tested in executeBindings, so a new presenter redraws
        // nothing, yet hasPendingBindings reports true until the next pass.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItemIsBuy((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeItemIsBuy(ObservableBoolean ItemIsBuy, int fieldId) {
    // Only fieldId 0, which an ObservableBoolean sends when its value is set, marks isBuy dirty;
    // returning false for other ids keeps the parent from scheduling a rebind.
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
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated stays set for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String itemBookEntityContainNum = null;
    String itemBookEntityImg = null;
    String itemBookEntityName = null;
    String learnedText = null;
    BookItemViewModel item = mItem;
    Drawable itemIcon = null;
    int itemShowIconVisibility = 0;
    int collectionVisibility = 0;
    int itemIsBuyVisibility = 0;

    // Example: after setItem the flags are 0x2, which passes both 0xb and 0xa; after only an isBuy
    // change they are 0x1, which passes 0xb but not 0xa, so just the purchase marker is refreshed.
    if ((dirtyFlags & 0xbL) != 0) {
        if ((dirtyFlags & 0xaL) != 0) {
            boolean itemShowIcon = false;
            BookEntity itemBookEntity = null;
            // A null item leaves null texts and image, no icon, the icon GONE, a buy count of 0
            // and mboundView5 INVISIBLE.
            if (item != null) {
                itemIcon = item.getIcon();
                itemShowIcon = item.isShowIcon();
                itemBookEntity = item.getBookEntity();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= itemShowIcon ? 0x20L : 0x10L;
            }
            itemShowIconVisibility = itemShowIcon ? 0 : 8;

            int itemBookEntityBuyCount = 0;
            int itemBookEntityCollectionYn = 0;
            if (itemBookEntity != null) {
                itemBookEntityContainNum = itemBookEntity.getContainNum();
                itemBookEntityBuyCount = itemBookEntity.getBuyCount();
                itemBookEntityCollectionYn = itemBookEntity.getCollectionYn();
                itemBookEntityImg = itemBookEntity.getImg();
                itemBookEntityName = itemBookEntity.getName();
            }
            // With a buy count of 12 the text becomes 已有12人学习; with no entity it reads 已有0人学习.
            String learnedPrefix = "已有" + itemBookEntityBuyCount;
            boolean itemBookEntityCollectionYnEquals1 = itemBookEntityCollectionYn == 1;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= itemBookEntityCollectionYnEquals1 ? 0x80L : 0x40L;
            }
            learnedText = learnedPrefix + "人学习";
            // visible when collectionYn == 1, otherwise invisible
            collectionVisibility = itemBookEntityCollectionYnEquals1 ? 0 : 4;
        }

        ObservableBoolean itemIsBuy = null;
        if (item != null) {
            itemIsBuy = item.getIsBuy();
        }
        // Runs on every 0xb pass so the observer follows the current item's isBuy; a null item or
        // null isBuy passes null here and the marker is made GONE.
        updateRegistration(0, itemIsBuy);
        boolean itemIsBuyGet = false;
        if (itemIsBuy != null) {
            itemIsBuyGet = itemIsBuy.get();
        }
        if ((dirtyFlags & 0xbL) != 0) {
            dirtyFlags |= itemIsBuyGet ? 0x200L : 0x100L;
        }
        // read item.isBuy.get() ? View.VISIBLE : View.GONE
        itemIsBuyVisibility = itemIsBuyGet ? 0 : 8;
    }

    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.fileTv, itemBookEntityContainNum);
        // The image string goes to the project's loadImage adapter with the remaining arguments
        // null and false.
        BindingAdapters.loadImage(this.mboundView1, itemBookEntityImg, null, null, null, false);
        ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemIcon);
        this.mboundView2.setVisibility(itemShowIconVisibility);
        this.mboundView5.setVisibility(collectionVisibility);
        TextViewBindingAdapter.setText(this.textCourseName, itemBookEntityName);
        TextViewBindingAdapter.setText(this.textLearned, learnedText);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The listener object never changes, so it is attached only on a full rebind.
        this.mboundView0.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // Also runs when only isBuy changed, which is why itemIsBuyVisibility is computed outside
        // the 0xa block.
        this.mboundView3.setVisibility(itemIsBuyVisibility);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // presenter
    ItemPresenter presenter = mPresenter;
    // item
    BookItemViewModel item = mItem;

    // Item and presenter are read when the click happens; a null presenter makes the click do
    // nothing, while a null item is still passed through, and sourceId is not checked since there
    // is one listener.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
        presenter.onItemClick(callbackArg_0, item);
    }
  }
  // dirty flags: 0x1 item.isBuy, 0x2 item, 0x4 presenter, 0x8 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
