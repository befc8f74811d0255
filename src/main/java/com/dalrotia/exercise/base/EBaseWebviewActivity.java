/*
 * Base activity for pages hosting a WebView. initData configures the view's settings, installs the
 * chrome and page clients, runs the subclass's initExtra, and then attaches download and
 * long-press listeners. After a storage permission is granted, long-pressing an image offers a
 * dialog whose button downloads the image through the shared OkDownload instance into the folder
 * set in onResume, then registers it with the media store. Subclasses learn about titles, load
 * completion and resource loads through empty hooks they can override. onDestroy detaches and
 * destroys the WebView and unregisters every download listener recorded in saveImageTags.
 */
package com.dalrotia.exercise.base;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.dialog.DownloadDialog;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import app.permission.PermissionCallback;
import permission.PermissionCallbacks;
import permission.PermissionRequester;

import app.util.ScreenUtil;
import app.util.ToastUtil;

import app.download2.DownloadHelper;

import rationale.PermissionRationale;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.navigation2.NetworkUtils;
import app.config3.StoragePaths;

public abstract class EBaseWebviewActivity extends com.dalrotia.exercise.base.EBaseWebActivity {
    @BindView(R.id.wv_webview_loading)
    public WebView webview;
    @BindView(R.id.webview_progressbar)
    public ProgressBar webProgress;
    public DownloadDialog downloadDialog;
    public String currentImageUrl;
    /**
     * URLs whose download tasks carry a listener registered by this activity; onDestroy uses them
     * as tags to unregister, then clears the list.
     */
    private final List<String> saveImageTags = new ArrayList<>();

    @Override
    public void initData() {
        // Settings and clients are installed before initExtra, so anything it loads already runs
        // under them.
        configureWebSettings();

        setChromeClient();

        setWebViewClient();

        initExtra();

        setupListeners();
    }

    public final void setupListeners() {
        // Files the WebView would download are handed to another app through a VIEW intent instead
        // of being fetched here.
        this.webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> openDownloadUrl(url, userAgent, contentDisposition, mimetype, contentLength));
        this.webview.setOnLongClickListener((v) -> requestStoragePermission(v));
    }

    /**
     * Only the URL is used; a parse or start failure, such as no app being able to handle it, is
     * ignored.
     */
    private void openDownloadUrl(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Runs on every long press, before the touched element is known; the image check happens only
     * after the permission is granted. Returning false leaves the long press unconsumed, so the
     * WebView's own handling still runs.
     */
    private boolean requestStoragePermission(View v) {
        PermissionRequester.with(activity).permission("android.permission.MANAGE_EXTERNAL_STORAGE").interceptor(new PermissionRationale()).request(new PermissionCallback() {
            @Override
            public void onDenied(List list, boolean permanently) {
                PermissionCallbacks.onDenied(this, list, permanently);
            }

            @Override
            public void onGranted(@NonNull List<String> list, boolean allGranted) {
                // A partial grant does nothing.
                if (allGranted) {
                    onStoragePermissionGranted(EBaseWebviewActivity.this);
                }

            }
        });
        return false;
    }

    /**
     * Subclass hook, called from initData after the WebView is configured and before the listeners
     * are attached.
     */
    public abstract void initExtra();

    public void onTitleReceived(String title) {
    }

    public void onPageLoadFinished() {
    }

    public final void setChromeClient() {
        this.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (EBaseWebviewActivity.this.webProgress != null) {
                    // At 100 the bar is hidden and onPageLoadFinished fires; smaller values only
                    // move the bar. When the bar is null both are skipped, so the hook is not
                    // called.
                    if (newProgress == 100) {
                        EBaseWebviewActivity.this.webProgress.setVisibility(View.GONE);
                        EBaseWebviewActivity.this.onPageLoadFinished();
                    } else {
                        EBaseWebviewActivity.this.webProgress.setProgress(newProgress);
                    }
                }

                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                EBaseWebviewActivity.this.onTitleReceived(title);
            }
        });
    }

    public final void setWebViewClient() {
        this.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                EBaseWebviewActivity.this.onResourceLoaded();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels navigation, so an empty URL loads nothing.
                if (TextUtils.isEmpty(url)) {
                    return true;
                } else if (!url.startsWith("http") && !url.startsWith("https")) {
                    // Non-web schemes are handed to other apps
                    try {
                        // The prefix check on "http" also covers "https". Any other scheme is
                        // never loaded by the WebView, and returning true in both branches means a
                        // failed start is simply dropped.
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        EBaseWebviewActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        return true;
                    }

                    return true;
                } else {
                    // For http and https the default decision lets the WebView load the page
                    // itself.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so the page does not load.
                handler.cancel();
            }
        });
    }

    public void onResourceLoaded() {
    }

    public void configureWebSettings() {
        WebSettings webSetting = this.webview.getSettings();
        webSetting.setBlockNetworkImage(false);
        // Plain HTTP subresources are not loaded into HTTPS pages.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);

        // Fixed at 100 percent, so page text does not follow the system font-size setting.
        webSetting.setTextZoom(100);
        // Every load goes to the network instead of the cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setPluginState(WebSettings.PluginState.ON);
    }

    /**
     * Static entry point that lets the permission callback reach the instance method.
     */
    public static void onStoragePermissionGranted(EBaseWebviewActivity activity) {
        activity.handleLongClickImage();
    }

    public final void handleLongClickImage() {
        try {
            // The hit test reports what was under the last touch, which is the long press that
            // started the permission request.
            WebView.HitTestResult result = this.webview.getHitTestResult();
            if (null != result) {
                int type = result.getType();
                // image or image inside a link
                if (type == 5 || type == 8) {
                    // For these types getExtra holds the image URL, which is kept in
                    // currentImageUrl and offered for saving.
                    this.currentImageUrl = result.getExtra();
                    this.showSaveImageDialog(this.currentImageUrl);
                }
            }
        } catch (Exception e) {
        }

    }

    public final void showSaveImageDialog(final String imageUrl) {
        if (this.activity == null) {
            return;
        }
        // A new dialog is built each time, replacing any earlier one in downloadDialog; its button
        // captures this imageUrl.
        this.downloadDialog = new DownloadDialog(this.activity);
        this.downloadDialog.setDownloadText(ScreenUtil.getAppContext().getString(R.string.exercise_save_img));
        this.downloadDialog.setDownloadTextColor(R.color.exercise_c007aff);
        this.downloadDialog.refreshView();
        this.downloadDialog.setDownloadButton((v) -> onSaveImageClick(imageUrl, v));
        this.downloadDialog.show();
    }

    private void onSaveImageClick(String imageUrl, View v) {
        this.downloadImage(imageUrl);
    }

    public final void downloadImage(String url) {
        // The save dialog is closed first, so it goes away even when the download is then skipped.
        if (this.downloadDialog != null && this.downloadDialog.isShowing()) {
            this.downloadDialog.dismiss();
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }
        int networkState = NetworkUtils.getNetworkType(this.activity);
        // A network type of zero stops here with the network-error toast.
        if (networkState == 0) {
            ToastUtil.showToast(this.activity.getResources().
                    getString(R.string.exercise_tv_error_net));
            return;
        }

        // Any earlier task for the same URL is removed, so the image is downloaded again rather
        // than reused.
        DownloadTask task = OkDownload.getInstance().getTask(url);
        if (task != null) {
            task.remove();
        }

        DownloadHelper.startDownload(url, 900, null);
        // The task is looked up again after starting; if none was created, there is nothing to
        // listen to.
        DownloadTask task2 = OkDownload.getInstance().getTask(url);
        if (task2 == null) {
            return;
        }

        // Recorded before registering, so onDestroy can unregister this listener by its URL tag.
        this.saveImageTags.add(url);
        // The listener carries url as its tag, which matches the unRegister call in onDestroy;
        // only onFinish does anything.
        task2.register(new DownloadListener(url) {
            public void onStart(Progress progress) {
            }

            public void onProgress(Progress progress) {
            }

            public void onError(Progress progress) {
            }

            public void onFinish(File file, Progress progress) {
                try {
                    // The download can finish after the activity is gone.
                    if (EBaseWebviewActivity.this.activity == null) {
                        return;
                    }

                    Uri uri = Uri.fromFile(file);
                    // Asks the media scanner to index the file, then also inserts it into the
                    // image store; any failure in either step is ignored.
                    EBaseWebviewActivity.this.activity.sendBroadcast(new Intent("android" +
                            ".intent.action" +
                            ".MEDIA_SCANNER_SCAN_FILE", uri));

                    MediaStore.Images.Media.insertImage(EBaseWebviewActivity.this.activity.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    ToastUtil.showToast("图片已保存到sd/examplecorp/示例应用/");
                } catch (Exception e) {
                }

            }

            public void onRemove(Progress progress) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.webview != null) {
            // The WebView is removed from its parent before it is stopped, stripped of JavaScript,
            // history and child views, and destroyed.
            ViewParent viewGroup = this.webview.getParent();
            if (viewGroup != null) {
                ((ViewGroup) viewGroup).removeView(this.webview);
            }

            this.webview.stopLoading();
            if (this.webview.getSettings() != null) {
                this.webview.getSettings().setJavaScriptEnabled(false);
            }

            this.webview.clearHistory();
            this.webview.removeAllViews();
            this.webview.setVisibility(View.GONE);

            try {
                // destroy comes last, and any exception from it is only logged.
                this.webview.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (this.downloadDialog != null && this.downloadDialog.isShowing()) {
            this.downloadDialog.dismiss();
        }

        // Only the listeners are unregistered; the download tasks themselves stay in OkDownload.
        for (String tag : this.saveImageTags) {
            DownloadTask saveTask = OkDownload.getInstance().getTask(tag);
            if (saveTask != null) {
                saveTask.unRegister(tag);
            }
        }
        this.saveImageTags.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume because the OkDownload instance is shared; downloads started after
        // this land in StoragePaths.photoDir.
        OkDownload.getInstance().setFolder(StoragePaths.photoDir);
    }
}
