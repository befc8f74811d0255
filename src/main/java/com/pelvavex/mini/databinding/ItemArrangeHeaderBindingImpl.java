/*
 * Binds the arrange header layout so that clicks on the material and download texts both reach
 * ItemPresenter.onItemClick with the current ArrangeItem. No view content is bound from the item.
 * executeBindings acts only on the full-refresh bit 0x4, attaching the two click listeners.
 * setItem (0x2) and setPresenter (0x1) just store the value and request a pass. The click callback
 * reads mItem and mPresenter when the click happens, so later setter calls still take effect.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;

import callback.ClickHandler;

import adapter.ArrangeItem;
import presenter.ItemPresenter;

public class ItemArrangeHeaderBindingImpl extends ItemArrangeHeaderBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The four views with ids are placed by id at slots 3 to 6. Slots 0 to 2 are found by tag,
        // which is why only those three views have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.courseTv, 4);
        sViewsWithIds.put(R.id.teacherTv, 5);
        sViewsWithIds.put(R.id.arrangeTv, 6);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener materialClickListener;
    @Nullable
    public final View.OnClickListener downloadClickListener;

    public ItemArrangeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout, materialTv, downloadTv and the four views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemArrangeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields, so onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (AspectImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.downloadTv.setTag(null);
        this.materialTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Distinct source ids 1 and 2 let _internalCallbackOnClick tell a material click from a
        // download click.
        materialClickListener = new ClickHandler(this, 1);
        downloadClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending item or presenter bits, which executeBindings
                // ignores anyway.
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
            setItem((ArrangeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ArrangeItem Item) {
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
        // Only a full refresh reaches the views. Item and presenter bits are cleared without any
        // view change, since nothing bound here depends on them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.downloadTv.setOnClickListener(downloadClickListener);
            this.materialTv.setOnClickListener(materialClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Both branches make the same call, so the presenter can tell them apart only by the
            // view passed in, materialTv or downloadTv. A null presenter drops the click.
            case 1: {
                // item
                ArrangeItem item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ItemPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // item
                ArrangeItem item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ItemPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
