/*
 * Declares the views and factory methods of the scan_activity layout binding: a ZXingView scanner,
 * three text views, a tip layout and a title bar. setViewModel is left to a subclass. The inflate
 * and bind overloads without a component use DataBindingUtil's default component and call the
 * deprecated overloads, which call ViewDataBinding's helpers with R.layout.scan_activity and cast
 * the result to this type.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.scanbar.ZXingView;
import com.pelvavex.mini.view.scan.viewmodel.ScanViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class ScanActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView copyText;
    @NonNull
    public final TextView flashText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final ZXingView zxingView;
    @NonNull
    public final LinearLayout pcTipLayout;
    @NonNull
    public final CommonTitleBar titleBar;

    // variables
    @Bindable
    protected ScanViewModel viewModel;

    /**
     * Arguments are stored under different field names: copyTv as copyText, flashTV as flashText,
     * linkTV as linkText, mZBarView as zxingView and pcTipLl as pcTipLayout. A subclass must pass
     * them in this order.
     */
    public ScanActivityBinding(Object bindingComponent, View root, int localFieldCount
        , TextView copyTv
        , TextView flashTV
        , TextView linkTV
        , ZXingView mZBarView
        , LinearLayout pcTipLl
        , CommonTitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.copyText = copyTv;
        this.flashText = flashTV;
        this.linkText = linkTV;
        this.zxingView = mZBarView;
        this.pcTipLayout = pcTipLl;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScanActivityBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScanActivityBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies the layout parameters and, when attachToRoot is true, also becomes the
        // parent of the inflated views.
        return (ScanActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scan_activity, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root.
        return (ScanActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scan_activity, null, false, bindingComponent);
    }

    public static ScanActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScanActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from scan_activity in this binding type.
        return (ScanActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.scan_activity);
    }

    /**
     * Each subclass stores the value and decides whether a rebind follows.
     */
    public abstract void setViewModel(@Nullable ScanViewModel viewModel);
    @Nullable
    public ScanViewModel getViewModel() {
        return viewModel;
    }
}
