/*
 * Binds one course table row to a CourseTableItemWrapper and an ItemPresenter, and tracks what
 * needs redrawing in a bit mask. setItem, setPresenter, invalidateAll and changes to the item's
 * isExpand() observable each OR a bit into mDirtyFlags (0x1 expand observable, 0x2 item, 0x4
 * presenter, 0x8 full refresh) and request a rebind. executeBindings then takes and clears that
 * mask and updates only the views whose inputs are covered by the bits it found. Clicks reaching
 * _internalCallbackOnClick go to the presenter with the item, both read at click time.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

public class ItemCourseTableSubclassBindingImpl extends ItemCourseTableSubclassBinding implements callback.ClickHandler.ClickCallback {

    /**
     * Both are null because this layout has no includes and no views looked up by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set. The invalidateAll at the end of the constructor replaces it with
     * 0x8. Every read and write of it happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * The listener attached to lessonLayout on a full refresh. It is built with this object and
     * source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    /**
     * Collects the views under root into a five-slot array and hands it to the array constructor.
     */
    public ItemCourseTableSubclassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base class's parameter order, so the indexes must match the layout:
     * 0 lessonLayout, 1 numText, 2 stateIcon, 3 titleText, 4 timeText. The 1 reserves the single
     * observable slot, which holds item.isExpand().
     */
    public ItemCourseTableSubclassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.stateIcon.setTag(null);
        this.lessonLayout.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.numText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new callback.ClickHandler(this, 1);
        // Ending with a full invalidation makes the first executeBindings draw every view and
        // attach the click listener.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of ORing into it, because 0x8 alone passes every check in
     * executeBindings (0xb, 0xa and 0x8).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change is recorded and executeBindings has not yet cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 9 and 15 are the same ids that setItem and setPresenter notify. Any other id returns
     * false and changes nothing, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.course.viewmodel.CourseTableItemWrapper) variable);
        }
        else if (15 == variableId) {
            setPresenter((presenter.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes executeBindings reread every item property and re-register the expand
     * observable.
     */
    @Override
    public void setItem(@Nullable com.pelvavex.mini.view.course.viewmodel.CourseTableItemWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask that executeBindings checks, so a new presenter redraws nothing. It
     * takes effect because the click callback reads mPresenter when a click happens.
     */
    @Override
    public void setPresenter(@Nullable presenter.ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observable slot and holds item.isExpand(). Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemExpandChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onItemExpandChanged(androidx.databinding.ObservableBoolean ItemExpand, int fieldId) {
        // ObservableBoolean reports a value change with field id 0. For any other id this method
        // sets no bit and returns false.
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
        // Copies and clears the mask under the lock, so a change made during binding sets fresh
        // bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.course.viewmodel.CourseTableItemWrapper item = mItem;
        int stateIconVISIBLEGONERecordStateSigninItemisNull = 0;
        long itemGroupEndTime = 0;
        boolean itemGroupEndTimeLtSystemcurrentTimeMillis = false;
        androidx.databinding.ObservableBoolean ItemExpand = null;
        boolean ItemExpandGet = false;
        java.lang.String itemTitle = null;
        java.lang.String itemCourseTime = null;
        java.lang.String itemCourseHour = null;
        com.pelvavex.mini.model.data.CoursewareGroupEntity itemGroup = null;
        android.graphics.drawable.Drawable stateIconAndroidAppCompatResourcesGetDrawableStateIcon0RstdrawableIcUpArrowStateIc = null;

        if ((dirtyFlags & 0xbL) != 0) {
                // Texts and title visibility depend only on the item or a full refresh (0xa), so a
                // lone expand toggle skips this block.
                if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.courseTime
                        itemCourseTime = item.getCourseTime();
                        // read item.group
                        itemGroup = item.getGroup();
                        // read item.courseHour
                        itemCourseHour = item.getCourseHour();
                    }


                    // With no item or no group, itemGroupEndTime stays 0, which is less than
                    // System.currentTimeMillis(), so titleText is hidden. The comparison runs only
                    // during a rebind, so the visibility does not change by itself when the end
                    // time passes.
                    if (itemGroup != null) {
                        // read item.group.endTime
                        itemGroupEndTime = itemGroup.getEndTime();
                    }


                    // read item.group.endTime < System.currentTimeMillis()
                    itemGroupEndTimeLtSystemcurrentTimeMillis = itemGroupEndTime < java.lang.System.currentTimeMillis();
                    if((dirtyFlags & 0xaL) != 0) {
                        if(itemGroupEndTimeLtSystemcurrentTimeMillis) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // hide the course time once the group has ended
                    stateIconVISIBLEGONERecordStateSigninItemisNull = itemGroupEndTimeLtSystemcurrentTimeMillis ? View.GONE : View.VISIBLE;
                }
            // This read runs on every pass of the 0xb block, including a lone 0x1 expand change.
            if (item != null) {
                // read item.isExpand()
                ItemExpand = item.isExpand();
            }
            // Registers the observable in slot 0 so that its later changes reach
            // onItemExpandChanged. With a null item the slot is given null.
            updateRegistration(0, ItemExpand);
            if (ItemExpand != null) {
                // read item.isExpand().get()
                ItemExpandGet = ItemExpand.get();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(ItemExpandGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read (item.isExpand().get()) ? @drawable/ic_up_arrow : @drawable/ic_down_arrow
                    stateIconAndroidAppCompatResourcesGetDrawableStateIcon0RstdrawableIcUpArrowStateIc = (ItemExpandGet) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(stateIcon.getContext(), R.drawable.ic_up_arrow) : androidx.appcompat.content.res.AppCompatResources.getDrawable(stateIcon.getContext(), R.drawable.ic_down_arrow);
        }
        // The arrow follows the expand state: ic_up_arrow when it is true, and ic_down_arrow
        // otherwise, including when the item or its observable is null.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stateIcon, stateIconAndroidAppCompatResourcesGetDrawableStateIcon0RstdrawableIcUpArrowStateIc);
        }
        // The listener is attached only on a full refresh. It needs no later rebind because it
        // reads the presenter and the item when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.lessonLayout.setOnClickListener(mCallback0);
        }
        // timeText shows courseHour, titleText shows courseTime with the computed visibility, and
        // numText shows title. Null values go to setText unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemCourseHour);
            this.titleText.setVisibility(stateIconVISIBLEGONERecordStateSigninItemisNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemCourseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, itemTitle);
        }
    }
    /**
     * Implements ClickCallback for the lessonLayout listener, and sourceId is not checked because
     * 1 is the only id. The fields are copied to locals first so one click sees a single
     * presenter. A null presenter drops the click, and a null item is passed on as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        presenter.ItemPresenter presenter = mPresenter;
        // item
        com.pelvavex.mini.view.course.viewmodel.CourseTableItemWrapper item = mItem;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
