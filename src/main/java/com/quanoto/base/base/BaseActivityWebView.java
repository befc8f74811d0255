/*
 * Shows web content in a WebView inside an activity with a title bar and progress bar.
 * initViewsAndEvents looks up the views, configures the WebView, installs a chrome client that
 * feeds progress and page titles into the bar and title view, and installs a view client that
 * tracks page start and finish, cancels on SSL errors and intercepts dial and payment links. It
 * then either shows the no-network view or calls the subclass's loadContent. Subclasses provide
 * loadContent and can override the isNeed* hooks and beforeFinish, and back presses step through
 * WebView history before finishing.
 */
package com.quanoto.base.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.quanoto.base.R;
import com.quanoto.titleview.TitleView;

import log.AppLog;

import app.util7.CommonUtils;

public abstract class BaseActivityWebView extends BaseActivity {

    /**
     * Last URL seen by shouldOverrideUrlLoading, or the one a subclass assigns before loading.
     */
    public String mCurUrl;
    public WebView mWebView;
    public TitleView mTitleView;
    private static final String TAG = BaseActivityWebView.class.getSimpleName();
    public ProgressBar mProgressBar;

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initViewsAndEvents() {
        mWebView = (WebView) findViewById(R.id.base_webview);
        mProgressBar = (ProgressBar) findViewById(R.id.base_progressbar);
        mTitleView =  findViewById(R.id.title_view);
        mTitleView.setup();
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Network images stay blocked while the first page loads so text renders first;
        // onPageFinished lifts the block and nothing sets it back, so later pages load images
        // straight away.
        settings.setBlockNetworkImage(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // When a subclass returns false from isNeedLoadCache, every resource is fetched from the
        // network instead of the HTTP cache.
        if (isNeedLoadCache()) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title view follows the page only when isNeedTitle allows; otherwise it keeps
                // whatever title the subclass set.
                if (isNeedTitle()) {
                    mTitleView.setTitleText(view.getTitle());
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                AppLog.d(TAG, "onPageFinished-----------" + url);
                mProgressBar.setVisibility(View.GONE);
                mWebView.getSettings().setBlockNetworkImage(false);
                // With isNeedCloseAuto on, the close button appears only while there is history to
                // go back through, e.g. visible after following one link and hidden on the first
                // page.
                if (isNeedCloseAuto()) {
                    if (mWebView.canGoBack()) {
                        mTitleView.setCloseVisible(true);
                    } else {
                        mTitleView.setCloseVisible(false);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                AppLog.d(TAG, "onPageStarted-----------" + url);
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError
                    error) {
                AppLog.d(TAG, "onReceivedSslError-----------" + error);
                // Cancelling refuses the certificate, so the page does not load at all instead of
                // loading with the error.
                handler.cancel();//证书错误时停止加载页面
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLog.d(TAG, "WebView url: " + url);

                // Connectivity is checked on every navigation; when offline the no-network view is
                // shown, but false is still returned, so the WebView goes on to attempt the load.
                mCurUrl = url;
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    showNoNetView();
                } else {
                    showNormalContent();
                    // tel: links open the dialer with the number filled in and are consumed even
                    // when no dialer exists, so the WebView does not try to load them.
                    if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        try {
                            mContext.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            AppLog.d(TAG, "no dialer for: " + url);
                        }
                        return true;
                    } else if (url.startsWith("weixin://wap/pay")) {//微信支付
                        // True is returned only once an app was launched; if none handles the
                        // link, the toast is shown and control falls through to return false,
                        // handing the URL back to the WebView.
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } catch (ActivityNotFoundException e) {
                            CommonUtils.showToast(mContext, "请安装微信最新版！");
                        }
                    }
                    //支付宝支付
                    else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        // Payment links are consumed whatever happens; any launch failure just
                        // shows the install prompt.
                        try {
                            startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse(url)));
                        } catch (Exception e) {
                            CommonUtils.showToast(mContext, "请安装支付宝最新版！");
                        }
                        return true;
                    }
                }
                return false;//其他直接在webview上面加载
            }
        });


        //加载失败重新请求
        setErrorClickListner(new View.OnClickListener() {//加载失败点击事件
            @Override
            public void onClick(View v) {
                // Retry reloads through loadContent only when online; otherwise it stays on the
                // no-network view and adds a toast.
                if (CommonUtils.isNetworkConnected(mContext)) {
                    showNormalContent();
                    loadContent();
                } else {
                    CommonUtils.showToast(mContext, "网络连接失败,请稍后再试");
                    showNoNetView();
                }
            }
        });

        // The first load also waits on connectivity, so at setup loadContent is not called while
        // offline; a later retry tap on the error view does it.
        if (!CommonUtils.isNetworkConnected(this)) {
            showNoNetView();
        } else {
            loadContent();
        }

    }

    /**
     * Subclasses start the actual load here; it runs at setup and on each successful retry.
     */
    public abstract void loadContent();

    /**
     * 是否显示标题
     */
    public boolean isNeedTitle() {
        return true;
    }


    /**
     * 是否需要自动显示关闭按钮，默认为false
     */
    public boolean isNeedCloseAuto() {
        return false;
    }

    public boolean isNeedLoadCache() {

        return true;
    }

    /**
     * Returns the WebView so the base class's empty-state hook has this screen's content view.
     */
    @Override
    public View isNeedEmpty() {
        return mWebView;
    }

    @Override
    public void onBackPressed() {
        // Back first walks WebView history, and only on the first page does it run beforeFinish
        // and the normal back handling; after going back, the close button is shown.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            mTitleView.setCloseVisible(true);
        } else {
            beforeFinish();
            super.onBackPressed();
        }
    }

    public void postUrl(String url, String postText) {
        try {
            // getBytes uses the platform default charset, which is UTF-8 on Android; a null
            // postText or any failure while posting lands in the catch and shows a load-failed
            // toast.
            mWebView.postUrl(url, postText.getBytes());
        } catch (Exception e) {
            Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
        }

    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public void loadData(String strBody) {
        // With a null base URL the content gets about:blank as its address, so relative links in
        // strBody do not resolve against any site.
        mWebView.loadDataWithBaseURL(null, strBody, "text/html", "UTF-8", null);
    }


    /**
     * Hook run just before the activity finishes from a back press; empty by default.
     */
    public void beforeFinish() {

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.zgl_base_webview;
    }
}
