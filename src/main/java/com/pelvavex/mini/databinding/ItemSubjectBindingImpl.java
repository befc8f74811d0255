/*
 * Shows a CourseSubjectEntity's name in a text view inside a ConstraintLayout root, and forwards
 * taps on that text to an ItemPresenter together with the current entity. Each setter records its
 * variable, sets a dirty bit and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock and updates only what they cover. The click listener is attached only when the
 * full-invalidate bit is present, which the constructor sets.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CourseSubjectEntity;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemSubjectBindingImpl extends ItemSubjectBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The check view has an id but no binding expression, so it is mapped by id into slot 2;
        // slots 0 and 1 hold the root and the subject text.
        sViewsWithIds.put(R.id.check_iv, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener subjectClickListener;

    public ItemSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2, as cast by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subjectTv.setTag(null);
        setRootTag(root);
        // A single source id, so the click callback needs no switch.
        subjectClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes the next pass set the listener and, since 0x4 is inside the 0x6
                // mask, the name text as well.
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
        // These are the ids passed to notifyPropertyChanged by the two setters; an unknown id
        // changes nothing and returns false.
        if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else if (9 == variableId) {
            setItem((CourseSubjectEntity) variable);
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
            // No view depends on the presenter bit, so this pass does no view work; the new
            // presenter is used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable CourseSubjectEntity Item) {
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
        CourseSubjectEntity item = mItem;

        // Example: setItem leaves the flags at 0x2, and 0x2 & 0x6 is nonzero, so the name is read
        // and set; 0x2 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // A null item leaves itemName null, which clears the text instead of keeping the
                // old name.
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.subjectTv.setOnClickListener(subjectClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subjectTv, itemName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every click, whatever its source id, goes to the presenter if one is set; the item may
        // be null.
        ItemPresenter presenter = mPresenter;
        CourseSubjectEntity item = mItem;
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }

    /**
     * The constructor's invalidateAll replaces this all-ones value before any binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
