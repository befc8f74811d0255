/*
 * Binds one shop course list item: it holds the item wrapper and presenter, watches five
 * observable values on the wrapper, and copies the cover, labels, buyer count, prices and several
 * visibility states into the row's views. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Clicks on the row root go through a
 * ClickHandler into _internalCallbackOnClick, which passes the view and current item to the
 * presenter.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.ExerciseBindingsKt;

import callback.ClickHandler;

import com.pelvavex.mini.BR;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper;

import app.product.BindingAdapters;

import presenter.ItemPresenter;

/**
 * Acts as its own click callback, so the listener built in the constructor can route clicks to
 * whatever presenter is set when the click happens.
 */
public class ItemShopCourseBindingImpl extends ItemShopCourseBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // priceLL gets no tag reset below; it is found by its id and stored at slot 14 of the
        // 15-entry array that mapBindings builds.
        sViewsWithIds.put(R.id.priceLL, 14);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ItemShopCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 15-entry view array from the root, using sViewsWithIds for priceLL, then
        // delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemShopCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching registrations 0 to 4 in
        // executeBindings and the cases in onFieldChange; each array index must match the position
        // the superclass expects for that view.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.courseIv.setTag(null);
        // courseRL keeps a fixed string tag, while the other bound views have their tags cleared
        // to null.
        this.courseRL.setTag("btn_store_course_detail");
        this.labelFour.setTag(null);
        this.labelOne.setTag(null);
        this.labelThree.setTag(null);
        this.labelTwo.setTag(null);
        this.lessonName.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.num1Tv.setTag(null);
        this.priceTagTv.setTag(null);
        this.priceTv.setTag(null);
        this.secIV.setTag(null);
        this.tagTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask tested in executeBindings contains
                // it, so all sections run. Assigning instead of OR-ing drops earlier bits, which
                // this bit already covers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including an observable-change bit, means the views are stale until
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 15 are the item and presenter variables; any other id returns false to tell
        // the caller it is not handled here.
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper) variable);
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
    public void setItem(@Nullable com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x20 is in every executeBindings mask except the listener one, so a new item
            // refreshes all item-derived views and re-registers the item's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x40 is in no executeBindings mask, so no view changes; the click callback reads
            // the new presenter when it runs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 lesson price, 1 collect flag, 2
        // activity type, 3 can-free flag, 4 price. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLessonPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsCollectCourse((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCourseActivityType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCanFree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLessonPrice(androidx.databinding.ObservableField<java.lang.String> LessonPrice, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsCollectCourse(androidx.databinding.ObservableBoolean IsCollectCourse, int fieldId) {
        // Bit 0x2 drives the collect visibility and, together with canFree, the name spacing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCourseActivityType(androidx.databinding.ObservableInt CourseActivityType, int fieldId) {
        // Bit 0x4 drives the swap between secIV and num1Tv.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCanFree(androidx.databinding.ObservableBoolean CanFree, int fieldId) {
        // Bit 0x8 drives the mboundView2 visibility and the name spacing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePrice(androidx.databinding.ObservableField<java.lang.String> Price, int fieldId) {
        // Bit 0x10 drives the price tag visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; changes that arrive during the
        // update set new bits, which lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper item = mItem;
        java.util.List<java.lang.String> itemLabels = null;
        java.lang.String itemCoverUrl = null;
        java.lang.String buyCountText = null;
        java.lang.String labelsZero = null;
        java.lang.String labelsOne = null;
        java.lang.String labelsTwo = null;
        java.lang.String labelsThree = null;
        java.lang.String labelTwoText = null;
        java.lang.String labelThreeText = null;
        java.lang.String labelFourText = null;
        java.lang.String itemLessonPriceGet = null;
        java.lang.String itemCourseName = null;
        boolean labelsSizeGt1 = false;
        boolean labelsSizeGt2 = false;
        boolean labelsSizeGt3 = false;
        boolean itemCanFreeGet = false;
        boolean itemIsCollectCourseGet = false;
        androidx.databinding.ObservableBoolean itemIsCollectCourse = null;
        int labelOneVisibility = 0;
        int labelTwoVisibility = 0;
        int labelThreeVisibility = 0;
        int labelFourVisibility = 0;
        int collectVisibility = 0;
        int secIVVisibility = 0;
        int num1TvVisibility = 0;
        int mboundView2Visibility = 0;
        int priceTagTvVisibility = 0;
        int lessonNameSpace = 0;

        // 0xbf is every low bit except the presenter bit 0x40, so a presenter-only change skips
        // all item reads.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemLessonPrice = null;
                if (item != null) {
                    // read item.lessonPrice
                    itemLessonPrice = item.getPriceText();
                }
                // Registering slot 0, even with null, moves change tracking to the current item's
                // observable, so changes on a previous item no longer reach this binding.
                updateRegistration(0, itemLessonPrice);
                if (itemLessonPrice != null) {
                    // read item.lessonPrice.get()
                    itemLessonPriceGet = itemLessonPrice.get();
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                java.lang.String itemBuyCount = null;
                if (item != null) {
                    itemCoverUrl = item.getCoverUrl();
                    itemBuyCount = item.getBuyerCount();
                    itemLabels = item.getLabels();
                }
                // String concatenation turns a null count, for example when item is null, into the
                // text "null" before the suffix.
                buyCountText = itemBuyCount + "人购买";
                int labelsSize = 0;
                if (itemLabels != null) {
                    labelsSize = itemLabels.size();
                    labelsZero = ViewDataBinding.getFromList(itemLabels, 0);
                }
                labelsSizeGt2 = labelsSize > 2;
                labelsSizeGt3 = labelsSize > 3;
                boolean labelsSizeGt0 = labelsSize > 0;
                labelsSizeGt1 = labelsSize > 1;
                if ((dirtyFlags & 0xa0L) != 0) {
                    // These extra bits in the local copy only gate the list reads further down:
                    // 0x800 allows labels[1], 0x200000 labels[2] and 0x200 labels[3]. As a result,
                    // no index past the list size is read.
                    if (labelsSizeGt2) {
                        dirtyFlags |= 0x200000L | 0x2000000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (labelsSizeGt3) {
                        dirtyFlags |= 0x200L | 0x800000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (labelsSizeGt0) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (labelsSizeGt1) {
                        dirtyFlags |= 0x800L | 0x8000000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x4000000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For ["a","b","c"] the size is 3, so labels
                // one to three show a, b and c, and labelFour is GONE with empty text.
                labelThreeVisibility = labelsSizeGt2 ? 0 : 8;
                labelFourVisibility = labelsSizeGt3 ? 0 : 8;
                labelOneVisibility = labelsSizeGt0 ? 0 : 8;
                labelTwoVisibility = labelsSizeGt1 ? 0 : 8;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (item != null) {
                    // read item.isCollectCourse
                    itemIsCollectCourse = item.isCollectCourse();
                }
                // Slot 1 tracks the collect flag; a null item registers null and leaves the flag
                // false.
                updateRegistration(1, itemIsCollectCourse);
                if (itemIsCollectCourse != null) {
                    // read item.isCollectCourse.get()
                    itemIsCollectCourseGet = itemIsCollectCourse.get();
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (itemIsCollectCourseGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // mboundView9 and tagTV both use this value, so they show only when the course is
                // collected.
                collectVisibility = itemIsCollectCourseGet ? 0 : 8;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                androidx.databinding.ObservableInt itemActivityType = null;
                if (item != null) {
                    // read item.courseActivityType
                    itemActivityType = item.getActivityTypeField();
                }
                // A null item or observable leaves the type at 0, so num1Tv shows and secIV is
                // hidden.
                updateRegistration(2, itemActivityType);
                int itemActivityTypeGet = 0;
                if (itemActivityType != null) {
                    itemActivityTypeGet = itemActivityType.get();
                }
                // activity type 2 shows secIV in place of num1Tv
                boolean showSecIcon = itemActivityTypeGet == 2;
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (showSecIcon) {
                        dirtyFlags |= 0x80000000L | 0x200000000L;
                    } else {
                        dirtyFlags |= 0x40000000L | 0x100000000L;
                    }
                }
                secIVVisibility = showSecIcon ? 0 : 8;
                num1TvVisibility = showSecIcon ? 8 : 0;
            }
            // Runs on canFree or collect changes because the lessonName text and spacing are
            // applied under the same 0xaa mask.
            if ((dirtyFlags & 0xaaL) != 0) {
                androidx.databinding.ObservableBoolean itemCanFree = null;
                if (item != null) {
                    // read item.courseName
                    itemCourseName = item.getLessonName();
                    // read item.canFree
                    itemCanFree = item.isCanFree();
                }
                updateRegistration(3, itemCanFree);
                if (itemCanFree != null) {
                    // read item.canFree.get()
                    itemCanFreeGet = itemCanFree.get();
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (itemCanFreeGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xaaL) != 0) {
                    if (itemCanFreeGet) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    // mboundView2 shows only when canFree is true; a null item leaves it false and
                    // the view GONE.
                    mboundView2Visibility = itemCanFreeGet ? 0 : 8;
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemPrice = null;
                if (item != null) {
                    // read item.price
                    itemPrice = item.getPriceText();
                }
                updateRegistration(4, itemPrice);
                // read item.price.get() == "免费"
                boolean priceIsFree = "免费".equals(itemPrice != null ? itemPrice.get() : null);
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (priceIsFree) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                priceTagTvVisibility = priceIsFree ? 8 : 0;
            }
        }
        // Bit 0x800 was set above only for lists with more than one entry, so index 1 exists here.
        if ((dirtyFlags & 0x800L) != 0) {
            if (itemLabels != null) {
                // read labels[1]
                labelsOne = ViewDataBinding.getFromList(itemLabels, 1);
            }
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            // canFree is false, so the collect state decides the name spacing
            if (item != null) {
                // Needed when only canFree changed (dirty 0x8): the 0xa2 block was skipped, so the
                // collect flag is read here before canFreeOrCollected is computed.
                itemIsCollectCourse = item.isCollectCourse();
            }
            updateRegistration(1, itemIsCollectCourse);
            if (itemIsCollectCourse != null) {
                itemIsCollectCourseGet = itemIsCollectCourse.get();
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (itemIsCollectCourseGet) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (itemLabels != null) {
                // read labels[3]
                labelsThree = ViewDataBinding.getFromList(itemLabels, 3);
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (itemLabels != null) {
                // read labels[2]
                labelsTwo = ViewDataBinding.getFromList(itemLabels, 2);
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Texts for labels two to four are empty unless the list is long enough; labelOne uses
            // labels[0] directly, which stays null for an empty or null list.
            labelFourText = labelsSizeGt3 ? labelsThree : "";
            labelTwoText = labelsSizeGt1 ? labelsOne : "";
            labelThreeText = labelsSizeGt2 ? labelsTwo : "";
        }
        if ((dirtyFlags & 0xaaL) != 0) {
            boolean canFreeOrCollected = itemCanFreeGet ? true : itemIsCollectCourseGet;
            if ((dirtyFlags & 0xaaL) != 0) {
                if (canFreeOrCollected) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // 3 when the course can be free or is collected, otherwise 0; for example, canFree
            // false with collected true gives 3.
            lessonNameSpace = canFreeOrCollected ? 3 : 0;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Loads the cover URL into courseIv, passing the bg_index_top drawable for both
            // drawable arguments.
            BindingAdapters.loadImage(this.courseIv, itemCoverUrl,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.courseIv.getContext(), R.drawable.bg_index_top),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.courseIv.getContext(), R.drawable.bg_index_top),
                    "fitXY", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFour, labelFourText);
            this.labelFour.setVisibility(labelFourVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, labelsZero);
            this.labelOne.setVisibility(labelOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, labelThreeText);
            this.labelThree.setVisibility(labelThreeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, labelTwoText);
            this.labelTwo.setVisibility(labelTwoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num1Tv, buyCountText);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener is attached only on a full refresh, which means once after construction
            // or after each invalidateAll.
            this.courseRL.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xaaL) != 0) {
            ExerciseBindingsKt.bindTextSpace(this.lessonName, itemCourseName, lessonNameSpace);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.mboundView9.setVisibility(collectVisibility);
            this.tagTV.setVisibility(collectVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.num1Tv.setVisibility(num1TvVisibility);
            this.secIV.setVisibility(secIVVisibility);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.priceTagTv.setVisibility(priceTagTvVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // priceTv shows the raw value from slot 0, which is null when the item or its
            // observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, itemLessonPriceGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemPresenter presenter = mPresenter;
        // Both fields are copied to locals so that the null check and the call see the same
        // values; item may be null and is passed as it is.
        com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper item = mItem;
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click is dropped.
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
