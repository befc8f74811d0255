package com.dalrotia.cp_live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.base.lib.ClickHandler;

/** Base binding for live_layout_main: the today's-live component (day tabs, live rows, empty view). */
public abstract class LayoutLiveViewBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final LinearLayout lineGroup;
    public final LinearLayout linearEmpty;
    public final RecyclerView recyclerLive;
    public final HorizontalScrollView tabLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final FrameLayout floatLayout;
    @Bindable
    protected ClickHandler item;
    @Bindable
    protected LiveViewModel presenter;

    protected LayoutLiveViewBinding(Object component, View root, int localFieldCount, ConstraintLayout constraintLayout,
            LinearLayout lineGroup, LinearLayout linearEmpty, RecyclerView recyclerLive, HorizontalScrollView tabLayout,
            TextView titleText, TextView subtitleText, TextView timeText, FrameLayout floatLayout) {
        super(component, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.lineGroup = lineGroup;
        this.linearEmpty = linearEmpty;
        this.recyclerLive = recyclerLive;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.floatLayout = floatLayout;
    }

    public abstract void setItem(@Nullable ClickHandler item);

    public abstract void setPresenter(@Nullable LiveViewModel presenter);
}
