/*
 * Binds the activity's two annotated view fields by resource ID and clears them on unbind. Binding
 * fails through findRequiredViewAsType if either view is missing or has another type.
 */
package com.dalrotia.tikulib.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;

public class BaseWebviewActivity_ViewBinding implements Unbinder {
  public BaseWebviewActivity target;

  @UiThread
  public BaseWebviewActivity_ViewBinding(BaseWebviewActivity target) {
    // Without an explicit root, views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebviewActivity_ViewBinding(BaseWebviewActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.wv_webview_loading, "field 'webview'", WebView.class);
    target.webProgress = Utils.findRequiredViewAsType(source, R.id.webview_progressbar, "field 'webProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebviewActivity target = this.target;
    // A second unbind call throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.webProgress = null;
  }
}
