/*
 * Declares the report card screen's views (buttons, layouts, a RecyclerView for cards, and title
 * and redo texts) along with three bindable variables: a view model, a click presenter and a
 * refresh handler. The constructor stores each view in a final field. The setters are abstract and
 * the getters return the stored field. The static inflate and bind helpers target
 * report_card_activity, and the overloads lacking a component pass DataBindingUtil's default one.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.exercise.viewmodel.ReportCardViewModel;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class ReportCardActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button allButton;
    @NonNull
    public final View bottomEmptyView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button errorButton;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout reportLayout;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final RecyclerView cardRecyclerView;
    @NonNull
    public final LinearLayout statisticsLayout;
    @NonNull
    public final View topLineView;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView redoText;
    @NonNull
    public final TextView titleText;
    /**
     * Public and bindable, so direct assignment skips whatever the matching setter does.
     */
    @Bindable
    public ReportCardViewModel mViewModel;
    @Bindable
    public ClickPresenter mPresenter;
    @Bindable
    public RefreshHandler mRefreshState;

    /**
     * Thirteen views are taken by position and several share a type, so a caller must keep this
     * exact order; for example, swapping allBTN and errorBTN compiles but binds each button field
     * to the other view. Names change on storing: ivBack becomes backImage, rvCard
     * cardRecyclerView, topRL topLayout, tvRedo redoText and tvTitle titleText.
     */
    public ReportCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button allBTN, View bottomEmpty, LinearLayout bottomLL, Button errorBTN
        , ImageView ivBack, LinearLayout reportLL, LinearLayout resultLL, RecyclerView rvCard
        , LinearLayout statisticsLL, View topLine, RelativeLayout topRL, TextView tvRedo
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allButton = allBTN;
        this.bottomEmptyView = bottomEmpty;
        this.bottomLayout = bottomLL;
        this.errorButton = errorBTN;
        this.backImage = ivBack;
        this.reportLayout = reportLL;
        this.resultLayout = resultLL;
        this.cardRecyclerView = rvCard;
        this.statisticsLayout = statisticsLL;
        this.topLineView = topLine;
        this.topLayout = topRL;
        this.redoText = tvRedo;
        this.titleText = tvTitle;
    }

    public abstract void setPresenter(@Nullable ClickPresenter presenter);

    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Abstract, so whether a new handler triggers a rebind depends on the subclass.
     */
    public abstract void setRefreshState(@Nullable RefreshHandler refreshState);

    @Nullable
    public RefreshHandler getRefreshState() {
        return mRefreshState;
    }

    public abstract void setViewModel(@Nullable ReportCardViewModel viewModel);

    @Nullable
    public ReportCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReportCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.report_card_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ReportCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.report_card_activity, null, false, component);
    }

    /**
     * Binds an already inflated report_card_activity view instead of inflating a new one.
     */
    public static ReportCardActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportCardActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from report_card_activity.
        return (ReportCardActivityBinding)bind(component, view, R.layout.report_card_activity);
    }
}
