/*
 * Keeps the school center row in sync with its SchoolCenterViewModel. The setters and the
 * observable isSelected callback set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and updates only the views that depend on them: the city text,
 * the visibility of a second text view, and the click listener. Clicks on the content layout go
 * through a ClickHandler back to _internalCallbackOnClick, which forwards the current item to the
 * presenter.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.view.setting.viewmodel.SchoolCenterViewModel;

import callback.ClickHandler;

import presenter.ItemPresenter;

/**
 * Implements ClickCallback so the ClickHandler created in the constructor can call
 * _internalCallbackOnClick with source id 1.
 */
public class ItemSchoolCenterBindingImpl extends ItemSchoolCenterBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because every view this binding needs is located through its binding tags rather than
    // looked up by id.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final TextView mboundView2;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback4;
  // dirty flag
  public long mDirtyFlags = -1L;

  public ItemSchoolCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of three slots: 0 is the content layout, 1 is tvCity, and 2 is
    // the untyped text view kept as mboundView2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemSchoolCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, is reserved for the item's isSelected observable that is registered
    // in executeBindings.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0], (TextView) bindings[1]
        );
    // Clears the binding tags that mapBindings used to find these views, so they no longer carry
    // binding data.
    this.content.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvCity.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new ClickHandler(this, 1);
    // Marks everything dirty so the first executeBindings pass fills every view and installs the
    // click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is flag 3, the "everything" bit. It passes every mask in executeBindings: 0x8 & 0xb
        // and 0x8 & 0xa are both nonzero, so visibility, city and listener are all applied.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the same lock that the setters and executeBindings use, so a flag set on
        // another thread is seen.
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
      // Returns false for any other id, which lets callers tell that this layout has no such
      // variable.
      if (9 == variableId) {
        setItem((SchoolCenterViewModel) variable);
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
  public void setItem(@Nullable SchoolCenterViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // Flag 1 (item). In executeBindings it passes both the 0xb and the 0xa masks, so the city
      // text, the isSelected registration and the visibility are all refreshed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable ItemPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Flag 2 is in none of the executeBindings masks. Changing the presenter alters no view;
      // clicks read mPresenter when they happen.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the isSelected observable; any other id is reported as not handled.
        return onChangeItemIsSelected((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for any change of the observable
  public final boolean onChangeItemIsSelected(ObservableBoolean ItemIsSelected, int fieldId) {
    // Only a whole-value change marks flag 0, which makes the next pass recompute visibility
    // without re-reading the city.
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
      // Takes and clears the flags in one locked step, so a change that arrives during this pass
      // sets new bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemIsSelectedGet = false;
    int itemIsSelectedBooleanint0 = 0;
    String itemCity = null;
    SchoolCenterViewModel item = mItem;
    ObservableBoolean itemIsSelected = null;

    if ((dirtyFlags & 0xbL) != 0) {

        // The city is re-read only when the item itself changed or on a full invalidate; an
        // isSelected toggle (0x1 & 0xa is 0) leaves the text alone.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.city
                itemCity = item.getCity();
            }
        }

        if (item != null) {
            // read item.isSelected
            itemIsSelected = item.isSelected();
        }
        // Moves the slot-0 listener to the current item's observable, so a replaced item's old
        // observable no longer dirties this row; null leaves nothing registered.
        updateRegistration(0, itemIsSelected);

        if (itemIsSelected != null) {
            // read item.isSelected.get()
            itemIsSelectedGet = itemIsSelected.get();
        }
        if((dirtyFlags & 0xbL) != 0) {
            if(itemIsSelectedGet) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read item.isSelected ? View.VISIBLE : View.GONE
        itemIsSelectedBooleanint0 = ((itemIsSelectedGet) ? (View.VISIBLE) : (View.GONE));
    }
    // Runs only on the full-invalidate bit, so the listener is set once and is not re-set on data
    // changes.
    if ((dirtyFlags & 0x8L) != 0) {
      this.content.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // With a null item or a null observable, itemIsSelectedGet stays false and the view becomes
      // GONE.
      this.mboundView2.setVisibility(itemIsSelectedBooleanint0);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.tvCity, itemCity);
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
    SchoolCenterViewModel item = mItem;

    // A click with no presenter set is ignored; the item may still be null when it is passed on.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
        presenter.onItemClick(callbackArg_0, item);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item.isSelected
      flag 1 (0x2L): item
      flag 2 (0x4L): presenter
      flag 3 (0x8L): null
      flag 4 (0x10L): item.isSelected ? View.VISIBLE : View.GONE
      flag 5 (0x20L): item.isSelected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
