/*
 * Concrete binding for item_outcoming_msg that writes the item's text into messageText and loads
 * its avatar URL into avatar. setItem marks bit 0x1 and the constructor's invalidateAll marks 0x2.
 * After taking and clearing the bits under the lock, executeBindings reads both values from the
 * item. It applies both together when either bit is set. The bubble container is found by id and
 * is only exposed as a field.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.product.BindingAdapters;

import com.pelvavex.mini.view.feedback.model.TextMessage;

public class ItemOutcomingMsgBindingImpl extends ItemOutcomingMsgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // bubble has no expression, so mapBindings finds it by R.id.bubble and stores it in slot
        // 3.
        sViewsWithIds.put(R.id.bubble, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    // state
    public long mDirtyFlags = -1L;

    public ItemOutcomingMsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: 0 is the root, 1 is avatar, 2 is messageText and 3 is bubble.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemOutcomingMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (CircleImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 alone still matches the 0x3 mask, so the first pass runs even with a
            // null item.
            mDirtyFlags = 0x2L;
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
        // Any id other than 9 returns false with no change.
        if (9 == variableId) {
            setItem((TextMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TextMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem during the bind re-marks 0x1 and schedules
            // another pass rather than being lost.
            mDirtyFlags = 0;
        }
        String itemAvatarUrl = null;
        String itemText = null;
        TextMessage item = mItem;

        // Either bit selects the same work. With no item, both the URL and the text stay null.
        // After setItem the flags are 0x1 and both values are read from the same local item
        // snapshot in one pass, so within a bind the text and avatar always come from one item.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.avatarUrl
                    itemAvatarUrl = item.getAvatarUrl();
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, itemText);
                // Two separate ic_portrait_default fetches fill the two drawable parameters, and
                // the trailing null and false are passed unchanged on every bind.
                BindingAdapters.loadImage(this.avatar, itemAvatarUrl, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_portrait_default), AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_portrait_default), null, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
