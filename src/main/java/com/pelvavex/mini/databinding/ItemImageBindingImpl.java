/*
 * Binds one image slot. The ImageItem's path drives the image loaded into imageView, with ic_add
 * drawables passed to the loader, and closeView is hidden when the path is empty or the item is
 * null. Both views report clicks to the presenter together with the current item, using source ids
 * 1 and 2. The setters only mark bits in mDirtyFlags and request a rebind; executeBindings takes a
 * copy of the bits, clears them and applies the changes, and no observable fields are watched.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import callback.ClickHandler;
import app.product.BindingAdapters;
import presenter.ItemPresenter;

public class ItemImageBindingImpl extends ItemImageBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root at 0, imageView at 1 and closeView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.closeView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 attaches the two click listeners, and it also falls inside the 0x5
                // mask, so the first pass fills every view.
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
        // 9 and 15 are the BR ids of the item and presenter variables
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.widget.imagepicker.bean.ImageItem) variable);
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
    public void setItem(@Nullable com.pelvavex.mini.view.widget.imagepicker.bean.ImageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a new presenter changes nothing visible;
            // the click cases read it when the click occurs.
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
        synchronized(this) {
            // The copy is taken and cleared under the lock, so bits set during the pass trigger
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.widget.imagepicker.bean.ImageItem item = mItem;
        boolean itemImageTextIsEmptyItemImage = false;
        int itemImageViewGONEItemImageViewVISIBLE = 0;
        java.lang.String itemImagePath = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves itemImagePath null, and TextUtils.isEmpty treats null like an
                // empty string, so either case hides closeView.
                if (item != null) {
                    // read item.path
                    itemImagePath = item.path;
                }
                // read TextUtils.isEmpty(item.path)
                itemImageTextIsEmptyItemImage = android.text.TextUtils.isEmpty(itemImagePath);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemImageTextIsEmptyItemImage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(item.path) ? View.GONE : View.VISIBLE
                itemImageViewGONEItemImageViewVISIBLE = ((itemImageTextIsEmptyItemImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeView.setOnClickListener(mCallback2);
            this.imageView.setOnClickListener(mCallback1);
        }
        // For example, setItem with an empty path leaves flags at 0x1, which matches 0x5, so
        // closeView turns GONE and loadImage gets the empty path; a non-empty path makes closeView
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.closeView.setVisibility(itemImageViewGONEItemImageViewVISIBLE);
            // The ic_add drawable is fetched twice from imageView's context on each item change,
            // once for each of loadImage's second and third arguments.
            BindingAdapters.loadImage(this.imageView, itemImagePath, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_add), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_add), null, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases make the same onItemClick call with the current item. A null presenter
        // ignores the click, and a null item is still passed through.
        switch(sourceId) {
            case 2: {
                final ItemPresenter presenter = ItemImageBindingImpl.this.mPresenter;
                final com.pelvavex.mini.view.widget.imagepicker.bean.ImageItem item = ItemImageBindingImpl.this.mItem;
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                final ItemPresenter presenter = ItemImageBindingImpl.this.mPresenter;
                final com.pelvavex.mini.view.widget.imagepicker.bean.ImageItem item = ItemImageBindingImpl.this.mItem;
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(item.path) is false
        flag 4 (0x10L): TextUtils.isEmpty(item.path) is true
    flag mapping end*/
}
