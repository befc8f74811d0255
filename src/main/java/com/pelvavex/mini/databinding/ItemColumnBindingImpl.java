/*
 * Fills one item_column row from an InteresetItemViewModelWrapper: the avatar image, the course
 * title, a follow button whose drawable, text and colour follow item.isAttended(), and a count
 * taken from item.getAttendCount(). Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings takes the bits under the lock and recomputes just the
 * views whose mask matches. The two observables are registered as local fields 0 and 1, so their
 * changes come back through onFieldChange. Clicks on the row and on the button both pass through
 * ClickHandler to _internalCallbackOnClick, which forwards them to the presenter current at click
 * time.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.column.viewmodel.InteresetItemViewModelWrapper;

import callback.ClickHandler;

import presenter.ItemPresenter;

import app.product.BindingAdapters;

import adapter.ExerciseBindingsKt;

public class ItemColumnBindingImpl extends ItemColumnBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // followTv is located by its resource id and stored at index 5 of the bindings array; the
        // other five views fill indexes 0 to 4.
        sViewsWithIds.put(R.id.followTv, 5);
    }
    @NonNull
    public final TextView mboundView4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;

    public ItemColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields registered later through updateRegistration:
        // isAttended as 0 and attendCount as 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.attendBtn.setTag(null);
        this.columnRL.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // The id given to each ClickHandler comes back as sourceId in _internalCallbackOnClick: 1
        // for the row and 2 for the button.
        mCallback5 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 1);
        // Sets only bit 0x10, the one bit that attaches the click listeners, so this first pass is
        // what wires them up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setItem((InteresetItemViewModelWrapper) variable);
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
    public void setItem(@Nullable InteresetItemViewModelWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is part of masks 0x14, 0x15 and 0x16, so a new item refreshes every
            // data-driven view in the row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 lies outside every mask in executeBindings, so changing the presenter
            // redraws nothing; the click handlers read mPresenter only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onItemIsAttendedChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onItemFollowNumChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onItemIsAttendedChanged(ObservableBoolean ItemIsAttended, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other id returns false and is ignored, and
        // onItemFollowNumChanged follows the same rule for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemFollowNumChanged(ObservableInt ItemFollowNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        String itemAvatarUrl = null;
        int itemFollowNumGet = 0;
        String itemIsAttendedText = null;
        boolean itemIsAttendedGet = false;
        int itemIsAttendedTextColor = 0;
        InteresetItemViewModelWrapper item = mItem;
        Drawable itemIsAttendedBackground = null;
        ObservableBoolean itemIsAttended = null;
        ObservableInt itemFollowNum = null;

        // 0x17 covers isAttended, followNum, item and the full-invalidate bit, and leaves out
        // presenter.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (item != null) {
                    // read Item.avatar
                    itemAvatarUrl = item.getAvatar();
                    // read Item.courseTitle
                    itemName = item.getCourseTitle();
                }
            }

            // Runs when the item, its isAttended flag or a full invalidate is pending. For
            // example, if isAttended changes from false to true, onItemIsAttendedChanged sets 0x1,
            // and 0x1 & 0x15 is non-zero. get() then returns true, so the button gets
            // btn_shape_corner_disable, the first text and color_theme. A null item or null
            // observable gives false, which produces the btn_shape_corner look with colorWhite.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read Item.isAttended
                        itemIsAttended = item.isAttended();
                    }
                    // Re-registering on each pass ties local field 0 to the current item's
                    // observable, so changes of a previously bound item stop reaching this
                    // binding.
                    updateRegistration(0, itemIsAttended);

                    if (itemIsAttended != null) {
                        itemIsAttendedGet = itemIsAttended.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemIsAttendedGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read Item.isAttended ? @drawable/btn_shape_corner_disable : @drawable/btn_shape_corner
                    itemIsAttendedBackground = ((itemIsAttendedGet) ? (AppCompatResources.getDrawable(attendBtn.getContext(), R.drawable.btn_shape_corner_disable)) : (AppCompatResources.getDrawable(attendBtn.getContext(), R.drawable.btn_shape_corner)));
                    // "Followed" / "Follow"
                    itemIsAttendedText = ((itemIsAttendedGet) ? ("\u5df2\u5173\u6ce8") : ("\u5173\u6ce8"));
                    // read Item.isAttended ? @color/color_theme : @color/colorWhite
                    itemIsAttendedTextColor = getColorFromResource(attendBtn, itemIsAttendedGet ? R.color.color_theme : R.color.colorWhite);
            }
            // Runs for a new item, a followNum change or a full invalidate; with no item or no
            // count observable, the count is bound as 0.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        // read Item.attendCount
                        itemFollowNum = item.getAttendCount();
                    }
                    updateRegistration(1, itemFollowNum);

                    if (itemFollowNum != null) {
                        itemFollowNumGet = itemFollowNum.get();
                    }
            }
        }
        // Uses the same mask as the computation above, so the button is written only when its
        // values were recomputed; otherwise the locals still hold their defaults.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.attendBtn, itemIsAttendedBackground);
            TextViewBindingAdapter.setText(this.attendBtn, itemIsAttendedText);
            this.attendBtn.setTextColor(itemIsAttendedTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are fixed objects, so they are attached once on the full-invalidate
            // pass rather than on every item change.
            this.attendBtn.setOnClickListener(mCallback5);
            this.columnRL.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs only for a new item or a full invalidate, because avatar and title come from
            // plain getters with no observable to watch.
            BindingAdapters.loadImage(this.ivCover, itemAvatarUrl, AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.ic_portrait_default), AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.ic_portrait_default), null, false);
            TextViewBindingAdapter.setText(this.titleTv, itemName);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ExerciseBindingsKt.bindCountText(this.mboundView4, itemFollowNumGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both cases behave the same way. A click on the row (1) or on the follow button (2) hands
        // the clicked view and the current item to presenter.onItemClick. With no presenter set,
        // the click does nothing, and a null item is passed on as null.
        switch (sourceId) {
            case 1: {
                ItemPresenter presenter = mPresenter;
                InteresetItemViewModelWrapper item = mItem;
                if (presenter != null) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                ItemPresenter presenter = mPresenter;
                InteresetItemViewModelWrapper item = mItem;
                if (presenter != null) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isAttended
        flag 1 (0x2L): item.followNum
        flag 2 (0x4L): item
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flags 5-10 (0x20L-0x400L): item.isAttended branches
    flag mapping end*/
}
