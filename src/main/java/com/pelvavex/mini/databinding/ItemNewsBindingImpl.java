/*
 * Fills the item_news texts from a NewsItem2 and forwards taps on contentRL to an ItemPresenter.
 * setItem and setPresenter set bits 0x1 and 0x2, and invalidateAll sets 0x4; each then requests a
 * rebind. executeBindings takes and clears the bits under the lock. It refreshes the four texts
 * when 0x1 or 0x4 is set and attaches the listener only on 0x4. The listener reads mPresenter and
 * mItem at tap time, so 0x2 alone changes no view.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import news.NewsItem2;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemNewsBindingImpl extends ItemNewsBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is found by id alone; mapBindings fills all five slots from the layout.
    sViewsWithIds = null;
  }
  @NonNull
  public final TextView infoTV;
  @Nullable
  public final View.OnClickListener mCallback;

  public ItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 0 is contentRL, 1 is tvTitle, 2 is fromTV, 3
    // is tvDate, and 4 is infoTV, stored below.
    super(bindingComponent, root, 0
      , (QMUIRelativeLayout) bindings[0]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      );
    this.contentRL.setTag(null);
    this.fromTV.setTag(null);
    this.infoTV = (TextView) bindings[4];
    this.infoTV.setTag(null);
    this.tvDate.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Source id 1; _internalCallbackOnClick does not look at it, so every tap goes to onItemClick.
    mCallback = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setItem((NewsItem2) variable);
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
  public void setItem(@Nullable NewsItem2 Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable ItemPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Example: from 0 this gives 0x2, which fails both the 0x5 and 0x4 masks, so the next pass
      // only clears the flags.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NewsItem2 item = mItem;
    String itemDate = null;
    String itemTitle = null;
    String itemSource = null;
    String itemInfo = null;

    // Example: setItem alone gives 0x1, and 0x1 & 0x5 is 1, so the four texts refresh while the
    // 0x4 listener step is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null item leaves all four strings null, and they are still written to the views.
      if (item != null) {
        itemDate = item.getDate();
        itemTitle = item.getTitle();
        itemSource = item.getSource();
        itemInfo = item.getInfo();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Set only on a full invalidate, such as the one the constructor triggers; later item
      // changes reuse the same listener.
      this.contentRL.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.fromTV, itemSource);
      TextViewBindingAdapter.setText(this.infoTV, itemInfo);
      TextViewBindingAdapter.setText(this.tvDate, itemDate);
      TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    ItemPresenter presenter = mPresenter;
    NewsItem2 item = mItem;
    // Without a presenter a tap does nothing; with one, a null mItem is passed through as is.
    boolean presenterNotNull = (presenter) != (null);
    if (presenterNotNull) {



      presenter.onItemClick(callbackArg_0, item
          );
    }
  }
  // 0x1: item, 0x2: presenter, 0x4: all views
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
