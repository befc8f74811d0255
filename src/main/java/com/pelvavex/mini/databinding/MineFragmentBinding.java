/*
 * Declares the views and bindable variables of the mine fragment layout, including a nested header
 * binding, plus static ways to inflate that layout or bind an existing view. A concrete subclass
 * passes every view in through the constructor and implements setVm and setAccount. The getters
 * return whatever the fields currently hold.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;

public abstract class MineFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.pelvavex.mini.databinding.MineHeaderBinding header;

    @NonNull
    public final com.ui.libui.pageindicator.MagicIndicator magicIndicator;

    @NonNull
    public final android.widget.TextView nameTV;

    @NonNull
    public final com.pelvavex.mini.view.widget.JudgeNestedScrollView scrollView;

    @NonNull
    public final android.widget.ImageView settingIV;

    @NonNull
    public final android.widget.RelativeLayout topRL;

    @NonNull
    public final android.view.View topView;

    @NonNull
    public final com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally viewPager;

    // variables
    @Bindable
    public com.pelvavex.mini.view.mine.viewmodel.MineViewModel mVm;
    /**
     * getAccount returns this field directly; the abstract setAccount decides how it gets filled.
     */
    @Bindable
    public AccountUtils mAccount;

    /**
     * Stores each view exactly as passed; _localFieldCount goes to the base class for its observer
     * slots.
     */
    public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelvavex.mini.databinding.MineHeaderBinding header
        , com.ui.libui.pageindicator.MagicIndicator magicIndicator
        , android.widget.TextView nameTV
        , com.pelvavex.mini.view.widget.JudgeNestedScrollView scrollView
        , android.widget.ImageView settingIV
        , android.widget.RelativeLayout topRL
        , android.view.View topView
        , com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.magicIndicator = magicIndicator;
        this.nameTV = nameTV;
        this.scrollView = scrollView;
        this.settingIV = settingIV;
        this.topRL = topRL;
        this.topView = topView;
        this.viewPager = viewPager;
    }
    /**
     * Abstract; getVm reads mVm directly, so it returns whatever the subclass last stored there.
     */
    public abstract void setVm(@Nullable com.pelvavex.mini.view.mine.viewmodel.MineViewModel vm);
    @Nullable
    public com.pelvavex.mini.view.mine.viewmodel.MineViewModel getVm() {
        return mVm;
    }
    public abstract void setAccount(@Nullable AccountUtils account);
    @Nullable
    public AccountUtils getAccount() {
        return mAccount;
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Default component, no parent, not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (MineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates mine_fragment and casts the binding that inflateInternal returns.
        return (MineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
    }
    public static MineFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from mine_fragment, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
    }
}
