/*
 * Fills a live-course row from a CourseLiveViewModel and forwards clicks on the row to an
 * ItemPresenter. setItem and setPresenter store their value, set dirty bit 0x1 or 0x2, notify the
 * property change and request a rebind, while invalidateAll sets bit 0x4. executeBindings takes
 * and clears the dirty bits under the lock. When bit 0x1 or 0x4 is set, it rewrites the two texts
 * and the visibility of toPcTv. It attaches the click listeners and the image animation only when
 * bit 0x4 is set. Clicks on liveLL and toPcTv reach _internalCallbackOnClick through two
 * ClickHandlers created with source ids 1 and 2.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemCourseLivingBindingImpl extends ItemCourseLivingBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.right_rl, 5);
        sViewsWithIds.put(R.id.toLiveTv, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemCourseLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCourseLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // After mapping, liveLL and toPcTv receive fixed string tags, while the other bound views
        // have their tags cleared to null.
        this.liveLL.setTag("btn_study_live");
        this.livingIv.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.titleTv.setTag(null);
        this.toPcTv.setTag("btn_study_pclive");
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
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
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.course.viewmodel.CourseLiveViewModel) variable);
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
    public void setItem(@Nullable com.pelvavex.mini.view.course.viewmodel.CourseLiveViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 is part of the 0x5 mask, so a new item makes the next executeBindings pass
            // reread its fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 falls in no mask that executeBindings tests, so a new presenter updates no
            // view; clicks read the field only when they fire.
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
        // Copying and clearing the bits under the lock means a setter that runs during the pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.course.viewmodel.CourseLiveViewModel item = this.item;
        java.lang.String studyTC = null;
        java.lang.String studyTag = null;
        boolean courseLiveStarted = false;
        int courseLivePcStatus = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the strings stay null and courseLiveStarted stays false, so
                // titleTv is cleared and toPcTv is hidden.
                if (item != null) {
                    // read item.studyTag
                    studyTag = item.getStudyTag();
                    // read item.studyTC
                    studyTC = item.getStudyTC();
                    // read item.courseLiveStarted
                    courseLiveStarted = item.isCourseLiveStarted();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(courseLiveStarted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A fixed prefix is prepended to the study tag; when studyTag is null, Java string
                // concatenation puts the text null after the prefix.
                studyTag = "\u76f4\u64ad\u4e2d" + studyTag;


                // read item.courseLiveStarted ? View.VISIBLE : View.GONE
                courseLivePcStatus = ((courseLiveStarted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners and the animation depend on no variable, so they are set only on a
            // full invalidation (bit 0x4) and not on every item change.
            this.liveLL.setOnClickListener(mCallback1);
            com.pelvavex.mini.helper.utils.BindingAdapters.startImageAnimation(this.livingIv, true);
            this.toPcTv.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, studyTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, studyTC);
            this.toPcTv.setVisibility(courseLivePcStatus);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean itemJavaLangObjectNull = false;
        // Each field is read once into a local, so a setter on another thread cannot change
        // presenter between the null check and the call.
        ItemPresenter presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;
        com.pelvavex.mini.view.course.viewmodel.CourseLiveViewModel item = this.item;



        switch(sourceId) {
            case 1: {
                // Both cases pass the clicked view and the current item, which may be null.
                // Nothing happens when there is no presenter, and unknown source ids are ignored.
                itemJavaLangObjectNull = (presenter) != (null);
                if (itemJavaLangObjectNull) {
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
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4, so the
     * first pass runs both the 0x4 block and the 0x5 blocks.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
