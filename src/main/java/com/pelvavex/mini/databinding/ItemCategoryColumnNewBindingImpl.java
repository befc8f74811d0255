/*
 * Binds one Category to a row of the newer column layout. A circular image and the title text come
 * from the category's icon and name, and an ImageView shows an added or add icon according to the
 * category's observable attended flag. Setters and the attended observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views whose inputs changed. The row and the icon both send clicks through
 * ClickHandler to the presenter, together with the current item.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.product.BindingAdapters;

import callback.ClickHandler;

import com.pelvavex.mini.R;

import de.hdodenhof.circleimageview.CircleImageView;

import id.Category;

import presenter.ItemPresenter;

/**
 * Implementing ClickCallback lets each ClickHandler below call _internalCallbackOnClick with its
 * own source id.
 */
public class ItemCategoryColumnNewBindingImpl extends ItemCategoryColumnNewBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemCategoryColumnNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the row layout, 1 the circle image, 2 the focus icon and 3 the title,
        // unpacked in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCategoryColumnNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved for item.attended. The view casts must follow the
        // slot order that mapBindings produced.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.cateItemLayout.setTag(null);
        this.focusImage.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Source id 1 belongs to the row layout and 2 to the focus icon, as attached in
        // executeBindings.
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Replaces the all-ones field value with 0x8, which every mask tested in executeBindings
        // contains, so the first pass binds everything and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 and 15 are the ids the setters pass to notifyPropertyChanged. Unknown ids return false
        // and leave the state untouched.
        if (9 == variableId) {
            setItem((Category) variable);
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
    public void setItem(@Nullable Category Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is in both masks 0xa and 0xb, so a new item reloads the icon, the title and the
            // attended drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in no tested mask, so this triggers no view updates; clicks read mPresenter
            // at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAttended((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemAttended(ObservableBoolean ItemAttended, int fieldId) {
        // Field id 0 is how ObservableBoolean reports a value change. Bit 0x1 hits 0xb but not
        // 0xa, so only the focus icon is rebound.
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
        // Take and clear the flags together, so changes made during the update are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categoryIcon = null;
        String categoryName = null;
        Category item = mItem;
        boolean javaLangStringCastItemAttendedLangItemAttended = false;
        ObservableBoolean itemAttended = null;
        Drawable viewFocusImageContextGetDrawableItemAttendedViewFocusImageContextGetDrawableIcCateAddedViewFocusImageContextGetDrawableIcCateAdd = null;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.icon
                    categoryIcon = item.getIcon();
                    // read item.name
                    categoryName = item.getName();
                }
            }


                // A null item leaves itemAttended null; nothing is then watched and the flag reads
                // false, which gives the add icon.
                if (item != null) {
                    // read item.attended
                    itemAttended = item.isAttended();
                }
            // Points the watched observable at the current item's flag, so later set() calls on it
            // mark 0x1 and rebind without calling setItem.
            updateRegistration(0, itemAttended);


            if (itemAttended != null) {
                javaLangStringCastItemAttendedLangItemAttended = itemAttended.get();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (javaLangStringCastItemAttendedLangItemAttended) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // item.attended ? @drawable/ic_cate_added : @drawable/ic_cate_add
                viewFocusImageContextGetDrawableItemAttendedViewFocusImageContextGetDrawableIcCateAddedViewFocusImageContextGetDrawableIcCateAdd = javaLangStringCastItemAttendedLangItemAttended ? AppCompatResources.getDrawable(focusImage.getContext(), R.drawable.ic_cate_added) : AppCompatResources.getDrawable(focusImage.getContext(), R.drawable.ic_cate_add);
        }
        // Click listeners are attached only on a full rebind. They stay valid because the
        // callbacks read mItem and mPresenter at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cateItemLayout.setOnClickListener(mCallback1);
            this.focusImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // For example, attended true shows ic_cate_added, while false or missing shows
            // ic_cate_add. Both are loaded through AppCompatResources from the focus icon's
            // context.
            ImageViewBindingAdapter.setImageDrawable(this.focusImage, viewFocusImageContextGetDrawableItemAttendedViewFocusImageContextGetDrawableIcCateAddedViewFocusImageContextGetDrawableIcCateAdd);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Skipped when only 0x1 changed, so toggling attended does not reload the image.
            BindingAdapters.loadImage(this.imageView, categoryIcon, null, null, null, false);
            TextViewBindingAdapter.setText(this.titleView, categoryName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // presenter
        ItemPresenter presenter = mPresenter;
        // item
        Category item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Both cases pass the clicked view, so the presenter decides from the view whether the row
        // or the icon was tapped. With no presenter the click is dropped.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 item.attended, 0x2 item, 0x4 presenter, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
