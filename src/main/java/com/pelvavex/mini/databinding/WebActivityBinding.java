/*
 * Declares the typed handles and view model slot for the web_activity layout: a file reader view,
 * a web progress bar, a title bar and an X5WebView. A concrete subclass hands each view over
 * through the constructor, which keeps it in a final field. The static inflate and bind overloads
 * without a component fetch DataBindingUtil's default component and forward to the overload that
 * takes one. That overload inflates or binds R.layout.web_activity through ViewDataBinding and
 * casts the result. setViewModel is left to the subclass, while getViewModel returns the last
 * stored value, null before any is set.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.web.viewmodel.WebViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.ycbjie.webviewlib.FileReaderView;
import com.ycbjie.webviewlib.WebProgress;
import com.ycbjie.webviewlib.X5WebView;

public abstract class WebActivityBinding extends ViewDataBinding {
    public WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FileReaderView fileView
        , WebProgress progressView
        , CommonTitleBar titleBar
        , X5WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileView = fileView;
        this.progressView = progressView;
        this.titleBar = titleBar;
        this.webView = webView;
    }
    @NonNull
    public final FileReaderView fileView;
    @NonNull
    public final WebProgress progressView;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final X5WebView webView;
    @Bindable
    public WebViewModel mViewModel;

    public abstract void setViewModel(@Nullable WebViewModel viewModel);
    @Nullable
    public WebViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back unattached and takes no layout
        // parameters from a container.
        return (WebActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.web_activity, null, false, component);
    }
    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (WebActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.web_activity, root, attachToRoot, component);
    }
    public static WebActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (WebActivityBinding) ViewDataBinding.bind(component, view, R.layout.web_activity);
    }
}
