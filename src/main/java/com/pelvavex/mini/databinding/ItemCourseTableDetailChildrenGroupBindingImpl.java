/*
 * Implements the group row binding. The expand flag chooses an up or down arrow, the group name
 * fills the label, and a click on the group container goes to the presenter. setItem, setPresenter
 * and changes of the registered isExpand observable only set dirty bits and request a rebind.
 * executeBindings takes those bits and updates the arrow, the name or the listener depending on
 * which bits are set.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.pelvavex.mini.R;

public class ItemCourseTableDetailChildrenGroupBindingImpl extends ItemCourseTableDetailChildrenGroupBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // dropIv is found by id in slot 3 rather than through a binding expression, so no code
        // here updates it.
        sViewsWithIds.put(R.id.iv_drop, 3);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemCourseTableDetailChildrenGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCourseTableDetailChildrenGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, for isExpand. Mapped slots 0 to 3 become
        // groupLayout, groupNameTv, stateIv and dropIv, matching the order of the base
        // constructor.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.groupLayout.setTag(null);
        this.stateIv.setTag(null);
        this.groupNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies the 0xb, 0xa and 0x8 masks in executeBindings, so the arrow,
                // the name and the click listener are all bound.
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
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.course.viewmodel.CourseChildrenGroupItemWrapper) variable);
        }
        else if (15 == variableId) {
            setPresenter((presenter.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvavex.mini.view.course.viewmodel.CourseChildrenGroupItemWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable presenter.ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in no mask below, because the presenter is read only when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onExpandChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onExpandChanged(androidx.databinding.ObservableBoolean IsExpand, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets 0x1, which is in 0xb but not in 0xa, so a toggle redraws the
            // arrow without re-reading the group name.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so bits set during this pass lead to another
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isExpand = null;
        java.lang.String groupName = null;
        com.pelvavex.mini.view.course.viewmodel.CourseChildrenGroupItemWrapper item = mItem;
        boolean isExpandGet = false;
        Drawable stateDrawable = null;

        if ((dirtyFlags & 0xbL) != 0) {

                // A null item or a null observable leaves isExpandGet false, so the down arrow is
                // shown.
                if (item != null) {
                    // read item.isExpand
                    isExpand = item.isExpand();
                }
                // Ties slot 0 to the current observable. When its value changes, onExpandChanged
                // sets 0x1 and the arrow is redrawn.
                updateRegistration(0, isExpand);

                if (isExpand != null) {
                    // read item.isExpand.get()
                    isExpandGet = isExpand.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(isExpandGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read isExpand.get() ? ic_up_arrow : ic_down_arrow
                stateDrawable = AppCompatResources.getDrawable(this.stateIv.getContext(),
                        isExpandGet ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow);
        }
        // The name is read only on an item change or full invalidation. Otherwise groupName stays
        // null and the text is not written below.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read the group name
                    groupName = item.getGroupName();
                }
        }
        // Attached only on full invalidation; the listener reads mPresenter and mItem at click
        // time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.groupLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stateIv, stateDrawable);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameTv, groupName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        presenter.ItemPresenter presenter = mPresenter;
        // item
        com.pelvavex.mini.view.course.viewmodel.CourseChildrenGroupItemWrapper item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // sourceId is not checked, since mCallback1 is the only callback. A null presenter drops
        // the click.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
