/*
 * Declares the views of the item_incoming_img layout, a RoundCornerImageView and a circular avatar
 * view, along with a bindable ImageMessage field written through the abstract setItem. The static
 * inflate and bind overloads create the binding for R.layout.item_incoming_img or attach it to a
 * view. The overloads without a component argument pass DataBindingUtil's default component.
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

import com.pelvavex.mini.view.feedback.model.ImageMessage;

public abstract class ItemIncomingImgBinding extends ViewDataBinding {
@NonNull
public final com.pelvavex.mini.view.widget.RoundCornerImageView imageView;
@NonNull
public final de.hdodenhof.circleimageview.CircleImageView messageUserAvatar;

    /**
     * getItem returns this field; the concrete setter only stores it and writes nothing into
     * either view.
     */
    @Bindable
    public ImageMessage mItem;

    public ItemIncomingImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelvavex.mini.view.widget.RoundCornerImageView imageView
        , de.hdodenhof.circleimageview.CircleImageView messageUserAvatar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.messageUserAvatar = messageUserAvatar;
    }
    public abstract void setItem(@Nullable ImageMessage Item);
    @Nullable
    public ImageMessage getItem() {
        return mItem;
    }

    @NonNull
    public static ItemIncomingImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root, which must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIncomingImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIncomingImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIncomingImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIncomingImgBinding>inflateInternal(inflater, R.layout.item_incoming_img, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemIncomingImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return ViewDataBinding.<ItemIncomingImgBinding>inflateInternal(inflater, R.layout.item_incoming_img, null, false, component);
    }
    @Deprecated
    public static ItemIncomingImgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemIncomingImgBinding)bind(component, view, R.layout.item_incoming_img);
    }
}
