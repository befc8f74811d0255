/*
 * Keeps the views of one works list item in step with a ColumnItemViewModel2 and passes clicks on
 * the whole row to an ItemPresenter. Setters and observable callbacks only raise bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, and updates only the views whose inputs changed. The item's like flag and like
 * count are observed as local fields 0 and 1, so their changes arrive through onFieldChange
 * without a new item being set.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ExerciseBindingsKt;
import callback.ClickHandler;
import app.product.BindingAdapters;
import presenter.ItemPresenter;

public class ItemWorksBindingImpl extends ItemWorksBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rewardLL has no bound expression, so it is found by id and put in slot 5 of the bindings
        // array; slots 0 to 4 are found through the layout's binding tags.
        sViewsWithIds.put(com.pelvavex.mini.R.id.rewardLL, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5, which mapBindings fills from the
        // inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the like observable (id 0) and the like count observable (id 1), both
        // registered in executeBindings through updateRegistration.
        super(bindingComponent, root, 2
            , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[1]
            , (com.pelvavex.mini.view.widget.EllipsizingTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cover.setTag(null);
        this.desc.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardIcon.setTag(null);
        this.rewardNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // The field initializer's all-ones value is replaced here by the single bit 0x10. Every
        // mask in executeBindings includes 0x10, so the first pass binds all views and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 9 is the item and id 15 is the presenter, the same ids their setters pass to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
        // taken.
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel2) variable);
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
    public void setItem(@Nullable com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel2 Item) {
        // The field is written before the bit is raised, so the pass started by requestRebind
        // reads the new item. Bit 0x4 reruns every item-based section.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x8; the presenter is read only when the row is
            // clicked, so it needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemLikeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onItemLikeCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onItemLikeChanged(androidx.databinding.ObservableBoolean ItemLike, int fieldId) {
        // fieldId 0 is data binding's id for a change of the whole observable. Returning true lets
        // the base class schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemLikeCountChanged(androidx.databinding.ObservableInt ItemLikeCount, int fieldId) {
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
        // Taking and clearing the flags in one step means a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemLikeCountInt = 0;
        java.lang.String ItemCoverUrl = null;
        androidx.databinding.ObservableBoolean ItemLike = null;
        android.graphics.drawable.Drawable roundDrawableRewardIconAndroidDrawableIcFabulousSmallRewardIconAndroidDrawableIcPraiseSmall = null;
        java.lang.String ItemContent = null;
        java.util.List<java.lang.String> ItemKeywords = null;
        androidx.databinding.ObservableInt ItemLikeCount = null;
        com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel2 item = this.mItem;
        boolean itemLikeBoolean1Boolean2 = false;

        // Mask 0x15 is item.like, item or invalidateAll. Example: a like toggles the
        // ObservableBoolean, flags become 0x1, and only this section and the icon update run.
        if ((dirtyFlags & 0x15L) != 0) {



                if (item != null) {
                    // read item.like
                    ItemLike = item.isLike();
                }
                // Registering again on each pass moves the listener from an old item's observable
                // to the new one. With a null item the boolean stays false, so the fabulous icon
                // is shown.
                updateRegistration(0, ItemLike);


                if (ItemLike != null) {
                    // read item.like.get()
                    itemLikeBoolean1Boolean2 = ItemLike.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(itemLikeBoolean1Boolean2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // liked items show the praise icon, others the fabulous icon
            roundDrawableRewardIconAndroidDrawableIcFabulousSmallRewardIconAndroidDrawableIcPraiseSmall = (itemLikeBoolean1Boolean2) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(rewardIcon.getContext(), com.pelvavex.mini.R.drawable.ic_praise_small) : androidx.appcompat.content.res.AppCompatResources.getDrawable(rewardIcon.getContext(), com.pelvavex.mini.R.drawable.ic_fabulous_small);
        }
        // Mask 0x14 covers only a new item and invalidateAll; cover, description and keywords are
        // not observed, so they change only when a new item is set.
        if ((dirtyFlags & 0x14L) != 0) {



                if (item != null) {
                    // read item.coverUrl
                    ItemCoverUrl = item.getCover();
                    // read item.keywords
                    ItemKeywords = item.getVideo().getKeywords();
                    // read item.content
                    ItemContent = item.getDesc();
                }
        }
        // Mask 0x16 is item.likeCount, item or invalidateAll. A null item or count leaves the
        // value at 0, which is what bindCountText then receives.
        if ((dirtyFlags & 0x16L) != 0) {



                if (item != null) {
                    // read item.likeCount
                    ItemLikeCount = item.getLikeCount();
                }
                updateRegistration(1, ItemLikeCount);


                if (ItemLikeCount != null) {
                    // read item.likeCount.get()
                    ItemLikeCountInt = ItemLikeCount.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.loadImage(this.cover, ItemCoverUrl, null, null, null, false);
            ExerciseBindingsKt.bindContentWithKeywords(this.desc, ItemContent, ItemKeywords, com.pelvavex.mini.R.color.color_theme);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on invalidateAll because mCallback1 is final and reads the item and
            // presenter when it is clicked.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rewardIcon, roundDrawableRewardIconAndroidDrawableIcFabulousSmallRewardIconAndroidDrawableIcPraiseSmall);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ExerciseBindingsKt.bindCountText(this.rewardNum, ItemLikeCountInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemPresenter presenter = this.mPresenter;
        // item
        com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel2 item = this.mItem;



        // Item and presenter are copied to locals, so a setter cannot swap them between the check
        // and the call. With no presenter the click is dropped, but a null item is still passed
        // on. sourceId is not read.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.like
        flag 1 (0x2L): item.likeCount
        flag 2 (0x4L): item
        flag 3 (0x8L): presenter
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): item.like.get() is false
        flag 6 (0x40L): item.like.get() is true
    flag mapping end*/
}
