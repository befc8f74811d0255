/*
 * Binds one history row: a HistoryItemViewModel supplies the cover, a description with highlighted
 * keywords, a like flag that picks the reward icon and a like count, and an ItemPresenter receives
 * clicks on the whole row. Setters and observable callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes a copy of those bits, clears them and refreshes just
 * the views whose masks match. The isLike and likeCount observables are registered under local ids
 * 0 and 1, and onFieldChange routes their changes back to the two change handlers.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.mine.viewmodel.HistoryItemViewModel;

import adapter.ExerciseBindingsKt;
import callback.ClickHandler;
import app.product.BindingAdapters;
import presenter.ItemPresenter;

public class ItemHistoryBindingImpl extends ItemHistoryBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rewardLL has no binding expression, so it is found by its id and placed at slot 5 of the
        // bindings array, which the superclass receives as its LinearLayout.
        sViewsWithIds.put(R.id.rewardLL, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback;

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array: the root sits at slot 0, the bound views at slots
        // 1 to 4 and rewardLL at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching local ids 0
        // and 1 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[1]
            , (com.pelvavex.mini.view.widget.EllipsizingTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.coverImage.setTag(null);
        this.descriptionView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardIcon.setTag(null);
        this.rewardNumView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // the full-refresh bit 0x10. Every mask in executeBindings contains 0x10, so the first
        // pass sets every view and attaches the click listener.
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
            // Any set bit counts as pending work, including the presenter bit 0x8, which no view
            // reads.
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
            setViewModel((HistoryItemViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else {
            // An id this layout does not declare returns false, so the caller can tell the
            // variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryItemViewModel Item) {
        this.mViewModel = Item;
        synchronized(this) {
            // Bit 0x4 falls inside every view mask in executeBindings, so a new item refreshes the
            // cover, description, icon and count but not the click listener, which only 0x10
            // attaches.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x8, so a new presenter updates no view; the
            // click handler reads mPresenter when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the library schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onLikeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLikeCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onLikeChanged(androidx.databinding.ObservableBoolean ItemIsLike, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0x15 and 0x17 masks, so a like toggle redraws
                    // rewardIcon alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLikeCountChanged(androidx.databinding.ObservableInt ItemLikeCount, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0x16 and 0x17 masks, so a count change rewrites
                    // rewardNumView alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being set marks new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        java.util.List<java.lang.String> viewModelGetHighlights = null;
        ObservableBoolean viewModelIsLike = null;
        boolean viewModelLike = false;
        Drawable drawableRootPresenterAppCompatDrawableRootLikeAppCompatDrawableFabulous = null;
        ObservableInt viewModelLikeCountField = null;
        int viewModelLikeCount = 0;
        HistoryItemViewModel viewModel = this.mViewModel;
        java.lang.String viewModelAuthorAvatar = null;

        // 0x17 is the union of the three read masks below, so a pass with only the presenter bit
        // reads nothing.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsLike()
                        viewModelIsLike = viewModel.getIsLike();
                    }
                    // Registering even a null value lets the library drop its listener on the
                    // previous item's observable, so an old item's like flag no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelIsLike);

                    if (viewModelIsLike != null) {
                        // read viewModel.getIsLike().get()
                        viewModelLike = viewModelIsLike.get();
                    }
                // With no view model or a null isLike, viewModelLike stays false and the icon
                // becomes ic_fabulous_small; true selects ic_praise_small.
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelLike) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(rewardIcon.getContext(), viewModelLike ? R.drawable.ic_praise_small : R.drawable.ic_fabulous_small)
                    drawableRootPresenterAppCompatDrawableRootLikeAppCompatDrawableFabulous = androidx.appcompat.content.res.AppCompatResources.getDrawable(rewardIcon.getContext(), viewModelLike ? R.drawable.ic_praise_small : R.drawable.ic_fabulous_small);
            }
            if ((dirtyFlags & 0x14L) != 0) {


                    // With a null view model, the cover, highlights and description stay null and
                    // are still passed to the adapters below.
                    if (viewModel != null) {
                        // read viewModel.getCover()
                        viewModelAuthorAvatar = viewModel.getCover();
                        // read viewModel.getHighlights()
                        viewModelGetHighlights = viewModel.getHighlights();
                        // read viewModel.getDescription()
                        viewModelDescription = viewModel.getDescription();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getLikeCount()
                        viewModelLikeCountField = viewModel.getLikeCount();
                    }
                    // Follows the same registration pattern as isLike at local id 1; a null view
                    // model or field leaves the count at 0.
                    updateRegistration(1, viewModelLikeCountField);

                    if (viewModelLikeCountField != null) {
                        // read viewModel.getLikeCount().get()
                        viewModelLikeCount = viewModelLikeCountField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.loadImage(this.coverImage, viewModelAuthorAvatar, null, null, null, false);
            ExerciseBindingsKt.bindContentWithKeywords(this.descriptionView, viewModelDescription, viewModelGetHighlights, R.color.color_theme);
        }
        // The listener is attached only on a full refresh, because it reads the presenter and item
        // at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rewardIcon, drawableRootPresenterAppCompatDrawableRootLikeAppCompatDrawableFabulous);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ExerciseBindingsKt.bindCountText(this.rewardNumView, viewModelLikeCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null presenter makes the click do nothing, while a null view model is still passed to
        // onItemClick.
        final ItemPresenter presenter = ItemHistoryBindingImpl.this.mPresenter;
        final HistoryItemViewModel viewModel = ItemHistoryBindingImpl.this.mViewModel;
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.isLike
        flag 1 (0x2L): viewModel.likeCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLike is false, @drawable/ic_fabulous_small
        flag 6 (0x40L): viewModel.isLike is true, @drawable/ic_praise_small
    flag mapping end*/
}
