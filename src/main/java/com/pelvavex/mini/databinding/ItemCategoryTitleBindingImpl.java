/*
 * Binds a CategoryTitleItem to a header row. One text view shows the title. An open/close text
 * view shows one of two labels and an up or down end arrow, and it is hidden or shown according to
 * the item's observable int state. Setters and the state observer only set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, then touches only the views
 * whose inputs changed. Tapping the open/close text passes that view and the current item to the
 * presenter.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import com.pelvavex.mini.R;

import id.CategoryTitleItem;

import presenter.ItemPresenter;

/**
 * Implements ClickCallback so the single ClickHandler can report clicks back here.
 */
public class ItemCategoryTitleBindingImpl extends ItemCategoryTitleBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback5;

    public ItemCategoryTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title text and 2 the open/close text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCategoryTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for item.state. Only the open/close view is passed up;
        // the other two are held in this class.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.openTextView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, and _internalCallbackOnClick does not check it.
        mCallback5 = new ClickHandler(this, 1);
        // Sets the full-rebind bit 0x8 over the all-ones initial value, so the first pass binds
        // everything and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 9 and 15 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (9 == variableId) {
            setItem((CategoryTitleItem) variable);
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
    public void setItem(@Nullable CategoryTitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is in masks 0xa and 0xb, so a new item refreshes both the title and the
            // state-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in no tested mask; the presenter is read only when a click occurs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemState((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemState(ObservableInt ItemState, int fieldId) {
        // ObservableInt signals a value change with field id 0. Bit 0x1 is in 0xb but not 0xa, so
        // only the open/close view is redrawn and the title stays.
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
        // Read and reset under the lock, so bits set by a concurrent change survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryTitleItem item = mItem;
        ObservableInt itemState = null;
        int itemStateField = 0;
        String itemTitle = null;
        String viewOpenTextViewContext = null;
        Drawable viewOpenTextViewContextGetDrawableItemStateLangItemStateViewOpenTextViewContextGetDrawableIcCateArrowUpViewOpenTextViewContextGetDrawableIcCateArrowDownViewOpenTextViewContextGetDrawable = null;
        boolean ItemStateLangItemStateInt0 = false;
        boolean itemStateImplInt1Int0ItemStateImplInt1 = false;
        int safeUnboxItemStateLangItemStateAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }


                // With a null item, itemState stays null and itemStateField stays 0.
                if (item != null) {
                    // read item.state
                    itemState = item.getState();
                }
            // Points local field 0 at the current state observable, so later set() calls on it
            // come back through onFieldChange.
            updateRegistration(0, itemState);


                if (itemState != null) {
                    // read item.state.get()
                    itemStateField = itemState.get();
                }


                // read item.state.get() >= 0
                ItemStateLangItemStateInt0 = (itemStateField) >= (0);
                // read item.state.get() > 0
                itemStateImplInt1Int0ItemStateImplInt1 = (itemStateField) > (0);
            // There are two thresholds: state >= 0 makes the view visible, and state > 0 picks the
            // first label and the up arrow. For example, -1 gives GONE; 0 gives visible with the
            // second label and the down arrow; 3 gives visible with the first label and the up
            // arrow. A null item behaves like 0.
            if((dirtyFlags & 0xbL) != 0) {
                if(ItemStateLangItemStateInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (itemStateImplInt1Int0ItemStateImplInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // item.state.get() >= 0 ? VISIBLE : GONE
                safeUnboxItemStateLangItemStateAndroidViewViewGONEAndroidViewViewVISIBLE = ItemStateLangItemStateInt0 ? View.VISIBLE : View.GONE;
                // item.state.get() > 0 ? "收起" : "展开"
                viewOpenTextViewContext = itemStateImplInt1Int0ItemStateImplInt1 ? "收起" : "展开";

                // item.state.get() > 0 ? @drawable/ic_cate_arrow_up : @drawable/ic_cate_arrow_down
                viewOpenTextViewContextGetDrawableItemStateLangItemStateViewOpenTextViewContextGetDrawableIcCateArrowUpViewOpenTextViewContextGetDrawableIcCateArrowDownViewOpenTextViewContextGetDrawable = itemStateImplInt1Int0ItemStateImplInt1 ? AppCompatResources.getDrawable(openTextView.getContext(), R.drawable.ic_cate_arrow_up) : AppCompatResources.getDrawable(openTextView.getContext(), R.drawable.ic_cate_arrow_down);
        }
        // The listener is attached only on a full rebind; it reads item and presenter at click
        // time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.openTextView.setOnClickListener(mCallback5);
        }
        // The title depends only on 0x2 and 0x8, so a state change leaves it alone.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Drawable and label are set even when the view is GONE, so it is already correct when
            // state later becomes non-negative.
            TextViewBindingAdapter.setDrawableEnd(this.openTextView, viewOpenTextViewContextGetDrawableItemStateLangItemStateViewOpenTextViewContextGetDrawableIcCateArrowUpViewOpenTextViewContextGetDrawableIcCateArrowDownViewOpenTextViewContextGetDrawable);
            TextViewBindingAdapter.setText(this.openTextView, viewOpenTextViewContext);
            this.openTextView.setVisibility(safeUnboxItemStateLangItemStateAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item
        CategoryTitleItem item = mItem;
        // presenter
        ItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked, because there is only one ClickHandler. The click is ignored
        // while no presenter is set, and the item passed on may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty bits: 0x1 item.state, 0x2 item, 0x4 presenter, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
