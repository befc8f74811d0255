/*
 * Binds a LiveLesson to a list row of text views, a cover image and a status view, and forwards
 * row clicks to an ItemClickHandler. Each setter stores its variable, ORs its bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and writes only the
 * views whose inputs changed. Bit 0x1 marks the lesson, 0x2 the handler and 0x4 a full
 * invalidation, which is also the only case that attaches the click listener. The handler bit
 * alone refreshes no view, because the click callback reads the handler at the moment of the
 * click.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.core.base.binding.callback.BindingClickListener;
import app.core.base.module.live.model.LiveLesson;
import app.core.base.util.binding.ImageBindingAdapter;
import app.core.base.util.list.handler.ItemClickHandler;

import java.util.List;

/**
 * Implementing OnClickCallback lets the BindingClickListener built in the constructor route clicks
 * back into _internalCallbackOnClick.
 */
public class ItemLiveLessonBindingImpl extends ItemLiveLessonBinding implements BindingClickListener.OnClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    public final TextView statusView;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4. Reads
     * and writes happen under the lock on this.
     */
    public long mDirtyFlags = -1L;

    public ItemLiveLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into 11 view slots, with no included layouts and no extra id
        // lookups, then hands the array to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemLiveLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes pair array entries with the base class view parameters in constructor
        // order, so each index must match the slot mapBindings gives that view.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (QMUIRelativeLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        // Clearing each view's tag removes the marker the layout used to flag bound views.
        this.nameView.setTag(null);
        this.rootLayout.setTag(null);
        this.tag4View.setTag(null);
        this.tag1View.setTag(null);
        this.tag3View.setTag(null);
        this.tag2View.setTag(null);
        this.coverView.setTag(null);
        // statusView comes from slot 8 and is held in this class instead of being passed to the
        // base constructor.
        this.statusView = (TextView) bindings[8];
        this.statusView.setTag(null);
        this.summaryView.setTag(null);
        this.titleView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it in. 0x4 alone is enough because both checks in
                // executeBindings (0x5 and 0x4) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means the views lag behind the current variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unused")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable ids: 1 = liveLesson, 2 = handler
            if (1 == variableId) {
                setLiveLesson((LiveLesson) variable);
            }
            else if (2 == variableId) {
                setHandler((ItemClickHandler) variable);
            }
            else {
                // Unknown ids return false so the caller can tell this variable does not belong to
                // this layout.
                variableSet = false;
            }
        return variableSet;
    }

        @Override
        public void setLiveLesson(@Nullable LiveLesson LiveLesson) {
            // The field is written before the flag and the rebind request, so the scheduled
            // executeBindings reads the new lesson.
            this.mLiveLesson = LiveLesson;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        @Override
        public void setHandler(@Nullable ItemClickHandler Handler) {
            this.mHandler = Handler;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The base constructor gets a local field count of 0, so there are no observed fields
            // and no change ever applies.
            switch (localFieldId) {
                default:
                    return false;
            }
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter running during binding then sets
        // a fresh bit and requests its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable liveLesson
        LiveLesson liveLesson = mLiveLesson;

        String rxFieldLiveLessonTitle = null;
        String dataLiveLessonCoverUrl = null;
        String dataLiveLessonTeacherName = null;
        List<String> dataLiveLessonTags = null;
        String lessonDescription = null;
        String lessonTypeText = null;
        String tag1Text = null;
        String tag2Text = null;
        String tag3Text = null;
        String tag4Text = null;
        int tag1Visibility = 0;
        int tag2Visibility = 0;
        int tag3Visibility = 0;
        int tag4Visibility = 0;
        int statusVisibility = 0;
        int summaryVisibility = 0;

        // Recomputes everything the lesson feeds on the lesson bit or a full invalidation. With a
        // null lesson the texts stay null, the type is 0 so the second label is used, the status
        // view stays VISIBLE and the summary is GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            int lessonType = 0;
            String lessonPrice = null;
            if (liveLesson != null) {
                rxFieldLiveLessonTitle = liveLesson.getTitle();
                dataLiveLessonCoverUrl = liveLesson.getCoverUrl();
                dataLiveLessonTeacherName = liveLesson.getTeacherName();
                dataLiveLessonTags = liveLesson.getTags();
                lessonType = liveLesson.getType();
                lessonDescription = liveLesson.getDescription();
                lessonPrice = liveLesson.getPrice();
            }

            // read liveLesson.price == "免费"
            boolean isFree = "免费".equals(lessonPrice);

            int dataLiveLessonTagsSize;
            // A null tag list counts as size 0, which hides all four tag views below.
            if (dataLiveLessonTags != null) {
                dataLiveLessonTagsSize = dataLiveLessonTags.size();
                tag1Text = getFromList(dataLiveLessonTags, 0);
            } else {
                dataLiveLessonTagsSize = 0;
                tag1Text = null;
            }

            // read liveLesson.type == 1 ? "直播课" : "录播课"
            lessonTypeText = lessonType == 1 ? "直播课" : "录播课";
            // read liveLesson.price == "免费" ? 8 : 0
            statusVisibility = isFree ? 8 : 0;
            // the summary is hidden when there is no description or the lesson is free
            summaryVisibility = (lessonDescription == null || isFree) ? 8 : 0;

            // A tag view is VISIBLE (0) only when the list holds at least that many entries,
            // otherwise GONE (8). For example, a list of size 2 shows tag1 and tag2 and hides tag3
            // and tag4.
            tag1Visibility = dataLiveLessonTagsSize > 0 ? 0 : 8;
            tag2Visibility = dataLiveLessonTagsSize > 1 ? 0 : 8;
            tag3Visibility = dataLiveLessonTagsSize > 2 ? 0 : 8;
            tag4Visibility = dataLiveLessonTagsSize > 3 ? 0 : 8;

            // Tags past the list size get an empty string instead of a list read, so no index
            // beyond the end is requested. Entries after the fourth are never shown.
            tag2Text = dataLiveLessonTagsSize > 1 ? getFromList(dataLiveLessonTags, 1) : "";
            tag3Text = dataLiveLessonTagsSize > 2 ? getFromList(dataLiveLessonTags, 2) : "";
            tag4Text = dataLiveLessonTagsSize > 3 ? getFromList(dataLiveLessonTags, 3) : "";
        }
        // Uses the same condition as the computation block, so the views only ever receive values
        // computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, dataLiveLessonTeacherName);
            TextViewBindingAdapter.setText(this.tag4View, tag4Text);
            this.tag4View.setVisibility(tag4Visibility);
            TextViewBindingAdapter.setText(this.tag1View, tag1Text);
            this.tag1View.setVisibility(tag1Visibility);
            TextViewBindingAdapter.setText(this.tag3View, tag3Text);
            this.tag3View.setVisibility(tag3Visibility);
            TextViewBindingAdapter.setText(this.tag2View, tag2Text);
            this.tag2View.setVisibility(tag2Visibility);

            ImageBindingAdapter.loadImage(this.coverView, dataLiveLessonCoverUrl, 3);

                // Only the visibility of statusView is bound here, not its text.
                this.statusView.setVisibility(statusVisibility);

            TextViewBindingAdapter.setText(this.summaryView, lessonDescription);
            this.summaryView.setVisibility(summaryVisibility);
            TextViewBindingAdapter.setText(this.titleView, rxFieldLiveLessonTitle);
            TextViewBindingAdapter.setText(this.typeView, lessonTypeText);
        }
        // Runs only on a full invalidation, since mCallback1 never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ItemClickHandler handler = mHandler;
        // liveLesson
        LiveLesson liveLesson = mLiveLesson;

        // The handler and lesson are read at click time, so the latest setter values apply even
        // before a rebind. Without a handler the click is dropped. A null lesson is passed on as
        // is, and sourceId goes unchecked because there is one listener.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onItemClick(callbackArg_0, liveLesson);
        }
    }
    /* flag mapping
        flag 0 (0x1L): liveLesson
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
