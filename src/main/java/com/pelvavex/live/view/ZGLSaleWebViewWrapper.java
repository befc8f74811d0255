/*
 * Wraps a WebView with a title bar, progress bar and refresh button for the sale H5 page. init
 * inflates the layout, wires the controls and configures the WebView; the chrome and view clients
 * then drive the progress bar, title and refresh icon as a page loads. Navigation off the sell
 * page is handed to OnUrlInterceptListener instead of loading in place. An EventBus subscription,
 * tied to window attach and detach, reloads the sale or goods detail page when certain result
 * codes arrive.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLLogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import log.AppLog;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.Result;

/**
 * 销售信息 WebView wrapper
 */
public class ZGLSaleWebViewWrapper extends LinearLayout {

    private static final String TAG = ZGLSaleWebViewWrapper.class.getSimpleName();

    public WebView mWebView;
    public ProgressBar mProgressBar;

    private TextView mTvTitle;
    public ImageView mIvRefresh;
    public ImageView mIvBack;

    /**
     * Receives every URL that shouldOverrideUrlLoading keeps out of the WebView; may stay null, in
     * which case those links simply do nothing.
     */
    public OnUrlInterceptListener mOnUrlInterceptListener;

    /**
     * Tracks the EventBus registration so attach and detach never register twice or unregister a
     * view that is not registered; init sets it, so the first attach after construction finds it
     * already true.
     */
    private boolean mEventBusRegistered;

    public ZGLSaleWebViewWrapper(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLSaleWebViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSaleWebViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLSaleWebViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        View wrapper = LayoutInflater.from(context).inflate(R.layout.zgl_webview_wrapper, null);
        // -1 is MATCH_PARENT, so the inflated layout fills this wrapper in both directions.
        addView(wrapper, new LinearLayout.LayoutParams(-1, -1));

        EventBusUtils.register(this);
        mEventBusRegistered = true;

        mWebView = wrapper.findViewById(R.id.base_webview);
        mProgressBar = wrapper.findViewById(R.id.base_progressbar);
        mIvBack = wrapper.findViewById(R.id.iv_back);
        mIvRefresh = wrapper.findViewById(R.id.iv_refresh);
        mTvTitle = wrapper.findViewById(R.id.tv_title);

        mIvRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped; an accepted tap spins the icon a full turn over
                // 1000 ms while the page reloads.
                if (!CommonUtils.isFastDoubleClick()) {
                    mIvRefresh.animate().rotationBy(360).setDuration(1000).start();
                    mWebView.reload();
                }
            }
        });

        //开启JavaScript支持
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Network images start blocked so the page text renders first; onPageFinished is the only
        // place that clears the flag, and nothing sets it again, so loads after the first finished
        // page fetch images at once.
        settings.setBlockNetworkImage(true);

        //允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启web页缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 自动缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDisplayZoomControls(false);//h5控制页面缩放
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);

        // 支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);

        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);//开启DOM
        settings.setTextSize(WebSettings.TextSize.NORMAL);

        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // An HTTPS page loaded here will not fetch any HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100 and feeds the bar directly.
                mProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles and titles containing "http", such as a raw URL reported before the
                // real title arrives, keep the previous header text.
                if (!CollectionUtils.isEmpty(title) && !title.contains("http")) {
                    mTvTitle.setText(title);
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ZGLLogUtils.e(TAG, "onPageFinished-----------" + url);
                // Paired with onPageStarted, which shows the bar again for each new load.
                mProgressBar.setVisibility(GONE);

                // 页面加载完成后再加载图片
                mWebView.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ZGLLogUtils.e(TAG, "onPageStarted-----------" + url);
                mProgressBar.setVisibility(VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ZGLLogUtils.e(TAG, "onReceivedError1-----------" + description);
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Older callback for load failures; both error callbacks reveal the refresh icon
                // so the user can retry.
                mIvRefresh.setVisibility(VISIBLE);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP status errors are only logged and do not reveal the refresh icon.
                ZGLLogUtils.e(TAG, "onReceivedHttpError-----------" + errorResponse.getStatusCode());
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                AppLog.d(TAG, "onReceivedSslError-----------" + error);
                // Any certificate error cancels the load rather than proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ZGLLogUtils.e(TAG, "shouldOverrideUrlLoading-----------" + url);
                // Any URL without the sell-page substring, for example a goods detail link,
                // returns true so the WebView does not navigate and the listener decides what to
                // open; sell-page URLs return false and load in place.
                if (!url.contains("shop.example/h5/#/sell")) {
                    if (mOnUrlInterceptListener != null) {
                        mOnUrlInterceptListener.toDetail(url);
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // On newer platforms this fires for every failing resource, including images and
                // subframes, so a single broken subresource also shows the refresh icon.
                ZGLLogUtils.e(TAG, "onReceivedError2-----------" + error.toString());
                super.onReceivedError(view, request, error);
                mIvRefresh.setVisibility(View.VISIBLE);
            }
        });

        mWebView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // canScrollVertically(-1) is false only when the page is at its top; then the
                // parent may intercept the gesture, otherwise the WebView keeps it to scroll its
                // content.
                if (!mWebView.canScrollVertically(-1)) {
                    // top
                    mWebView.requestDisallowInterceptTouchEvent(false);
                } else {

                    mWebView.requestDisallowInterceptTouchEvent(true);
                }

                // Returning false lets the WebView still handle the touch itself.
                return false;
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result result) {
        // Codes 110, 112 and 127 reload only when the current URL is the sell page or a goods
        // detail page; any other page, or no URL yet, is left alone.
        int type = result.getCode();
        switch (type) {
            case 110:
            case 112:
            case 127:
                String currentURL = mWebView.getUrl();
                if (!CollectionUtils.isEmpty(currentURL) && (currentURL.contains("shop.example/h5/#/sell") || currentURL.contains("shop.example/goods/detail/"))) {
                    mWebView.reload();
                }
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only after a detach has unregistered; the first attach skips this block because
        // init already registered.
        if (!mEventBusRegistered) {
            EventBusUtils.register(this);
            mEventBusRegistered = true;
            // Sale updates missed while detached: reload the sell page as they would have.
            onEventBus(new Result<>(127));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before super stops events from reaching a detached view.
        if (mEventBusRegistered) {
            EventBusUtils.unregister(this);
            mEventBusRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    public void setUrl(String url) {
        ZGLLogUtils.eas(TAG, "load url " + url);
        // loadUrl does not pass through shouldOverrideUrlLoading, so the first URL loads even if
        // it is not the sell page.
        mWebView.loadUrl(url);
    }

    public void setOnUrlInterceptListener(OnUrlInterceptListener onUrlInterceptListener) {
        mOnUrlInterceptListener = onUrlInterceptListener;
    }

    /**
     * Implemented by the owner to open URLs intercepted from the sale page.
     */
    public interface OnUrlInterceptListener {

        void toDetail(String url);
    }

}
