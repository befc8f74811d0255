/*
 * Binds one course list item to its row views. setItem and setPresenter store their value and set
 * a dirty bit, and executeBindings later consumes those bits to set text, visibility, a tag and
 * listeners. The item's integer state decides which of the cover, notice, flag, status, book and
 * play views are shown. Only for state 1 is the item's isBook observable read and registered, so
 * that its changes raise bit 0x1 through onFieldChange. Both click listeners are ClickHandler
 * instances built on this binding, and _internalCallbackOnClick forwards either source id to the
 * current presenter. The setters, the field-change callback and executeBindings all access
 * mDirtyFlags under the object's lock.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.BindingAdapters;
import com.pelvavex.mini.view.index.viewmodel.CourseItem;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemCourseLivingTodayBindingImpl extends ItemCourseLivingTodayBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 10 of the mapBindings array is filled by the view with id firstView, and that view
        // is passed to the superclass constructor below.
        sViewsWithIds.put(R.id.firstView, 10);
    }
    // 0x1: item.isBook, 0x2: item, 0x4: presenter, 0x8: initial bind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView coverIv;
    @NonNull
    public final ImageView noticeIv;
    @NonNull
    public final ImageView flagIv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final ImageView playIv;
    @NonNull
    public final TextView statusTv;
    /**
     * Listener for livingRL with source id 1. It calls back into this binding instead of holding
     * the presenter, so a new presenter needs no rebind to take effect.
     */
    @Nullable
    public final View.OnClickListener liveClickListener;
    @Nullable
    public final View.OnClickListener replayClickListener;

    public ItemCourseLivingTodayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array whose indices the other constructor reads. The count
        // must cover slot 10, which sViewsWithIds assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemCourseLivingTodayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the item's isBook value in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (View) bindings[10]
            , (LinearLayout) bindings[1]
            );
        // Each mapped view has its tag cleared once it has been taken from the array. livingRL's
        // tag is later reused for a string that depends on the state.
        this.bookTV.setTag(null);
        this.livingRL.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverIv = (ImageView) bindings[2];
        this.coverIv.setTag(null);
        this.noticeIv = (ImageView) bindings[3];
        this.noticeIv.setTag(null);
        this.flagIv = (ImageView) bindings[4];
        this.flagIv.setTag(null);
        this.titleTv = (TextView) bindings[5];
        this.titleTv.setTag(null);
        this.timeTv = (TextView) bindings[6];
        this.timeTv.setTag(null);
        this.playIv = (ImageView) bindings[8];
        this.playIv.setTag(null);
        this.statusTv = (TextView) bindings[9];
        this.statusTv.setTag(null);
        setRootTag(root);
        // listeners
        liveClickListener = new ClickHandler(this, 1);
        replayClickListener = new ClickHandler(this, 2);
        // Marks the initial bind (0x8), so the first pass sets the listeners and every
        // item-derived view even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped. That loses nothing,
                // because 0x8 is part of both view masks, 0xa and 0xb, and so forces every view
                // update.
                mDirtyFlags = 0x8L;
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
        // Ids 9 and 15 are the item and presenter variable ids, the same ones the setters pass to
        // notifyPropertyChanged. Any other id returns false, meaning this layout has no such
        // variable.
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.index.viewmodel.CourseItem) variable);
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
    public void setItem(@Nullable com.pelvavex.mini.view.index.viewmodel.CourseItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read title, time and state, and also isBook when the
            // state is 1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 matches none of the masks in executeBindings, so a presenter change updates
            // no views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isBook observable that executeBindings registers with
                // updateRegistration(0, ...).
                return onItemBookChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x1 and returns true, which asks the base class to
     * schedule a rebind. Any other field id is ignored.
     */
    public final boolean onItemBookChanged(androidx.databinding.ObservableBoolean ItemIsBook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter running during this pass leaves
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.index.viewmodel.CourseItem item = this.item;
        java.lang.String itemTitle;
        java.lang.String itemTime;
        int itemState;
        boolean stateIsPlayback;
        java.lang.String statusText;
        boolean stateIsVideo;
        java.lang.String livingTag;
        int statusVisibility;
        int coverVisibility;
        int flagVisibility;

        // 0xb covers isBook, item and initial bind, while 0xa covers only item and initial bind.
        // When only 0x1 fired, the state is still re-read so the book and play views can be
        // recomputed, but the title, the time and the 0xa-only views stay as they are.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0 && item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.time
                itemTime = item.getTime();
            }
            else {
                itemTitle = null;
                itemTime = null;
            }
            // A null item reads as state 0, which takes the not-1, not-2, not-3 branches: status
            // shown with the second label, and cover, flag and notice hidden.
            if (item != null) {
                // read item.state
                itemState = item.getState();
            }
            else {
                itemState = 0;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // read item.state == 3
                stateIsPlayback = itemState == 3;
                // read item.state == 2
                boolean stateIsLive = itemState == 2;
                // read item.state != 1
                boolean stateIsNotVideo = itemState != 1;
                // Of the bits set from here on, only three are read later in this method: 0x4000
                // (not playback), and 0x80 and 0x200 (state 1).
                if(stateIsPlayback) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                if(stateIsLive) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                if(stateIsNotVideo) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // Example: state 3 tags livingRL with btn_course_playback and shows the second
                // label; state 2 shows the cover and the first label; state 1 hides the status
                // view. Every state other than 3 tags livingRL with an empty string.
                livingTag = stateIsPlayback ? "btn_course_playback" : "";
                coverVisibility = stateIsLive ? View.VISIBLE : View.GONE;
                statusText = stateIsLive ? "\u76f4\u64ad\u4e2d" : "\u770b\u56de\u653e";
                statusVisibility = stateIsNotVideo ? View.VISIBLE : View.GONE;
            }
            else {
                // These defaults never reach a view, because every use of them is guarded by the
                // same 0xa test.
                stateIsPlayback = false;
                statusText = null;
                livingTag = null;
                statusVisibility = 0;
                coverVisibility = 0;
            }
            // read item.state == 1
            stateIsVideo = itemState == 1;
            // 0x80 and 0x200 both mean state 1, and they gate the isBook read below.
            if(stateIsVideo) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(stateIsVideo) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                flagVisibility = stateIsVideo ? View.VISIBLE : View.GONE;
            }
            else {
                flagVisibility = 0;
            }
        }
        else {
            itemTitle = null;
            itemTime = null;
            stateIsPlayback = false;
            statusText = null;
            itemState = 0;
            stateIsVideo = false;
            livingTag = null;
            statusVisibility = 0;
            coverVisibility = 0;
            flagVisibility = 0;
        }

        // read item.state == 4
        boolean stateIsRemind = (dirtyFlags & 0x4000L) != 0 && itemState == 4;
        int noticeVisibility = 0;
        boolean itemIsBookValue;
        boolean itemNotBooked;
        // isBook is read and registered in slot 0 only when the item's state is 1.
        if ((dirtyFlags & 0x280L) != 0) {
            ObservableBoolean itemIsBook;
            if (item != null) {
                // read item.isBook
                itemIsBook = item.isBook();
            }
            else {
                itemIsBook = null;
            }
            // Registering listens on the new observable in slot 0, replacing any earlier one
            // there, so a later change on it raises 0x1.
            updateRegistration(0, itemIsBook);
            if (itemIsBook != null) {
                // read item.isBook.get()
                itemIsBookValue = itemIsBook.get();
            }
            else {
                // A null observable reads as false, which makes itemNotBooked true below and so
                // shows bookTV.
                itemIsBookValue = false;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                itemNotBooked = !itemIsBookValue;
            }
            else {
                itemNotBooked = false;
            }
        }
        else {
            itemIsBookValue = false;
            itemNotBooked = false;
        }

        int bookVisibility;
        int playVisibility;
        if ((dirtyFlags & 0xbL) != 0) {
            // Outside state 1 both flags are forced false, which hides bookTV and playIv. In state
            // 1 exactly one of them is visible: bookTV when isBook is false, playIv when it is
            // true.
            if (!stateIsVideo) {
                itemNotBooked = false;
            }
            if (!stateIsVideo) {
                itemIsBookValue = false;
            }
            if(itemNotBooked) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if(itemIsBookValue) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            bookVisibility = itemNotBooked ? View.VISIBLE : View.GONE;
            playVisibility = itemIsBookValue ? View.VISIBLE : View.GONE;
        }
        else {
            playVisibility = 0;
            bookVisibility = 0;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The playback state (3) also shows the notice view, joining state 4 from the earlier
            // check.
            if (stateIsPlayback) {
                stateIsRemind = true;
            }
            if(stateIsRemind) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            noticeVisibility = stateIsRemind ? View.VISIBLE : View.GONE;
        }

        // Listeners and the cover animation call are set only on the initial bind: livingRL gets
        // source 1 and bookTV gets source 2.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bookTV.setOnClickListener(replayClickListener);
            this.livingRL.setOnClickListener(liveClickListener);
            BindingAdapters.startImageAnimation(this.coverIv, true);
        }
        // bookTV and playIv are refreshed on an isBook change as well, while the views below wait
        // for the item or initial-bind bits.
        if ((dirtyFlags & 0xbL) != 0) {
            this.bookTV.setVisibility(bookVisibility);
            this.playIv.setVisibility(playVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.livingRL.setTag(livingTag);
            this.coverIv.setVisibility(coverVisibility);
            this.noticeIv.setVisibility(noticeVisibility);
            this.flagIv.setVisibility(flagVisibility);
            TextViewBindingAdapter.setText(this.titleTv, itemTitle);
            TextViewBindingAdapter.setText(this.timeTv, itemTime);
            TextViewBindingAdapter.setText(this.statusTv, statusText);
            this.statusTv.setVisibility(statusVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterNullVisibilityVISIBLE = false;
        // presenter
        ItemPresenter presenter = this.presenter;
        // item
        com.pelvavex.mini.view.index.viewmodel.CourseItem item = this.item;


        // presenter and item were copied to locals first, so the null check and the call see the
        // same references. Both source ids pass the clicked view and the current item, which may
        // be null, to onItemClick. With no presenter the click does nothing, and other ids are
        // ignored.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterNullVisibilityVISIBLE = (presenter) != (null);
                if (presenterNullVisibilityVISIBLE) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterNullVisibilityVISIBLE = (presenter) != (null);
                if (presenterNullVisibilityVISIBLE) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
