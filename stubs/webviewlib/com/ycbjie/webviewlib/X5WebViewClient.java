// Stand-in for ycbjie WebViewLib (com.ycbjie.webviewlib): the page client: tells the listener when a page is done.
package com.ycbjie.webviewlib;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebViewClient extends WebViewClient {
    private InterWebListener mListener;

    public X5WebViewClient(BridgeWebView webView, Context context) {
    }

    public void setWebListener(InterWebListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mListener != null) mListener.hindProgressBar();
    }
}
