/*
 * Declares the views of the item_incoming_msg layout, a bubble container, a message text view and
 * a circular avatar view, plus a bindable TextMessage field written through the abstract setItem.
 * The static inflate and bind overloads create the binding for R.layout.item_incoming_msg or
 * attach it to a view. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import com.pelvavex.mini.view.feedback.model.TextMessage;

public abstract class ItemIncomingMsgBinding extends ViewDataBinding {
@NonNull
public final android.widget.LinearLayout bubble;
@NonNull
public final android.widget.TextView messageText;
@NonNull
public final de.hdodenhof.circleimageview.CircleImageView messageUserAvatar;

    /**
     * Assigning this public field directly skips the dirty flag that setItem sets, so messageText
     * would not update.
     */
    @Bindable
    public TextMessage mItem;

    public ItemIncomingMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bubble
        , android.widget.TextView messageText
        , de.hdodenhof.circleimageview.CircleImageView messageUserAvatar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubble = bubble;
        this.messageText = messageText;
        this.messageUserAvatar = messageUserAvatar;
    }
    public abstract void setItem(@Nullable TextMessage Item);
    @Nullable
    public TextMessage getItem() {
        return mItem;
    }

    @NonNull
    public static ItemIncomingMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root, which must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIncomingMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIncomingMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIncomingMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIncomingMsgBinding>inflateInternal(inflater, R.layout.item_incoming_msg, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemIncomingMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return ViewDataBinding.<ItemIncomingMsgBinding>inflateInternal(inflater, R.layout.item_incoming_msg, null, false, component);
    }
    @Deprecated
    public static ItemIncomingMsgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemIncomingMsgBinding)bind(component, view, R.layout.item_incoming_msg);
    }
}
