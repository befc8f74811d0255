/*
 * Abstract binding for the video fragment layout. It holds final references to the comment row,
 * close image, refresh layout, root, video list, top bar and top view, plus four bindable
 * variables whose setters a subclass supplies. The static inflate and bind methods resolve the
 * video_fragment layout through ViewDataBinding and cast the result, so callers receive the
 * concrete binding registered for that layout. The getters only return the last stored field.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.view.recommend.viewmodel.VideoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class VideoFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView videoList;

    @NonNull
    public final RelativeLayout topLayout;


    @NonNull
    public final View topView;

    /**
     * These bindable fields are written by the subclass setters; each getter returns whatever was
     * last set, or null before any set.
     */
    @Bindable
    public IntentKeys mIntentUtil;

    @Bindable
    public VideoViewModel mViewModel;

    @Bindable
    public ClickPresenter mPresenter;

    @Bindable
    public RefreshHandler mRefresh;

    /**
     * The parameter order must match the order in which the subclass passes its slot array
     * entries, or the wrong views would be stored in these fields.
     */
    public VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout commentLL, ImageView ivClose, SmartRefreshLayout refreshLayout,
        RelativeLayout rootLayout, RecyclerView rvVideo, RelativeLayout topRL,
        View topView) {
        // _localFieldCount is the number of observable fields the subclass registers for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLayout = commentLL;
        this.closeImage = ivClose;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.videoList = rvVideo;
        this.topLayout = topRL;
        this.topView = topView;
    }

    /**
     * Each setter is abstract so the layout-specific subclass can record its own dirty bit and
     * request a rebind.
     */
    public abstract void setIntentUtil(@Nullable IntentKeys intentUtil);

    @Nullable
    public IntentKeys getIntentUtil() {
        return mIntentUtil;
    }

    public abstract void setViewModel(@Nullable VideoViewModel viewModel);

    @Nullable
    public VideoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPresenter(@Nullable ClickPresenter presenter);

    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setRefresh(@Nullable RefreshHandler refresh);

    @Nullable
    public RefreshHandler getRefresh() {
        return mRefresh;
    }

    /**
     * Uses the default binding component set on DataBindingUtil, which may be null.
     */
    @NonNull
    public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.video_fragment under root, attaching only when
        // attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is not attached anywhere and the caller must add it.
        return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, null, false, component);
    }

    /**
     * Binds a view that is already inflated; it must be the root of video_fragment for the cast to
     * hold.
     */
    public static VideoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind looks up the binding for this layout id, and the cast narrows
        // it to this type.
        return (VideoFragmentBinding)bind(component, view, R.layout.video_fragment);
    }
}
