/*
 * Binds one parent-group row of the course table: the group title text, an up or down arrow that
 * follows the item's expand ObservableBoolean, and a click listener on the whole row. The item and
 * presenter setters set a dirty bit under the instance lock and request a rebind. executeBindings
 * later copies and clears those bits and updates only the views whose inputs changed. A change to
 * the expand observable arrives through onFieldChange, which sets its own bit so the arrow is
 * redrawn on the next pass. Clicks go through a ClickHandler to _internalCallbackOnClick, which
 * hands the clicked view and the current item to the presenter.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseParentGroupItemWrapper;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemCourseTableDetailParentGroupBindingImpl extends ItemCourseTableDetailParentGroupBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the vertical-bar ImageView slot 3 of the bindings array so the constructor can
        // pass it to the base class, even though no expression binds it.
        sViewsWithIds.put(R.id.iv_vertical_bar, 3);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;

    public ItemCourseTableDetailParentGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-entry array from the inflated tree: slot 0 is the root layout, 1
        // the title, 2 the arrow and 3 the vertical bar, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCourseTableDetailParentGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields tracked, only item.expand, which executeBindings
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.stateIv.setTag(null);
        this.parentGroupLayout.setTag(null);
        this.groupNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x8 remains. Every mask tested in
                // executeBindings includes 0x8, so a full invalidation refreshes all three views
                // and re-attaches the click listener.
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
        // variable ids: 9 is the item, 15 the presenter
        if (9 == variableId) {
            setItem((CourseParentGroupItemWrapper) variable);
        }
        else if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CourseParentGroupItemWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is inside masks 0xb and 0xa, so a new item makes the next pass re-read both
            // its expand observable and its title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in no mask tested by executeBindings. No view depends on the presenter;
            // it is only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onExpandChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onExpandChanged(ObservableBoolean Expand, int fieldId) {
        // An ObservableBoolean reports set() with field id 0. Returning true makes the base class
        // schedule a rebind, and bit 0x1 in mask 0xb then redraws the arrow.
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
            // The flags are copied and reset under the lock, so a change made while the views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemExpand = false;
        CourseParentGroupItemWrapper item = mItem;
        ObservableBoolean itemExpand1 = null;
        Drawable itemIsExpandStateIvAndroidDrawableIcUpArrowIconIvAndroidDrawableIcDownArrow = null;
        String javaLangStringItemGetTitleNameText = null;

        if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.expand
                    itemExpand1 = item.isExpand();
                }
                // This runs even when the item or its observable is null. The listener moves off
                // the previous item's observable, and with no observable itemExpand stays false
                // and the arrow points down.
                updateRegistration(0, itemExpand1);

                if (itemExpand1 != null) {
                    // read item.expand.get()
                    itemExpand = itemExpand1.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemExpand) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read item.expand ? @drawable/ic_up_arrow : @drawable/ic_down_arrow
            itemIsExpandStateIvAndroidDrawableIcUpArrowIconIvAndroidDrawableIcDownArrow = AppCompatResources.getDrawable(stateIv.getContext(), itemExpand ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.title
                    javaLangStringItemGetTitleNameText = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.parentGroupLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.groupNameTv, javaLangStringItemGetTitleNameText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.stateIv, itemIsExpandStateIvAndroidDrawableIcUpArrowIconIvAndroidDrawableIcDownArrow);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        CourseParentGroupItemWrapper item = mItem;

        // A null presenter drops the click, while a null item is still passed to onItemClick.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.expand
        flag 1 (0x2L): item
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): item.expand ? @drawable/ic_up_arrow : @drawable/ic_down_arrow (false)
        flag 5 (0x20L): item.expand ? @drawable/ic_up_arrow : @drawable/ic_down_arrow (true)
    flag mapping end*/
}
