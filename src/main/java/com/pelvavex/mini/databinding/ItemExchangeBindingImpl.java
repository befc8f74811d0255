/*
 * Keeps one exchange row in step with its ExchangeItem. setItem, setPresenter and the five
 * observable change handlers each set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits under the object lock, recomputes only the values whose masks
 * include a set bit, re-registers listeners on the item's observables, and writes the results to
 * the row's views. Bit 0x80, set by invalidateAll, is part of every mask, so it forces a full pass
 * and also installs the click listener on selectBtn.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CourseAddressEntity;
import com.pelvavex.mini.model.data.CourseSubjectEntity;
import com.pelvavex.mini.model.data.SemesterEntity;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import com.pelvavex.mini.view.exchange.viewmodel.ExchangeItem;

import callback.ClickHandler;

import presenter.ItemPresenter;

/**
 * Binds an ExchangeItem and an ItemPresenter to one exchange row. It implements ClickHandler.ClickCallback so
 * that selectBtn clicks come back through _internalCallbackOnClick.
 */
public class ItemExchangeBindingImpl extends ItemExchangeBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives type_ll slot 6 in the bindings array; it carries no expression, so it is collected
        // only to fill the typeLl field.
        sViewsWithIds.put(R.id.type_ll, 6);
    }
    // views
    @NonNull
    public final QMUIRelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView4;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6: the root at 0, the views with expressions at 1 to 5, and
        // type_ll at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable watched through updateRegistration, with ids 0 to
        // 4 in the same order as the onFieldChange cases.
        super(bindingComponent, root, 5
            , (Button) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (QMUIRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the tags that mapBindings used to find these bound views.
        this.selectBtn.setTag(null);
        this.sidTv.setTag(null);
        this.textCourseName.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Sets bit 0x80 and requests a rebind, so the first executeBindings recomputes every value
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x80 alone is enough because
                // every mask tested in executeBindings includes it; for example, 0x80 & 0xa2 is
                // nonzero, so timeTv is refreshed too.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits from observable changes that no pass has
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 15 are the same ids these setters pass to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (9 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed for
            // this id.
            setItem((ExchangeItem) variable);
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
    public void setItem(@Nullable ExchangeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x20 is in every item mask, so the next pass rereads all item-derived values and
            // moves each listener registration to the new item's observables.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners registered on this binding for the item property id.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x40 appears in no mask in executeBindings, so setting the presenter changes no
            // view; the presenter is read at click time instead.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which watched observable fired, and each cast matches the type
        // registered under the same id in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onItemComposeCourseChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSemesterChanged((ObservableField<SemesterEntity>) object, fieldId);
            case 2 :
                return onSubjectChanged((ObservableField<CourseSubjectEntity>) object, fieldId);
            case 3 :
                return onItemActionTextChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onAddressChanged((ObservableField<CourseAddressEntity>) object, fieldId);
        }
        // Ids outside 0 to 4 report no change, so no rebind follows.
        return false;
    }
    public final boolean onItemComposeCourseChanged(ObservableBoolean ItemComposeCourse, int fieldId) {
        // fieldId 0 is what ObservableBoolean and ObservableField report when their whole value is
        // set; returning true makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSemesterChanged(ObservableField<SemesterEntity> ItemSemesterEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a new value set on the item's semester field marks 0x2, so the
                    // next pass runs only the 0xa2 group and updates timeTv alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubjectChanged(ObservableField<CourseSubjectEntity> ItemCourseSubjectEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemActionTextChanged(ObservableField<String> ItemActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddressChanged(ObservableField<CourseAddressEntity> ItemCourseAddressEntity, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemComposeCourse = false;
        ObservableBoolean ItemComposeCourse = null;
        ObservableField<SemesterEntity> ItemSemesterEntity = null;
        int itemSemesterEntityEmptyViewVisible = 0;
        ObservableField<CourseSubjectEntity> ItemCourseSubjectEntity = null;
        String itemSemesterEntitySemester = null;
        int itemComposeCourseVisible = 0;
        String itemCourseSubjectEntityName = null;
        String presenterOnGetActionText = null;
        CourseSubjectEntity ItemCourseSubjectEntityValue = null;
        ObservableField<String> ItemActionText = null;
        int itemCourseSubjectEntityEmptyViewVisible = 0;
        // mItem is read once, so the whole pass works from the same item even if setItem runs
        // meanwhile.
        ExchangeItem Item = mItem;
        SemesterEntity ItemSemesterEntityValue = null;
        ObservableField<CourseAddressEntity> ItemCourseAddressEntity = null;
        String itemCourseAddressEntityName = null;
        int itemCourseAddressEntityEmptyViewVisible = 0;
        String itemCourseName = null;
        CourseAddressEntity ItemCourseAddressEntityValue = null;

        // 0xbf covers bits 0 to 5 and 0x80 but not 0x40, so a pass triggered only by setPresenter
        // computes nothing.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (Item != null) {
                        // read item.composeCourse
                        ItemComposeCourse = Item.getComposeCourse();
                    }
                    // Registers a listener on the current observable under id 0 and drops the one
                    // on the previous object; passing null, as when the item is null, leaves
                    // nothing registered.
                    updateRegistration(0, ItemComposeCourse);


                    // A null item or a null composeCourse leaves itemComposeCourse false, so
                    // selectBtn is hidden with GONE.
                    if (ItemComposeCourse != null) {
                        // read item.composeCourse.get()
                        itemComposeCourse = ItemComposeCourse.get();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(itemComposeCourse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.composeCourse.get() ? View.VISIBLE : View.GONE
                    itemComposeCourseVisible = ((itemComposeCourse) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (Item != null) {
                        // read item.semesterEntity
                        ItemSemesterEntity = Item.getSemesterEntity();
                    }
                    updateRegistration(1, ItemSemesterEntity);


                    // If the item, its field or the field's value is null, ItemSemesterEntityValue
                    // stays null, which hides timeTv.
                    if (ItemSemesterEntity != null) {
                        // read item.semesterEntity.get()
                        ItemSemesterEntityValue = ItemSemesterEntity.get();
                    }


                    // read item.semesterEntity.get() == null
                    boolean itemSemesterEntityEmptyViewVisibleItemSemesterEntityNull = (ItemSemesterEntityValue) == (null);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(itemSemesterEntityEmptyViewVisibleItemSemesterEntityNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read item.semesterEntity.get() == null ? View.GONE : View.VISIBLE
                    itemSemesterEntityEmptyViewVisible = ((itemSemesterEntityEmptyViewVisibleItemSemesterEntityNull) ? (View.GONE) : (View.VISIBLE));

                    // The semester string is read only from a non-null entity; otherwise timeTv
                    // gets null text while it is hidden.
                    if((ItemSemesterEntityValue) != (null)) {
                        // read item.semesterEntity.get().semester
                        itemSemesterEntitySemester = ItemSemesterEntityValue.getSemester();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (Item != null) {
                        // read item.courseSubjectEntity
                        ItemCourseSubjectEntity = Item.getCourseSubjectEntity();
                    }
                    updateRegistration(2, ItemCourseSubjectEntity);


                    if (ItemCourseSubjectEntity != null) {
                        // read item.courseSubjectEntity.get()
                        ItemCourseSubjectEntityValue = ItemCourseSubjectEntity.get();
                    }


                    // read item.courseSubjectEntity.get() == null
                    boolean itemCourseSubjectEntityEmptyViewVisibleItemCourseSubjectEntityNull = (ItemCourseSubjectEntityValue) == (null);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(itemCourseSubjectEntityEmptyViewVisibleItemCourseSubjectEntityNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read item.courseSubjectEntity.get() == null ? View.GONE : View.VISIBLE
                    itemCourseSubjectEntityEmptyViewVisible = ((itemCourseSubjectEntityEmptyViewVisibleItemCourseSubjectEntityNull) ? (View.GONE) : (View.VISIBLE));

                    // For example, a subject with a name shows sidTv with that name, while
                    // clearing the field's value hides sidTv and nulls its text.
                    if((ItemCourseSubjectEntityValue) != (null)) {
                        // read item.courseSubjectEntity.get().name
                        itemCourseSubjectEntityName = ItemCourseSubjectEntityValue.getName();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (Item != null) {
                        // read item.actionText
                        ItemActionText = Item.getActionText();
                    }
                    updateRegistration(3, ItemActionText);


                    // selectBtn's text comes straight from item.actionText and stays null when the
                    // item or that field is null.
                    if (ItemActionText != null) {
                        // read item.actionText.get()
                        presenterOnGetActionText = ItemActionText.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (Item != null) {
                        // read item.courseAddressEntity
                        ItemCourseAddressEntity = Item.getCourseAddressEntity();
                    }
                    // Address changes drive mboundView4, the one bound view that has no field on
                    // the base class.
                    updateRegistration(4, ItemCourseAddressEntity);


                    if (ItemCourseAddressEntity != null) {
                        // read item.courseAddressEntity.get()
                        ItemCourseAddressEntityValue = ItemCourseAddressEntity.get();
                    }


                    // read item.courseAddressEntity.get() == null
                    boolean itemCourseAddressEntityEmptyViewVisibleItemCourseAddressEntityNull = (ItemCourseAddressEntityValue) == (null);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(itemCourseAddressEntityEmptyViewVisibleItemCourseAddressEntityNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read item.courseAddressEntity.get() == null ? View.GONE : View.VISIBLE
                    itemCourseAddressEntityEmptyViewVisible = ((itemCourseAddressEntityEmptyViewVisibleItemCourseAddressEntityNull) ? (View.GONE) : (View.VISIBLE));

                    if((ItemCourseAddressEntityValue) != (null)) {
                        // read item.courseAddressEntity.get().name
                        itemCourseAddressEntityName = ItemCourseAddressEntityValue.getName();
                    }
            }
            if ((dirtyFlags & 0xa0L) != 0) {



                    // courseName is read through a plain getter with no registration, so only a
                    // new item or invalidateAll refreshes textCourseName; changing the name inside
                    // the same item does not.
                    if (Item != null) {
                        // read item.courseName
                        itemCourseName = Item.getCourseName();
                    }
            }
        }
        // Each view write uses the same mask as the block that computed its value, so it reads
        // only locals filled in this pass.
        if ((dirtyFlags & 0xb0L) != 0) {

            this.mboundView4.setVisibility(itemCourseAddressEntityEmptyViewVisible);
            TextViewBindingAdapter.setText(this.mboundView4, itemCourseAddressEntityName);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on bit 0x80, that is from invalidateAll, because the same listener object
            // is reused for the life of the binding.
            this.selectBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.selectBtn, presenterOnGetActionText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.selectBtn.setVisibility(itemComposeCourseVisible);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.sidTv.setVisibility(itemCourseSubjectEntityEmptyViewVisible);
            TextViewBindingAdapter.setText(this.sidTv, itemCourseSubjectEntityName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            TextViewBindingAdapter.setText(this.textCourseName, itemCourseName);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.timeTv.setVisibility(itemSemesterEntityEmptyViewVisible);
            TextViewBindingAdapter.setText(this.timeTv, itemSemesterEntitySemester);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item
        ExchangeItem Item = mItem;
        // presenter
        ItemPresenter Presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // Item and presenter are read at click time, so a click uses whatever setItem and
        // setPresenter last stored. With no presenter the click is ignored, while a null item is
        // still passed on.
        presenterJavaLangObjectNull = (Presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // sourceId is not checked, since mCallback1 is the only listener routed here.
            Presenter.onItemClick(callbackArg_0, Item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.composeCourse
        flag 1 (0x2L): item.semesterEntity
        flag 2 (0x4L): item.courseSubjectEntity
        flag 3 (0x8L): item.actionText
        flag 4 (0x10L): item.courseAddressEntity
        flag 5 (0x20L): item
        flag 6 (0x40L): presenter
        flag 7 (0x80L): null
        flag 8 (0x100L): item.composeCourse.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.composeCourse.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): item.courseSubjectEntity.get() == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): item.courseSubjectEntity.get() == null ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): item.courseAddressEntity.get() == null ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): item.courseAddressEntity.get() == null ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): item.semesterEntity.get() == null ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): item.semesterEntity.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
