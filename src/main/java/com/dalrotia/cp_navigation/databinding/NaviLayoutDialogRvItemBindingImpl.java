/*
 * Concrete binding for the navigation dialog row: it writes the NaviBean's name into titleView and
 * forwards clicks on the title to the ClickHandler along with the current item. Both setters store
 * their value, raise their own dirty bit and request a rebind. executeBindings consumes those bits
 * and touches only the affected views. The title's click listener is a ViewClickListener created
 * once with this binding as its callback and attached on a full rebind, so onItemClick reads the
 * handler and item held at the moment of the click.
 */
package com.dalrotia.cp_navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.BR;
import app.click2.ViewClickListener;

import navigation.decoration.NaviBean;

public class NaviLayoutDialogRvItemBindingImpl extends NaviLayoutDialogRvItemBinding implements ViewClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Built once in the constructor and never replaced, so swapping the handler later does not
     * touch the view.
     */
    @Nullable
    public final android.view.View.OnClickListener onClickListener;

    public NaviLayoutDialogRvItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the title TextView, matching the casts in
        // the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public NaviLayoutDialogRvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new ViewClickListener(this, 1);
        // invalidateAll leaves only bit 0x4 set, so the first executeBindings both fills the title
        // and attaches the click listener.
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
        // The click handler is registered under BR.clickListener, so setVariable callers must pass it
        // with that id.
        if (BR.clickListener == variableId) {
            setClickListener((com.pelvavex.base.lib.ClickHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((NaviBean) variable);
        }
        else {
            // Ids other than clickListener and item return false, so callers can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.pelvavex.base.lib.ClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so the rebind changes no view.
            // Clicks still pick up the new handler because onItemClick reads mClickListener
            // directly.
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.clickListener, which is the same id setVariable accepts for
        // this handler.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable NaviBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass rewrites the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // pass raises a new bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NaviBean item = mItem;
        java.lang.String itemName = null;

        // The mask 0x6 covers item (0x2) and the full rebind (0x4). For example, after setItem the
        // flags are 0x2: the title text is rewritten, but 0x2 & 0x4 is zero, so the listener is
        // not reattached. A null item sets the title to null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(onClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View viewClick) {
            // localize variables for thread safety
            com.pelvavex.base.lib.ClickHandler clickListener = mClickListener;
            NaviBean item = mItem;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // With no handler the click does nothing; the item passed may be null if none was set.
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onItemClick(viewClick, item);
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
