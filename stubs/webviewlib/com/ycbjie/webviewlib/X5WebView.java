// Stand-in for ycbjie WebViewLib (com.ycbjie.webviewlib): the web view with its own chrome and page clients set.
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class X5WebView extends BridgeWebView {
    private X5WebChromeClient mChromeClient;
    private X5WebViewClient mViewClient;

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mChromeClient = new X5WebChromeClient();
        mViewClient = new X5WebViewClient(this, context);
        setWebChromeClient(mChromeClient);
        setWebViewClient(mViewClient);
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return mChromeClient;
    }

    public X5WebViewClient getX5WebViewClient() {
        return mViewClient;
    }
}
