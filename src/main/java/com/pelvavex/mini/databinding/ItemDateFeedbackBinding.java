/*
 * Declares the single messageView and the bindable FeedbackItem of the item_date_feedback layout,
 * plus static factories that create the binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_date_feedback, and the bind overloads cast
 * the base bind result for that layout. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). The subclass implements setItem, and getItem returns what
 * it stored.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import com.pelvavex.mini.view.feedback.model.FeedbackItem;

public abstract class ItemDateFeedbackBinding extends ViewDataBinding {


    @NonNull
    public final TextView messageView;

    @Bindable
    public FeedbackItem mItem;

    /**
     * The subclass passes slot 0 of its one-slot array as messageView.
     */
    public ItemDateFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }
    public abstract void setItem(@Nullable FeedbackItem Item);

    @Nullable
    public FeedbackItem getItem() {
        return mItem;
    }


    /**
     * Inflates into root with the default component, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ItemDateFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemDateFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDateFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_date_feedback, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDateFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_date_feedback, null, false, component);
    }

    /**
     * Binds an already inflated item_date_feedback view with the default component.
     */
    public static ItemDateFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDateFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDateFeedbackBinding)bind(component, view, R.layout.item_date_feedback);
    }
}
