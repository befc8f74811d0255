/*
 * Declares the typed view handles of the view_header layout and the two bindable variables,
 * presenter and viewModel, which a concrete subclass fills. The constructor receives each view
 * already looked up by the subclass and keeps it in a final field, so callers reach views without
 * searching the hierarchy. Static inflate and bind methods are the entry points. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload asks ViewDataBinding to inflate or bind
 * R.layout.view_header and casts the result to this type.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.column.viewmodel.ColumnViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import presenter.ClickPresenter;

public abstract class ViewHeaderBinding extends ViewDataBinding {
    public ViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView allTV
        , Button attendBtn
        , RelativeLayout avatarRL
        , LinearLayout countLL
        , View divider1
        , View divider2
        , ImageView expandedMenu
        , RelativeLayout infoRL
        , ProgressBar interestPB
        , RecyclerView interestRV
        , RelativeLayout interestedRL
        , TextView interestedTv
        , CircleImageView ivAvatar
        , TextView shareNumTv
        , TextView tvContent
        , TextView tvName
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve for change
        // tracking; the subclass passes the number of observables it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.allTV = allTV;
        this.attendBtn = attendBtn;
        this.avatarRL = avatarRL;
        this.countLL = countLL;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.expandedMenu = expandedMenu;
        this.infoRL = infoRL;
        this.interestPB = interestPB;
        this.interestRV = interestRV;
        this.interestedRL = interestedRL;
        this.interestedTv = interestedTv;
        this.ivAvatar = ivAvatar;
        this.shareNumTv = shareNumTv;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }
    @NonNull
    public final TextView allTV;
    @NonNull
    public final Button attendBtn;
    @NonNull
    public final RelativeLayout avatarRL;
    @NonNull
    public final LinearLayout countLL;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final ImageView expandedMenu;
    @NonNull
    public final RelativeLayout infoRL;
    @NonNull
    public final ProgressBar interestPB;
    @NonNull
    public final RecyclerView interestRV;
    @NonNull
    public final RelativeLayout interestedRL;
    @NonNull
    public final TextView interestedTv;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final TextView shareNumTv;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    /**
     * Stored by the subclass setter; getPresenter returns whatever was last set, null before any
     * call.
     */
    @Bindable
    public ClickPresenter mPresenter;
    /**
     * Read back by getViewModel; null until a subclass setter stores one.
     */
    @Bindable
    public ColumnViewModel mViewModel;

    /**
     * Abstract so the concrete binding can also mark its dirty flags and request a rebind when the
     * field changes.
     */
    public abstract void setPresenter(@Nullable ClickPresenter presenter);
    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setViewModel(@Nullable ColumnViewModel viewModel);
    @Nullable
    public ColumnViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent, so the returned root is unattached and takes no layout parameters
     * from a container.
     */
    @NonNull
    public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_header, null, false, component);
    }
    @NonNull
    public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_header, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from view_header instead of inflating a new one.
     */
    public static ViewHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHeaderBinding) ViewDataBinding.bind(component, view, R.layout.view_header);
    }
}
