/*
 * Connects CupWebViewActivity's three view fields to views in its layout, and clears them again on
 * unbind.
 */
package com.dalrotia.tikulib.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class CupWebViewActivity_ViewBinding implements Unbinder {
    public CupWebViewActivity target;

    /**
     * Looks views up from the window's decor view, so it works only after the activity's content
     * view is set.
     */
    @UiThread
    public CupWebViewActivity_ViewBinding(CupWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CupWebViewActivity_ViewBinding(CupWebViewActivity target, View source) {
        this.target = target;
        
        // Each lookup throws if the id is missing or the view has another type; the quoted string
        // names the field in that error.
        target.webview = Utils.findRequiredViewAsType(source, R.id.wv_webview_loading, "field 'webview'", WebView.class);
        target.webProgress = Utils.findRequiredViewAsType(source, R.id.webview_progressbar, "field 'webProgress'", ProgressBar.class);
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CupWebViewActivity target = this.target;
        // unbind can run once: target is nulled here, so a second call throws, and afterwards the
        // activity's view fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.webview = null;
        target.webProgress = null;
        target.commonTitleBar = null;
        
    }
}
