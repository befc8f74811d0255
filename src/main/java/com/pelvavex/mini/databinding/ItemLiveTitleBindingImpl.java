/*
 * Fills the live title item by mapping four views, reading time, title and tag from a
 * LiveTitleData in executeBindings, and writing them into three TextViews. The title view is
 * hidden when the title is empty. setLiveTitle and invalidateAll only set dirty bits and request a
 * rebind. The view writes happen later in executeBindings, which takes and clears the flags under
 * the lock. A null LiveTitleData leaves all three texts null and the title visible.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import live.LiveTitleData;

public class ItemLiveTitleBindingImpl extends ItemLiveTitleBinding {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemLiveTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: index 0 is the ConstraintLayout root, 1 the title text, 2 the time text
        // and 3 the tag text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemLiveTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the mapped views are cleared before setRootTag marks the root.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 is set. Because executeBindings tests 0x3, this
                // refreshes every text as if the data had changed.
                mDirtyFlags = 0x2L;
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
        // Only id 9 is accepted, as the live title. Other ids return false and change nothing.
        if (9 == variableId) {
            setLiveTitle((LiveTitleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveTitle(@Nullable LiveTitleData Item) {
        this.mLiveTitle = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared inside the lock. A setter call that arrives during
            // the view writes therefore sets new bits and requests a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // liveTitle
        LiveTitleData liveTitle = mLiveTitle;
        // liveTitle.time
        java.lang.String liveTitleTime = null;
        // liveTitle.title
        java.lang.String liveTitleTitle = null;
        // liveTitle != null
        boolean liveTitleJavaLangObjectNull = false;
        // liveTitle.title.isEmpty() ? View.GONE : View.VISIBLE
        int liveTitleTitleIsEmptyViewGONEViewVISIBLE = 0;
        // liveTitle.title.isEmpty()
        boolean liveTitleTitleIsEmpty = false;
        // liveTitle.tag
        java.lang.String liveTitleTag = null;

        // The 0x3 mask covers both a new liveTitle (0x1) and a full rebind (0x2). Without either
        // bit nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {


                // liveTitle != null
                liveTitleJavaLangObjectNull = (liveTitle) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (liveTitleJavaLangObjectNull) {
                        // read liveTitle.time
                        liveTitleTime = liveTitle.getTime();
                        // read liveTitle.title
                        liveTitleTitle = liveTitle.getTitle();
                        // read liveTitle.tag
                        liveTitleTag = liveTitle.getTag();
                }
            }

                // A null title keeps liveTitleTitleIsEmpty false, so the title view stays VISIBLE.
                // Only a title of length zero hides it. For example, the title "News" gives
                // VISIBLE, a zero-length title gives GONE, and a null title gives VISIBLE.
                if (liveTitleTitle != null) {
                    // read liveTitle.title.isEmpty()
                    liveTitleTitleIsEmpty = liveTitleTitle.isEmpty();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(liveTitleTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // liveTitle.title.isEmpty() ? View.GONE : View.VISIBLE
                liveTitleTitleIsEmptyViewGONEViewVISIBLE = ((liveTitleTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four writes happen together, so a new liveTitle always replaces tag, time, title
            // and visibility at once. With a null liveTitle each text receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveTitleTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, liveTitleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, liveTitleTitle);
            this.titleText.setVisibility(liveTitleTitleIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveTitle
        flag 1 (0x2L): full rebind
        flag 2 (0x4L): liveTitle.title.isEmpty() ? View.GONE : View.VISIBLE == View.VISIBLE
        flag 3 (0x8L): liveTitle.title.isEmpty() ? View.GONE : View.VISIBLE == View.GONE
    flag mapping end*/
}
