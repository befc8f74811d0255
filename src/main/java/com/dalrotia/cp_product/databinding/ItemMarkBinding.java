/*
 * Declares the binding for R.layout.item_mark, with one String variable and the static factories
 * that create it. The inflate overloads without a component fill in DataBindingUtil's default
 * component and all end in inflateInternal, while bindView wraps a view already inflated from that
 * layout. A subclass supplies setText and the view refresh.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.R;

public abstract class ItemMarkBinding extends ViewDataBinding {

    @NonNull
    public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout is inflated detached and attachToRoot is forced to
        // false.
        return ViewDataBinding.<ItemMarkBinding>inflateInternal(inflater, R.layout.item_mark,
                null, false, component);
    }

    public static ItemMarkBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarkBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_mark, since bind looks the
        // binding up by that layout id.
        return (ItemMarkBinding)bind(component, view, R.layout.item_mark);
    }

    @Deprecated
    @NonNull
    public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMarkBinding>inflateInternal(inflater, R.layout.item_mark, root, attachToRoot, component);
    }

    public ItemMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @Bindable
    public String mText;
}
