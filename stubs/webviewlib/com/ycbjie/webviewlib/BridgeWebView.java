// Stand-in for ycbjie WebViewLib (com.ycbjie.webviewlib): the web view with a JS bridge, over the X5 (tbssdk) WebView.
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
