/*
 * Concrete binding for item_outcoming_img that loads the item's avatar URL into the avatar view.
 * setItem sets dirty bit 0x1 and the constructor's invalidateAll sets 0x2. executeBindings takes
 * and clears the bits under the lock and, when either bit is present, reads the URL and hands it
 * to BindingAdapters.loadImage. The image view is only exposed as a field, and no bind step here
 * touches it.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.RoundCornerImageView;

import app.product.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

import com.pelvavex.mini.view.feedback.model.ImageMessage;

public class ItemOutcomingImgBindingImpl extends ItemOutcomingImgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // image carries no expression, so it is found by R.id.image and stored in slot 2.
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    // state
    public long mDirtyFlags = -1L;

    public ItemOutcomingImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: 0 is the root, 1 is avatar, found by its binding tag, and 2 is image, found
        // by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemOutcomingImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundCornerImageView) bindings[2]
            , (CircleImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is set, which the 0x3 mask in executeBindings still matches, so the first
            // pass loads the avatar even before any item is set.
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
        // Only id 9 is accepted; any other id returns false and leaves the binding untouched.
        if (9 == variableId) {
            setItem((ImageMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ImageMessage Item) {
        this.mItem = Item;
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a setItem that arrives mid-bind
            // sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        String itemAvatarUrl = null;
        ImageMessage item = mItem;

        // Mask 0x3 means item or initial bind. On a first bind with no item the flags are 0x2, the
        // URL stays null and loadImage receives null together with the default portrait drawable;
        // after setItem the flags are 0x1 and the item's avatarUrl is passed instead.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.avatarUrl
                    itemAvatarUrl = item.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The same ic_portrait_default drawable is fetched twice through the avatar's
                // context, once for each of the two drawable parameters, and the trailing null and
                // false are passed unchanged on every bind.
                BindingAdapters.loadImage(this.avatar, itemAvatarUrl, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_portrait_default), AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_portrait_default), null, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
