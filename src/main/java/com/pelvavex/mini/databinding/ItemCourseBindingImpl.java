/*
 * Routes each change through a bit of mDirtyFlags: 0x1 when the item's selected ObservableBoolean
 * fires, 0x2 from setItem, 0x4 from setPresenter, and 0x8 for the full pass set by invalidateAll.
 * executeBindings takes and clears the bits under the lock. It then uses mask 0xb for the icon,
 * 0xa for the item's texts, backgrounds and visibilities, and 0x8 alone for the click listener on
 * courseRL. updateRegistration in local slot 0 follows the current item's observable, and
 * onFieldChange turns its callbacks into bit 0x1, so a selected change by itself redraws only
 * ivIcon.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseItem;

import callback.ClickHandler;

import presenter.ItemPresenter;

/**
 * Binds a course card: title, date, tag, live label, subtitle block and last-watched icon. It
 * observes item.getSelected(), so the icon updates without setting the item again.
 */
public class ItemCourseBindingImpl extends ItemCourseBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // lineView has an id but no expression, so it is found by id into slot 8; slots 0 to 7 are
        // the views that expressions write to.
        sViewsWithIds.put(R.id.lineView, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.ImageView ivIcon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    public ItemCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which updateRegistration uses and
        // onFieldChange answers.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        // courseRL keeps a fixed string tag instead of null, so getTag() on it returns that
        // string.
        this.courseRL.setTag("btn_study_detail");
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[6];
        this.tvSubtitle.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[7];
        this.ivIcon.setTag(null);
        this.nameText.setTag(null);
        this.tagTv.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes all three masks (0x8, 0xa and 0xb), so the pass redraws every
                // view and attaches the listener.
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
            // 9: item, 15: presenter
            if (9 == variableId) {
                setItem((CourseItem) variable);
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
    public void setItem(@Nullable CourseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is in both 0xa and 0xb, so texts, backgrounds and icon are recomputed and the
            // registration moves to the new item's getSelected().
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in no mask; the click handler reads mPresenter at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is item.getSelected(). Every other id is ignored.
                return onLastWatchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableBoolean.set reports. Returning true
     * makes the runtime schedule a rebind, whose pass sees 0x1; other ids return false and change
     * nothing.
     */
    public final boolean onLastWatchChanged(androidx.databinding.ObservableBoolean ItemIsLastWatch, int fieldId) {
        // 0: any property of the observable changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the setters' lock, so bits set mid-pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseItem item = mItem;
        android.graphics.drawable.Drawable mboundView4Background = null;
        java.lang.String itemEntityIsLivingText = null;
        java.lang.String tvSubtitleItemText = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDateText = null;
        java.lang.String itemTag = null;
        com.pelvavex.mini.model.data.CourseEntity itemEntity = null;
        int itemLiveType = 0;
        boolean itemLiveTypeOne = false;
        boolean itemEntityIsLiving = false;
        boolean tvSubtitleItemTextIsEmpty = false;
        boolean itemTagIsEmpty = false;
        int mboundView4Visibility = 0;
        int tagTvVisibility = 0;
        boolean itemLastWatchedGet = false;
        int ivIconItemLastWatchedGetVISIBLEVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean itemLastWatch = null;

        // Example: with only 0x1 set, 0x1 & 0xb = 1, so this block runs, while 0x1 & 0xa = 0 skips
        // the item block below. The registration is refreshed even when getSelected() returns
        // null, which stops listening to the previous observable; a null observable reads as false
        // and hides the icon.
        if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.getSelected()
                    itemLastWatch = item.getSelected();
                }
            updateRegistration(0, itemLastWatch);


            if (itemLastWatch != null) {
                // read item.getSelected().get()
                itemLastWatchedGet = itemLastWatch.get();
            }
            // 0x20 or 0x10 records the branch in the local copy only; the icon becomes VISIBLE for
            // true and GONE for false.
            if((dirtyFlags & 0xbL) != 0) {
                if(itemLastWatchedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.getSelected().get() ? View.VISIBLE : View.GONE
                ivIconItemLastWatchedGetVISIBLEVISIBLEGONE = ((itemLastWatchedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached for setItem or a full pass, never for a selected change alone.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.getSubtitle()
                    tvSubtitleItemText = item.getSubtitle();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getLiveType()
                    itemLiveType = item.getLiveType();
                    // read item.getDateText()
                    itemDateText = item.getDateText();
                    // read item.getEntity()
                    itemEntity = item.getEntity();
                    // read item.getTag()
                    itemTag = item.getTag();
                }


                // A null subtitle counts as not empty, so mboundView4 stays VISIBLE with cleared
                // text; only an empty string hides it.
                if (tvSubtitleItemText != null) {
                    // read item.getSubtitle().isEmpty()
                    tvSubtitleItemTextIsEmpty = tvSubtitleItemText.isEmpty();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(tvSubtitleItemTextIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (item.getLiveType()) == (1)
                itemLiveTypeOne = (itemLiveType) == (1);
            // Live type 1 picks shape_living_course for mboundView4's background and any other
            // type picks shape_next_course, loaded from mboundView4's context on each pass.
            if((dirtyFlags & 0xaL) != 0) {
                if(itemLiveTypeOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                if (itemEntity != null) {
                    // read item.getEntity().isLiving()
                    itemEntityIsLiving = itemEntity.isLiving();
                }
            // nameText's label is chosen from entity.isLiving(), which counts as false when the
            // entity is null, independently of the live type used for the background.
            if((dirtyFlags & 0xaL) != 0) {
                if(itemEntityIsLiving) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                if (itemTag != null) {
                    // read item.getTag().isEmpty()
                    itemTagIsEmpty = itemTag.isEmpty();
                }
            // As with the subtitle, a null tag leaves tagTv VISIBLE and an empty one sets it GONE.
            if((dirtyFlags & 0xaL) != 0) {
                if(itemTagIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read item.getSubtitle().isEmpty() ? View.GONE : View.VISIBLE
                mboundView4Visibility = ((tvSubtitleItemTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (item.getLiveType()) == (1) ? shape_living_course : shape_next_course
                mboundView4Background = ((itemLiveTypeOne) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_living_course)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_next_course)));
                // read item.getEntity().isLiving() ? "直播中" : "下一节课"
                itemEntityIsLivingText = ((itemEntityIsLiving) ? ("直播中") : ("下一节课"));
                // read item.getTag().isEmpty() ? View.GONE : View.VISIBLE
                tagTvVisibility = ((itemTagIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full pass attaches the listener; the click reads mPresenter and mItem when it
        // happens, so setters need no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.courseRL.setOnClickListener(mCallback0);
        }
        // tagTv takes both its text and its visibility from getTag(), and mboundView4 takes its
        // visibility from getSubtitle(); all were computed above under this same mask.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            this.mboundView4.setVisibility(mboundView4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, tvSubtitleItemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemEntityIsLivingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTv, itemTag);
            this.tagTv.setVisibility(tagTvVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // This is the one view that a selected change by itself updates.
        if ((dirtyFlags & 0xbL) != 0) {

            this.ivIcon.setVisibility(ivIconItemLastWatchedGetVISIBLEVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        ItemPresenter presenter = mPresenter;
        // item
        CourseItem item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter drops the click; a null item is passed on.
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.getSelected()
        flag 1 (0x2L): item
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): item.getSelected().get() false
        flag 5 (0x20L): item.getSelected().get() true
        flag 6 (0x40L): item.getSubtitle().isEmpty() false
        flag 7 (0x80L): item.getSubtitle().isEmpty() true
        flag 8 (0x100L): item.getEntity().isLiving() false
        flag 9 (0x200L): item.getEntity().isLiving() true
        flag 10 (0x400L): item.getTag().isEmpty() false
        flag 11 (0x800L): item.getTag().isEmpty() true
        flag 12 (0x1000L): (item.getLiveType()) == (1) false
        flag 13 (0x2000L): (item.getLiveType()) == (1) true
    flag mapping end*/
}
