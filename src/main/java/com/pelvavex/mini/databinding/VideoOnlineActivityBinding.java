/*
 * Abstract binding for the online video activity layout, holding the top view, the player view and
 * one bindable view model whose setter a subclass supplies. The static inflate and bind overloads
 * load video_online_activity through ViewDataBinding, using either the default component or a
 * passed one, and cast the result to this type.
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

import com.pelvavex.live.player.ZGLVideoPlayerView;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.thirdPlayer.viewmodel.VideoOnlineViewModel;

public abstract class VideoOnlineActivityBinding extends ViewDataBinding {

    @NonNull
    public final View topView;

    @NonNull
    public final ZGLVideoPlayerView videoView;


    /**
     * Written only through the subclass setter; it is null until a view model is assigned.
     */
    @Bindable
    public VideoOnlineViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register;
     * topView and videoView are stored as given.
     */
    public VideoOnlineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View topView, ZGLVideoPlayerView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.videoView = videoView;
    }

    /**
     * Abstract so the layout's subclass decides whether assigning the view model triggers any
     * rebind.
     */
    public abstract void setViewModel(@Nullable VideoOnlineViewModel viewModel);

    @Nullable
    public VideoOnlineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VideoOnlineActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoOnlineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoOnlineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root when one is given, attaching only if attachToRoot is true.
        return ViewDataBinding.<VideoOnlineActivityBinding>inflateInternal(inflater, R.layout.video_online_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VideoOnlineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root view is not attached and the caller must add it.
        return ViewDataBinding.<VideoOnlineActivityBinding>inflateInternal(inflater, R.layout.video_online_activity, null, false, component);
    }

    public static VideoOnlineActivityBinding bind(@NonNull View view) {
        // The view must be the root of a video_online_activity layout, or the cast fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoOnlineActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideoOnlineActivityBinding)bind(component, view, R.layout.video_online_activity);
    }
}
