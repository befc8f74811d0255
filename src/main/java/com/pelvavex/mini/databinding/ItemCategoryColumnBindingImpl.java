/*
 * Binds one Category to a card row. The image and the name text come from the category's icon and
 * name. A ButtonStyle button shows one of two labels and colours, chosen by the category's
 * observable attended flag. Setters and the attended observer only record bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and updates only the
 * views whose inputs changed. Both clickable views share one ClickHandler path that passes the
 * clicked view and the current category to the presenter.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.product.BindingAdapters;

import callback.ClickHandler;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.ButtonStyle;

import id.Category;

import presenter.ItemPresenter;

/**
 * Implementing ClickCallback lets each ClickHandler created in the constructor call
 * _internalCallbackOnClick with its own source id.
 */
public class ItemCategoryColumnBindingImpl extends ItemCategoryColumnBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;

    public ItemCategoryColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's four bound views into an array indexed by binding slot,
        // and the next constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCategoryColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot (slot 0), used for
        // category.attended. Slot 0 is the CardView root, 3 the ButtonStyle and 1 the ImageView;
        // slot 2, the name TextView, is kept in this class.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (ButtonStyle) bindings[3]
            , (ImageView) bindings[1]
            );
        // The tags are cleared once the views have been mapped.
        this.cateItemLayout.setTag(null);
        this.focusView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are what _internalCallbackOnClick receives: 1 for the card, 2 for the
        // focus button, matching the listeners attached in executeBindings.
        mCallback4 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit, so the
        // first executeBindings also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone is enough: every mask
                // executeBindings tests (0xb, 0xa, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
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
        // Ids 9 and 15 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (9 == variableId) {
            setCategory((Category) variable);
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
    public void setCategory(@Nullable Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 falls in both masks 0xa and 0xb, so the next pass reloads the icon, the name
            // and the attended state of the new category.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings checks, so a presenter change
            // updates no views; clicks read mPresenter when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the attended ObservableBoolean registered in executeBindings, is
        // watched. Returning false for anything else means no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryAttended((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCategoryAttended(ObservableBoolean CategoryAttended, int fieldId) {
        // ObservableBoolean reports its changes with field id 0. Bit 0x1 is in mask 0xb but not
        // 0xa, so only the focus button is redrawn, not the image or the name.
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
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categoryIcon = null;
        String textColorFocusViewAndroidColorColorThemeCategoryAttendedString = null;
        ObservableBoolean categoryAttended = null;
        int textColorFocusViewAndroidColorColorThemeCategoryAttendedFocusViewAndroidColorTextCateAttendItem1 = 0;
        String categoryName = null;
        Category category = mCategory;
        boolean categoryAttendedField = false;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {
                if (category != null) {
                    // read category.icon
                    categoryIcon = category.getIcon();
                    // read category.name
                    categoryName = category.getName();
                }
            }


                // This is reached on any of 0x1, 0x2 or 0x8. A null category leaves
                // categoryAttended null, so nothing is observed and the not-attended look is
                // bound.
                if (category != null) {
                    // read category.attended
                    categoryAttended = category.isAttended();
                }
            // Moves the local-field-0 listener to the current ObservableBoolean, so flipping the
            // flag later calls onFieldChange without a new setCategory.
            updateRegistration(0, categoryAttended);


            // A null observable counts as false.
            if (categoryAttended != null) {
                categoryAttendedField = categoryAttended.get();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (categoryAttendedField) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // category.attended ? @color/text_cate_attend : @color/color_theme
                textColorFocusViewAndroidColorColorThemeCategoryAttendedFocusViewAndroidColorTextCateAttendItem1 = ViewDataBinding.getColorFromResource(focusView, categoryAttendedField ? R.color.text_cate_attend : R.color.color_theme);
                // category.attended ? "已关注" : "关  注"
            textColorFocusViewAndroidColorColorThemeCategoryAttendedString = categoryAttendedField ? "已关注" : "关  注";
        }
        // Listeners are set only on a full rebind. mCallback3 drives the card click and mCallback4
        // the button click, and both end in presenter.onItemClick.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cateItemLayout.setOnClickListener(mCallback3);
            this.focusView.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // For example, attended true gives the first label and text_cate_attend for both text
            // and stroke; false gives the second label and color_theme.
            TextViewBindingAdapter.setText(this.focusView, textColorFocusViewAndroidColorColorThemeCategoryAttendedString);
            this.focusView.setTextColor(textColorFocusViewAndroidColorColorThemeCategoryAttendedFocusViewAndroidColorTextCateAttendItem1);
            this.focusView.setStroke_color(textColorFocusViewAndroidColorColorThemeCategoryAttendedFocusViewAndroidColorTextCateAttendItem1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only for 0x2 or 0x8, so toggling attended does not reload the image. A null
            // category passes a null icon and name.
            BindingAdapters.loadImage(this.imageView, categoryIcon, null, null, null, false);
            TextViewBindingAdapter.setText(this.mboundView1, categoryName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // category
        Category category = mCategory;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemPresenter presenter = mPresenter;



        switch(sourceId) {
            // Both sources call the same presenter method, so the presenter can tell them apart
            // only by the view passed in. The category is whatever is bound at click time, and
            // nothing happens while no presenter is set.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, category);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, category);
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 category.attended, 0x2 category, 0x4 presenter, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
