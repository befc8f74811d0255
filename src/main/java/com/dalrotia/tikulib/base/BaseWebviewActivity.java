/*
 * Hosts a WebView page for subclasses and handles its loading, back navigation, share metadata and
 * long-press image saving. initData sets up the WebView in a fixed order, then a subclass fills in
 * the layout through initLayout. The clients forward page events to empty hook methods for
 * subclasses to override, and the page's share values reach the share fields through a JavaScript
 * bridge. A long press on an image asks for a storage permission, shows a save dialog and then
 * downloads the image with OkDownload. onDestroy tears the WebView down and unregisters any
 * pending download listener.
 */
package com.dalrotia.tikulib.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.NetworkUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.widget.mockExam.DownloadDialog;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import app.download.DownloadUtils;

import app.permission.PermissionCallback;
import permission.PermissionCallbacks;
import permission.PermissionRequester;

import rationale.PermissionRationale;

import java.io.File;
import java.util.List;

import app.config3.StoragePaths;

public abstract class BaseWebviewActivity extends BaseWebActivity {
    @BindView(R2.id.wv_webview_loading)
    public WebView webview;
    @BindView(R2.id.webview_progressbar)
    public ProgressBar webProgress;

    /**
     * WebView的首页地址，回退到此页面时直接关闭
     */
    public String homeUrl = "";
    /**
     * Last image URL taken from a long-press hit test.
     */
    public String imageUrl;
    public DownloadDialog downloadDialog;
    /**
     * Path of the last started image download, kept so onDestroy can unregister its listener under
     * the same tag.
     */
    private String savingImagePath;

    /**
     * Filled from the page by JsShareBridge after each page finishes; an empty value from the page
     * leaves the previous one in place.
     */
    public String shareTitle;
    public String shareDesc;
    public String shareUrl;
    /**
     * Set from the WebView title in onPageFinished.
     */
    public String pageTitle;

    /**
     * Called after both clients are installed, so any page a subclass loads here already reports
     * progress and passes through the URL handling below.
     */
    public abstract void initLayout();

    @Override
    public void initData() {
        configWebSettings();
        setWebChromeClient();
        setWebViewClient();
        initLayout();
        setWebListeners();
        // Registered under the name the scripts in onPageFinished call, so the name must match
        // those scripts.
        webview.addJavascriptInterface(new JsShareBridge(), "defaultJsHandler");
    }

    //配置webview属性
    public void configWebSettings() {
        // Settings here apply to every page this WebView loads, because JavaScript and DOM storage
        // are switched on before any content is loaded.
        WebSettings mWebSettings = webview.getSettings();
        // 是否阻塞加载网络图片  协议http or https
        mWebSettings.setBlockNetworkImage(false);
        // 允许加载混合的http/https链接
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // 允许加载本地文件html  file协议
        mWebSettings.setAllowFileAccess(true);
        // 设置排版为单栏显示
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //将图片调整到适合webView大小
        mWebSettings.setUseWideViewPort(true);
        // 多窗口
        mWebSettings.setSupportMultipleWindows(false);
        // 关闭webview中缓存
        mWebSettings.setAppCacheEnabled(false);
        // 开启 DOM storage API 功能
        mWebSettings.setDomStorageEnabled(true);
        //开启 JavaScript
        mWebSettings.setJavaScriptEnabled(true);
        // 支持地理定位
        mWebSettings.setGeolocationEnabled(true);
        // 缩放至屏幕大小
        mWebSettings.setLoadWithOverviewMode(true);
        // 支持缩放
        mWebSettings.setSupportZoom(true);
        // 设置内置的缩放控件
        mWebSettings.setBuiltInZoomControls(true);
        // Keeps pinch zoom from the built-in controls but hides their on-screen buttons.
        mWebSettings.setDisplayZoomControls(false);
        // 设置文本的缩放百分比
        mWebSettings.setTextZoom(100);
        // 设置缓存模式，不使用缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启插件支持
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
    }

    //设置监听
    private void setWebListeners() {
        /*
         * 监听下载功能，当用户点击下载链接的时候，会调用系统的浏览器来下载
         */
        webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // Downloads are not handled in the app: the URL is handed to any activity that can
            // view it.
            openDownloadUrl(url, userAgent, contentDisposition, mimetype, contentLength);
        });
        // Long clicks are routed to the image-save flow for whatever element lies under the touch.
        webview.setOnLongClickListener(view -> onImageLongClick(view));
    }

    private void openDownloadUrl(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If no activity can open the URI, the exception is swallowed and nothing happens.
            startActivity(intent);
        } catch (Exception exception) {
        }
    }

    /**
     * Returns false right away, before the permission result arrives, so the long click is not
     * consumed and the WebView's own handling still runs.
     */
    private boolean onImageLongClick(@NonNull View view) {
        PermissionRequester.with(mActivity)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onDenied(List<String> list, boolean never) {
                        PermissionCallbacks.onDenied(this, list, never);
                    }

                    @Override
                    public void onGranted(@NonNull List<String> list, boolean all) {
                        // The save flow continues only when every requested permission was
                        // granted; a partial grant does nothing.
                        if (!all) {
                            return;
                        }
                        // The hit test runs only after the permission result, reading whatever the
                        // WebView reports as its current hit-test result at that moment.
                        handleImageLongPress(BaseWebviewActivity.this);
                    }
                });
        return false;
    }

    private void downloadImage(String path) {
        // Closes the save dialog first, so it goes away even when the download is then skipped.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
        if (TextUtils.isEmpty(path)){
            return;
        }
        if (NetworkUtils.getNetworkType(mActivity) == NetworkUtils.NETWORK_NONE) {
            ToastUtils2.showToast(mActivity.getResources().getString(R.string.tv_error_net));
            return;
        }
        // Any earlier task for the same URL is removed so a new download starts fresh instead of
        // resuming or reusing the old one.
        DownloadTask task = OkDownload.getInstance().getTask(path);
        if (task != null) {
            task.remove();
        }
        DownloadUtils.startDownloadTask(path, 900, null);

        // The task is looked up again because startDownloadTask does not return it; if none was
        // created, no listener is registered and savingImagePath is left unchanged.
        task = OkDownload.getInstance().getTask(path);
        if (task == null) {
            return;
        }
        savingImagePath = path;

        // The listener is tagged with the path, which is the same key onDestroy passes to
        // unRegister.
        task.register(new DownloadListener(path) {
            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onProgress(Progress progress) {

            }

            @Override
            public void onError(Progress progress) {

            }

            @Override
            public void onFinish(File file, Progress progress) {
                try {
                    // The download can finish after the activity is gone, in which case the result
                    // is not published.
                    if (mActivity == null) {
                        return;
                    }

                    // The media-scan broadcast and the MediaStore insert both make the saved file
                    // visible to gallery apps; a failure in either is only logged.
                    Uri localUri = Uri.fromFile(file);
                    Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                    mActivity.sendBroadcast(localIntent);
                    MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), file.getAbsolutePath(), file.getName(), null);

                    ToastUtils2.showToast("图片已保存到sd/samplecorp/样例库/");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRemove(Progress progress) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            // The WebView is detached from its parent before it is destroyed.
            ViewParent parent = webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webview);
            }
            // Loading and scripts are stopped before destroy so the page does no more work or
            // bridge calls during teardown.
            webview.stopLoading();
            if (webview.getSettings() != null) {
                webview.getSettings().setJavaScriptEnabled(false);
            }
            webview.clearHistory();
            webview.removeAllViews();
            webview.setVisibility(View.GONE);
            try {
                webview.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (downloadDialog != null && downloadDialog.isShowing()) downloadDialog.dismiss();
        // Only the listener for the last started download is unregistered; the download task
        // itself is left to OkDownload.
        if (savingImagePath != null) {
            DownloadTask savingTask = OkDownload.getInstance().getTask(savingImagePath);
            if (savingTask != null) {
                savingTask.unRegister(savingImagePath);
            }
        }
    }

    //自定义web client
    public void setWebViewClient() {
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Runs for every resource the page requests, not once per page.
                onResourceLoaded();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageTitle = view.getTitle();
                onPageFinishedHook();
                // Each script reads one share meta value and passes it to a JsShareBridge method;
                // results arrive asynchronously, so the share fields may still be unset right
                // after this returns.
                view.loadUrl("javascript:window.defaultJsHandler.readShareDesc(document.getElementsByTagName('meta')[name='share_desc']['content']);");
                view.loadUrl("javascript:window.defaultJsHandler.readShareTitle(document.getElementsByTagName('meta')[name='share_title']['content']);");
                view.loadUrl("javascript:window.defaultJsHandler.readShareUrl(document.getElementsByTagName('meta')[name='share_url']['content']);");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView never navigates on its own; every case below
                // either opens an external app, loads the URL in this WebView, or drops it.
                if (TextUtils.isEmpty(url)) return true;
                // These app schemes and tel: links are sent to an external activity; if none can
                // handle them, the link is silently dropped.
                if (url.startsWith("alipays:") || url.startsWith("alipay") || url.startsWith("baiduyun") || url.startsWith("tel:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                }
                // The startsWith("http") test already matches https URLs, so both are loaded in
                // this same WebView.
                if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                    return true;
                }
                // Any other scheme is ignored and not loaded.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load of that resource.
                handler.cancel();
            }
        });
    }

    private void setWebChromeClient() {
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (null != webProgress) {
                    // At 100 the bar is hidden and onProgressComplete runs; nothing here shows the
                    // bar again on later loads, so subclasses must do that if they need it.
                    if (newProgress == 100) {
                        webProgress.setVisibility(View.GONE);
                        onProgressComplete();
                    } else {
                        webProgress.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                onTitleReceived(title);
            }
        });
    }

    public class JsShareBridge {
        @JavascriptInterface
        public void readShareDesc(String desc) {
            if (!TextUtils.isEmpty(desc)) BaseWebviewActivity.this.shareDesc = desc;
        }

        @JavascriptInterface
        public void readShareTitle(String title) {
            if (!TextUtils.isEmpty(title)) BaseWebviewActivity.this.shareTitle = title;
        }

        @JavascriptInterface
        public void readShareUrl(String url) {
            if (!TextUtils.isEmpty(url)) BaseWebviewActivity.this.shareUrl = url;
        }
    }

    /**
     * Empty hooks that subclasses override to react to WebView events.
     */
    public void onProgressComplete() {

    }

    public void onTitleReceived(String title) {

    }

    public void onResourceLoaded() {

    }

    public void onPageFinishedHook() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Points OkDownload at the question-bank folder on every resume, so image downloads are
        // saved there.
        OkDownload.getInstance().setFolder(StoragePaths.questionBankDir);
    }

    private void onSaveImageClick(String imgUrl, View v) {
        downloadImage(imgUrl);
    }

    private void showSaveImageDialog(String imgUrl) {
        if (mActivity == null) return;
        downloadDialog = new DownloadDialog(mActivity);
        downloadDialog.setDownloadText(DisplayUtils.getAppContext().getString(R.string.save_img));
        downloadDialog.setDownloadTextColor(R.color.tikusdk_color_main);
        downloadDialog.hideWriteSheet();
        // The button passes the URL captured when the dialog was built, not the current imageUrl
        // field.
        downloadDialog.setDownloadButton(view -> onSaveImageClick(imgUrl, view));
        downloadDialog.show();
    }

    /**
     * 图片长按,并进行保存
     */
    private void handleHitTestResult() {
        try {
            // Uses the WebView's most recent hit test, which is the long-pressed element.
            WebView.HitTestResult result = webview.getHitTestResult();
            if (result == null) {
                return;
            }

            int type = result.getType();
            switch (type) {
                // Plain images and images inside links both give the image URL in getExtra; every
                // other hit type, such as text or links, does nothing.
                case WebView.HitTestResult.IMAGE_TYPE: {
                    imageUrl = result.getExtra();
                    showSaveImageDialog(imageUrl);
                    break;
                }
                case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE: {
                    imageUrl = result.getExtra();
                    showSaveImageDialog(imageUrl);
                    break;
                }
                default:
                    break;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Static entry used from the permission callback to reach the private hit-test handler.
     */
    public static void handleImageLongPress(BaseWebviewActivity webviewActivity) {
        webviewActivity.handleHitTestResult();
    }


    /**
     * Goes back one page unless the current page is the home page, in which case the activity
     * finishes. For example, with history A, B, C at index 2 and homeUrl C, it finishes; with
     * homeUrl A, it goes back to B.
     */
    public void goBackOrFinish() {
        if (webview.canGoBack()) {
            WebBackForwardList webBackForwardList = webview.copyBackForwardList();
            if (webBackForwardList.getCurrentIndex() > 0) {
                // getItemAtIndex(getCurrentIndex()) is the current page, so it is the page being
                // left, not the one before it, that is compared with homeUrl.
                String historyUrl = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex()).getUrl();
                // An unset homeUrl makes this finish even when the WebView has history.
                if (TextUtils.isEmpty(homeUrl) || historyUrl.equals(homeUrl)) {
                    finish();
                } else {
                    webview.goBack();// 返回前一个页面
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Same decision as goBackOrFinish, except that leaving calls the superclass back handling
     * instead of finish().
     */
    @Override
    public void onBackPressedSupport() {
        if (webview.canGoBack()) {
            WebBackForwardList webBackForwardList = webview.copyBackForwardList();
            if (webBackForwardList.getCurrentIndex() > 0) {
                String historyUrl = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex()).getUrl();
                if (TextUtils.isEmpty(homeUrl) || historyUrl.equals(homeUrl)) {
                    super.onBackPressedSupport();
                } else {
                    webview.goBack();// 返回前一个页面
                }
            } else {
                super.onBackPressedSupport();
            }
        } else {
            super.onBackPressedSupport();
        }
    }
}
