/*
 * Fragment that renders a description as HTML in a WebView and falls back to an error view.
 * initView applies the WebView settings, a plain chrome client and a WebViewClient that hands
 * non-http links to other apps and cancels loads that hit SSL errors. loadHtml and showErrorPage
 * set opposite visibility on the WebView and the error view.
 */
package com.dalrotia.books.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseWebFragment;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

/**
 * Title: ValtaTroDescribeText.java <p/>
 * Description: 练习册描述详情Fragment <p/>
 */
public class ValtaTroDescribeText extends EBaseWebFragment {

    @BindView(R2.id.wv_exercise_book_describe)
    public WebView webView;
    @BindView(R2.id.view_book_detail_error)
    public EViewErrorView viewErrorWebPage;
    @BindView(R2.id.net_scroll_book_error)
    public NestedScrollView netScrollView;

    @Override
    public int getLayout() {
        return R.layout.layout_exercise_book_detial;
    }

    /**
     * Called from initView after binding, since it reads webView's settings.
     */
    public void setupWebSettings() {
        WebSettings webSettings = webView.getSettings();
        // Network images are allowed, so img tags with http or https sources in the HTML are
        // fetched.
        webSettings.setBlockNetworkImage(false);

        // 允许加载http和https混合的页面
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        // 设置图片自适应大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 使用可视区域Viewport
        webSettings.setUseWideViewPort(true);
        // 不启动多屏
        webSettings.setSupportMultipleWindows(false);
        // 关闭应用缓存
        webSettings.setAppCacheEnabled(false);
        // 是否支持DomStorage
        webSettings.setDomStorageEnabled(true);
        // 支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // 缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 显示缩放按钮
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom from the built-in controls stays on, but the on-screen zoom buttons are
        // hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextZoom(100);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
    }

    @Override
    public void initData() {


    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        setupWebSettings();
        webView.setWebChromeClient(new WebChromeClient());
        setupWebViewClient();
    }


    /**
     * 将传入的内容包装成HTML返回
     *
     * @param resultTest 页面内容
     * @return 完整的HTML
     */
    public final String wrapHtml(String resultTest) {

        // The content goes in unescaped between the body tags, so "<p>x</p>" becomes the whole
        // body. The style caps images at the page width, and the viewport meta turns off user
        // scaling inside the page.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100% !important; height:auto;}</style></head><body style='height:auto;max-width: 100%; width:100%;'>"
                + resultTest + "</body></html>";
    }


    @Override
    public void initListener() {

    }

    /**
     * 加载html内容
     *
     * @param resultTest 页面内容
     */
    public void loadHtml(String resultTest) {
        String html = wrapHtml(resultTest);
        // Both views are null-checked, so a call before binding or after unbind changes nothing on
        // screen instead of throwing.
        if (webView != null) {
            // With a null base URL, relative links in the page resolve against about:blank, and
            // the data is read as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            webView.setVisibility(View.VISIBLE);
        }
        if (viewErrorWebPage != null) {
            viewErrorWebPage.setVisibility(View.GONE);
        }
    }

    public final void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Empty URLs are consumed so the WebView does not navigate.
                if (TextUtils.isEmpty(url)) {
                    return true;
                }
                // Any URL that does not start with http, such as tel:123, goes to an ACTION_VIEW
                // intent. If no app takes it, the exception is only printed, and true is returned
                // either way, so the WebView never loads such a URL itself.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        // 处理非网络URL
                        Intent intent = new Intent("android.intent.action.VIEW",
                                Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // http and https URLs fall through to the default, which lets the WebView load
                // them.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling means a page with a certificate error is not loaded at all.
                handler.cancel();
            }
        });
    }

    public void showErrorPage() {
        // Only webView is checked; the scroll view and error view are assumed to be bound along
        // with it.
        if (webView == null) {
            return;
        }
        netScrollView.setFillViewport(true);
        viewErrorWebPage.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);


        // Fixed error code 3 with the book-list image; no text or retry listener is configured
        // here.
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder().setShowImageId(R.mipmap.exercise_icon_empty_booklist)
                .setErrorCode(3);
        viewErrorWebPage.setConfig(builder.build());

    }

}
