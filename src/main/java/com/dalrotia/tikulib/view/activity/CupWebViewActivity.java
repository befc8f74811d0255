/*
 * Shows one web page in a WebView with a title bar back button and a progress bar. initData sets
 * up WebView settings and a JavaScript bridge, installs the chrome and page clients, and then
 * loads a start URL. That URL comes from an intent extra or a build-dependent default, with app id
 * and token query parameters added. The start URL, kept in loadedUrl, is shared state: the page
 * client loads a link in the WebView only when its host matches, and both back paths close the
 * activity once the current history entry equals it. When the bridge reports finish, a one-button
 * notice dialog appears.
 */
package com.dalrotia.tikulib.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import app.core.UserSession;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseWebActivity;
import com.dalrotia.tikulib.utils.Callback;
import com.dalrotia.tikulib.utils.ExerciseSdkLauncher;
import com.dalrotia.tikulib.utils.JsBridge;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.view.widget.CustomDialog;

import dialog.DialogClickListener;

import app.build.BuildFlags;

public class CupWebViewActivity extends BaseWebActivity {
    @BindView(R2.id.wv_webview_loading)
    public WebView webview;
    @BindView(R2.id.webview_progressbar)
    public ProgressBar webProgress;
    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;
    //设置一个loadedUrl
    public String loadedUrl = "";

    @Override
    public void initData() {
        //基本配置
        initWebSettings();
        //监听
        setupChromeClient();
        setupWebViewClient();
        // Loading comes last so the JavaScript interface and both clients are already in place for
        // the first page and its redirects.
        loadCupUrl();
    }

    public void initWebSettings() {
        WebSettings webSettings = webview.getSettings();

        webSettings.setBlockNetworkImage(false);//解决图片不显示
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 运行WebView使用File协议时，需设置允许URL访问文件的接口。
        webSettings.setAllowFileAccess(true);
        //设置网页布局类型：
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置是否使用广泛的视窗，默认不启用。如果一个网站含有viewport标签的话，这个设置才起作用
        webSettings.setUseWideViewPort(true);
        //支持多窗口,此处不启动
        webSettings.setSupportMultipleWindows(false);
        //设置应用缓存是否可用
        webSettings.setAppCacheEnabled(false);
        //设置DOM存储API是否可用
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        //启用地理定位,默认启用
        webSettings.setGeolocationEnabled(true);
        //适配手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextZoom(100);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        // The bridge's onFinish callback is the only shown path to showJoinDialog. The object is
        // exposed to page scripts as androidJS, which takes effect for pages loaded after this
        // call, so it must run before loadCupUrl.
        JsBridge jsBridge = new JsBridge(mActivity, new Callback() {
            @Override
            public void onFinish() {
                showJoinDialog();
            }
        });
        webview.addJavascriptInterface(jsBridge, "androidJS");
    }


    public void loadCupUrl(){
        Bundle bundle = getIntent().getExtras();
        String url;
        if (null != bundle){
           // Bundle.getString with a default returns getWebUrl() when the extra is absent or null,
           // so url is not null here.
           url = bundle.getString("cup_url", getWebUrl());
        }else {
          url=getWebUrl();
        }
        // Example: base U, app id A and token T give U?appid=A&authorization=T.
        StringBuilder sb = new StringBuilder(String.valueOf(url))
                .append("?appid=").append(UserSession.getAppIdOrDefault())
                .append("&")
                .append("authorization=").append(UserInfoUtils.getToken());
        loadedUrl =sb.toString();
        webview.loadUrl(loadedUrl);
    }

    public final void showJoinDialog() {
        // Only the right button gets a label, and showOkOnly presents that single button; both
        // click handlers just dismiss. showCustomDialog may return null, which is checked below.
        CustomDialog dialog = showCustomDialog("请前往国家公务员-模考板块参加", "", "", "知道了", new DialogClickListener() {
            @Override
            public void leftClick() {
                dismissCustomDialog();
            }

            @Override
            public void rightClick() {
                dismissCustomDialog();
            }
        });
        if (dialog != null) {
            dialog.showOkOnly();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_layout_normal_webview;
    }
    
    @Override
    public void initView() {
        commonTitleBar.configureWithText(CommonTitleBar.LeftType.ICON_BACK, "", CommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftClick(this::onTitleLeftClick);
    }

    @Override
    public void initListener() {
    }
    
    private void onTitleLeftClick(View view) {
       handleBack();
    }


    /**
     * Called from the title bar back icon. It steps back in WebView history only when there is an
     * earlier entry and the current entry is not the start URL; otherwise it finishes. Example:
     * the start URL is at index 0 and a same-host link goes to index 1, so back returns to index
     * 0. A second back sees canGoBack false and finishes. If a redirect lands on loadedUrl at
     * index 1, back finishes instead of returning to the entry before it.
     */
    public final void handleBack() {

        if (webview.canGoBack()) {
            WebBackForwardList backList = webview.copyBackForwardList();
            if (backList.getCurrentIndex() > 0) {
                if (!backList.getItemAtIndex(backList.getCurrentIndex()).getUrl().equals(loadedUrl)) {
                    webview.goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    public void onBackPressedSupport() {
        if (webview.canGoBack()) {
            WebBackForwardList backList = webview.copyBackForwardList();
            if (backList.getCurrentIndex() > 0) {
                if (!backList.getItemAtIndex(backList.getCurrentIndex()).getUrl().equals(loadedUrl)) {
                    webview.goBack();
                } else {
                    super.onBackPressedSupport();
                }
            } else {
                super.onBackPressedSupport();
            }
        } else {
            super.onBackPressedSupport();
        }
    }

    public final String getWebUrl() {
        return BuildFlags.isDebug() ? "http://web-test.example/webview/rundown-t.html"
                : "https://web.example/webview/rundown.html";
    }

    public final void setupChromeClient() {
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (webProgress != null) {
                    if (newProgress == 100) {
                        webProgress.setVisibility(View.GONE);
                    } else {
                        webProgress.setVisibility(View.VISIBLE);
                        webProgress.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);

            }
        });
    }

    public void setupWebViewClient() {

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (TextUtils.isEmpty(url)) {
                    return true;
                }
                // Links with these scheme prefixes are handed to the system as a view intent; if
                // starting it throws, the exception is swallowed and nothing happens.
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    // Links on the same host as the start URL load in this WebView; other hosts,
                    // or links with no host, go to an external view intent. Example: with a start
                    // URL on host h, a link to h/page loads here and a link to another host opens
                    // outside.
                    String host = Uri.parse(url).getHost();
                    if (host != null && host.equals(Uri.parse(loadedUrl).getHost())) {
                        webView.loadUrl(url);
                    } else {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {

                        }
                    }
                    return true;
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }


        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only after creation.
        ExerciseSdkLauncher.launchExerciseSdk(1);
    }
}
