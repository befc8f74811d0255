/*
 * Binds one video row of the search results to a SearchVideoItem and routes six click targets to
 * an ItemPresenter. The setters and the four observable callbacks (like state, forward, comment
 * and like counts) raise bits in mDirtyFlags under the object's lock. executeBindings later takes
 * those bits, reads only the item parts whose bits are set, re-registers the observables and
 * pushes the values into the views. The click listeners are ClickHandler objects that hold this
 * binding as their callback, and _internalCallbackOnClick reads mPresenter and mItem at the moment
 * of the click.
 */
package com.pelvavex.mini.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.gcssloop.widget.RCRelativeLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.DateUtils;
import com.pelvavex.mini.view.search.viewmodel.SearchVideoItem;
import com.pelvavex.mini.view.widget.EllipsizingTextView;
import com.pelvavex.mini.view.widget.likeButton.LikeButton;
import com.qmuiteam.qmui.widget.QMUILoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import adapter.ExerciseBindingsKt;

import callback.ClickHandler;

import app.product.BindingAdapters;

import presenter.ItemPresenter;

public class ItemSearchVideoBindingImpl extends ItemSearchVideoBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views have ids but no bound expressions. They get fixed slots 15 to 18, after the
        // root and the fourteen bound views in slots 0 to 14, which gives the 19 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.pbPlayProgress, 16);
        sViewsWithIds.put(R.id.playIv, 17);
        sViewsWithIds.put(R.id.loadingView, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The slot 6 view has no field in the base class. It receives the same cover URL, tag and
     * scale type as cover.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ItemSearchVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots match the indices used below, 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ItemSearchVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields reserve observer slots 0 to 3, which updateRegistration uses for
        // likeState, forwardCount, commentCount and likeCount in that order. The array indices
        // here must line up with the slot numbers mapBindings assigned.
        super(bindingComponent, root, 4, (CircleImageView) bindings[1], (LinearLayout) bindings[11],
                (TextView) bindings[12], (FrameLayout) bindings[15], (ImageView) bindings[7], (LikeButton) bindings[9],
                (LinearLayout) bindings[8], (QMUILoadingView) bindings[18], (ProgressBar) bindings[16],
                (ImageView) bindings[17], (TextView) bindings[10], (RCRelativeLayout) bindings[5],
                (LinearLayout) bindings[13], (TextView) bindings[14], (EllipsizingTextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.avatar.setTag(null);
        this.commentLayout.setTag(null);
        this.commentNum.setTag(null);
        this.cover.setTag(null);
        this.likeButton.setTag(null);
        this.likeLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rewardNum.setTag(null);
        this.videoLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.shareNum.setTag(null);
        this.content.setTag(null);
        this.date.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Each ClickHandler gets this binding as its callback plus a source id from 1 to 6.
        // executeBindings attaches 1 to avatar, 2 to name, 3 to videoLayout, 4 to likeLayout, 5 to
        // commentLayout and 6 to shareLayout. They are built before invalidateAll, so the first
        // pass, triggered by its 0x40 bit, attaches non-null listeners.
        mCallback5 = new ClickHandler(this, 5);
        mCallback1 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 6);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        invalidateAll();
    }

    // binding methods
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x40 is inside every mask executeBindings tests (for example, 0x40 & 0x51 =
            // 0x40). One invalidate therefore re-reads the whole item, re-registers all four
            // observables and re-attaches the listeners.
            mDirtyFlags = 0x40L;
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
        // Id 9 selects the item and id 15 the presenter, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (9 == variableId) {
            setItem((SearchVideoItem) variable);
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
    public void setItem(@Nullable SearchVideoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 falls in the masks for every item read, so a new item refreshes all texts,
            // images, counts and observable registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x20 is in none of the masks in executeBindings, so changing the presenter
            // redraws nothing. The listeners pick up the new presenter on the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 like state, 1 forward count, 2
        // comment count, 3 like count. A true result reports the binding dirty so the base class
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onLikeStateChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onForwardCountChanged((ObservableInt) object, fieldId);
            case 2 :
                return onCommentCountChanged((ObservableInt) object, fieldId);
            case 3 :
                return onLikeCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onLikeStateChanged(ObservableBoolean ItemIsLike, int fieldId) {
        // Only field id 0 from the observable counts as a change; any other id is ignored and
        // returns false. Bit 0x1 then reruns only the like-state block and setLiked.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onForwardCountChanged(ObservableInt ItemForwordCount, int fieldId) {
        // Bit 0x2 limits the next pass to re-reading forwardCount and updating shareNum.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onCommentCountChanged(ObservableInt ItemCommentCount, int fieldId) {
        // Bit 0x4 limits the next pass to commentCount and commentNum.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    public final boolean onLikeCountChanged(ObservableInt ItemLikeCount, int fieldId) {
        // Bit 0x8 limits the next pass to likeCount, which is written to rewardNum.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an observable change arriving during
        // this pass sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean itemLikeState = null;
        java.lang.String viewModelName = null;
        boolean isVertical = false;
        java.lang.String viewModelCoverUrl = null;
        List<String> viewModelKeywordsJavaUtilListJavaLangString = null;
        int viewModelCommentCount = 0;
        int viewModelForwardCount = 0;
        ImageView.ScaleType boolscaleTypeCENTERCROPScaleTypeFITCENTER = null;
        java.lang.String viewModelCoverTag = null;
        ObservableInt itemForwardCount = null;
        ObservableInt itemCommentCount = null;
        long viewModelTimestamp = 0;
        java.lang.String dateUtilsFormatRelativeTimeViewModelTimestamp = null;
        int viewModelLikeCount = 0;
        java.lang.String viewModelContent = null;
        ObservableInt itemLikeCount = null;
        java.lang.String viewModelAvatarUrl = null;
        boolean viewModelLikeState = false;
        SearchVideoItem viewModel = mItem;

        // 0x5f covers every flag that leads to reading the item: bits 0x1 to 0x10 and 0x40. A
        // change to the presenter alone (0x20) skips all of this.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeState
                        itemLikeState = viewModel.getLikeState();
                    }
                    // This is called even when itemLikeState is null, so the listener on a
                    // previous item's observable is dropped and the new observable, if any, is
                    // watched.
                    updateRegistration(0, itemLikeState);


                    // With no item or no observable, the like state stays false, so
                    // setLiked(false) clears the button.
                    if (itemLikeState != null) {
                        // read viewModel.likeState.get()
                        viewModelLikeState = itemLikeState.get();
                    }
            }
            if ((dirtyFlags & 0x50L) != 0) {

                    // These plain values are not observable. They refresh only on setItem or
                    // invalidateAll, which carry bit 0x10 or 0x40, both inside 0x50.
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.coverUrl
                        viewModelCoverUrl = viewModel.getCoverUrl();
                        // read viewModel.vertical
                        isVertical = viewModel.isVertical();
                        // read viewModel.coverTag
                        viewModelCoverTag = viewModel.getCoverTag();
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                        // read viewModel.timestamp
                        viewModelTimestamp = viewModel.getTimestamp();
                    }
                if((dirtyFlags & 0x50L) != 0) {
                    if(isVertical) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Keywords, scale type and date text are derived even with a null item. In
                    // that case isVertical stays false, which gives CENTER_CROP, and a timestamp
                    // of 0 goes to DateUtils.formatRelativeTime. A vertical item instead gets
                    // FIT_CENTER, so the whole frame fits inside the view.
                    if (viewModel != null) {
                        // read keywords list data.
                        viewModelKeywordsJavaUtilListJavaLangString = viewModel.getKeywordsList();
                    }

                    // read isVertical ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP
                    boolscaleTypeCENTERCROPScaleTypeFITCENTER = ((isVertical) ? (android.widget.ImageView.ScaleType.FIT_CENTER) : (android.widget.ImageView.ScaleType.CENTER_CROP));

                    // read DateUtils.formatRelativeTime(viewModel.timestamp)
                    dateUtilsFormatRelativeTimeViewModelTimestamp = DateUtils.formatRelativeTime(viewModelTimestamp);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forwardCount
                        itemForwardCount = viewModel.getForwardCount();
                    }
                    // Slot 1 follows the same re-registration rule as slot 0, and a missing
                    // observable leaves the count at 0.
                    updateRegistration(1, itemForwardCount);


                    if (itemForwardCount != null) {
                        // read viewModel.forwardCount.get()
                        viewModelForwardCount = itemForwardCount.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentCount
                        itemCommentCount = viewModel.getCommentCount();
                    }
                    updateRegistration(2, itemCommentCount);


                    if (itemCommentCount != null) {
                        // read viewModel.commentCount.get()
                        viewModelCommentCount = itemCommentCount.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCount
                        itemLikeCount = viewModel.getLikeCount();
                    }
                    updateRegistration(3, itemLikeCount);


                    if (itemLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCount = itemLikeCount.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidate. Each ClickHandler reads mPresenter and
        // mItem at click time, so a later setItem or setPresenter needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {
            this.commentLayout.setOnClickListener(mCallback5);
            this.likeLayout.setOnClickListener(mCallback4);
            this.shareLayout.setOnClickListener(mCallback6);
            this.name.setOnClickListener(mCallback2);
            this.videoLayout.setOnClickListener(mCallback3);
            this.avatar.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The avatar gets the default portrait drawable in both drawable arguments of
            // loadImage. cover and mboundView6 get the same URL, tag and scale type, with no
            // drawables.
            BindingAdapters.loadImage(this.avatar, viewModelAvatarUrl, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_portrait_default), AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_portrait_default), null, false);
            this.cover.setScaleType(boolscaleTypeCENTERCROPScaleTypeFITCENTER);
            BindingAdapters.loadImage(this.cover, viewModelCoverUrl, null, null, viewModelCoverTag, false);
            this.mboundView6.setScaleType(boolscaleTypeCENTERCROPScaleTypeFITCENTER);
            BindingAdapters.loadImage(this.mboundView6, viewModelCoverUrl, null, null, viewModelCoverTag, false);
            // The content text is rendered with the item's keywords and the theme color resource;
            // a null item passes null for both the text and the list.
            ExerciseBindingsKt.bindContentWithKeywords(this.content, viewModelContent, viewModelKeywordsJavaUtilListJavaLangString, R.color.color_theme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateUtilsFormatRelativeTimeViewModelTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Each counter view is written only when its own bit, the item bit or the invalidate
            // bit is set. For example, a comment count change sets 0x4: 0x4 & 0x54 is non-zero
            // while 0x4 & 0x58 is zero, so only commentNum is rewritten.
            ExerciseBindingsKt.bindCountText(this.commentNum, viewModelCommentCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.likeButton.setLiked(viewModelLikeState);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ExerciseBindingsKt.bindCountText(this.rewardNum, viewModelLikeCount);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ExerciseBindingsKt.bindCountText(this.shareNum, viewModelForwardCount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        SearchVideoItem item;
        ItemPresenter presenter;
        boolean presenterJavaLangObjectNull;

        // Every source id from 1 to 6 runs the same steps: read mPresenter and mItem now, and if a
        // presenter is set, call onItemClick with the clicked view and the item, which may be
        // null. The clicked view is the only thing that differs between the six cases. Unknown ids
        // do nothing.
        switch(sourceId) {
            case 1: {
                presenter = mPresenter;
                item = mItem;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                presenter = mPresenter;
                item = mItem;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                presenter = mPresenter;
                item = mItem;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                presenter = mPresenter;
                item = mItem;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 5: {
                presenter = mPresenter;
                item = mItem;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 6: {
                presenter = mPresenter;
                item = mItem;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.likeState
        flag 1 (0x2L): item.forwardCount
        flag 2 (0x4L): item.commentCount
        flag 3 (0x8L): item.likeCount
        flag 4 (0x10L): item
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
        flag 7 (0x80L): !item.vertical
        flag 8 (0x100L): item.vertical
    flag mapping end*/
}
