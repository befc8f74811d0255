/*
 * Fills a course arrangement row: tvTitle gets the item's lesson name, weekTime gets its week
 * time, and clicks on coursewareRL are forwarded with the current item to the presenter. Setters
 * OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock, then uses mask 0x5 (item or full pass) for the texts and 0x4 (full pass, set by
 * invalidateAll) for the listener. The presenter bit 0x2 lies in neither mask, since the presenter
 * is read only when a click arrives.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemCourseArrangeBindingImpl extends ItemCourseArrangeBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvDate, prepareTv, livingTv and bottomLine are located by id into slots 4 to 7; no
        // binding expression writes to them, so they are plain references for callers.
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.prepare_tv, 5);
        sViewsWithIds.put(R.id.livingTv, 6);
        sViewsWithIds.put(R.id.bottomLine, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    public ItemCourseArrangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCourseArrangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: bottomLine, coursewareRL, livingTv,
        // prepareTv, tvDate, tvTitle, weekTime. Count 0 means no observable inside the item is
        // watched, so its changes show only after setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.coursewareRL.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.weekTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickHandler(this, 1);
        // Overwrites the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // 9: item, 15: presenter
            if (9 == variableId) {
                setItem((CourseInfoItemWrapper) variable);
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
    public void setItem(@Nullable CourseInfoItemWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is in neither mask of executeBindings, so this only keeps hasPendingBindings
            // true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by a setter during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseInfoItemWrapper item = mItem;
        java.lang.String weekTimeInt = null;
        java.lang.String lessonNameWeekTime = null;

        // A null item leaves both strings null, which clears tvTitle and weekTime.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.getWeekTime()
                    weekTimeInt = item.getWeekTime();
                    // read item.getLessonName()
                    lessonNameWeekTime = item.getLessonName();
                }
        }
        // Only a full pass attaches the listener; it reads mPresenter and mItem on click, so later
        // setters need no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.coursewareRL.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, lessonNameWeekTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekTime, weekTimeInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        ItemPresenter presenter = mPresenter;
        // item
        CourseInfoItemWrapper item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // Without a presenter the click is dropped; the item may be null and is passed unchanged.
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
