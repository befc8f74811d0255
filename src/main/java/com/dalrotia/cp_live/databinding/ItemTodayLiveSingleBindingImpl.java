/*
 * Binds one row of a course list: fields of a LiveCourseWrapper become texts, visibilities, a
 * status background and an icon, and clicks on the row root and on subtitleText go to an
 * ItemClickListener. Each setter stores its value, sets one bit in mDirtyFlags under the lock and
 * asks for a rebind. executeBindings later takes and clears those bits and pushes view state only
 * for the bits it finds. Bit 0x4 is set only by invalidateAll and is the only trigger for
 * attaching the two click listeners, so the constructor's invalidateAll call must stay. Clicks
 * read the current course and handler when they happen, so swapping either needs no new listener.
 */
package com.dalrotia.cp_live.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrotia.cp_live.BR;
import com.dalrotia.cp_live.R;
import com.dalrotia.cp_live.bean.LiveCourseWrapper;
import com.dalrotia.cp_live.view.LabelLinearLayout;

import callback2.CallbackClickListener;
import animation.view.ItemClickListener;
import lantario.BindingAdapters;

public class ItemTodayLiveSingleBindingImpl extends ItemTodayLiveSingleBinding implements CallbackClickListener.ViewClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no bound expression; mapping them to slots 13 and 14 lets
        // the constructor hand them to the base class.
        sViewsWithIds.put(R.id.live_group_label, 13);
        sViewsWithIds.put(R.id.line_label_contanter, 14);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView12;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ConstraintLayout mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public ItemTodayLiveSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots, indexes 0 through 14, which the second constructor reads
        // from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemTodayLiveSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes must match the layout's view order; each cast fails with
        // ClassCastException if a slot holds a different view type.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[6]
            , (LabelLinearLayout) bindings[14]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Tags are cleared after lookup so the views carry no leftover binding markers.
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.leftContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.arrowImage.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.examText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new CallbackClickListener(this, 1);
        mCallback3 = new CallbackClickListener(this, 2);
        // Schedules the first full bind before any variable is set, so a row with no course still
        // gets its listeners and default visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops other bits, but that loses nothing: the 0x5 mask
                // in executeBindings matches 0x4, so an invalidate also rebinds every
                // course-derived view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including 0x2 from setHandler, even though no
        // view reads the handler during a bind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout doesn't declare, so a caller can tell the variable was
        // ignored. The list adapter gives each row its item and presenter: the course and the handler.
        boolean variableSet = true;
        if (BR.liveCourse == variableId || BR.item == variableId) {
            setLiveCourse((LiveCourseWrapper) variable);
        }
        else if (BR.handler == variableId || BR.presenter == variableId) {
            setHandler((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveCourse(@Nullable LiveCourseWrapper LiveCourse) {
        // Only the flag update is locked; the field write itself is not, and the next
        // executeBindings reads whatever value is current.
        this.mLiveCourse = LiveCourse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveCourse);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ItemClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new handler changes no view; it matters
            // only when onViewClicked reads mHandler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change notifications never mark anything dirty
        // here.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding sets a
            // fresh bit and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String liveCourseDate = null;
        String liveCourseLiveStatusText = null;
        String liveCoursePrice = null;
        String liveCourseCourseName = null;
        LiveCourseWrapper liveCourse = mLiveCourse;
        int TvStateVISIBLEGONE = 0;
        boolean liveCourseIsFree = false;
        int iconImageVISIBLEGONE = 0;
        String liveCourseLiveTime = null;
        int mboundView12VISIBLEGONE = 0;
        int liveCourseLiveStatus = 0;
        int liveCourseTopped = 0;
        boolean liveCourseToppedEQUALSTOPi = false;
        boolean liveCourseLiveStatusEQUALSLIVE = false;
        int rightArrowDrawableRes = 0;
        Drawable rightArrowDrawable = null;
        boolean liveCourseLiveStatusEQUALSNOTSTARTED = false;
        boolean liveCourseDateIsEmpty = false;
        Context RightArrowContext = null;
        int mboundView3DateIsEmptyVISIBLEGONE = 0;

        // 0x5 is the course bit 0x1 or the invalidateAll bit 0x4; a handler-only change (0x2)
        // skips all of this.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null course every read keeps its default: status 0, topped 0, isFree
                // false, null strings. Traced through, that gives iconImage VISIBLE, mboundView12
                // GONE, mboundView3 GONE, examText VISIBLE and the icon_time drawable.
                if (liveCourse != null) {
                    // read liveCourse.date
                    liveCourseDate = liveCourse.getDate();
                    // read liveCourse.liveStatusText
                    liveCourseLiveStatusText = liveCourse.getLiveStatusText();
                    // read liveCourse.price
                    liveCoursePrice = liveCourse.getPrice();
                    // read liveCourse.courseName
                    liveCourseCourseName = liveCourse.getCourseName();
                    // read liveCourse.isFree
                    liveCourseIsFree = liveCourse.isFree();
                    // read liveCourse.liveTime
                    liveCourseLiveTime = liveCourse.getLiveTime();
                    // read liveCourse.liveStatus
                    liveCourseLiveStatus = liveCourse.getLiveStatus();
                    // read liveCourse.topped
                    liveCourseTopped = liveCourse.getTopped();
                }
            // The higher bits only record which branch each condition took, as listed in the
            // mapping below; they are set on the local copy and nothing later reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(liveCourseIsFree) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read liveCourse.isFree ? View.GONE : View.VISIBLE
                TvStateVISIBLEGONE = ((liveCourseIsFree) ? (View.GONE) : (View.VISIBLE));
                // read liveCourse.liveStatus == 3
                liveCourseLiveStatusEQUALSLIVE = (((liveCourseLiveStatus) == (3)) ? true : false);
                // read liveCourse.liveStatus == 0
                liveCourseLiveStatusEQUALSNOTSTARTED = (((liveCourseLiveStatus) == (0)) ? true : false);
                // read liveCourse.topped == 1
                liveCourseToppedEQUALSTOPi = (((liveCourseTopped) == (1)) ? true : false);
            if((dirtyFlags & 0x5L) != 0) {
                if(liveCourseLiveStatusEQUALSLIVE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(liveCourseLiveStatusEQUALSNOTSTARTED) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(liveCourseToppedEQUALSTOPi) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // A null date leaves liveCourseDateIsEmpty false, so mboundView3 is shown only for a
            // non-null empty string; a null date hides it just like a real date does.
            if (liveCourseDate != null) {
                // read liveCourse.date.empty
                liveCourseDateIsEmpty = liveCourseDate.isEmpty();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(liveCourseDateIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read liveCourse.liveStatus == 3 ? @drawable/icon_time_2 : @drawable/icon_time
                rightArrowDrawableRes = ((liveCourseLiveStatusEQUALSLIVE) ? (R.drawable.icon_time_2) : (R.drawable.icon_time));
                // read liveCourse.topped == 1 ? View.VISIBLE : View.GONE
                mboundView12VISIBLEGONE = ((liveCourseToppedEQUALSTOPi) ? (View.VISIBLE) : (View.GONE));
                // read liveCourse.liveStatus == 0 ? View.VISIBLE : View.GONE
                iconImageVISIBLEGONE = ((liveCourseLiveStatusEQUALSNOTSTARTED) ? (View.VISIBLE) : (View.GONE));
                // read liveCourse.date.empty ? View.VISIBLE : View.GONE
                mboundView3DateIsEmptyVISIBLEGONE = ((liveCourseDateIsEmpty) ? (View.VISIBLE) : (View.GONE));


            // Status 3 selects icon_time_2 and any other status selects icon_time. The drawable is
            // resolved through arrowImage's own context so that view's theme applies.
            if (liveCourseLiveStatusEQUALSLIVE) {
                    // read arrowImage.getContext()
                    RightArrowContext = this.arrowImage.getContext();
            }
            else {
                    // read arrowImage.getContext()
                    RightArrowContext = this.arrowImage.getContext();
            }
                // read AppCompatResources.getDrawable(RightArrowContext, rightArrowDrawableRes)
                rightArrowDrawable = AppCompatResources.getDrawable(RightArrowContext, rightArrowDrawableRes);
        }
        // The listeners depend on no variable, so they are attached only on an invalidateAll pass
        // and stay attached across course or handler changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.subtitleText.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.iconImage.setVisibility(iconImageVISIBLEGONE);
            // Receives the raw status int, 0 when the course is null, instead of a derived flag.
            BindingAdapters.setStatusBackground(this.leftContainer, liveCourseLiveStatus);
            this.mboundView12.setVisibility(mboundView12VISIBLEGONE);
            // mboundView2 gets the date text even when mboundView3 is hidden for a null date.
            TextViewBindingAdapter.setText(this.mboundView2, liveCourseDate);
            this.mboundView3.setVisibility(mboundView3DateIsEmptyVISIBLEGONE);
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, rightArrowDrawable);
            TextViewBindingAdapter.setText(this.titleText, liveCourseCourseName);
            TextViewBindingAdapter.setText(this.statusText, liveCourseLiveStatusText);
            TextViewBindingAdapter.setText(this.timeText, liveCourseLiveTime);
            TextViewBindingAdapter.setText(this.priceText, liveCoursePrice);
            // examText is hidden for free courses and shown otherwise, including when the course
            // is null.
            this.examText.setVisibility(TvStateVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        // localize variables for thread safety

        switch(sourceId) {
            // Both cases do the same thing: pass the clicked view and the course current at click
            // time, possibly null, to the handler. A null handler makes the click a no-op.
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ItemClickListener handler = mHandler;
                // liveCourse
                LiveCourseWrapper liveCourse = mLiveCourse;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onItemClick(callbackArg_0, liveCourse);
                }
                break;
            }
            // Source 2 is subtitleText; since subtitleText is its own listener, a click there
            // reaches only this case, not case 1.
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ItemClickListener handler = mHandler;
                // liveCourse
                LiveCourseWrapper liveCourse = mLiveCourse;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onItemClick(callbackArg_0, liveCourse);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveCourse
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): liveCourse.liveStatus == 0 is false
        flag 4 (0x10L): liveCourse.liveStatus == 0 is true
        flag 5 (0x20L): liveCourse.liveStatus == 3 is false
        flag 6 (0x40L): liveCourse.liveStatus == 3 is true
        flag 7 (0x80L): liveCourse.date.empty is false
        flag 8 (0x100L): liveCourse.date.empty is true
        flag 9 (0x200L): liveCourse.isFree is false
        flag 10 (0x400L): liveCourse.isFree is true
        flag 11 (0x800L): liveCourse.topped == 1 is false
        flag 12 (0x1000L): liveCourse.topped == 1 is true
    flag mapping end*/
}
