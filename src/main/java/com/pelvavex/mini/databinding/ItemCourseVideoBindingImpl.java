/*
 * Binds one course video row to a CourseVideoItem and an ItemPresenter. It shows a status line, a
 * title and a type icon, and sends clicks on lessonLayout to the presenter. The setters and the
 * item's statusStr observable OR bits into mDirtyFlags (0x1 status observable, 0x2 item, 0x4
 * presenter, 0x8 full refresh) and request a rebind. executeBindings takes the mask and updates
 * only the affected views. statusIcon and statusText are held here rather than in
 * ItemCourseVideoBinding.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseVideoItem;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemCourseVideoBindingImpl extends ItemCourseVideoBinding implements callback.ClickHandler.ClickCallback {


    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // videoLL is the only view looked up by id. It is placed in slot 4 of the array that
        // mapBindings fills and becomes videoLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoLL, 4);
    }



    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 8.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusText;
    @Nullable
    public final View.OnClickListener mCallback0;

    public ItemCourseVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot mapping: 0 lessonLayout, 1 titleView, 2 statusIcon, 3 statusText, 4 videoLayout. The 1
     * reserves the single observable slot, which holds item.statusStr. videoLayout's tag is not
     * cleared.
     */
    public ItemCourseVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1 , (QMUIRelativeLayout) bindings[0], (TextView) bindings[1], (LinearLayout) bindings[4]);
        this.lessonLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback0 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * A mask of 8 passes all three checks in executeBindings (0xb, 0xa and 0x8), so every view is
     * redrawn.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts ids 9 and 15, the ids that setItem and setPresenter notify. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((CourseVideoItem) variable);
        } else if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CourseVideoItem Item) {

        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 0x4 appears in no mask in executeBindings. The presenter is read only when a click
     * happens.
     */
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast is unchecked. The only registration of slot 0 in this class is
                // item.statusStr.
                return onStatusChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onStatusChanged(ObservableField<String> Status, int fieldId) {

        // An ObservableField reports a set value with field id 0. Other ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so changes made meanwhile set new bits for a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseVideoItem item = mItem;
        int textViewVISIBLEGONEViewEmptyItemStatusGet0 = 0;
        int itemType = 0;
        java.lang.String title = null;
        boolean viewEmptyItemStatusGet0 = false;
        boolean itemTypeEq2 = false;
        android.graphics.drawable.Drawable statusIconAndroidAppCompatResourcesGetDrawableStatusIcon0RdrawableLiving = null;
        java.lang.String itemStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemStatus = null;

        // The status views depend on the observable as well as on the item and a full refresh,
        // which gives the mask 0xb.
        if ((dirtyFlags & 0xbL) != 0) {


            if (item != null) {
                // read item.statusStr
                itemStatus = item.getStatusStr();
            }
            // Slot 0 is re-registered on every pass, so replacing the item moves the listener to
            // the new item's statusStr. A null item gives slot 0 a null value.
            updateRegistration(0, itemStatus);


            if (itemStatus != null) {
                // read item.statusStr.get()
                itemStatusGet = itemStatus.get();
            }


            // a null status counts as not empty
            viewEmptyItemStatusGet0 = itemStatusGet != null ? itemStatusGet.isEmpty() : false;
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewEmptyItemStatusGet0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read item.statusStr.get().isEmpty() ? View.GONE : View.VISIBLE
            textViewVISIBLEGONEViewEmptyItemStatusGet0 = (viewEmptyItemStatusGet0) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Type and title depend only on the item or a full refresh (0xa), so a status change alone
        // skips this block.
        if ((dirtyFlags & 0xaL) != 0) {


            if (item != null) {
                // read item.type
                itemType = item.getType();
                // read item.title
                title = item.getTitle();
            }


            // read (item.type) == 2
            itemTypeEq2 = (itemType) == (2);
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemTypeEq2) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read (item.type) == 2 ? @drawable/ic_record_play : @drawable/ic_living
            statusIconAndroidAppCompatResourcesGetDrawableStatusIcon0RdrawableLiving = (itemTypeEq2) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_record_play) : androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_living);
        }
        // The listener is attached only on a full refresh, because it reads the presenter and the
        // item at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.lessonLayout.setOnClickListener(mCallback0);
        }
        // Type 2 gives statusIcon the ic_record_play background. Any other type, including 0 when
        // item is null, gives ic_living. The drawable is set with setBackground, not as the image.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapter.setBackground(this.statusIcon, statusIconAndroidAppCompatResourcesGetDrawableStatusIcon0RdrawableLiving);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // statusText gets the raw string. "" hides it, null leaves it visible with no text, and
        // any other string such as "Ended" shows it.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemStatusGet);
            this.statusText.setVisibility(textViewVISIBLEGONEViewEmptyItemStatusGet0);
        }
    }

    /**
     * Implements ClickCallback for the lessonLayout listener, and sourceId is ignored. A null
     * presenter drops the click, and a null item is passed on as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety

        // presenter;
        ItemPresenter presenter = mPresenter;
        // item;
        CourseVideoItem item = mItem;
        // presenter != null

        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }

}
