/*
 * Binds a course-details list row to a ColumnItemViewModel item and an ItemPresenter. It shows a
 * cover image, a title with keywords, a like icon and a like count, and sends clicks on the
 * content row to the presenter. Setters and observable callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set. The item's isLike ObservableBoolean and likeCount
 * ObservableInt are watched as local fields 0 and 1, so toggling a like redraws the icon or count
 * without replacing the item.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ExerciseBindingsKt;

import com.pelvavex.mini.R;

import callback.ClickHandler;

import presenter.ItemPresenter;

import app.product.BindingAdapters;

public class ItemCourseDetailsBindingImpl extends ItemCourseDetailsBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rewardLL carries no expression but is still needed as a field, so it gets fixed slot 5,
        // which matches the LinearLayout cast of bindings[5] in the constructor.
        sViewsWithIds.put(com.pelvavex.mini.R.id.rewardLL, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public ItemCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indices 0 to 5, one per view cast in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, giving the two observable slots that updateRegistration(0,
        // …) and updateRegistration(1, …) use for isLike and likeCount.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[1]
            , (com.pelvavex.mini.view.widget.EllipsizingTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, so the views do not keep
        // layout-internal tag values.
        this.coverImage.setTag(null);
        this.descriptionTv.setTag(null);
        this.contentRl.setTag(null);
        this.rewardCountTv.setTag(null);
        this.rewardIcon.setTag(null);
        setRootTag(root);
        // One listener serves the whole row; the id 1 comes back as sourceId, and since it is the
        // only click source the callback ignores it.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask in executeBindings includes it: 0x10&0x15,
                // 0x10&0x16 and 0x10&0x14 are all nonzero, so a full invalidation refreshes every
                // view and re-attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 15 are the variable ids for item and presenter; any other id returns false so the
        // caller knows this layout has no such variable.
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel) variable);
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
    public void setItem(@Nullable com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is part of the 0x14, 0x15 and 0x16 masks, so a new item refreshes the image,
            // title, like icon and count, and also re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No block in executeBindings tests 0x8; the presenter is only read when a click
            // arrives, so changing it updates no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isLike, 1 for likeCount.
        switch (localFieldId) {
            case 0 :
                return onItemIsLikeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onItemLikeCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onItemIsLikeChanged(androidx.databinding.ObservableBoolean Item_isLike, int fieldId) {
        // Only fieldId 0 marks the field dirty; returning true lets the base class schedule a
        // rebind, and false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemLikeCountChanged(androidx.databinding.ObservableInt Item_likeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel item = mItem;
        boolean itemIsLike = false;
        int itemLikeCount = 0;
        android.graphics.drawable.Drawable rewardIconAndroidDrawableDrawable = null;
        java.lang.String itemPictureUrl = null;
        java.util.List<java.lang.String> itemKeywords = null;
        androidx.databinding.ObservableBoolean itemIsLike1 = null;
        java.lang.String itemTitle = null;
        androidx.databinding.ObservableInt itemLikeCount1 = null;

        // 0x17 = isLike 0x1 | likeCount 0x2 | item 0x4 | full 0x10, the only bits that need values
        // read from the item.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.isLike
                        itemIsLike1 = item.isLike();
                    }
                    // Re-registering with the current observable moves the listener off a replaced
                    // item's isLike; passing null when item is null drops the old listener.
                    updateRegistration(0, itemIsLike1);

                    if (itemIsLike1 != null) {
                        // read item.isLike.get()
                        itemIsLike = itemIsLike1.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemIsLike) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.isLike.get() ? @drawable/ic_praise_small : @drawable/ic_fabulous_small
                    rewardIconAndroidDrawableDrawable = itemIsLike ? androidx.appcompat.content.res.AppCompatResources.getDrawable(rewardIcon.getContext(), R.drawable.ic_praise_small) : androidx.appcompat.content.res.AppCompatResources.getDrawable(rewardIcon.getContext(), R.drawable.ic_fabulous_small);
            }
            // 0x16 = likeCount | item | full; the count is read only for these bits, so an isLike
            // change alone leaves it untouched.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        // read item.likeCount
                        itemLikeCount1 = item.getLikeCount();
                    }
                    // Same re-registration as slot 0, for the likeCount observable in slot 1.
                    updateRegistration(1, itemLikeCount1);

                    if (itemLikeCount1 != null) {
                        // read item.likeCount.get()
                        itemLikeCount = itemLikeCount1.get();
                    }
            }
        // Picture URL, keywords and title are plain getters that are not observed, so they refresh
        // only on setItem or invalidateAll (bits 0x4 or 0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                if (item != null) {
                    // read item.pictureUrl
                    itemPictureUrl = item.getPictureUrl();
                    // read item.keywords
                    itemKeywords = item.getKeywords();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so it is attached only on full invalidation.
            this.contentRl.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null item, loadImage receives a null URL.
            BindingAdapters.loadImage(this.coverImage, itemPictureUrl, null, null, null, false);
            ExerciseBindingsKt.bindContentWithKeywords(this.descriptionTv, itemTitle, itemKeywords, com.pelvavex.mini.R.color.color_theme);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // isLike true selects ic_praise_small; false selects ic_fabulous_small, and so does a
            // null item or null isLike, because itemIsLike defaults to false.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rewardIcon, rewardIconAndroidDrawableDrawable);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The count falls back to 0 when the item or its likeCount is null.
            ExerciseBindingsKt.bindCountText(this.rewardCountTv, itemLikeCount);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        ItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel item = mItem;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // The item may be null and is passed through as is; nothing happens when no presenter
            // is set.
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isLike
        flag 1 (0x2L): item.likeCount
        flag 2 (0x4L): item
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): item.isLike.get() is false
        flag 6 (0x40L): item.isLike.get() is true
    flag mapping end*/
}
