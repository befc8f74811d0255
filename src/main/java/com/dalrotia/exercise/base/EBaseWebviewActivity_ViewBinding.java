/*
 * Fills the WebView and progress bar fields of an EBaseWebviewActivity from its view tree and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails if either view is missing or has the wrong type. unbind nulls both
 * fields and the target, so a second call throws IllegalStateException.
 */
package com.dalrotia.exercise.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class EBaseWebviewActivity_ViewBinding implements Unbinder {
    public EBaseWebviewActivity target;

    @UiThread
    public EBaseWebviewActivity_ViewBinding(EBaseWebviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EBaseWebviewActivity_ViewBinding(EBaseWebviewActivity target, View source) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(source,  R.id.wv_webview_loading, "field 'webview'", WebView.class);
        target.webProgress = Utils.findRequiredViewAsType(source,  R.id.webview_progressbar, "field 'webProgress'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EBaseWebviewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webview = null;
        target.webProgress = null;
    }
}
