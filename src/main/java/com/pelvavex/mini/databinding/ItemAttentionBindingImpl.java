/*
 * Turns an attention item view model and a presenter into view state for the item_attention row,
 * and routes the row's clicks back to the presenter. Setting either variable, or a change in one
 * of four observables on the item, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. The six click listeners are built once and read mItem and mPresenter
 * only when a click arrives, so swapping the presenter needs no view updates.
 */
package com.pelvavex.mini.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import adapter.ExerciseBindingsKt;
import callback.ClickHandler;
import app.product.BindingAdapters;
import presenter.ItemPresenter;

public class ItemAttentionBindingImpl extends ItemAttentionBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots 15 to 18 in the bindings
        // array, after the tagged views in slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.pbPlayProgress, 16);
        sViewsWithIds.put(R.id.playIv, 17);
        sViewsWithIds.put(R.id.loadingView, 18);
    }
    /**
     * Bit layout: 0x1 isLike, 0x2 forwordCount, 0x4 commentCount, 0x8 likeCount, 0x10 item, 0x20
     * presenter, 0x40 full refresh. The word starts as all ones, but the constructor's
     * invalidateAll overwrites it with 0x40 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slot 6 image; executeBindings gives it the same scale type and cover URL as cover.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Each callback is a ClickHandler carrying a source id that _internalCallbackOnClick switches
     * on; the constructor shows which id belongs to which callback.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public ItemAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array (tagged views 0 to 14 plus the four id-mapped views)
        // that the second constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four item observables, which executeBindings registers in
        // slots 0 to 3.
        super(bindingComponent, root, 4
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.pelvavex.mini.view.widget.likeButton.LikeButton) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[18]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.gcssloop.widget.RCRelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.pelvavex.mini.view.widget.EllipsizingTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        // The four views found by id carry no such tag and are not touched.
        this.avatar.setTag(null);
        this.commentLayout.setTag(null);
        this.commentCount.setTag(null);
        this.cover.setTag(null);
        this.likeButton.setTag(null);
        this.likeLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rewardCount.setTag(null);
        this.videoLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.shareCount.setTag(null);
        this.content.setTag(null);
        this.date.setTag(null);
        this.authorName.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback18 = new ClickHandler(this, 4);
        this.mCallback16 = new ClickHandler(this, 1);
        this.mCallback14 = new ClickHandler(this, 5);
        this.mCallback12 = new ClickHandler(this, 2);
        this.mCallback10 = new ClickHandler(this, 6);
        this.mCallback8 = new ClickHandler(this, 3);
        // Schedules the first full bind, so every view gets its value and its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and 0x40 alone is enough. Every mask tested in
                // executeBindings except the presenter bit includes 0x40; for example 0x40 & 0x51
                // is nonzero, so the like state is reread as well.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the word, and again
            // after any setter call or observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 15 are the binding ids for item and presenter. Any other id leaves both untouched
        // and returns false.
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.attention.viewmodel.AttentionItemViewModel) variable);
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
    public void setItem(@Nullable com.pelvavex.mini.view.attention.viewmodel.AttentionItemViewModel Item) {
        // Bit 0x10 forces every item-derived value to be reread. It also re-registers the four
        // observables, so the previous item's observables stop driving this row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        // Bit 0x20 lies outside mask 0x5f, so executeBindings reads nothing for it. The new
        // presenter is only seen when a click reads mPresenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isLike, 1 forwordCount, 2
        // commentCount, 3 likeCount. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onLikedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onForwardCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onCommentCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onLikeCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onLikedChanged(androidx.databinding.ObservableBoolean ItemIsLike, int fieldId) {
        // fieldId 0 means the observable's value as a whole changed. Only then is 0x1 set and true
        // returned, which lets the base binding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onForwardCountChanged(androidx.databinding.ObservableInt ItemForwordCount, int fieldId) {
        // Same rule, marking 0x2, which reaches only the shareCount text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCommentCountChanged(androidx.databinding.ObservableInt ItemCommentCount, int fieldId) {
        // Same rule, marking 0x4, which reaches only the commentCount text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLikeCountChanged(androidx.databinding.ObservableInt ItemLikeCount, int fieldId) {
        // Same rule, marking 0x8, which refreshes rewardCount, the view that shows likeCount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that lands while the
        // views are being updated sets a fresh bit and triggers another pass, rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When item is null, every local below keeps its default: null strings, zero counts, and
        // false for liked and landscape. CENTER_CROP and a date formatted from 0 are still
        // applied.
        com.pelvavex.mini.view.attention.viewmodel.AttentionItemViewModel item = mItem;
        android.widget.ImageView.ScaleType itemIsLandscapeItemBooleanImageViewScaleTypeFitCenterItemBooleanImageViewScaleTypeFitCenterCenterCrop = null;
        androidx.databinding.ObservableInt itemForwardCount = null;
        java.util.List<java.lang.String> itemKeywords = null;
        boolean ItemLiked = false;
        java.lang.String ItemHandledCoverUrl = null;
        int ItemForwardCount = 0;
        java.lang.String ItemContent = null;
        int ItemLikeCount = 0;
        androidx.databinding.ObservableBoolean itemLiked = null;
        androidx.databinding.ObservableInt itemLikeCount = null;
        java.lang.String ItemName = null;
        java.lang.String itemAvatar = null;
        androidx.databinding.ObservableInt itemCommentCount = null;
        long ItemPublishedAt = 0;
        int ItemCommentCount = 0;
        java.lang.String ItemCover = null;
        boolean ItemIsLandscape = false;
        java.lang.String itemDate = null;

        // 0x5f covers every item-related bit and the full refresh, but not the presenter bit 0x20,
        // so a presenter-only change skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // These plain getters run only for a new item or a full refresh. A later change inside
            // the same item reaches the views only after setItem or invalidateAll.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (item != null) {
                        // read item.name
                        ItemName = item.getName();
                        // read item.keywords
                        itemKeywords = item.getKeywords();
                        // read item.handledCoverUrl
                        ItemHandledCoverUrl = item.getHandledCoverUrl();
                        // read item.isLandscape
                        ItemIsLandscape = item.isLandscape();
                        // read item.cover
                        ItemCover = item.getCover();
                        // read item.content
                        ItemContent = item.getContent();
                        // read item.avatar
                        itemAvatar = item.getAvatar();
                        // read item.publishedAt
                        ItemPublishedAt = item.getPublishedAt();
                    }

                    if((dirtyFlags & 0x50L) != 0) {
                        if(ItemIsLandscape) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read item.isLandscape ? FIT_CENTER : CENTER_CROP
                    itemIsLandscapeItemBooleanImageViewScaleTypeFitCenterItemBooleanImageViewScaleTypeFitCenterCenterCrop = ((ItemIsLandscape) ? (ImageView.ScaleType.FIT_CENTER) : (ImageView.ScaleType.CENTER_CROP));
                    // format item.publishedAt
                    itemDate = com.pelvavex.mini.helper.utils.DateUtils.formatRelativeTime(ItemPublishedAt);
            }
            // Runs for a new item, a full refresh or bit 0x1. Re-registering slot 0 with the
            // current isLike observable, or with null, drops any earlier listener before the value
            // is read.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (item != null) {
                        // read item.isLike
                        itemLiked = item.isLike();
                    }
                    updateRegistration(0, itemLiked);


                    if (itemLiked != null) {
                        // read item.isLike.get()
                        ItemLiked = itemLiked.get();
                    }
            }
            // Same pattern for forwordCount in slot 1, triggered by bit 0x2.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (item != null) {
                        // read item.forwordCount
                        itemForwardCount = item.getForwordCount();
                    }
                    updateRegistration(1, itemForwardCount);


                    if (itemForwardCount != null) {
                        // read item.forwordCount.get()
                        ItemForwardCount = itemForwardCount.get();
                    }
            }
            // Same pattern for commentCount in slot 2, triggered by bit 0x4.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (item != null) {
                        // read item.commentCount
                        itemCommentCount = item.getCommentCount();
                    }
                    updateRegistration(2, itemCommentCount);


                    if (itemCommentCount != null) {
                        // read item.commentCount.get()
                        ItemCommentCount = itemCommentCount.get();
                    }
            }
            // Same pattern for likeCount in slot 3, triggered by bit 0x8.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (item != null) {
                        // read item.likeCount
                        itemLikeCount = item.getLikeCount();
                    }
                    updateRegistration(3, itemLikeCount);


                    if (itemLikeCount != null) {
                        // read item.likeCount.get()
                        ItemLikeCount = itemLikeCount.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh. They are final and read the current item
        // and presenter at click time, so new variables need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.avatar.setOnClickListener(mCallback16);
            this.commentLayout.setOnClickListener(mCallback14);
            this.likeLayout.setOnClickListener(mCallback18);
            this.videoLayout.setOnClickListener(mCallback8);
            this.shareLayout.setOnClickListener(mCallback10);
            this.authorName.setOnClickListener(mCallback12);
        }
        // cover and mboundView6 get the same scale type and handled cover URL, with the raw cover
        // passed as the fifth argument; a landscape item uses FIT_CENTER, otherwise CENTER_CROP.
        // The avatar gets the default portrait drawable for both drawable arguments.
        if ((dirtyFlags & 0x50L) != 0) {

            BindingAdapters.loadImage(this.avatar, itemAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_portrait_default), androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_portrait_default), null, false);
            this.cover.setScaleType(itemIsLandscapeItemBooleanImageViewScaleTypeFitCenterItemBooleanImageViewScaleTypeFitCenterCenterCrop);
            BindingAdapters.loadImage(this.cover, ItemHandledCoverUrl, null, null, ItemCover, false);
            this.mboundView6.setScaleType(itemIsLandscapeItemBooleanImageViewScaleTypeFitCenterItemBooleanImageViewScaleTypeFitCenterCenterCrop);
            BindingAdapters.loadImage(this.mboundView6, ItemHandledCoverUrl, null, null, ItemCover, false);
            // content is filled from the item's content and keywords, together with the
            // color_theme resource id.
            ExerciseBindingsKt.bindContentWithKeywords(this.content, ItemContent, itemKeywords, R.color.color_theme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, ItemName);
        }
        // Each count view updates only on its own bit or on the item and full bits. For example, a
        // commentCount change sets 0x4: 0x4 & 0x54 is nonzero while 0x4 & 0x58 is zero, so
        // rewardCount is left alone.
        if ((dirtyFlags & 0x54L) != 0) {

            ExerciseBindingsKt.bindCountText(this.commentCount, ItemCommentCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.likeButton.setLiked(ItemLiked);
        }
        // rewardCount shows the like count, not a separate value.
        if ((dirtyFlags & 0x58L) != 0) {

            ExerciseBindingsKt.bindCountText(this.rewardCount, ItemLikeCount);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            ExerciseBindingsKt.bindCountText(this.shareCount, ItemForwardCount);
        }
    }
    /**
     * All six source ids end in the same call: onItemClick with the clicked view and the current
     * item, which may be null. The presenter therefore tells the targets apart by the view it
     * receives. With no presenter set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        ItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.pelvavex.mini.view.attention.viewmodel.AttentionItemViewModel item = mItem;



        switch(sourceId) {
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }

}
