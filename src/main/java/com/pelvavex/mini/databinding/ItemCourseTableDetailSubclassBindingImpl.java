/*
 * Binds one course row of the course table detail list. It sets the title, course hour and time
 * texts, and hides the time once the group's end time has passed. An up or down arrow follows
 * item.expand, and a reminder text's icon and label follow item.book. The setters and two
 * observable listeners set bits in mDirtyFlags under the instance lock and request a rebind;
 * executeBindings copies and clears the bits, recomputes only values whose inputs are dirty and
 * applies them. The reminder text and the row share one click path: both ClickHandlers lead to
 * _internalCallbackOnClick, which forwards the clicked view and the item to the presenter.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CoursewareGroupEntity;
import com.pelvavex.mini.view.course.viewmodel.CourseTableItemWrapper;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemCourseTableDetailSubclassBindingImpl extends ItemCourseTableDetailSubclassBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id alone; all six are found through their binding tags.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback6;

    public ItemCourseTableDetailSubclassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6-entry array holds: 0 the row layout, 1 the title, 2 the arrow, 3 the time, 4 the
        // hour number and 5 the reminder text, as the next constructor's casts read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCourseTableDetailSubclassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: local field 0 is item.expand and 1 is item.book.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The reminder text receives the literal tag btn_course_remind, while the other views have
        // their tags cleared.
        this.coursePromptText.setTag("btn_course_remind");
        this.courseLayout.setTag(null);
        this.stateIcon.setTag(null);
        this.numText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickHandler(this, 2);
        mCallback6 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 remains, and every mask tested in executeBindings includes it, so
                // a full invalidation refreshes all views and re-attaches both listeners.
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
        // variable ids: 9 is the item, 15 the presenter
        if (9 == variableId) {
            setItem((CourseTableItemWrapper) variable);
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
    public void setItem(@Nullable CourseTableItemWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is in masks 0x14, 0x15 and 0x16, so a new item re-reads the texts, the time
            // visibility, both observables and everything derived from them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is tested by no mask, because the presenter is only read at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onExpandChanged((ObservableBoolean) object, fieldId);
            case 1 :
                // Local field 1 is item.book. Its bit 0x2 reaches only mask 0x16, so just the
                // reminder icon and label are redone.
                return onBookChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onExpandChanged(ObservableBoolean Expand, int fieldId) {
        // An ObservableBoolean reports set() with field id 0. Bit 0x1 falls only in mask 0x15, so
        // only the arrow is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBookChanged(ObservableBoolean item, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // schedule another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int courseCoursewareGroupEndTimeLongJavaLangSystemCurrentTimeMillisViewGONEViewVISIBLE = 0;
        boolean itemExpand = false;
        String courseCoursewareGroupGetTitle = null;
        boolean itemBook = false;
        String itemBookItemBookBtnCourseCoursePromptOpenBtnCourseCo = null;
        String courseCoursewareGroupGetCourseTime = null;
        long courseCoursewareGroupEndTimeLong = 0;
        CourseTableItemWrapper item = mItem;
        CoursewareGroupEntity itemGroup = null;
        Drawable itemBookItemBookBtnCourseCoursePromptOpenIdBtnCourseCo = null;
        String courseCoursewareGroupCourseHour = null;
        ObservableBoolean itemExpand1 = null;
        ObservableBoolean itemBook1 = null;
        Drawable itemIsExpandStateIconAndroidDrawableIcUpArrowStateIconAndroidDrawableIcDownArrow = null;

        if ((dirtyFlags & 0x14L) != 0) {

                if (item != null) {
                    // read item.getTitle()
                    courseCoursewareGroupGetTitle = item.getTitle();
                    // read item.getCourseTime()
                    courseCoursewareGroupGetCourseTime = item.getCourseTime();

                    // read item.group
                    itemGroup = item.getGroup();
                    // read item.getCourseHour()
                    courseCoursewareGroupCourseHour = item.getCourseHour();
                }

                // With no item or no group, the end time stays 0. Any clock after the epoch is
                // then greater, so the time text is hidden.
                if (itemGroup != null) {
                    // read item.group.endTime
                    courseCoursewareGroupEndTimeLong = itemGroup.getEndTime();
                }
                // read System.currentTimeMillis() > item.group.endTime
                final boolean courseCoursewareGroupEndTimeLongJavaLangSystemCurrentTimeMillis = System.currentTimeMillis() > courseCoursewareGroupEndTimeLong;
            if((dirtyFlags & 0x14L) != 0) {
                if(courseCoursewareGroupEndTimeLongJavaLangSystemCurrentTimeMillis) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read System.currentTimeMillis() > item.group.endTime ? View.GONE : View.VISIBLE
            courseCoursewareGroupEndTimeLongJavaLangSystemCurrentTimeMillisViewGONEViewVISIBLE = ((courseCoursewareGroupEndTimeLongJavaLangSystemCurrentTimeMillis) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (item != null) {
                    // read item.expand
                    itemExpand1 = item.isExpand();
                }
                // Re-registering on each item pass moves the listener from the old item's expand
                // observable to the new one, or drops it. With none, itemExpand stays false and
                // the arrow points down.
                updateRegistration(0, itemExpand1);

                if (itemExpand1 != null) {
                    // read item.expand.get()
                    itemExpand = itemExpand1.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(itemExpand) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read item.expand ? @drawable/ic_up_arrow : @drawable/ic_down_arrow
            itemIsExpandStateIconAndroidDrawableIcUpArrowStateIconAndroidDrawableIcDownArrow = AppCompatResources.getDrawable(stateIcon.getContext(), itemExpand ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (item != null) {
                    // read item.book
                    itemBook1 = item.isBook();
                }
                // The same applies to item.book as local field 1. With no observable, itemBook
                // stays false, which selects the add-calendar icon and the second label.
                updateRegistration(1, itemBook1);

                if (itemBook1 != null) {
                    // read item.book.get()
                    itemBook = itemBook1.get();
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(itemBook) {
                        dirtyFlags |= 0x40L;

                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;

                        dirtyFlags |= 0x80L;
                }
            }

            // read item.book ? @drawable/ic_course_calendar_open : @drawable/ic_course_add_calendar
            itemBookItemBookBtnCourseCoursePromptOpenIdBtnCourseCo = AppCompatResources.getDrawable(coursePromptText.getContext(), itemBook ? R.drawable.ic_course_calendar_open : R.drawable.ic_course_add_calendar);
            // read item.book ? "提醒已开启" : "课程提醒"
            itemBookItemBookBtnCourseCoursePromptOpenBtnCourseCo = ((itemBook) ? ("提醒已开启") : ("课程提醒"));
        }
        // For example, when book changes from false to true only bit 0x2 is set. This block runs,
        // but the blocks masked 0x14 and 0x15 (title, time, arrow) are skipped.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.coursePromptText, itemBookItemBookBtnCourseCoursePromptOpenIdBtnCourseCo);
            TextViewBindingAdapter.setText(this.coursePromptText, itemBookItemBookBtnCourseCoursePromptOpenBtnCourseCo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.coursePromptText.setOnClickListener(mCallback7);
            this.courseLayout.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.stateIcon, itemIsExpandStateIconAndroidDrawableIcUpArrowStateIconAndroidDrawableIcDownArrow);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.numText, courseCoursewareGroupCourseHour);
            TextViewBindingAdapter.setText(this.timeText, courseCoursewareGroupGetCourseTime);
            // Visibility is decided only on an item or full rebind, from the clock at that moment.
            // An end time one hour ahead shows the time, and it stays shown past that hour until
            // the next such rebind.
            this.timeText.setVisibility(courseCoursewareGroupEndTimeLongJavaLangSystemCurrentTimeMillisViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, courseCoursewareGroupGetTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        CourseTableItemWrapper item = mItem;

        // Both cases make the same call, so the presenter can tell them apart only by the clicked
        // view: the row layout for 1, the reminder text for 2. A null presenter drops the click; a
        // null item is passed through.
        switch(sourceId) {
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {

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
    /* flag mapping
        flag 0 (0x1L): item.expand
        flag 1 (0x2L): item.book
        flag 2 (0x4L): item
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): item.book ? @drawable/ic_course_calendar_open : @drawable/ic_course_add_calendar (false)
        flag 6 (0x40L): item.book ? @drawable/ic_course_calendar_open : @drawable/ic_course_add_calendar (true)
        flag 7 (0x80L): item.book ? "提醒已开启" : "课程提醒" (false)
        flag 8 (0x100L): item.book ? "提醒已开启" : "课程提醒" (true)
        flag 9 (0x200L): item.expand ? @drawable/ic_up_arrow : @drawable/ic_down_arrow (false)
        flag 10 (0x400L): item.expand ? @drawable/ic_up_arrow : @drawable/ic_down_arrow (true)
        flag 11 (0x800L): System.currentTimeMillis() > item.group.endTime ? View.GONE : View.VISIBLE (false)
        flag 12 (0x1000L): System.currentTimeMillis() > item.group.endTime ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
