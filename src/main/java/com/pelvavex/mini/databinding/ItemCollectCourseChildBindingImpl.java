/*
 * Binds a CourseChildItem and an ItemPresenter to the course child row. The item's name fills the
 * checked text view. Its observable state flag drives three things together: the check icon's
 * visibility, the text's checked state and the text colour. A click on the text view, not on the
 * root, goes to the presenter. Setters and flag changes set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, then updates only the
 * affected views.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.widget.CourseChildItem;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemCollectCourseChildBindingImpl extends ItemCollectCourseChildBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout mboundView0;

  @Nullable
  public final View.OnClickListener mCallback14;

  // dirty flags: 0x1 item.state, 0x2 item, 0x4 presenter, 0x8 one-time bindings
  public long mDirtyFlags = -1L;

  public ItemCollectCourseChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: 0 is the ConstraintLayout root, 1 the checked text and 2 the check
    // icon. The superclass receives them in icon-then-text order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemCollectCourseChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (AppCompatCheckedTextView) bindings[1]
        );
    this.checkIcon.setTag(null);
    // The text view keeps the string tag btn_grade_switch after binding, while the icon and root
    // have their tags cleared.
    this.childText.setTag("btn_grade_switch");
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback14 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8L is 0x8, the one-time bit, which both 0xb and 0xa contain. The first pass therefore
        // sets the listener, the state-driven views and the name.
        mDirtyFlags = 8L;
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
    // 9 sets item and 15 sets presenter. Any other id returns false.
    if (9 == variableId) {
      setItem((CourseChildItem) variable);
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
  public void setItem(@Nullable CourseChildItem Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable ItemPresenter Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemState((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeItemState(ObservableBoolean ItemState, int fieldId) {
    // Only fieldId 0 counts as a change of the state flag and sets bit 0x1.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String childTextAndroidStringItemItemName = null;
    CourseChildItem item = this.item;
    boolean ItemStateGet = false;
    ObservableBoolean ItemState = null;
    int checkIconViewVISIBLEViewINVISIBLE = 0;
    int childTextHasColorColorThemeColorColor_222222 = 0;

    // 0xb covers the state, item and one-time bits. Example: setting the state to true sets 0x1.
    // Then 0x1 & 0xb is nonzero but 0x1 & 0xa is zero, so the name text is not reset.
    if ((dirtyFlags & 0xbL) != 0) {

        if (item != null) {
            // read item.state
            ItemState = item.getState();
        }
        // Registering again on every pass moves the listener to the current item's state, or drops
        // it when the item is null.
        updateRegistration(0, ItemState);

        if (ItemState != null) {
            // read ItemState.get()
            ItemStateGet = ItemState.get();
        }
        if((dirtyFlags & 0xbL) != 0) {
            if(ItemStateGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }


        // read ItemState.get() ? View.VISIBLE : View.INVISIBLE
        checkIconViewVISIBLEViewINVISIBLE = ((ItemStateGet) ? (View.VISIBLE) : (View.INVISIBLE));
        // read ItemState.get() ? @color/color_theme : @color/color_222222
        childTextHasColorColorThemeColorColor_222222 = ((ItemStateGet) ? (getColorFromResource(childText, R.color.color_theme)) : (getColorFromResource(childText, R.color.color_222222)));
    }

    if ((dirtyFlags & 0xaL) != 0) {

// read item.name

        childTextAndroidStringItemItemName = ((item) != null) ? (item.getName()) : (null);
    }
    // The listener goes on childText, so only taps on the text reach the presenter.
    if ((dirtyFlags & 0x8L) != 0) {

        this.childText.setOnClickListener(mCallback14);
    }
    // Visibility, checked state and colour come from the same ItemStateGet value within one pass,
    // so they always match each other.
    if ((dirtyFlags & 0xbL) != 0) {

        this.checkIcon.setVisibility(checkIconViewVISIBLEViewINVISIBLE);
        this.childText.setChecked(ItemStateGet);
        this.childText.setTextColor(childTextHasColorColorThemeColorColor_222222);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        TextViewBindingAdapter.setText(this.childText, childTextAndroidStringItemItemName);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // presenter
    ItemPresenter presenter = this.presenter;
    // item
    CourseChildItem item = this.item;
    // presenter != null
    boolean presenterJavaLangObjectNull = (presenter) != (null);
    // A null presenter makes the click do nothing. The item is passed even when null.
    if (presenterJavaLangObjectNull) {


      presenter.onItemClick(callbackArg_0, item);
    }
  }
}
