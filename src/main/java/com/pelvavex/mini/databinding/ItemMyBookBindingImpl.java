/*
 * Fills the item_my_book views from a BookItemViewModel and forwards taps on the detail button to
 * an ItemPresenter. Setters store the new variable, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views the bits call for. The click listener is built once in the constructor and attached in the
 * first full pass. It reads mPresenter and mBookItem at tap time, so a presenter change needs no
 * view update; mDirtyFlags is only touched inside synchronized(this).
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.BookEntity;
import com.pelvavex.mini.view.book.viewmodel.BookItemViewModel;
import com.pelvavex.mini.view.widget.RoundCornerImageView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.product.BindingAdapters;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemMyBookBindingImpl extends ItemMyBookBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // coverRL is found by its id and lands in slot 5 of the six-slot array; mapBindings fills
    // slots 0 to 4 from the layout.
    sViewsWithIds.put(R.id.coverRL, 5);
  }
  @NonNull
  public final LinearLayout detailBtn;
  @NonNull
  public final RoundCornerImageView itemIV;
  @NonNull
  public final LinearLayout statusLL;
  @NonNull
  public final TextView textContainNum;
  @Nullable
  public final View.OnClickListener mCallback;

  public ItemMyBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemMyBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (QMUIRelativeLayout) bindings[5]
      , (TextView) bindings[4]
      );
    this.detailBtn = (LinearLayout) bindings[0];
    // Unlike the other views, detailBtn gets a fixed string tag rather than null, so code that
    // reads its tag sees that value.
    this.detailBtn.setTag("btn_bookcourse_mybook_detail");
    this.itemIV = (RoundCornerImageView) bindings[1];
    this.itemIV.setTag(null);
    this.statusLL = (LinearLayout) bindings[2];
    this.statusLL.setTag(null);
    this.textContainNum = (TextView) bindings[3];
    this.textContainNum.setTag(null);
    this.textCourseName.setTag(null);
    setRootTag(root);
    // Source id 1 is passed to ClickHandler; _internalCallbackOnClick ignores the id because this
    // layout has a single click target.
    mCallback = new ClickHandler(this, 1);
    // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that value
    // with 0x4 so the first pass binds everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, so a pending 0x1 or 0x2 is dropped; nothing is lost, because
        // 0x4 alone makes executeBindings refresh every view and attach the listener.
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
    if (9 == variableId) {
      setBookItem((BookItemViewModel) variable);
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
  public void setBookItem(@Nullable BookItemViewModel Item) {
    this.mBookItem = Item;
    synchronized(this) {
      // Example: starting from 0, this gives 0x1, which passes the 0x5 mask in executeBindings.
      // The image, the status row and both texts are refreshed, but the click listener is not set
      // again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable ItemPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // 0x2 matches neither the 0x5 nor the 0x4 mask, so this change alone updates no view; the
      // new presenter is read at the next tap.
      mDirtyFlags |= 0x2L;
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
      // Read and clear under one lock: a setter that runs during this pass sets its bit after the
      // clear and requests another rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BookItemViewModel bookItem = mBookItem;
    int statusLLVisibility = 0;
    BookEntity bookItemEntity = null;
    String bookItemEntityGetContainNum = null;
    String bookItemEntityGetImg = null;
    int bookItemEntityGetCollectionYn = 0;
    String bookItemEntityGetName = null;

    if ((dirtyFlags & 0x5L) != 0) {
      // A null bookItem or a null entity leaves every value at its default: null texts and image,
      // and collectionYn 0.
      if (bookItem != null) {
        bookItemEntity = bookItem.getEntity();
      }


      if (bookItemEntity != null) {
        bookItemEntityGetCollectionYn = bookItemEntity.getCollectionYn();
        bookItemEntityGetImg = bookItemEntity.getImg();
        bookItemEntityGetContainNum = bookItemEntity.getContainNum();
        bookItemEntityGetName = bookItemEntity.getName();
      }


      // Example: collectionYn 1 gives VISIBLE, while 0, 2 or a missing entity gives INVISIBLE,
      // which hides the row but keeps its space in the layout.
      boolean bookItemEntityCollected = (bookItemEntityGetCollectionYn) == (1);
      if((dirtyFlags & 0x5L) != 0) {
        if(bookItemEntityCollected) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // the status row is visible only when collectionYn is 1
      statusLLVisibility = (bookItemEntityCollected) ? (View.VISIBLE) : (View.INVISIBLE);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on a full invalidate, such as the one the constructor triggers; the same
      // mCallback instance is reused each time.
      this.detailBtn.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Runs on every item change, even when the image string is the same as before, because no
      // previous value is compared here.
      BindingAdapters.loadImage(this.itemIV, bookItemEntityGetImg, null, null, null, false);
      this.statusLL.setVisibility(statusLLVisibility);
      TextViewBindingAdapter.setText(this.textContainNum, bookItemEntityGetContainNum);
      TextViewBindingAdapter.setText(this.textCourseName, bookItemEntityGetName);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    ItemPresenter presenter = mPresenter;
    BookItemViewModel bookItem = mBookItem;
    // With no presenter a tap is dropped without any effect. With a presenter but no bookItem,
    // onItemClick receives null as the item.
    boolean presenterNotNull = (presenter) != (null);
    if (presenterNotNull) {



      presenter.onItemClick(callbackArg_0, bookItem
          );
    }
  }
  // 0x1: bookItem, 0x2: presenter, 0x4: all views, 0x8 / 0x10: collectionYn != 1 / == 1
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
