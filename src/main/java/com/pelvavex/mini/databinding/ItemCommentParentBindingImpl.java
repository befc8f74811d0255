/*
 * Binds a CommentParentItem to a comment row: the avatar, name, time and content text, plus a like
 * view whose top drawable follows the item's liked flag and whose text shows the like count.
 * Setters and observable callbacks OR bits into mDirtyFlags and call requestRebind, and
 * executeBindings later takes those bits and updates only the view groups whose masks match. The
 * item's likeCount and liked observables sit in local field slots 0 and 1, so their changes come
 * back through onFieldChange. Clicks on the root layout and on the like view both reach the
 * presenter's onItemClick through _internalCallbackOnClick.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;

import app.product.BindingAdapters;

import callback.ClickHandler;

import de.hdodenhof.circleimageview.CircleImageView;

import model.CommentParentItem;

import presenter.ItemPresenter;

public class ItemCommentParentBindingImpl extends ItemCommentParentBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps commentLL to slot 6 of the bindings array, which the constructor passes to the base
        // class as its LinearLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentLL, 6);
    }
    @NonNull
    public final TextView timeTv;
    // click listener of the like text (source 2)
    @Nullable
    public final View.OnClickListener mCallback4;
    // click listener of the root layout (source 1)
    @Nullable
    public final View.OnClickListener mCallback3;

    public ItemCommentParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views from the root, finding the one view listed in
        // sViewsWithIds by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCommentParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, the ones filled by updateRegistration(0, ...) and
        // updateRegistration(1, ...) in executeBindings.
        super(bindingComponent, root, 2
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.avatarIV.setTag(null);
        this.contentTV.setTag(null);
        this.goodParentTV.setTag(null);
        this.timeTv = (TextView) bindings[3];
        this.timeTv.setTag(null);
        this.nameTV.setTag(null);
        this.parentLL.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 match the cases in _internalCallbackOnClick, so one handler method
        // can tell the two listeners apart.
        mCallback3 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 2);
        // The field initializer sets every bit, and invalidateAll replaces that with 0x10, so the
        // first pass runs every section and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x10 alone falls inside every mask in
                // executeBindings and earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or an observable change counts as pending, and
            // executeBindings clears them all when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 takes a CommentParentItem and id 15 an ItemPresenter, and a value of the wrong type
        // fails the cast with ClassCastException. Any other id stores nothing and returns false.
        if (9 == variableId) {
            setItem((CommentParentItem) variable);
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
    public void setItem(@Nullable CommentParentItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 lies in the masks 0x14, 0x15 and 0x16, so a new item refreshes the texts and
            // avatar and also re-reads and re-registers both observables from that item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in none of the masks in executeBindings, so a new presenter redraws
            // nothing. The click callbacks read this.presenter when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the likeCount observable and slot 1 the liked observable, matching
                // the updateRegistration calls in executeBindings. Any other slot returns false.
                return onCountChanged((ObservableInt) object, fieldId);
            case 1 :
                return onFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onCountChanged(ObservableInt Count, int fieldId) {
        // Only field id 0 marks the count dirty. Any other id returns false and queues no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagChanged(ObservableBoolean Flag, int fieldId) {
        // Only field id 0 sets bit 0x2, and that bit selects the drawable section alone.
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
            // The bits are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemCount = null;
        String itemContent = null;
        Drawable likeDrawable = null;
        String itemHeadUrl = null;
        String itemCreateTime = null;
        String itemStudentName = null;
        CommentParentItem item = this.item;
        int flagToInt = 0;
        boolean countIntGt0 = false;
        ObservableInt count = null;
        ObservableBoolean flag = null;
        int countInt = 0;
        boolean flagValue = false;

        // Example: if only the liked flag changed, dirtyFlags is 0x2, so this block and the 0x16
        // section run while the 0x14 and 0x15 sections are skipped.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                if (item != null) {
                    itemHeadUrl = item.getHeadUrl();
                    itemCreateTime = item.getCreateTime();
                    itemContent = item.getCommentContent();
                    itemStudentName = item.getStudentName();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        count = item.getLikeCount();
                    }
                    // Registering again on each pass moves the listener from the old item's count
                    // to the new one. A null item registers null in slot 0.
                    updateRegistration(0, count);

                    if (count != null) {
                        countInt = count.get();
                    }

                    // With a null item or a null count, countInt stays 0, so the count text ends
                    // up empty.
                    countIntGt0 = countInt > 0;
                if((dirtyFlags & 0x15L) != 0) {
                    if(countIntGt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        flag = item.getLiked();
                    }
                    updateRegistration(1, flag);

                    if (flag != null) {
                        flagValue = flag.get();
                    }

                if((dirtyFlags & 0x16L) != 0) {
                    if(flagValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // true picks ic_well, and false picks ic_acbulous, which is also the result
                    // when the flag is null.
                    flagToInt = flagValue ? R.drawable.ic_well : R.drawable.ic_acbulous;
                    likeDrawable = AppCompatResources.getDrawable(goodParentTV.getContext(), flagToInt);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // Example: a count of 3 sets 0x100 and becomes "3", which the next step keeps. A
                // count of 0 skips this step, and the next step yields "".
                itemCount = String.valueOf(countInt);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // the count is only shown when it is above zero
                itemCount = ((countIntGt0) ? (itemCount) : (""));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // ic_portrait_default is passed for both drawable arguments, and a null headUrl is
            // still handed to loadImage.
            BindingAdapters.loadImage(this.avatarIV, itemHeadUrl, AppCompatResources.getDrawable(this.avatarIV.getContext(), R.drawable.ic_portrait_default), AppCompatResources.getDrawable(this.avatarIV.getContext(), R.drawable.ic_portrait_default), null, false);
            TextViewBindingAdapter.setText(this.contentTV, itemContent);
            TextViewBindingAdapter.setText(this.timeTv, itemCreateTime);
            TextViewBindingAdapter.setText(this.nameTV, itemStudentName);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.goodParentTV, likeDrawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full rebind. They keep working after setItem or
            // setPresenter because the click handler reads this.item and this.presenter at click
            // time.
            this.goodParentTV.setOnClickListener(mCallback4);
            this.parentLL.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // This runs after the drawable step, so one pass leaves both the top drawable and the
            // text of the like view current.
            TextViewBindingAdapter.setText(this.goodParentTV, itemCount);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        CommentParentItem item = this.item;
        ItemPresenter presenter = this.presenter;

        switch(sourceId) {
            case 1: {
                // Both sources call onItemClick with the clicked view and the current item, which
                // may be null. With no presenter set, the click does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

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
    // dirty bits: 0x1 item.likeCount, 0x2 item.liked, 0x4 item, 0x8 presenter, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
