/*
 * Implements the child row binding: it maps the layout's views, records what changed in a bit
 * mask, and on each rebind turns the item's status, lesson fields, PC-watch flag, played seconds
 * and watch progress into images, texts, tags and visibilities. Setters and the watch-progress
 * listener only set bits and request a rebind. executeBindings later takes and clears the mask,
 * recomputes values for the bits that are set and writes them to the views. Row and PC-button
 * clicks go through ClickHandler callbacks to _internalCallbackOnClick, which passes the view and
 * the current item to the presenter.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CoursewareEntity;
import com.pelvavex.mini.view.course.viewmodel.CourseTableChildItemWrapper;

public class ItemCourseTableDetailChildBindingImpl extends ItemCourseTableDetailChildBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag; the numbers are their slots in
        // the 11-element array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_rl, 9);
        sViewsWithIds.put(R.id.bottomLine, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView6;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public ItemCourseTableDetailChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemCourseTableDetailChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, for watchProgress. Each bindings index must match
        // the slot mapBindings filled, such as 10 for bottomLine and 9 for right_rl.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears tags the layout left on the bound views. pcTv gets a fixed string tag instead,
        // and lessonRl's tag is replaced according to status in executeBindings.
        this.flagIv.setTag(null);
        this.lessonRl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pcTv.setTag("btn_study_detail_PCscan");
        this.phoneTv.setTag(null);
        this.prepareTv.setTag(null);
        this.tvTitle.setTag(null);
        this.weekTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new callback.ClickHandler(this, 1);
        mCallback12 = new callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes every mask in executeBindings (0xb,
                // 0xa and 0x8), so all values are recomputed and the click listeners are attached.
                // Because this runs at the end of the constructor, it also replaces the all-ones
                // start value from the field initializer.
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
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.course.viewmodel.CourseTableChildItemWrapper) variable);
        }
        else if (15 == variableId) {
            setPresenter((presenter.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvavex.mini.view.course.viewmodel.CourseTableChildItemWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed. It lies inside both 0xa and 0xb, so every
            // item-derived view is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable presenter.ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4, because the presenter is read only when a
            // click arrives. Setting it schedules a rebind that writes nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, the watchProgress registered in executeBindings; other
        // ids are reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onWatchProgressChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onWatchProgressChanged(androidx.databinding.ObservableInt WatchProgress, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets 0x1. Since 0x1 is in 0xb but not in 0xa, a progress change
            // rewrites the progress text without touching the other views.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A setter that runs during this pass then sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseTableChildItemWrapper item = mItem;
        int status = 0;
        ObservableInt watchProgress = null;
        String lessonName = null;
        String watchTimeDesc = null;
        String lessonTime = null;
        boolean pcWatchVisible = false;
        CoursewareEntity entity = null;
        boolean isLiving = false;
        boolean isPlayBack = false;
        boolean isPlan = false;
        boolean isBeforePlayBack = false;
        long entityPlayedSec = 0;
        boolean entityPlayedSecGt0 = false;
        Drawable flagDrawable = null;
        String lessonRlTag = null;
        int watchedVisibility = 0;
        int pcTvVisibility = 0;
        int phoneTvVisibility = 0;
        int prepareTvVisibility = 0;
        int weekTimeVisibility = 0;
        int watchProgressGet = 0;

        // 0xb covers the observable (0x1), item (0x2) and full-invalidation (0x8) bits; the nested
        // 0xa test leaves out an observable-only change.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // A null item leaves status at 0 and the other defaults. The row then shows the
                // phone button, the last-play icon, the live tag and the week time, while the PC
                // button and the watched label are hidden.
                if (item != null) {
                    // read item.status
                    status = item.getStatus();
                    // read item.lessonName
                    lessonName = item.getLessonName();
                    // read item.pcWatchVisible
                    pcWatchVisible = item.getPcWatchVisible();
                    // read item.lessonTime
                    lessonTime = item.getLessonTime();
                    // read item.entity
                    entity = item.getEntity();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (pcWatchVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read status == 2
                isLiving = status == 2;
                // read status == 3
                isPlayBack = status == 3;
                // read status == 1
                isPlan = status == 1;
                // read status < 3
                isBeforePlayBack = status < 3;
                pcTvVisibility = pcWatchVisible ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0xaL) != 0) {
                    if(isLiving) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isPlayBack) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isPlan) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isBeforePlayBack) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if (entity != null) {
                    // read item.entity.playedSec
                    entityPlayedSec = entity.getPlayedSec();
                }
                // Status 2 selects the living icon. Every other status, including 0 for a null
                // item, shows the last-play icon.
                flagDrawable = isLiving ? AppCompatResources.getDrawable(flagIv.getContext(), R.drawable.ic_course_table_living)
                        : AppCompatResources.getDrawable(flagIv.getContext(), R.drawable.ic_last_play);
                // Only status 3 tags the row as playback; any other status gets the live tag.
                lessonRlTag = isPlayBack ? "btn_study_detail_playback" : "btn_study_detail_live";
                // Status 1 shows prepareTv and hides phoneTv, and any other status does the
                // reverse, so exactly one of the two is visible. weekTime below shows for statuses
                // under 3, for example 1 or 2, and hides for 3.
                prepareTvVisibility = isPlan ? View.VISIBLE : View.GONE;
                phoneTvVisibility = isPlan ? View.GONE : View.VISIBLE;
                weekTimeVisibility = isBeforePlayBack ? View.VISIBLE : View.GONE;

                // read item.entity.playedSec > 0L
                entityPlayedSecGt0 = entityPlayedSec > 0L;
                if((dirtyFlags & 0xaL) != 0) {
                    if(entityPlayedSecGt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The watched label shows only when the entity's playedSec is above 0. With no
                // entity, playedSec stays 0 and the label is hidden.
                watchedVisibility = entityPlayedSecGt0 ? View.VISIBLE : View.GONE;
            }

                if (item != null) {
                    // read item.watchProgress
                    watchProgress = item.getWatchProgress();
                }
                // Ties slot 0 to the current observable, or clears it when that is null. Later
                // value changes come back through onFieldChange.
                updateRegistration(0, watchProgress);

                if (watchProgress != null) {
                    // read item.watchProgress.get()
                    watchProgressGet = watchProgress.get();
                }
                // A missing observable leaves the value at 0, giving the fixed prefix followed by
                // 0%; a progress of 45 gives the prefix followed by 45%.
                watchTimeDesc = "已看" + watchProgressGet + "%";
        }
        // Item-derived values are written only when the item changed or everything was
        // invalidated. When only 0x1 is set, these locals hold their defaults and must not be
        // applied.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.flagIv, flagDrawable);
            this.lessonRl.setTag(lessonRlTag);
            this.mboundView6.setVisibility(watchedVisibility);
            this.pcTv.setVisibility(pcTvVisibility);
            this.phoneTv.setVisibility(phoneTvVisibility);
            this.prepareTv.setVisibility(prepareTvVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, lessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekTime, lessonTime);
            this.weekTime.setVisibility(weekTimeVisibility);
        }
        // Listeners are attached only on full invalidation. They read mPresenter and mItem at
        // click time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.lessonRl.setOnClickListener(mCallback11);
            this.pcTv.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, watchTimeDesc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids, 1 for the row and 2 for the PC button, call the same presenter method
        // with the clicked view, so the presenter can tell them apart only by that view. A null
        // presenter drops the click, and a null item is passed on as it is.
        switch(sourceId) {
            case 1: {
                // presenter
                presenter.ItemPresenter presenter = mPresenter;
                // item
                com.pelvavex.mini.view.course.viewmodel.CourseTableChildItemWrapper item = mItem;
                // presenter != null
                if ((presenter) != (null)) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter
                presenter.ItemPresenter presenter = mPresenter;
                // item
                com.pelvavex.mini.view.course.viewmodel.CourseTableChildItemWrapper item = mItem;
                // presenter != null
                if ((presenter) != (null)) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
