/*
 * Drives the item_card views from a CardItem and routes taps on the root layout to the
 * ItemPresenter. Each setter records a bit in mDirtyFlags and asks for a rebind, and
 * executeBindings later takes and clears those bits under the same lock and updates only the views
 * whose inputs changed. Bit 0x1 stands for the item, 0x2 for the presenter and 0x4 for a full
 * refresh. The presenter is pushed into no view: the click callback reads mPresenter and mItem
 * when the tap happens.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import presenter.ItemPresenter;

public class ItemCardBindingImpl extends ItemCardBinding implements callback.ClickHandler.ClickCallback {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
    public final android.widget.TextView tvState;


  /**
   * Created once in the constructor with source id 1 and this binding as its callback, so the same
   * listener stays valid across item and presenter changes.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback7;

  // dirty flag
  public long mDirtyFlags = -1L;

    public ItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three slots: 0 is the root RelativeLayout, 1 becomes tvChoicePos
        // and 2 becomes tvState.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

  public ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag of each view is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.tvState = (android.widget.TextView) bindings[2];
        this.tvState.setTag(null);
            this.tvChoicePos.setTag(null);
        setRootTag(root);
        // listeners
    this.mCallback7 = new callback.ClickHandler(this, 1);
    // Field initializers have already set mDirtyFlags to -1, and invalidateAll replaces that with
    // 0x4. The first executeBindings then sets the click listener and, because the 0x5 mask
    // includes 0x4, fills the item-derived views too.
    invalidateAll();
  }

  @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone already satisfies every mask tested
                // in executeBindings, so any pending 0x1 or 0x2 bits add nothing.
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
        // Ids 9 and 15 are the same ids that setItem and setPresenter pass to
        // notifyPropertyChanged. Any other id returns false so the caller knows this layout has no
        // such variable.
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.exercise.viewmodel.CardItem) variable);
        }
        else if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.pelvavex.mini.view.exercise.viewmodel.CardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only the item bit, so the next executeBindings refreshes the three item-derived
            // views but leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so this rebind updates no view. The new
            // presenter is picked up at the next click.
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
        // Copies and clears under the lock, so a setter that runs during binding sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDesc = null;
        com.pelvavex.mini.view.exercise.viewmodel.CardItem item = mItem;
        boolean itemDone = false;
        int itemDoneViewVisibleViewGone = 0;
        int itemChoicePos = 0;

        // 0x5 means item or full refresh. A null item keeps the defaults (desc null, choicePos 0,
        // done false), so tvState becomes GONE, while an item with done true makes it VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.choicePos
                    itemChoicePos = item.getChoicePos();
                    // read item.done
                    itemDone = item.isDone();
                    // read item.desc
                    itemDesc = item.getDesc();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.done ? View.VISIBLE : View.GONE
                itemDoneViewVisibleViewGone = itemDone ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback7);
        }
        // bindCardItemState runs after the description text is set, and it receives both choicePos
        // and the item itself, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvState.setVisibility(itemDoneViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoicePos, itemDesc);
            adapter.ExerciseBindingsKt.bindCardItemState(this.tvChoicePos, itemChoicePos, item);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        ItemPresenter presenter = mPresenter;
        // item
        com.pelvavex.mini.view.exercise.viewmodel.CardItem item = mItem;
        boolean presenterJavaLangObjectNull = false;



        // Both fields are read at click time. With a null presenter the tap is ignored, while a
        // null item is still passed on to onItemClick.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(callbackArg_0, item);
        }
    }

}
