/*
 * Concrete binding for item_help: it writes the EmptyTag item's name into the title TextView and
 * sends clicks on the content layout to the ItemPresenter. Each setter stores its value, ORs a bit
 * into mDirtyFlags under the object lock and requests a rebind. executeBindings later takes a
 * snapshot of the flags, clears them and updates only the views whose bits are set. The click
 * listener is a ClickHandler with id 1 that calls _internalCallbackOnClick. That method reads the
 * presenter and item at click time, so a presenter set after the last binding pass still gets
 * clicks.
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

import com.pelvavex.mini.model.data.EmptyTag;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemHelpBindingImpl extends ItemHelpBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id map, mapBindings finds both views through their binding tags
     * alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1L presenter, 0x2L item, 0x4L full rebind
    public long mDirtyFlags = -1L;

    @Nullable
    public final View.OnClickListener mClickListener;

    public ItemHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 sizes the bindings array: index 0 holds the root LinearLayout and index 1
        // the title TextView, and the second constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, after the views are stored;
        // setRootTag then marks the root so later bind calls can find this binding.
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The listener is built once here, but it is only attached in executeBindings when the
        // full-rebind bit 4 is set, so it is installed on the first binding pass.
        mClickListener = new ClickHandler(this, 1);
        // Replaces the initial -1 flag value with 4, so the first executeBindings takes the
        // full-rebind path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits 1 or 2 are dropped; bit 4
                // still covers the title because executeBindings tests mask 0x6.
                mDirtyFlags = 4L;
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
        // Id 15 goes to setPresenter and id 9 to setItem. Any other id returns false so the caller
        // knows this layout lacks that variable. A value of the wrong type for a matched id fails
        // its cast.
        if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else if (9 == variableId) {
            setItem((EmptyTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of the presenter change before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable EmptyTag Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
        String itemName = null;
        EmptyTag item = mItem;

        // Mask 0x6 joins the item bit 2 and the full bit 4. After only setItem the flags are 2,
        // and 2 & 6 = 2, so the name is read. After only setPresenter the flags are 1, and 1 & 6 =
        // 0, so the title is untouched because the presenter matters only at click time.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves itemName null, and the title is then set to null text.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        EmptyTag item = mItem;

        // Despite its name, the flag is true when the presenter is non-null. A null presenter
        // makes the click do nothing, but a null item is still passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
