/*
 * Binds a SignUtil course item to the item_elective_course views and forwards clicks to an
 * ItemPresenter. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and recomputes just the groups
 * they mark. Bits 0x10 (item) or 0x40 (everything) redo all plain item fields. Bits 0x1, 0x2, 0x4
 * and 0x8 redo the activity-type badge, promotion-notice container, promoting container and
 * checkbox state from four observables. Those observables are registered in slots 0-3 while
 * binding, so their later changes come back through onFieldChange.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.iwgang.countdownview.CountdownView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.elective.SignUtil;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import java.util.List;

import adapter.ExerciseBindingsKt;
import callback.ClickHandler;

import presenter.ItemPresenter;

/**
 * Passed as the listener to both ClickHandler instances, so their clicks arrive in
 * _internalCallbackOnClick with the id each was created with.
 */
public class ItemElectiveCourseBindingImpl extends ItemElectiveCourseBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by resource id rather than by binding tag: priceLL,
        // origin_tv and seckillTimeView land in slots 25, 26 and 27 of the 28-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceLL, 25);
        sViewsWithIds.put(R.id.origin_tv, 26);
        sViewsWithIds.put(R.id.seckillTimeView, 27);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Views with no field on the base class; the number after mboundView is the view's slot in the
     * bindings array, and teacherText, timeText and tipsText sit in slots 6, 7 and 8.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView17;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.LinearLayout mboundView20;
    @NonNull
    public final android.widget.LinearLayout mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final android.widget.LinearLayout mboundView23;
    @NonNull
    public final android.widget.TextView mboundView24;
    @NonNull
    public final android.widget.TextView teacherText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView tipsText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    /**
     * Created once in the constructor: mCallback10 carries source id 1 and goes on selectRB,
     * mCallback11 carries id 2 and goes on courseRL.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    /**
     * Collects all 28 slots of the inflated layout with mapBindings, then hands the array to the
     * constructor below.
     */
    public ItemElectiveCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ItemElectiveCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration and onFieldChange.
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (cn.iwgang.countdownview.CountdownView) bindings[27]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag each tagged view carried. The three id-only views in slots 25-27
        // are not touched.
        this.composeTv.setTag(null);
        this.contentLL.setTag(null);
        this.courseRL.setTag(null);
        this.labelFour.setTag(null);
        this.labelOne.setTag(null);
        this.labelThree.setTag(null);
        this.labelTwo.setTag(null);
        this.lessonName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.teacherText = (android.widget.TextView) bindings[6];
        this.teacherText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[7];
        this.timeText.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[8];
        this.tipsText.setTag(null);
        this.originTV.setTag(null);
        this.priceTagTv.setTag(null);
        this.priceTv.setTag(null);
        this.secIV.setTag(null);
        this.selectRB.setTag(null);
        this.tagTV.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can retrieve
        // it.
        setRootTag(root);
        // listeners
        mCallback10 = new ClickHandler(this, 1);
        mCallback11 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits of mDirtyFlags, guarded by synchronized(this): 0x1-0x8 are observable slots
                // 0-3, 0x10 the item, 0x20 the presenter, and 0x40 everything. Every group check
                // in executeBindings includes 0x40, so this forces a full rebind, including the
                // click listeners that no other bit attaches. It also replaces the field's
                // all-ones initial value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a variable change whose rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 15 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.elective.SignUtil) variable);
        }
        else if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.pelvavex.mini.view.elective.SignUtil Item) {
        // Bit 0x10 makes the next pass reread every item getter and re-register all four
        // observables against the new item. A null item binds defaults: null text, false flags and
        // zero counts.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        // No group in executeBindings tests bit 0x20. The presenter is read from mPresenter each
        // time a click arrives, so a new one takes effect on the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is activity type, 1
        // promotion-notice visibility, 2 promoting visibility and 3 checked state. Returning true
        // asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onItemTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onPromotionNoticeVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onPromotingVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onItemCheckChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onItemTypeChanged(androidx.databinding.ObservableInt ItemCourseActivityType, int fieldId) {
        // Only fieldId 0, the id an observable reports for a change of its whole value, marks the
        // slot dirty; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPromotionNoticeVisibleChanged(androidx.databinding.ObservableBoolean ItemPromotionNoticeVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 drives only the visibility of the promotion-notice container
                        // mboundView21.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPromotingVisibleChanged(androidx.databinding.ObservableBoolean ItemPromotingVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 drives only the visibility of the promoting container
                        // mboundView23.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onItemCheckChanged(androidx.databinding.ObservableBoolean ItemIsCheck, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 drives only the checkbox's checked state, so toggling it rebinds
                        // no text.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands during binding sets a fresh
        // bit for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once and shared by every group. A derived value whose group is not dirty keeps its
        // default and is never applied to a view.
        com.pelvavex.mini.view.elective.SignUtil item = mItem;
        boolean labelsSizeMoreThan2 = false;
        boolean itemIsCheckGet = false;
        java.lang.String itemTagText = null;
        java.lang.String itemOriginPrice = null;
        boolean itemFree = false;
        List<java.lang.String> itemLabels = null;
        int labelThreeVisibility = 0;
        int timeTextVisibility = 0;
        int tagTVVisibility = 0;
        boolean labelsSizeMoreThan3 = false;
        int promotingTextVisibility = 0;
        int priceTagTvVisibility = 0;
        int purchasableVisibility = 0;
        java.lang.String itemPrice = null;
        java.lang.String itemTips = null;
        java.lang.String itemTeacher = null;
        java.lang.String itemPromotionNotice = null;
        java.lang.String itemPromotingText = null;
        java.lang.String itemContent = null;
        int contentLLVisibility = 0;
        int labelOneVisibility = 0;
        int promotingVisibility = 0;
        java.lang.String itemLessonName = null;
        java.lang.String buyerCountText = null;
        int tipsTextVisibility = 0;
        int teacherTextVisibility = 0;
        int labelFourVisibility = 0;
        boolean labelsNotEmpty = false;
        int secIVVisibility = 0;
        int composeTvVisibility = 0;
        boolean labelsSizeMoreThan1 = false;
        java.lang.String itemTime = null;
        int labelTwoVisibility = 0;
        int promotionNoticeVisibility = 0;
        int originVisibility = 0;

        // 0x5f covers the four observable bits, the item bit and the all bit, so a presenter-only
        // change skips every computation.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                int itemCompose = 0;
                boolean itemPurchasable = false;
                boolean itemOrigin = false;
                int itemBuyerCount = 0;

                // With a null item every getter result keeps its default, and the checks below
                // show what those defaults produce.
                if (item != null) {
                    itemCompose = item.getCompose();
                    itemLessonName = item.getLessonName();
                    itemPrice = item.getPrice();
                    itemTips = item.getTips();
                    itemPurchasable = item.isPurchasable();
                    itemTeacher = item.getTeacher();
                    itemTime = item.getTime();
                    itemTagText = item.getTagText();
                    itemOriginPrice = item.getOriginPrice();
                    itemBuyerCount = item.getBuyerCount();
                    itemPromotionNotice = item.getPromotionNotice();
                    itemFree = item.isFree();
                    itemOrigin = item.isOrigin();
                    itemContent = item.getContent();
                    itemLabels = item.getLabels();
                    itemPromotingText = item.getPromotingText();
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    // Bits from 0x80 upward exist only in this local copy and record which side a
                    // condition took. The label reads further down test four of them.
                    dirtyFlags |= itemPurchasable ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= itemOrigin ? 0x1000L : 0x800L;
                }

                // Compose shows only for the exact value 1; for example, 0 or 2 hide composeTv.
                boolean isCompose = itemCompose == 1;
                // Compares against a fixed string literal. An equal price hides priceTagTv, and
                // any other value, null included, shows it.
                boolean isPriceFree = "\u514d\u8d39".equals(itemPrice);
                purchasableVisibility = itemPurchasable ? View.VISIBLE : View.GONE;
                // For example, a count of 12 becomes 12 followed by a fixed suffix, and a null
                // item gives 0 plus the suffix.
                buyerCountText = itemBuyerCount + "\u4eba\u8d2d\u4e70";
                originVisibility = itemOrigin ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= isCompose ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= isPriceFree ? 0x1000000000L : 0x800000000L;
                }

                // Only a non-null empty string counts as empty, so null tips leave tipsText
                // VISIBLE with no text. The same rule holds below for teacher, time, tag text,
                // content and promoting text.
                boolean itemTipsEmpty = itemTips != null && itemTips.isEmpty();
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= itemTipsEmpty ? 0x4000000000L : 0x2000000000L;
                }
                boolean itemTeacherEmpty = itemTeacher != null && itemTeacher.isEmpty();
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= itemTeacherEmpty ? 0x10000L : 0x8000L;
                }
                boolean itemTimeEmpty = itemTime != null && itemTime.isEmpty();
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= itemTimeEmpty ? 0x4000000L : 0x2000000L;
                }
                boolean itemTagTextEmpty = itemTagText != null && itemTagText.isEmpty();
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= itemTagTextEmpty ? 0x100L : 0x80L;
                }
                boolean itemContentEmpty = itemContent != null && itemContent.isEmpty();
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= itemContentEmpty ? 0x1000000000000L : 0x800000000000L;
                }
                // A null list counts as size 0, which hides all four label slots.
                int itemLabelsSize = itemLabels != null ? itemLabels.size() : 0;
                boolean itemPromotingTextEmpty = itemPromotingText != null && itemPromotingText.isEmpty();
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= itemPromotingTextEmpty ? 0x40000000000L : 0x20000000000L;
                }

                composeTvVisibility = isCompose ? View.VISIBLE : View.GONE;
                priceTagTvVisibility = isPriceFree ? View.GONE : View.VISIBLE;
                tipsTextVisibility = itemTipsEmpty ? View.GONE : View.VISIBLE;
                teacherTextVisibility = itemTeacherEmpty ? View.GONE : View.VISIBLE;
                timeTextVisibility = itemTimeEmpty ? View.GONE : View.VISIBLE;
                tagTVVisibility = itemTagTextEmpty ? View.GONE : View.VISIBLE;
                contentLLVisibility = itemContentEmpty ? View.GONE : View.VISIBLE;
                // Label slot i (0-3) shows only when size > i. For example, size 2 shows labelOne
                // and labelTwo and hides labelThree and labelFour.
                labelsSizeMoreThan2 = itemLabelsSize > 2;
                labelsSizeMoreThan1 = itemLabelsSize > 1;
                labelsSizeMoreThan3 = itemLabelsSize > 3;
                labelsNotEmpty = itemLabelsSize > 0;
                promotingTextVisibility = itemPromotingTextEmpty ? View.GONE : View.VISIBLE;

                if ((dirtyFlags & 0x50L) != 0) {
                    // labelsSizeMoreThan2 sets 0x40000, which gates reading index 2 below.
                    // Likewise 0x4000 gates index 1, 0x40000000 index 3 and 0x1000000 index 0.
                    dirtyFlags |= labelsSizeMoreThan2 ? (0x40000L | 0x10000000000L) : (0x20000L | 0x8000000000L);
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= labelsSizeMoreThan1 ? (0x4000L | 0x400000L) : (0x2000L | 0x200000L);
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= labelsSizeMoreThan3 ? (0x100000L | 0x40000000L) : (0x80000L | 0x20000000L);
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= labelsNotEmpty ? (0x1000000L | 0x400000000000L) : (0x800000L | 0x200000000000L);
                }

                labelThreeVisibility = labelsSizeMoreThan2 ? View.VISIBLE : View.GONE;
                labelTwoVisibility = labelsSizeMoreThan1 ? View.VISIBLE : View.GONE;
                labelFourVisibility = labelsSizeMoreThan3 ? View.VISIBLE : View.GONE;
                labelOneVisibility = labelsNotEmpty ? View.VISIBLE : View.GONE;
            }
            // Runs on a new item, a full invalidate or a change of the activity-type observable.
            // Re-registering slot 0 moves the listener to the current item's observable, and
            // passing null drops it.
            if ((dirtyFlags & 0x51L) != 0) {
                androidx.databinding.ObservableInt itemCourseActivityType = null;
                if (item != null) {
                    itemCourseActivityType = item.getCourseActivityType();
                }
                updateRegistration(0, itemCourseActivityType);
                // A missing observable reads as 0, and only the value 2 shows secIV.
                boolean isCourseActivityType2 = (itemCourseActivityType != null ? itemCourseActivityType.get() : 0) == 2;
                if ((dirtyFlags & 0x51L) != 0) {
                    dirtyFlags |= isCourseActivityType2 ? 0x10000000L : 0x8000000L;
                }
                secIVVisibility = isCourseActivityType2 ? View.VISIBLE : View.GONE;
            }
            // Same pattern for slot 1: a null observable reads false and hides mboundView21.
            if ((dirtyFlags & 0x52L) != 0) {
                androidx.databinding.ObservableBoolean itemPromotionNoticeVisible = null;
                if (item != null) {
                    itemPromotionNoticeVisible = item.getPromotionNoticeVisible();
                }
                updateRegistration(1, itemPromotionNoticeVisible);
                boolean itemPromotionNoticeVisibleGet = false;
                if (itemPromotionNoticeVisible != null) {
                    itemPromotionNoticeVisibleGet = itemPromotionNoticeVisible.get();
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    dirtyFlags |= itemPromotionNoticeVisibleGet ? 0x400000000L : 0x200000000L;
                }
                promotionNoticeVisibility = itemPromotionNoticeVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Slot 2 works the same way for the promoting container mboundView23.
            if ((dirtyFlags & 0x54L) != 0) {
                androidx.databinding.ObservableBoolean itemPromotingVisible = null;
                if (item != null) {
                    itemPromotingVisible = item.getPromotingVisible();
                }
                updateRegistration(2, itemPromotingVisible);
                boolean itemPromotingVisibleGet = false;
                if (itemPromotingVisible != null) {
                    itemPromotingVisibleGet = itemPromotingVisible.get();
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    dirtyFlags |= itemPromotingVisibleGet ? 0x400L : 0x200L;
                }
                promotingVisibility = itemPromotingVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Slot 3 supplies the checked state; a null observable leaves the checkbox unchecked.
            if ((dirtyFlags & 0x58L) != 0) {
                androidx.databinding.ObservableBoolean itemIsCheck = null;
                if (item != null) {
                    itemIsCheck = item.getIsCheck();
                }
                updateRegistration(3, itemIsCheck);
                if (itemIsCheck != null) {
                    itemIsCheckGet = itemIsCheck.get();
                }
            }
        }

        // only read the labels whose slot is shown
        java.lang.String itemLabelsGet0 = null;
        // A gate bit is set only when this pass computed the labels and the list is long enough,
        // so no index past the end is read. For example, size 2 reads indexes 0 and 1 only.
        if ((dirtyFlags & 0x1000000L) != 0 && itemLabels != null) {
            itemLabelsGet0 = getFromList(itemLabels, 0);
        }
        java.lang.String itemLabelsGet3 = null;
        if ((dirtyFlags & 0x40000000L) != 0 && itemLabels != null) {
            itemLabelsGet3 = getFromList(itemLabels, 3);
        }
        java.lang.String itemLabelsGet1 = null;
        if ((dirtyFlags & 0x4000L) != 0 && itemLabels != null) {
            itemLabelsGet1 = getFromList(itemLabels, 1);
        }
        java.lang.String itemLabelsGet2 = null;
        if ((dirtyFlags & 0x40000L) != 0 && itemLabels != null) {
            itemLabelsGet2 = getFromList(itemLabels, 2);
        }

        java.lang.String labelTwoText = null;
        java.lang.String labelFourText = null;
        java.lang.String labelThreeText = null;
        java.lang.String labelOneText = null;
        if ((dirtyFlags & 0x50L) != 0) {
            // A hidden slot gets an empty string, which clears text left from a previous item.
            labelTwoText = labelsSizeMoreThan1 ? itemLabelsGet1 : "";
            labelFourText = labelsSizeMoreThan3 ? itemLabelsGet3 : "";
            labelThreeText = labelsSizeMoreThan2 ? itemLabelsGet2 : "";
            labelOneText = labelsNotEmpty ? itemLabelsGet0 : "";
        }

        if ((dirtyFlags & 0x50L) != 0) {
            this.composeTv.setVisibility(composeTvVisibility);
            TextViewBindingAdapter.setText(this.contentLL, itemContent);
            this.contentLL.setVisibility(contentLLVisibility);
            TextViewBindingAdapter.setText(this.labelFour, labelFourText);
            this.labelFour.setVisibility(labelFourVisibility);
            TextViewBindingAdapter.setText(this.labelOne, labelOneText);
            this.labelOne.setVisibility(labelOneVisibility);
            TextViewBindingAdapter.setText(this.labelThree, labelThreeText);
            this.labelThree.setVisibility(labelThreeVisibility);
            TextViewBindingAdapter.setText(this.labelTwo, labelTwoText);
            this.labelTwo.setVisibility(labelTwoVisibility);
            // The lesson name goes through bindTextSpace with the constant 3 instead of plain
            // setText.
            ExerciseBindingsKt.bindTextSpace(this.lessonName, itemLessonName, 3);
            // mboundView17 follows isOrigin and mboundView20 follows isPurchasable.
            this.mboundView17.setVisibility(originVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, buyerCountText);
            this.mboundView20.setVisibility(purchasableVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, itemPromotionNotice);
            TextViewBindingAdapter.setText(this.mboundView24, itemPromotingText);
            this.mboundView24.setVisibility(promotingTextVisibility);
            TextViewBindingAdapter.setText(this.teacherText, itemTeacher);
            this.teacherText.setVisibility(teacherTextVisibility);
            TextViewBindingAdapter.setText(this.timeText, itemTime);
            this.timeText.setVisibility(timeTextVisibility);
            TextViewBindingAdapter.setText(this.tipsText, itemTips);
            this.tipsText.setVisibility(tipsTextVisibility);
            TextViewBindingAdapter.setText(this.originTV, itemOriginPrice);
            // Only priceTagTv's visibility depends on the price string; priceTv's own visibility
            // is not set here.
            this.priceTagTv.setVisibility(priceTagTvVisibility);
            TextViewBindingAdapter.setText(this.priceTv, itemPrice);
            // The checkbox is enabled exactly when isFree is true; its checked state is applied
            // separately from the observable.
            this.selectRB.setEnabled(itemFree);
            TextViewBindingAdapter.setText(this.tagTV, itemTagText);
            this.tagTV.setVisibility(tagTVVisibility);
        }
        // Attached only under the all bit, once after construction or invalidateAll. They need no
        // refresh because the handler reads mItem and mPresenter at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.courseRL.setOnClickListener(mCallback11);
            this.selectRB.setOnClickListener(mCallback10);
        }
        // Each observable's view update runs when its own bit, the item bit or the all bit is set.
        if ((dirtyFlags & 0x52L) != 0) {
            this.mboundView21.setVisibility(promotionNoticeVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.mboundView23.setVisibility(promotingVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.secIV.setVisibility(secIVVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectRB, itemIsCheckGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the checkbox and source 2 the course row. Both pass the clicked view and the
        // current item, possibly null, to onItemClick, and a null presenter drops the click.
        switch (sourceId) {
            case 1: {
                ItemPresenter presenter = mPresenter;
                com.pelvavex.mini.view.elective.SignUtil item = mItem;
                if (presenter != null) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                ItemPresenter presenter = mPresenter;
                com.pelvavex.mini.view.elective.SignUtil item = mItem;
                if (presenter != null) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
