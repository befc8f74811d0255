/*
 * Binds one short-video detail row: it copies an ItemViewModel's counts, like/collect/answer
 * state, cover and orientation into the row's views, and passes the item, constants, intent keys
 * and presenter to the included bottom binding. Setters and observable-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * and refreshes only the views whose masks match. Bit 0x2000 stands for a full refresh and is part
 * of every mask. Five ClickHandler listeners send their clicks to _internalCallbackOnClick, which
 * reads the current presenter and item at click time.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel;

import adapter.ExerciseBindingsKt;

import callback.ClickHandler;

import config.Constants;

import image.Picker;

import presenter.ItemPresenter;

public class ItemVideoDetailsBindingImpl extends ItemVideoDetailsBinding implements ClickHandler.ClickCallback {

    /**
     * Describes the include inside this layout; mapBindings reads it while it walks the view tree.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression, so the constructor can still reach them by index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 32 matches the slot count passed to mapBindings in the constructor;
        // every index used below must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The view in slot 3 (controllerRL) holds the item_video_bottom include, and its binding
        // object is stored in slot 19.
        sIncludes.setIncludes(3, 
            new String[] {"item_video_bottom"},
            new int[] {19},
            new int[] {com.pelvavex.mini.R.layout.item_video_bottom});
        // Slots 20 to 31 are the id-only views; they follow the bound slots 0 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.speedRG, 20);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rb_first, 21);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rb_second, 22);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rb_third, 23);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rb_forth, 24);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rb_fifth, 25);
        sViewsWithIds.put(com.pelvavex.mini.R.id.pb_play_progress, 26);
        sViewsWithIds.put(com.pelvavex.mini.R.id.loadingView, 27);
        sViewsWithIds.put(com.pelvavex.mini.R.id.timeRL, 28);
        sViewsWithIds.put(com.pelvavex.mini.R.id.currentTv, 29);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.totalTv, 30);
        sViewsWithIds.put(com.pelvavex.mini.R.id.progressSB, 31);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Click listeners, each a ClickHandler built with a source id from 1 to 5; that id selects the
     * branch in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @NonNull
    public final android.widget.TextView mboundView10;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView9;

    /**
     * Builds the slot array from the root view with mapBindings, using the include and id tables
     * above, and hands it to the array constructor.
     */
    public ItemVideoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the count of observable slots, 0 to 8, which updateRegistration and
     * onFieldChange use; the casts depend on each slot index matching the layout's numbering.
     */
    public ItemVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.pelvavex.mini.databinding.ItemVideoBottomBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (com.pelvavex.mini.view.widget.likeButton.LikeButton) bindings[6]
            , (com.pelvavex.mini.view.widget.LoadingView) bindings[27]
            , (com.pelvavex.mini.view.widget.Love) bindings[16]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[31]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            );
        // Registers the included bottom binding as a child so that its lifecycle and
        // pending-binding state follow this one.
        setContainedBinding(this.bottomView);
        // collectLL, love and shareLL get fixed string tags in place of their binding tags; the
        // other views have their tags cleared after mapping.
        this.collectLL.setTag("btn_short_video_collect");
        this.commentLL.setTag(null);
        this.container.setTag(null);
        this.controllerRL.setTag(null);
        this.expandIv.setTag(null);
        this.ivCover.setTag(null);
        this.likeBtn.setTag(null);
        this.love.setTag("btn_short_video_nice");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.playControl.setTag(null);
        this.shareLL.setTag("btn_short_video_share");
        this.tvExercise.setTag(null);
        // Tags the root with this binding so that a later bind() on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 3);
        mCallback5 = new ClickHandler(this, 4);
        // Sets the full-refresh bit so that the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than ORing it in, because that single bit already selects every branch
     * in executeBindings; the included binding is invalidated as well so it redraws fully too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        bottomView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own bits are set or the included bottom binding
     * still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter (9 item, 8 intentUtil, 15 presenter, 4 constants);
     * any other id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel) variable);
        }
        else if (8 == variableId) {
            setIntentUtil((com.pelvavex.mini.helper.utils.IntentKeys) variable);
        }
        else if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else if (4 == variableId) {
            setConstants((Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own bit (item 0x200, intentUtil 0x400, presenter
     * 0x800, constants 0x1000), notifies under the same variable id and schedules a rebind.
     */
    @Override
    public void setItem(@Nullable com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIntentUtil(@Nullable com.pelvavex.mini.helper.utils.IntentKeys IntentUtil) {
        this.intentUtil = IntentUtil;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setConstants(@Nullable Constants Constants) {
        this.constants = Constants;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding so that both use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so slot 0
     * means remarkCount, 2 means isLike, 8 means likeCount, and so on; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemRemarkCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onItemIsCollect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onItemIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onItemForwordCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onItemHasQuestions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onItemCommentCount((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onItemHasAnswered((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onBottomView((com.pelvavex.mini.databinding.ItemVideoBottomBinding) object, fieldId);
            case 8 :
                return onItemLikeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each on* handler reacts only to fieldId 0, the id an observable's notifyChange sends for a
     * whole-value change; it sets the slot's bit (slot n gives 1<<n, for example slot 8 gives
     * 0x100) and returns true so that a rebind is requested.
     */
    public final boolean onItemRemarkCount(androidx.databinding.ObservableInt ItemRemarkCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemIsCollect(androidx.databinding.ObservableBoolean ItemIsCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemIsLike(androidx.databinding.ObservableBoolean ItemIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemForwordCount(androidx.databinding.ObservableInt ItemForwordCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemHasQuestions(androidx.databinding.ObservableBoolean ItemHasQuestions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemCommentCount(androidx.databinding.ObservableInt ItemCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemHasAnswered(androidx.databinding.ObservableBoolean ItemHasAnswered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomView(com.pelvavex.mini.databinding.ItemVideoBottomBinding BottomView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemLikeCount(androidx.databinding.ObservableInt ItemLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Refreshes only the views whose dirty bits are set; in most masks below, 0x200 (a new item)
     * and 0x2000 (a full refresh) are present together with one observable's bit.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a setter or observable change during
        // this pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so that the whole pass uses one consistent set, even if
        // a setter runs meanwhile.
        ItemViewModel item = this.item;
        IntentKeys intentUtil = this.intentUtil;
        ItemPresenter presenter = this.presenter;
        Constants constants = this.constants;
        int itemRemarkCountGet = 0;
        int itemForwordCountGet = 0;
        int itemCommentCountGet = 0;
        int itemLikeCountGet = 0;
        boolean itemIsLikeGet = false;
        Drawable itemIsCollectDrawable = null;
        Drawable itemHasAnsweredDrawable = null;
        int itemTypeVisibility = 0;
        int itemIsLandVisibility = 0;
        int itemHasQuestionsVisibility = 0;
        float playControlPaddingBottom = 0;
        float containerPaddingBottom = 0;
        float ivCoverPaddingBottom = 0;
        float mboundView1PaddingBottom = 0;
        ImageView.ScaleType itemIsLandScaleType = null;
        String itemCover = null;
        String itemThumbUrl = null;
        int itemType = 0;
        boolean itemIsLand = false;
        boolean itemTypeIs10 = false;
        // 0x237f combines the item bit, the full-refresh bit and the bits of slots 0 to 6 and 8;
        // if none is set, every item-derived value keeps its default and the item views are
        // skipped.
        if ((dirtyFlags & 0x237fL) != 0) {


            // Example: if only remarkCount changes, the snapshot is 0x1, so this block and the
            // mboundView10 update run and every other item block is skipped.
            if ((dirtyFlags & 0x2201L) != 0) {
                    ObservableInt itemRemarkCount = null;
                    if (item != null) {
                        // read item.remarkCount
                        itemRemarkCount = item.getRemarkCount();
                    }
                    // Points slot 0 at the item's current remarkCount observable (or none when the
                    // item or the field is null), so a new item's observable replaces the old
                    // one's listener.
                    updateRegistration(0, itemRemarkCount);

                    if (itemRemarkCount != null) {
                        itemRemarkCountGet = itemRemarkCount.get();
                    }
            }
            // A null item or a null isCollect gives false, so the outline collect icon is chosen.
            if ((dirtyFlags & 0x2202L) != 0) {
                    ObservableBoolean itemIsCollect = null;
                    boolean itemIsCollectGet = false;
                    if (item != null) {
                        // read item.isCollect
                        itemIsCollect = item.isCollect();
                    }
                    updateRegistration(1, itemIsCollect);

                    if (itemIsCollect != null) {
                        itemIsCollectGet = itemIsCollect.get();
                    }
                if((dirtyFlags & 0x2202L) != 0) {
                    if(itemIsCollectGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read item.isCollect ? ic_collected : ic_collect
                    itemIsCollectDrawable = ((itemIsCollectGet) ? (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_collected)) : (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_collect)));
            }
            // Plain item fields are not observable, so they are read again only when the item is
            // replaced or on a full refresh.
            if ((dirtyFlags & 0x2200L) != 0) {

                    // With a null item, type stays 0 and isLand false, so the portrait layout is
                    // used and love and mboundView2 stay visible.
                    if (item != null) {
                        // read item.type
                        itemType = item.getType();
                        // read item.cover
                        itemCover = item.getCover();
                        // read item.isLand
                        itemIsLand = item.isLand();
                        // read item.thumbUrl
                        itemThumbUrl = item.getThumbUrl();
                    }
                if((dirtyFlags & 0x2200L) != 0) {
                    if(itemIsLand) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read item.type == 10
                    itemTypeIs10 = itemType == 10;
                    // Landscape uses video_land for the bottom padding; portrait uses
                    // video_vertical_20dp for playControl and video_vertical for the other three
                    // views.
                    playControlPaddingBottom = ((itemIsLand) ? (playControl.getResources().getDimension(R.dimen.video_land)) : (playControl.getResources().getDimension(R.dimen.video_vertical_20dp)));
                    itemIsLandVisibility = ((itemIsLand) ? (View.VISIBLE) : (View.GONE));
                    containerPaddingBottom = ((itemIsLand) ? (container.getResources().getDimension(R.dimen.video_land)) : (container.getResources().getDimension(R.dimen.video_vertical)));
                    // Landscape fits the whole frame inside the view; portrait crops to fill it.
                    itemIsLandScaleType = ((itemIsLand) ? (ImageView.ScaleType.FIT_CENTER) : (ImageView.ScaleType.CENTER_CROP));
                    mboundView1PaddingBottom = ((itemIsLand) ? (mboundView1.getResources().getDimension(R.dimen.video_land)) : (mboundView1.getResources().getDimension(R.dimen.video_vertical)));
                    ivCoverPaddingBottom = ((itemIsLand) ? (ivCover.getResources().getDimension(R.dimen.video_land)) : (ivCover.getResources().getDimension(R.dimen.video_vertical)));
                if((dirtyFlags & 0x2200L) != 0) {
                    if(itemTypeIs10) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read item.type == 10 ? View.GONE : View.VISIBLE
                    itemTypeVisibility = ((itemTypeIs10) ? (View.GONE) : (View.VISIBLE));
            }
            // isLike feeds only likeBtn.setLiked; a null observable leaves it false.
            if ((dirtyFlags & 0x2204L) != 0) {
                    ObservableBoolean itemIsLike = null;
                    if (item != null) {
                        // read item.isLike
                        itemIsLike = item.isLike();
                    }
                    updateRegistration(2, itemIsLike);

                    if (itemIsLike != null) {
                        itemIsLikeGet = itemIsLike.get();
                    }
            }
            if ((dirtyFlags & 0x2208L) != 0) {
                    ObservableInt itemForwordCount = null;
                    if (item != null) {
                        // read item.forwordCount
                        itemForwordCount = item.getForwordCount();
                    }
                    updateRegistration(3, itemForwordCount);

                    if (itemForwordCount != null) {
                        itemForwordCountGet = itemForwordCount.get();
                    }
            }
            // hasQuestions decides whether tvExercise is shown; a missing value hides it.
            if ((dirtyFlags & 0x2210L) != 0) {
                    ObservableBoolean itemHasQuestions = null;
                    boolean itemHasQuestionsGet = false;
                    if (item != null) {
                        // read item.hasQuestions
                        itemHasQuestions = item.getHasQuestions();
                    }
                    updateRegistration(4, itemHasQuestions);

                    if (itemHasQuestions != null) {
                        itemHasQuestionsGet = itemHasQuestions.get();
                    }
                if((dirtyFlags & 0x2210L) != 0) {
                    if(itemHasQuestionsGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read item.hasQuestions ? View.VISIBLE : View.GONE
                    itemHasQuestionsVisibility = ((itemHasQuestionsGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x2220L) != 0) {
                    ObservableInt itemCommentCount = null;
                    if (item != null) {
                        // read item.commentCount
                        itemCommentCount = item.getCommentCount();
                    }
                    updateRegistration(5, itemCommentCount);

                    if (itemCommentCount != null) {
                        itemCommentCountGet = itemCommentCount.get();
                    }
            }
            // hasAnswered picks the finished or unfinished exam icon for tvExercise.
            if ((dirtyFlags & 0x2240L) != 0) {
                    ObservableBoolean itemHasAnswered = null;
                    boolean itemHasAnsweredGet = false;
                    if (item != null) {
                        // read item.hasAnswered
                        itemHasAnswered = item.getHasAnswered();
                    }
                    updateRegistration(6, itemHasAnswered);

                    if (itemHasAnswered != null) {
                        itemHasAnsweredGet = itemHasAnswered.get();
                    }
                if((dirtyFlags & 0x2240L) != 0) {
                    if(itemHasAnsweredGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read item.hasAnswered ? ic_video_exam_finish : ic_video_exam
                    itemHasAnsweredDrawable = ((itemHasAnsweredGet) ? (AppCompatResources.getDrawable(tvExercise.getContext(), R.drawable.ic_video_exam_finish)) : (AppCompatResources.getDrawable(tvExercise.getContext(), R.drawable.ic_video_exam)));
            }
            // Its mask combines likeCount's bit 0x100 with the item and full-refresh bits.
            if ((dirtyFlags & 0x2300L) != 0) {
                    ObservableInt itemLikeCount = null;
                    if (item != null) {
                        // read item.likeCount
                        itemLikeCount = item.getLikeCount();
                    }
                    updateRegistration(8, itemLikeCount);

                    if (itemLikeCount != null) {
                        itemLikeCountGet = itemLikeCount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            this.bottomView.setConstants(constants);
        }
        // The bottom binding gets each variable only when that variable's bit or the full-refresh
        // bit is set; 0x3000 for constants works the same way.
        if ((dirtyFlags & 0x2400L) != 0) {
            // api target 1

            this.bottomView.setIntentUtil(intentUtil);
        }
        // Everything that depends on a new item: layout and padding from isLand, visibility from
        // type, and cover images.
        if ((dirtyFlags & 0x2200L) != 0) {
            // api target 1

            this.bottomView.setItem(item);
            ViewBindingAdapter.setPaddingBottom(this.container, containerPaddingBottom);
            this.expandIv.setVisibility(itemIsLandVisibility);
            ViewBindingAdapter.setPaddingBottom(this.ivCover, ivCoverPaddingBottom);
            this.ivCover.setScaleType(itemIsLandScaleType);
            // ivCover and mboundView1 both load the same cover and thumbnail URL with the same
            // scale type and padding.
            Picker.loadCoverFrame(this.ivCover, itemCover, null, null, itemThumbUrl, false);
            // Type 10 hides love and mboundView2 (GONE); any other type shows them.
            this.love.setVisibility(itemTypeVisibility);
            ViewBindingAdapter.setPaddingBottom(this.mboundView1, mboundView1PaddingBottom);
            this.mboundView1.setScaleType(itemIsLandScaleType);
            Picker.loadCoverFrame(this.mboundView1, itemCover, null, null, itemThumbUrl, false);
            this.mboundView2.setVisibility(itemTypeVisibility);
            ViewBindingAdapter.setPaddingBottom(this.playControl, playControlPaddingBottom);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // api target 1

            this.bottomView.setPresenter(presenter);
        }
        // Listeners are attached only on a full refresh. They read this.presenter and this.item at click
        // time, so a later setPresenter or setItem needs no re-attach.
        if ((0x2000L & dirtyFlags) != 0) {
            // api target 1

            this.collectLL.setOnClickListener(mCallback2);
            this.commentLL.setOnClickListener(mCallback3);
            this.expandIv.setOnClickListener(mCallback6);
            this.shareLL.setOnClickListener(mCallback4);
            this.tvExercise.setOnClickListener(mCallback5);
        }
        // Like state and counts are pushed separately, so one changed count updates only its own
        // text view.
        if ((dirtyFlags & 0x2204L) != 0) {
            // api target 1

            this.likeBtn.setLiked(itemIsLikeGet);
        }
        // remarkCount goes to mboundView10, commentCount to mboundView12, forwordCount to
        // mboundView14 and likeCount to mboundView7, each through bindCountText.
        if ((dirtyFlags & 0x2201L) != 0) {
            // api target 1

            ExerciseBindingsKt.bindCountText(this.mboundView10, itemRemarkCountGet);
        }
        if ((dirtyFlags & 0x2220L) != 0) {
            // api target 1

            ExerciseBindingsKt.bindCountText(this.mboundView12, itemCommentCountGet);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            // api target 1

            ExerciseBindingsKt.bindCountText(this.mboundView14, itemForwordCountGet);
        }
        if ((dirtyFlags & 0x2300L) != 0) {
            // api target 1

            ExerciseBindingsKt.bindCountText(this.mboundView7, itemLikeCountGet);
        }
        // The collect drawable is applied as the view's background, not as its image.
        if ((dirtyFlags & 0x2202L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.mboundView9, itemIsCollectDrawable);
        }
        // tvExercise's icon and its visibility have separate masks, so a hasQuestions change does
        // not reload the drawable.
        if ((dirtyFlags & 0x2240L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.tvExercise, itemHasAnsweredDrawable);
        }
        if ((dirtyFlags & 0x2210L) != 0) {
            // api target 1

            this.tvExercise.setVisibility(itemHasQuestionsVisibility);
        }
        // Runs the bottom binding's pending work last, after the values above have been pushed
        // into it.
        executeBindingsOn(bottomView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        ItemViewModel item = this.item;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemPresenter presenter = this.presenter;



        // sourceId matches the id given to each ClickHandler: 1 collectLL, 2 commentLL, 3 shareLL,
        // 4 tvExercise, 5 expandIv.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Each case makes the same call with the clicked view, so the presenter must
                    // tell the buttons apart by the view; the item passed may be null, and with no
                    // presenter the click is ignored.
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
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 4: {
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
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
