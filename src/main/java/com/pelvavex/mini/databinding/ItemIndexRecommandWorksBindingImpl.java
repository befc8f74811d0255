/*
 * Binds one recommended-work list item, with one dirty bit per input so that executeBindings
 * refreshes only what changed. setItem, setPresenter, invalidateAll and the item's two observables
 * (an ObservableBoolean from item.g() and an ObservableInt from item.e()) each set a bit in
 * mDirtyFlags. executeBindings swaps the mask out under the lock, re-registers both observables,
 * and updates the cover image, the two text views that show item.a(), the reward icon, the count
 * text and the click listener. A click on workLayout goes through ClickHandler to
 * _internalCallbackOnClick, which hands the current item to the presenter.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import adapter.ExerciseBindingsKt;

import app.product.BindingAdapters;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemIndexRecommandWorksBindingImpl extends ItemIndexRecommandWorksBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rewardLL has no binding tag, so mapBindings places it by id at index 7 of the eight-slot
        // array; no binding updates it, and it is exposed only as rewardLayout.
        sViewsWithIds.put(R.id.rewardLL, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * The abstract binding declares no field for mboundView0 or mboundView6, so this class keeps
     * them itself; mboundView6 receives the same text as descTextView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Created once with id 1; because the callback reads the item and presenter at click time, it
     * never needs rebuilding.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemIndexRecommandWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemIndexRecommandWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the ObservableBoolean from item.g() and 1 for the
        // ObservableInt from item.e(). Indices: 1 workLayout, 2 coverImage, 3 rewardImage, 4
        // rewardNumTextView, 5 descTextView, 7 rewardLayout; 0 and 6 go into this class's own
        // fields below.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.gcssloop.widget.RCRelativeLayout) bindings[1]
            );
        this.coverImage.setTag(null);
        this.descTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rewardImage.setTag(null);
        this.rewardNumTextView.setTag(null);
        // workLayout gets the fixed string tag btn_recommended_macro_course in place of a cleared
        // binding tag.
        this.workLayout.setTag("btn_recommended_macro_course");
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Starts the first full bind; until it runs, the views show the layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x10, which every mask tested in executeBindings includes
                // (0x17, 0x15, 0x14, 0x16, 0x10), so all views refresh; the presenter bit 0x8 is
                // dropped because no view uses it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, even a lone presenter bit that causes no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 15 are the ids that setItem and setPresenter pass to notifyPropertyChanged; any
        // other id returns false.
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
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 lies in masks 0x17, 0x15, 0x14 and 0x16, so a new item refreshes every bound
            // view except the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x8; the presenter is read only when a click
            // arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers follow the updateRegistration calls: 0 holds the boolean from
                // item.g() and 1 the integer from item.e().
                return onItemIsLikeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLikeCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onItemIsLikeChanged(androidx.databinding.ObservableBoolean ItemIsLike, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an observable reports when set; returning true makes the base
            // class schedule a rebind, and that rebind sees only bit 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLikeCountChanged(androidx.databinding.ObservableInt ItemLikeCount, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 falls only in masks 0x17 and 0x16, so a count change redraws
            // rewardNumTextView and nothing else.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-update sets bits
            // for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean itemIsLike = null;
        androidx.databinding.ObservableInt itemLikeCount = null;
        android.graphics.drawable.Drawable ExerciseBindingsJavaLangBooleanNullAppCompatResourcesGetDrawableRewardImageGetContextDrawableIcFabulousSmallAppCompatResourcesGetDrawableRewardImageGetContextDrawableIcPraiseSmall = null;
        java.lang.String itemCCoverLink = null;
        java.lang.String itemBTitle = null;
        com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel2 item = mItem;
        boolean itemIsLikeGet = false;
        int itemLikeCountGet = 0;

        // 0x17 combines 0x1, 0x2, 0x4 and 0x10; narrower masks inside ensure each observable is
        // re-read only when it or the item changed.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 covers the like observable, the item and invalidation. Example: with dirtyFlags
            // 0x1, only this block and the rewardImage update run, and the cover, texts and count
            // keep their current values.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.g()
                        itemIsLike = item.g();
                    }
                    // Registering slot 0 again moves the listener to the current item's
                    // observable; if item or item.g() is null, the listener is removed.
                    updateRegistration(0, itemIsLike);


                // When there is no observable the value stays false, which selects
                // ic_fabulous_small.
                if (itemIsLike != null) {
                    // read item.g().get()
                    itemIsLikeGet = itemIsLike.get();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    // True selects ic_praise_small and false selects ic_fabulous_small; both are
                    // loaded through AppCompatResources using rewardImage's context.
                    if(itemIsLikeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read item.g().get() ? @drawable/ic_praise_small : @drawable/ic_fabulous_small
            ExerciseBindingsJavaLangBooleanNullAppCompatResourcesGetDrawableRewardImageGetContextDrawableIcFabulousSmallAppCompatResourcesGetDrawableRewardImageGetContextDrawableIcPraiseSmall = ((itemIsLikeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rewardImage.getContext(), R.drawable.ic_praise_small)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rewardImage.getContext(), R.drawable.ic_fabulous_small)));
            }
            // 0x14 leaves out both observable bits, so item.b() and item.a() are read only for a
            // new item or full invalidation; a null item gives null for both.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (item != null) {
                        // read item.b()
                        itemCCoverLink = item.b();
                        // read item.a()
                        itemBTitle = item.a();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        // read item.e()
                        itemLikeCount = item.e();
                    }
                    // Slot 1 follows the current item.e(); if the item or its observable is null,
                    // bindCountText receives 0.
                    updateRegistration(1, itemLikeCount);


                if (itemLikeCount != null) {
                    // read item.e().get()
                    itemLikeCountGet = itemLikeCount.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The cover image and both text views update together, since all three depend only on
            // the item.
            BindingAdapters.loadImage(this.coverImage, itemCCoverLink, null, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTextView, itemBTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemBTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rewardImage, ExerciseBindingsJavaLangBooleanNullAppCompatResourcesGetDrawableRewardImageGetContextDrawableIcFabulousSmallAppCompatResourcesGetDrawableRewardImageGetContextDrawableIcPraiseSmall);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Passes the plain int, so ExerciseBindingsKt.bindCountText decides how the number
            // appears.
            ExerciseBindingsKt.bindCountText(this.rewardNumTextView, itemLikeCountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on invalidation, because mCallback1 is final and never changes.
            this.workLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel2 item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemPresenter presenter = mPresenter;



        // With no presenter the click is dropped; the item is passed along even when it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(callbackArg_0, item);
        }
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item.g()
        flag 1 (0x2L): item.e()
        flag 2 (0x4L): item
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): item.g().get() ? @drawable/ic_praise_small : @drawable/ic_fabulous_small
        flag 6 (0x40L): item.g().get() ? @drawable/ic_praise_small : @drawable/ic_fabulous_small
    flag mapping end*/
}
