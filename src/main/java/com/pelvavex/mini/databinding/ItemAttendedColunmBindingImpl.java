/*
 * Binds an attended-column row: a title and a round cover image from an AttentionItem, with a
 * click on the row layout passed to ItemPresenter.onItemClick. The setters and invalidateAll set
 * bits 0x1 (presenter), 0x2 (item) and 0x4 (full refresh). executeBindings rereads the title and
 * cover when 0x2 or 0x4 is set, and attaches the click listener only on 0x4. No observable inside
 * the item is registered, so edits to an AttentionItem show only after setItem or invalidateAll.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.product.BindingAdapters;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.attention.viewmodel.AttentionItem;

import de.hdodenhof.circleimageview.CircleImageView;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemAttendedColunmBindingImpl extends ItemAttendedColunmBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener columnClickListener;

    public ItemAttendedColunmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, filled by tag only, since both sIncludes and sViewsWithIds are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAttendedColunmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.columnRL.setTag(null);
        this.ivCover.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // The row's only click source, built with id 1, so _internalCallbackOnClick does not
        // branch on sourceId.
        columnClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces pending bits and makes both masks in executeBindings
                // match, so the first pass binds everything.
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
        if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else if (9 == variableId) {
            setItem((AttentionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AttentionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        String itemCover = null;
        AttentionItem item = mItem;

        // 0x6 means the item changed or a full refresh; a presenter-only pass skips the reads and
        // the view updates. A null item leaves the title and cover null, and they are still
        // applied.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.cover
                    itemCover = item.getCover();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same ic_portrait_default drawable fills both drawable arguments of
            // BindingAdapters.loadImage, followed by null and false.
            BindingAdapters.loadImage(this.ivCover, itemCover, AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.ic_portrait_default), AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.ic_portrait_default), null, false);
            TextViewBindingAdapter.setText(this.titleTv, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh.
            this.columnRL.setOnClickListener(columnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // item
        AttentionItem item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemPresenter presenter = mPresenter;

        // The presenter is read when the click happens: a click before setPresenter is dropped,
        // and a missing item is passed as null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
