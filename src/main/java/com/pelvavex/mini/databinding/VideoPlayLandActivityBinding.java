/*
 * Abstract binding for the landscape video play activity layout. It holds a single container frame
 * and two bindable variables, the view model and a click presenter, whose setters a subclass
 * supplies. The inflate and bind overloads resolve video_play_land_activity through
 * ViewDataBinding with either the default or a given component, and cast the result to this type.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.video.viewmodel.VideoPlayLandViewModel;

import presenter.ClickPresenter;

public abstract class VideoPlayLandActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;


    /**
     * Both bindable fields start null and change only through the subclass setters; the getters
     * return them as stored.
     */
    @Bindable
    public VideoPlayLandViewModel mVm;

    @Bindable
    public ClickPresenter mPresenter;

    /**
     * container is the only view reference kept; _localFieldCount tells the base class how many
     * observable fields the subclass may register.
     */
    public VideoPlayLandActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Abstract so the layout's subclass decides whether setting the view model or presenter marks
     * anything dirty.
     */
    public abstract void setVm(@Nullable VideoPlayLandViewModel Vm);

    @Nullable
    public VideoPlayLandViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable ClickPresenter Presenter);

    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static VideoPlayLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoPlayLandActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoPlayLandActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<VideoPlayLandActivityBinding>inflateInternal(inflater, R.layout.video_play_land_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VideoPlayLandActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller adds the returned root view itself.
        return ViewDataBinding.<VideoPlayLandActivityBinding>inflateInternal(inflater, R.layout.video_play_land_activity, null, false, component);
    }

    public static VideoPlayLandActivityBinding bind(@NonNull View view) {
        // The view must be the root of video_play_land_activity for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoPlayLandActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideoPlayLandActivityBinding)bind(component, view, R.layout.video_play_land_activity);
    }
}
