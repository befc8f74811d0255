/*
 * Binds a ChapterItemViewModel and an ItemPresenter to the item_chapter views, keeping pending
 * work as bits in mDirtyFlags. Setters and observable callbacks only set bits and request a
 * rebind. executeBindings later takes the bits under the lock, reads just the item values whose
 * bits are set, re-registers the three observables it watches and writes the matching views. Bit
 * 0x1 is item.isLast, 0x2 item.isLike, 0x4 item.likeCount, 0x8 the item itself, 0x10 the presenter
 * and 0x20 a full invalidate. Row clicks go through mCallback1 to _internalCallbackOnClick, which
 * forwards the current presenter and item.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

public class ItemChapterBindingImpl extends ItemChapterBinding implements callback.ClickHandler.Listener {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve beyond this layout's own
     * views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array; the
     * static block below fills it once.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * One listener for the whole row, created in the constructor with callback id 1 and installed
     * on chapterItemLayout during a full bind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Held only in this class rather than in the base class; it comes from slot 5 and its
     * visibility follows item.isLast.
     */
    @NonNull
    public final android.widget.ImageView mboundView5;

    static {
        // rewardLL has no expression of its own, so its slot, 6, comes from this table; slots 0 to
        // 5 are the views that do carry expressions.
        sViewsWithIds.put(R.id.rewardLL, 6);
    }

    public ItemChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six bound views plus rewardLL from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three cases in onFieldChange;
        // rewardLayout comes from slot 6, while slot 5 is mboundView5.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[1]
            , (com.pelvavex.mini.view.widget.EllipsizingTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already located these views, so the binding tags they carried are
        // cleared.
        this.chapterItemLayout.setTag(null);
        this.coverImage.setTag(null);
        this.descText.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rewardImage.setTag(null);
        this.rewardNumText.setTag(null);
        // Attaches this binding to the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        // Schedules the first bind; until it runs, the views show only what the layout declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, because every view block in
                // executeBindings tests a mask that includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the bits, and again after any
            // setter or observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 15 are the same ids the setters pass to notifyPropertyChanged; any other id is
        // left alone and reported as not set, so a caller can tell this layout has no such
        // variable.
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.column.viewmodel.ChapterItemViewModel) variable);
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
    public void setItem(@Nullable com.pelvavex.mini.view.column.viewmodel.ChapterItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is in every item mask (0x28, 0x29, 0x2a, 0x2c), so a new item refreshes the
            // cover, text, last marker, like icon and count, but not the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 is in no mask in executeBindings, so a new presenter changes no view; the click
            // path reads mPresenter when the click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings: 0 for
                // isLast, 1 for isLike, 2 for likeCount.
                return onLastChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLikeChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLikeCountChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onLastChange(androidx.databinding.ObservableBoolean ItemIsLast, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which asks the base class for a rebind;
        // other ids return false and change nothing. The two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLikeChange(androidx.databinding.ObservableBoolean ItemIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLikeCountChange(androidx.databinding.ObservableInt ItemLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the same lock the setters use, so a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemIsLikeItemIsLikeImageImageViewAndroidDrawableGetDrawableImageViewIntamcoreToolToolViewImageView = null;
        int itemLikeCountInt0 = 0;
        java.lang.String itemContent = null;
        com.pelvavex.mini.view.column.viewmodel.ChapterItemViewModel item = mItem;
        java.lang.String itemCover = null;
        int itemIsLastBooleanFalseVisibleGone = 0;
        androidx.databinding.ObservableBoolean itemIsLike = null;
        int itemIsLikeBooleanTrueDrawableIdIcPraiseSmallDrawableIdIcFabulousSmall = 0;
        androidx.databinding.ObservableInt itemLikeCount = null;
        androidx.databinding.ObservableBoolean itemIsLast = null;
        java.util.List<java.lang.String> itemKeywords = null;
        boolean itemIsLastGet = false;
        boolean itemIsLikeGet = false;

        // 0x2f is the union of every item mask; with only 0x10 set (a new presenter) nothing here
        // is read.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.isLast
                        itemIsLast = item.isLast();
                    }
                    // Runs even when item is null, so slot 0 then holds null and the previous
                    // item's isLast no longer reaches onLastChange.
                    updateRegistration(0, itemIsLast);


                    if (itemIsLast != null) {
                        // read item.isLast.get()
                        itemIsLastGet = itemIsLast.get();
                    }
                // Records the branch taken in the local copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemIsLastGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.isLast.get() ? View.VISIBLE : View.GONE
                    itemIsLastBooleanFalseVisibleGone = ((itemIsLastGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: likeCount.set(12) on the current item sets 0x4, which matches only this
            // mask among the item blocks, so the count text becomes 12 without reloading the
            // cover.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (item != null) {
                        // read item.likeCount
                        itemLikeCount = item.getLikeCount();
                    }
                    updateRegistration(2, itemLikeCount);


                    // A null item or null likeCount leaves the count at 0.
                    if (itemLikeCount != null) {
                        // read item.likeCount.get()
                        itemLikeCountInt0 = itemLikeCount.get();
                    }
            }
            // isLike true picks ic_praise_small; false or a null item picks ic_fabulous_small, and
            // the drawable is loaded with rewardImage's own context.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (item != null) {
                        // read item.isLike
                        itemIsLike = item.isLike();
                    }
                    updateRegistration(1, itemIsLike);


                    if (itemIsLike != null) {
                        // read item.isLike.get()
                        itemIsLikeGet = itemIsLike.get();
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(itemIsLikeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.isLike.get() ? @drawable/ic_praise_small : @drawable/ic_fabulous_small
                    itemIsLikeBooleanTrueDrawableIdIcPraiseSmallDrawableIdIcFabulousSmall = ((itemIsLikeGet) ? (R.drawable.ic_praise_small) : (R.drawable.ic_fabulous_small));
                    // read AppCompatResources.getDrawable(rewardImage.getContext(), item.isLike.get() ? @drawable/ic_praise_small : @drawable/ic_fabulous_small)
                    itemIsLikeItemIsLikeImageImageViewAndroidDrawableGetDrawableImageViewIntamcoreToolToolViewImageView = androidx.appcompat.content.res.AppCompatResources.getDrawable(rewardImage.getContext(), itemIsLikeBooleanTrueDrawableIdIcPraiseSmallDrawableIdIcFabulousSmall);
            }
            // Plain getters with no observable behind them, so these three refresh only when the
            // item is replaced or everything is invalidated.
            if ((dirtyFlags & 0x28L) != 0) {
                if (item != null) {
                    // read item.getCover()
                    itemCover = item.getCover();
                    // read item.getKeywords()
                    itemKeywords = item.getKeywords();
                    // read item.getContent()
                    itemContent = item.getContent();
                }
            }
        }
        // The listener never changes, so it is installed on a full pass only.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chapterItemLayout.setOnClickListener(mCallback1);
        }
        // When item is null, the adapters receive null cover, content and keywords.
        if ((dirtyFlags & 0x28L) != 0) {

            app.product.BindingAdapters.loadImage(this.coverImage, itemCover, null, null, null, false);
            adapter.ExerciseBindingsKt.bindContentWithKeywords(this.descText, itemContent, itemKeywords, R.color.color_theme);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // GONE when isLast is false or absent, which removes the view from layout rather than
            // only hiding it.
            this.mboundView5.setVisibility(itemIsLastBooleanFalseVisibleGone);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rewardImage, itemIsLikeItemIsLikeImageImageViewAndroidDrawableGetDrawableImageViewIntamcoreToolToolViewImageView);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Receives 0 when the item or its count is null.
            adapter.ExerciseBindingsKt.bindCountText(this.rewardNumText, itemLikeCountInt0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemPresenter presenter = mPresenter;
        // Both fields are read once into locals, so a setter on another thread cannot swap them
        // between the null check and the call; sourceId is not consulted, and 1 is the only
        // callback id created.
        com.pelvavex.mini.view.column.viewmodel.ChapterItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A click before setPresenter is dropped; item may still be null and is passed as it is.
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
