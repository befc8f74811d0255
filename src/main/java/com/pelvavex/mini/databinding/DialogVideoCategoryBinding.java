/*
 * Holds typed references to three views of the dialog_video_category layout and a bindable
 * ClickPresenter, with static factories that inflate that layout or bind an existing view of it.
 * Overloads without a component supply DataBindingUtil's default component and forward to
 * deprecated overloads. Those call inflateInternal or bind with R.layout.dialog_video_category and
 * cast the result. Subclasses decide how setPresenter stores the presenter.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import presenter.ClickPresenter;

public abstract class DialogVideoCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgContent;

    @NonNull
    public final ImageView closeIV;

    @NonNull
    public final TextView okTv;

    /**
     * Set through setPresenter and returned unchanged by getPresenter.
     */
    @Bindable
    public ClickPresenter mPresenter;

    /**
     * Stores the views as given; the subclass chooses the bindings slot for each one.
     */
    public DialogVideoCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bgContent, ImageView closeIV, TextView okTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgContent = bgContent;
        this.closeIV = closeIV;
        this.okTv = okTv;
    }

    public abstract void setPresenter(@Nullable ClickPresenter presenter);

    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DialogVideoCategoryBinding)inflateInternal(inflater, R.layout.dialog_video_category, null, false, component);
    }

    @NonNull
    public static DialogVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (DialogVideoCategoryBinding)inflateInternal(inflater, R.layout.dialog_video_category, root, attachToRoot, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static DialogVideoCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVideoCategoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogVideoCategoryBinding)bind(component, view, R.layout.dialog_video_category);
    }
}
