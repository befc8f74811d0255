/*
 * Hosts one web page. onCreate binds views, installs the progress and title client, reads the
 * intent extras and loads the page, then sets share-button visibility and click handlers. The
 * share_from extra picks a mode that sets default share text, keeps the URL or stores an unread
 * count. After the first page finishes, the same mode picks which scripts run. A JsBridge is
 * exposed as androidJS only while the page being entered has the same host as the first loaded
 * URL; this is checked on link clicks and on back navigation. The listed app URL schemes are sent
 * to the system as VIEW intents.
 */
package com.dalrotia.commoncomponent.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.commoncomponent.R;
import com.dalrotia.commoncomponent.util.SdkUtil;

import app.util6.JsBridge;
import app.route.HomeNavigator;
import config.AppConfig;

public class WebViewActivity extends AppCompatActivity {

    public WebView webView;
    public TextView titleView;
    public ProgressBar progressBar;
    public JsBridge jsBridge;
    /**
     * Becomes true after the first onPageFinished, so the share-meta and unread-count scripts run
     * once per activity even when links load further pages.
     */
    public boolean hasLoadedPage;

    public ImageView backButton;
    public ImageView shareButton;

    /**
     * Values of the share_from extra; initData and onPageFinished branch only on 1, 2 and 3, and
     * any other value, including the default 0, runs no mode-specific code.
     */
    public static final int SHARE_FROM_1 = 1;
    public static final int SHARE_FROM_2 = 2;
    public static final int SHARE_FROM_3 = 3;
    public static final int SHARE_FROM_4 = 4;

    /**
     * 分享标识
     */
    public int shareFrom;

    /**
     * Both the visible share button and the share click require this to be non-empty; within this
     * class it is set only in share mode 2 or through setWebUrl.
     */
    public String webUrl;
    /** 应用打开的页面所在的站点，只有它的页面可调用 androidJS */
    public String pageHost;
    public String title;
    /**
     * Passed into the page's getMessageNum script in share mode 3.
     */
    public int unreadNumber = 0;

    public String shareTitle;
    public String shareDesc;

    /**
     * 获取应用标识
     *
     * @return appIdentifier
     */
    public final String getAppIdentifier() {

        // Two specific app ids are mapped to other names, any other non-empty id passes through,
        // and a null or empty id gives an empty string; the result is appended to the user agent.
        String appIdentifier = AppConfig.getParams().appid;
        if (!TextUtils.isEmpty(appIdentifier)) {
            if ("tiku".equals(appIdentifier)) {
                appIdentifier = "tiku_prod";
            } else if ("zgjiaoyu".equals(appIdentifier)) {
                appIdentifier = "pelvavex";
            }
        } else {
            appIdentifier = "";
        }

        return appIdentifier;
    }

    public void setShareTitleAndDesc(String title, String desc) {
        // Each part is replaced only when non-empty, so an empty argument keeps the earlier value.
        if (!TextUtils.isEmpty(title)) {
            this.shareTitle = title;
        }

        if (!TextUtils.isEmpty(desc)) {
            this.shareDesc = desc;
        }
    }

    public void setShareDesc(String desc) {
        if (!TextUtils.isEmpty(desc)) {
            this.shareDesc = desc;
        }
    }

    public void setShareTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.shareTitle = title;
        }
    }

    public void setWebUrl(String url) {
        // Empty input is ignored, so this cannot clear the URL; setWebUrl("") leaves the previous
        // value.
        if (!TextUtils.isEmpty(url)) {
            this.webUrl = url;
        }
    }

    public final void initData() {
        // Requires initView to have run, because loadUrl configures webView; with no extras at
        // all, no page is loaded.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // This URL is loaded in every mode, but it is kept in webUrl only in share mode 2.
            String urlString = bundle.getString("to_web_rul");
            title = bundle.getString("title");
            shareFrom = bundle.getInt("share_from", 0);
            if (shareFrom == SHARE_FROM_1) {
                shareTitle = "示例优选，备考好物";
            } else if (shareFrom == SHARE_FROM_2) {
                webUrl = urlString;
                shareTitle = "示例学堂考试资讯，新鲜送达";
            } else if (shareFrom == SHARE_FROM_3) {
                unreadNumber = bundle.getInt("online_unreadnumber", 0);
            }
            loadUrl(urlString);
        }
    }

    public final void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when webUrl is empty or no HomeNavigator is registered in SdkUtil;
                // otherwise the host's openTrainingPage receives this activity, the URL and the
                // share text.
                if (!TextUtils.isEmpty(webUrl)) {
                    HomeNavigator jsInterfaceCallBack = SdkUtil.getJsInterfaceCallBack();
                    if (null != jsInterfaceCallBack) {
                        jsInterfaceCallBack.openTrainingPage(WebViewActivity.this, webUrl, shareTitle, shareDesc);
                    }
                }
            }
        });

    }

    public final void initView() {
        backButton = (ImageView) findViewById(R.id.iv_left_arrow);
        titleView = (TextView) findViewById(R.id.tv_title);

        shareButton = (ImageView) findViewById(R.id.share_btn);
        // Runs before initData can set webUrl, so it normally hides the button; onCreate calls it
        // again after loading.
        updateShareButtonVisibility();

        progressBar = (ProgressBar) findViewById(R.id.webview_progressbar);
        webView = (WebView) findViewById(R.id.webview);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public void loadUrl(String url) {
        WebSettings settings = webView.getSettings();

        settings.setAllowFileAccess(false); //不可访问文件
        settings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        // 启动H5的js功能
        settings.setJavaScriptEnabled(true);

        settings.setGeolocationEnabled(true);

        // 设置缓存大小
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // 设置User Agent
        String userAgent = settings.getUserAgentString();
        // For example, an appid of tiku gives the default agent followed by " app=tiku_prod".
        settings.setUserAgentString(userAgent + " app=" + getAppIdentifier());
        // 启用插件，即支持Flash
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        webView.setWebViewClient(new AppWebViewClient());
        jsBridge = new JsBridge(this, webView);
        // Records the host of the URL opened here for every later exposeBridgeFor comparison; a
        // null URL leaves it null, and calling loadUrl again resets it.
        pageHost = url == null ? null : Uri.parse(url).getHost();
        // Added before the first load so that the opening page can reach the bridge.
        webView.addJavascriptInterface(jsBridge, "androidJS");
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Once the bridge reports an order placed, back closes the activity instead of stepping
        // back through history.
        if (this.jsBridge != null && this.jsBridge.orderPlaced) {
            this.finish();
        } else if (this.webView != null && this.webView.canGoBack()) {
            WebBackForwardList history = this.webView.copyBackForwardList();
            // The bridge is set for the previous history entry before goBack, because
            // shouldOverrideUrlLoading is not called for back navigation.
            exposeBridgeFor(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
            this.webView.goBack();
        } else {
            this.finish();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appentrance_activity_web_view);
        // Must come first: initWebChromeClient and loadUrl use webView, and initListener uses the
        // two buttons.
        initView();
        initWebChromeClient();
        initData();
        updateShareButtonVisibility();
        initListener();
    }

    public final void initWebChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // At 100 the bar is hidden, and this class never shows it again, so later
                    // pages load without visible progress.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String titles) {
                super.onReceivedTitle(view, titles);
                // An empty title keeps the text that is already shown.
                if (!TextUtils.isEmpty(titles)) {
                    titleView.setText(titles);
                }
            }
        });
    }


    /**
     * androidJS 只给应用打开的页面所在站点的页面，须在进入该页之前调用
     */
    public final void exposeBridgeFor(String url) {
        // Hosts must match exactly, and two null hosts count as equal; with pageHost a.example, a
        // link to b.a.example removes androidJS.
        if (TextUtils.equals(Uri.parse(url).getHost(), pageHost)) {
            webView.addJavascriptInterface(jsBridge, "androidJS");
        } else {
            webView.removeJavascriptInterface("androidJS");
        }
    }

    /**
     * 是否显示分享按钮
     */
    public final void updateShareButtonVisibility() {
        boolean isShowShareBtn = SdkUtil.getShareBtnVisible();
        shareButton.setVisibility(isShowShareBtn && !TextUtils.isEmpty(webUrl) ? View.VISIBLE : View.GONE);
    }


    public class AppWebViewClient extends WebViewClient {
        public AppWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (!hasLoadedPage) {
                if (shareFrom == SHARE_FROM_1) {
                    //分享需要
                    view.loadUrl("javascript:window.androidJS.getShareDesc(document.getElementsByTagName('meta')[name='share_desc']['content']);");
                    view.loadUrl("javascript:window.androidJS.getShareTitle(document.getElementsByTagName('meta')[name='share_title']['content']);");
                    view.loadUrl("javascript:window.androidJS.getShareUrl(document.getElementsByTagName('meta')[name='share_url']['content']);");
                }

                if (shareFrom == SHARE_FROM_3) {
                    // 调用web JS方法告知
                    webView.loadUrl("javascript:getMessageNum(" + unreadNumber + ")");
                }

                hasLoadedPage = true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            try {
                // URLs that start with any of the listed app scheme prefixes are handed to an
                // external app through a VIEW intent and kept out of the WebView.
                if (!url.startsWith("alipays:") && !url.startsWith("alipay") && !url.startsWith("baiduyun") && !url.startsWith("tel:") && !url.startsWith("weixin") && !url.startsWith("wechat")) {
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        // Any other non-http(s) scheme is consumed here and not loaded.
                        return true;
                    }
                    // Bridge exposure is updated for the target host before the WebView loads it.
                    exposeBridgeFor(url);
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    WebViewActivity.this.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                // If starting the intent throws, for example because no app handles the scheme,
                // returning false lets the WebView try the URL itself.
                return false;
            }
        }
    }
}
