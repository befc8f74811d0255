// Stand-in for ycbjie WebViewLib (com.ycbjie.webviewlib): the chrome client: tells the listener the title and
// progress. File choosing is not offered here, so the upload results have nothing to deliver.
package com.ycbjie.webviewlib;

import android.content.Intent;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class X5WebChromeClient extends WebChromeClient {
    public static final int FILE_CHOOSER_RESULT_CODE = 1;
    public static final int FILE_CHOOSER_RESULT_CODE_5 = 2;
    private InterWebListener mListener;

    public void setWebListener(InterWebListener listener) {
        mListener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mListener != null) mListener.startProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (mListener != null) mListener.showTitle(title);
    }

    public void uploadMessage(Intent intent, int resultCode) {
    }

    public void uploadMessageForAndroid5(Intent intent, int resultCode) {
    }
}
