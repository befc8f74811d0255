/*
 * Binds a LiveCourseWrapper and a LiveCourseClickListener to the item_today_live views. Setting
 * either variable marks a dirty bit and requests a rebind, and executeBindings takes and clears
 * mDirtyFlags, then reads every course property and writes texts, visibilities and the status
 * background in one block when the course or full-rebind bit is set. enterButton and cardLayout
 * each get a CallbackClickListener, with ids 2 and 1, and clicks from either end in onViewClicked,
 * which passes the view and the current course to the handler. No observables are registered, so
 * onFieldChange always returns false and updates come only from the setters or invalidateAll.
 */
package com.dalrotia.cp_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrotia.cp_live.BR;
import com.dalrotia.cp_live.R;
import com.dalrotia.cp_live.bean.LiveCourseWrapper;
import com.dalrotia.cp_live.view.ShadowLayout;

import animation.view.LiveCourseClickListener;

import callback2.CallbackClickListener;

import lantario.BindingAdapters;

public class ItemTodayLiveBindingImpl extends ItemTodayLiveBinding implements CallbackClickListener.ViewClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label container has an id but no binding expression, so it gets fixed slot 11 and
        // becomes contentLayout in the constructor.
        sViewsWithIds.put(R.id.line_label_contanter, 11);
    }
    // variables
    @Nullable
    public final View.OnClickListener statusClickListener;
    @Nullable
    public final View.OnClickListener itemClickListener;

    // Callbacks
    @Override
    public final void onViewClicked(int id, View view) {
        // Both ids make the same call; a null handler drops the click, and a null course is passed
        // to onCourseClick as it is.
        switch (id) {
            case 1: {
                LiveCourseClickListener handler = mHandler;
                LiveCourseWrapper liveCourseVal = mLiveCourse;
                if (handler != null) {
                    handler.onCourseClick(view, liveCourseVal);
                }
                break;
            }
            case 2: {
                LiveCourseClickListener handler = mHandler;
                LiveCourseWrapper liveCourseVal = mLiveCourse;
                if (handler != null) {
                    handler.onCourseClick(view, liveCourseVal);
                }
                break;
            }
        }
    }
    // dirty flag: bit 0 liveCourse, bit 1 handler, bit 2 full rebind
    public long mDirtyFlags = -1L;

    public ItemTodayLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twelve slots (0 to 11): the tagged views and the one extra id
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemTodayLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching onFieldChange, which never handles a field.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (ShadowLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Tags are cleared on every view that has an expression; contentLayout has none and is
        // left alone.
        this.enterButton.setTag(null);
        this.statusIcon.setTag(null);
        this.statusBackground.setTag(null);
        this.cardLayout.setTag(null);
        this.courseName.setTag(null);
        this.examType.setTag(null);
        this.tagText.setTag(null);
        this.liveStatusText.setTag(null);
        this.liveTime.setTag(null);
        this.price.setTag(null);
        this.tagLabel.setTag(null);
        setRootTag(root);
        // listeners
        statusClickListener = new CallbackClickListener(this, 2);
        itemClickListener = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is set, which both the 0x4 and 0x5 masks in
                // executeBindings include, so the next pass attaches the listeners and writes
                // every view.
                mDirtyFlags = 0x4L;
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
        if (BR.liveCourse == variableId) {
            setLiveCourse((LiveCourseWrapper) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((LiveCourseClickListener) variable);
        }
        else {
            // Any other variable id returns false; a value of the wrong type for liveCourse or
            // handler makes the cast throw ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveCourse(@Nullable LiveCourseWrapper LiveCourse) {
        this.mLiveCourse = LiveCourse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveCourse);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable LiveCourseClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests, so a new handler rewrites no view;
            // the click listeners read mHandler when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter call during binding sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveCourseWrapper liveCourse = mLiveCourse;
        String liveCourseCourseName = null;
        String liveCourseExamType = null;
        String liveCourseLiveStatusText = null;
        String liveCourseLiveTime = null;
        String liveCourseProvince = null;
        String liveCoursePrice = null;
        int liveCourseLiveStatus = 0;
        int statusIconVisibility = 0;
        int provinceVisibility = 0;
        int tagLabelVisibility = 0;

        // 0x5 is the course bit 0x1 or the full-rebind bit 0x4. Example: setLiveCourse(null) gives
        // 0x1, so this block runs with every string null, status 0 and isFree false, giving
        // statusIcon VISIBLE, tagLabel VISIBLE and, because province is null, tagText VISIBLE with
        // null text.
        long liveCourseDirty = dirtyFlags & 0x5L;
        if (liveCourseDirty != 0) {
            boolean liveCourseIsFree = false;
            if (liveCourse != null) {
                liveCourseExamType = liveCourse.getExamType();
                liveCourseLiveStatusText = liveCourse.getLiveStatusText();
                liveCourseIsFree = liveCourse.isFree();
                liveCourseLiveTime = liveCourse.getLiveTime();
                liveCourseCourseName = liveCourse.getCourseName();
                liveCourseLiveStatus = liveCourse.getLiveStatus();
                liveCourseProvince = liveCourse.getProvince();
                liveCoursePrice = liveCourse.getPrice();
            }
            if (liveCourseDirty != 0) {
                dirtyFlags |= liveCourseIsFree ? 0x100L : 0x80L;
            }
            // the tag label is hidden for free courses
            tagLabelVisibility = liveCourseIsFree ? View.GONE : View.VISIBLE;

            // Only a status of exactly 0 shows the status icon; every other value hides it, while
            // setStatusBackground below gets the raw number.
            boolean liveStatusIsZero = liveCourseLiveStatus == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= liveStatusIsZero ? 0x10L : 0x8L;
            }
            // A null province counts as not empty, so only an empty string hides tagText.
            boolean provinceEmpty = liveCourseProvince != null ? liveCourseProvince.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= provinceEmpty ? 0x40L : 0x20L;
            }
            statusIconVisibility = liveStatusIsZero ? View.VISIBLE : View.GONE;
            provinceVisibility = provinceEmpty ? View.GONE : View.VISIBLE;
        }

        // Listeners are attached only on a full rebind, so setting a new course does not reattach
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.enterButton.setOnClickListener(statusClickListener);
            this.cardLayout.setOnClickListener(itemClickListener);
        }
        // All eleven view writes share one condition, so any course change rewrites every text and
        // visibility, even values that did not change.
        if ((dirtyFlags & 0x5L) != 0) {
            this.statusIcon.setVisibility(statusIconVisibility);
            BindingAdapters.setStatusBackground(this.statusBackground, liveCourseLiveStatus);
            TextViewBindingAdapter.setText(this.courseName, liveCourseCourseName);
            TextViewBindingAdapter.setText(this.examType, liveCourseExamType);
            TextViewBindingAdapter.setText(this.tagText, liveCourseProvince);
            this.tagText.setVisibility(provinceVisibility);
            TextViewBindingAdapter.setText(this.liveStatusText, liveCourseLiveStatusText);
            TextViewBindingAdapter.setText(this.liveTime, liveCourseLiveTime);
            TextViewBindingAdapter.setText(this.price, liveCoursePrice);
            this.tagLabel.setVisibility(tagLabelVisibility);
        }
    }
}
