/*
 * Declares typed view references and bindable variables for the index_fragment layout, leaving the
 * setters abstract. Every static inflate and bind method goes through ViewDataBinding with
 * R.layout.index_fragment. The overloads without a component fill in DataBindingUtil's default
 * one. After getting a binding, callers set the ClickPresenter, AccountUtils and IndexViewModel
 * through the abstract setters. The getters return whatever the matching fields hold.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.index.viewmodel.IndexViewModel;
import com.pelvavex.mini.view.widget.JudgeNestedScrollView;
import com.pelvavex.mini.view.widget.RecyclerViewNoScrollHorizontally;
import com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import presenter.ClickPresenter;

import com.ui.libui.pageindicator.MagicIndicator;
public abstract class IndexFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout adCl;
    @NonNull
    public final ImageView adMoreIv;
    @NonNull
    public final TextView allCourseTv;
    @NonNull
    public final TextView allFreeLiveTv;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView centerAdIv;
    @NonNull
    public final LinearLayout courseLinear;
    @NonNull
    public final RecyclerViewNoScrollHorizontally courseRecyclerView;
    @NonNull
    public final LinearLayout exerciseLinear;
    @NonNull
    public final LinearLayout firstTitleTv;
    @NonNull
    public final ViewPager funPager;
    @NonNull
    public final LinearLayout gradeTv;
    @NonNull
    public final MaterialHeader header;
    @NonNull
    public final LinearLayout linearFunction;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ImageView mascotIv;
    @NonNull
    public final LinearLayout newsLinear;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView scanIv;
    @NonNull
    public final JudgeNestedScrollView scrollView;
    @NonNull
    public final LinearLayout secondTitleTv;
    @NonNull
    public final ImageView shopIv;
    @NonNull
    public final RelativeLayout tabRl;
    @NonNull
    public final RecyclerViewNoScrollHorizontally todayRecyclerView;
    @NonNull
    public final RelativeLayout topRl;
    @NonNull
    public final View topView;
    @NonNull
    public final ViewPagerNoScrollHorizontally viewPager;
    @Bindable
    public ClickPresenter mPresenter;
    @Bindable
    public AccountUtils mAccountUtils;
    @Bindable
    public IndexViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may watch. The view
     * arguments are stored unchanged, so their order must match the field each one lands in; for
     * example, allFreeLiveTV goes to allFreeLiveTv.
     */
    public IndexFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout adCl, ImageView adMoreIv, TextView allCourseTv, TextView allFreeLiveTV, Banner banner, ImageView centerAdIV, LinearLayout courseLinear, RecyclerViewNoScrollHorizontally courseRecyclerView, LinearLayout exerciseLinear, LinearLayout firstTitleTV, ViewPager funPager, LinearLayout gradeTV, MaterialHeader header, LinearLayout linearFunction, MagicIndicator magicIndicator, ImageView mascotIv, LinearLayout newsLinear, SmartRefreshLayout refreshLayout, ImageView scanIV, JudgeNestedScrollView scrollView, LinearLayout secondTitleTV, ImageView shopIv, RelativeLayout tabRL, RecyclerViewNoScrollHorizontally todayRecyclerView, RelativeLayout topRL, View topView, ViewPagerNoScrollHorizontally viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adCl = adCl;
        this.adMoreIv = adMoreIv;
        this.allCourseTv = allCourseTv;
        this.allFreeLiveTv = allFreeLiveTV;
        this.banner = banner;
        this.centerAdIv = centerAdIV;
        this.courseLinear = courseLinear;
        this.courseRecyclerView = courseRecyclerView;
        this.exerciseLinear = exerciseLinear;
        this.firstTitleTv = firstTitleTV;
        this.funPager = funPager;
        this.gradeTv = gradeTV;
        this.header = header;
        this.linearFunction = linearFunction;
        this.magicIndicator = magicIndicator;
        this.mascotIv = mascotIv;
        this.newsLinear = newsLinear;
        this.refreshLayout = refreshLayout;
        this.scanIv = scanIV;
        this.scrollView = scrollView;
        this.secondTitleTv = secondTitleTV;
        this.shopIv = shopIv;
        this.tabRl = tabRL;
        this.todayRecyclerView = todayRecyclerView;
        this.topRl = topRL;
        this.topView = topView;
        this.viewPager = viewPager;
    }

    @Deprecated
    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. The component argument lets a caller
        // supply its own DataBindingComponent instead of the default.
        return ViewDataBinding.<IndexFragmentBinding>inflateInternal(inflater, R.layout.index_fragment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
        , boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the inflated root is added to parent.
        return ViewDataBinding.<IndexFragmentBinding>inflateInternal(inflater, R.layout.index_fragment, parent, attachToParent, component);
    }

    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the overload above, but with the default component filled in.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static com.pelvavex.mini.databinding.IndexFragmentBinding bind(@NonNull View view) {
        // Binds an already-inflated index_fragment view to this binding type using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.pelvavex.mini.databinding.IndexFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build, and the cast assumes the view
        // was inflated from index_fragment.
        return (com.pelvavex.mini.databinding.IndexFragmentBinding)bind(component, view, R.layout.index_fragment);
    }

    @Nullable
    public ClickPresenter getPresenter() {
        // Returns the presenter last stored in mPresenter, or null if none was stored.
        return mPresenter;
    }

    public abstract void setPresenter(@Nullable ClickPresenter presenter);

    @Nullable
    public AccountUtils getAccountUtils() {
        return mAccountUtils;
    }

    /**
     * Implementations decide how a new AccountUtils value reaches the views.
     */
    public abstract void setAccountUtils(@Nullable AccountUtils accountUtils);

    @Nullable
    public IndexViewModel getViewModel() {
        // Returns the view model last stored in mViewModel, or null if none was stored.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable IndexViewModel viewModel);
}
