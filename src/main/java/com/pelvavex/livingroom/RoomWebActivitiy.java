/*
 * Shows a downloaded HTML page in a transparent WebView activity and gives the page a script
 * bridge named "parent". The static launch takes a comma-separated params string and uses the last
 * path segment of its third field as a cache file name. If that cached file is empty, it tries up
 * to three room tag prefixes in turn, one after another. A successful download is stripped to its
 * page, cached and used to start the activity with "params" and "html" extras. Once the page
 * finishes loading, the activity passes params into the page's script callbacks and adds a close
 * button once; EventBus events pass new params in later.
 */
package com.pelvavex.livingroom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.coreframework.base.BaseActivity;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.live.data.LivingRoomData;
import com.tencent.bugly.crashreport.BuglyLog;

import lib.common.base.util.StorageUtils;
import app.live.core.LiveEvents;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class RoomWebActivitiy extends BaseActivity {

    @BindView(R2.id.webView)
    public WebView webView;
    @BindView(R2.id.rl_container)
    public RelativeLayout rlContainer;
    /**
     * Comma-separated string from the intent; its third field names the page resource, and the
     * whole string is passed into the page's script.
     */
    public String params;
    public String html;
    public LivingRoomData livingRoomData;
    /**
     * Stops the close button from being added again, since onPageFinished runs for every page
     * load, including links followed in shouldOverrideUrlLoading.
     */
    private boolean closeButtonAdded;

    /**
     * Called when one download attempt gives no usable page; launch uses it to try the next room
     * tag.
     */
    public interface DownloadCallback {
        void onFailure();
    }

    /**
     * Registered under the script name "parent", so page code calls these methods as
     * parent.Closeiframe() and so on; the WebView runs them off the main thread.
     */
    public class JsInterface {
        @JavascriptInterface
        public void IframeOnload(String trackUrl) {

        }

        @JavascriptInterface
        public void Closeiframe() {
            finish();
            overridePendingTransition(R.anim.livingroom_open_activity, R.anim.livingroom_close_activity);
        }

        @JavascriptInterface
        public String Getciduid() {
            // Joins the two ids with a comma: cid 12 and uid 34 give "12,34".
            return livingRoomData.getCid() + "," + livingRoomData.getUid();
        }

        @JavascriptInterface
        public String Getssid() {
            return AccountUtil.getSid();
        }
    }

    /**
     * On API 26 a translucent activity that requests a fixed orientation is rejected by the
     * platform, so the request is dropped there and passed on everywhere else.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // ignored for translucent activities on API 26
        } else {
            super.setRequestedOrientation(requestedOrientation);

        }
    }

    /**
     * Reads the platform's internal Window style attributes by reflection and asks the hidden
     * ActivityInfo.isTranslucentOrFloating about them; any reflection failure gives false, so
     * orientation requests then go through as normal.
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            int[] styleableRes;
            TypedArray typedArray;
            Class styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            styleableRes = (int[]) windowField.get(null);
            typedArray = obtainStyledAttributes(styleableRes);
            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            isTranslucent = (boolean) isTranslucentOrFloatingMethod.invoke(null, typedArray);
            typedArray.recycle();
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private void fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty: this activity takes nothing from the dependency graph.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.livingroom_webactivity;
    }

    public static void launch(Context context, String params) {

        // params needs at least three comma fields, or urls[2] throws. For "a,b,live/pop/gift" the
        // cache file is dir + "gift" and the first download URL is roomTags.get(0) +
        // "live/pop/gift.js".
        String[] urls = params.split(",");
        String[] name = urls[2].split("/");
        String fileName = name[name.length - 1];
        String dir = StorageUtils.getRootPath(Utils.getApp()) + "/offcnitc/wangxiao/WebHtml/";
        File file = new File(dir + fileName);
        String html = RoomWebActivitiy.readFile(file);
        // readFile returns "" for a missing file, so a cache miss and an empty cached file both go
        // to the network.
        if (TextUtils.isEmpty(html.trim())) {
            LivingRoomData livingRoomData = LivingRoomData.getInstance();
            List<String> roomTags = livingRoomData.getRoomTags();
            if (roomTags.size() > 0) {
                // Each failure callback starts the next room tag; after the third fails, or when
                // there are fewer tags, nothing more happens and no activity starts.
                downloadHtml(context, params, roomTags.get(0) + urls[2] + ".js", fileName, dir, () -> {
                    if (roomTags.size() > 1) {
                        downloadHtml(context, params, roomTags.get(1) + urls[2] + ".js", fileName, dir, () -> {
                            if (roomTags.size() > 2) {
                                downloadHtml(context, params, roomTags.get(2) + urls[2] + ".js", fileName, dir, () -> {
                                });
                            }
                        });
                    }
                });
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(context, RoomWebActivitiy.class);
            intent.putExtra("params", params);
            // The file is read a second time here; it is the same content that passed the check
            // above.
            intent.putExtra("html", RoomWebActivitiy.readFile(file));
            context.startActivity(intent);
        }
    }

    /**
     * Asynchronous: OkHttp runs both callbacks on its worker thread, so the next attempt in launch
     * and startActivity are both called from that thread.
     */
    public static void downloadHtml(Context context, String params, String url, String fileName, String dir, DownloadCallback callback) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                call.cancel();
                com.tencent.bugly.crashreport.BuglyLog.e("活动html请求失败", "**onFailure***");
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so this branch needs no
                    // response.close().
                    String tempHtml = response.body().string();
                    String html = RoomWebActivitiy.parseHtml(tempHtml);
                    // A response without the expected page wrapper counts as a failure, so launch
                    // moves on to the next room tag.
                    if (TextUtils.isEmpty(html)) {
                        callback.onFailure();
                        return;
                    }
                    // Caching here lets the next launch with the same file name skip the network.
                    RoomWebActivitiy.saveHtml(html, dir, fileName);
                    Intent intent = new Intent();
                    intent.setClass(context, RoomWebActivitiy.class);
                    intent.putExtra("params", params);
                    intent.putExtra("html", html);
                    context.startActivity(intent);
                } else {
                    com.tencent.bugly.crashreport.BuglyLog.e("活动html请求失败", "**错误请求码***");
                    response.close();
                    call.cancel();
                    callback.onFailure();
                }
            }
        });
    }

    private void closeActivity(View v) {
        finish();
        overridePendingTransition(R.anim.livingroom_open_activity, R.anim.livingroom_close_activity);

    }

    /**
     * 保存HTML 至项目中用户配置文件夹 WebHtml 文件夹中
     */
    public static void saveHtml(String html, String dir, String fileName) {
        writeFile(html, dir, fileName);
    }


    /**
     * 解析下载后的HTML
     */
    public static String parseHtml(String src) {
        return extractHtml(src);
    }

    /**
     * 解析html
     */
    public static String extractHtml(String html) {
        // Keeps everything from the doctype marker to the end and requires the trailing
        // "';\n__initiframe(str);" script tail, which it removes; if either part is missing it
        // returns "". For "var str='<!DOCTYPE html><p>x</p>';\n__initiframe(str);" it returns
        // "<!DOCTYPE html><p>x</p>".
        int start = html.indexOf("<!DOCTYPE html>");
        if (start < 0) {
            return "";
        }
        String page = html.substring(start, html.length());
        if (page.contains("';\n" + "__initiframe(str);")) {
            page = page.replace("';\n" + "__initiframe(str);", "");
        } else {
            return "";
        }
        return page;
    }

    /**
     * 写入本地
     */
    public static void writeFile(String text, String fileUrl, String fileName) {
        // Overwrites any old file and adds one trailing newline. The directory is created only
        // when external storage is available; I/O errors are printed and not thrown, so the caller
        // still goes on to start the activity.
        File fileDir = new File(fileUrl);
        try {
            if (StorageUtils.isSdCardAvailable() && !fileDir.exists()) {
                fileDir.mkdirs();
            }
            BufferedWriter bw = new BufferedWriter(new FileWriter(fileDir.getAbsoluteFile() + "/" + fileName, false));
            try {
                bw.write(text);
                bw.newLine();
                bw.flush();
            } finally {
                bw.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取SDCard中的文件
     */
    public static String readFile(File file) {
        // Gives "" for a missing file; on a read error it gives the lines read so far. Every line,
        // the last included, ends with "\n".
        String result = "";
        try {
            if (file.exists() == false) {
            } else {
                InputStream inputs = new FileInputStream(file);
                try {
                    InputStreamReader reader = new InputStreamReader(inputs, "UTF-8");
                    BufferedReader breader = new BufferedReader(reader);
                    String text;
                    while ((text = breader.readLine()) != null) {
                        result += text + "\n";
                    }
                } finally {
                    // Closing the stream also releases the reader and buffer wrapped around it.
                    inputs.close();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;

    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setLoadsImagesAutomatically(true);
        setting.setDefaultTextEncodingName("utf-8");
        // Added before the page loads, so scripts that run during load can reach "parent".
        webView.addJavascriptInterface(new JsInterface(), "parent");
        webView.setWebViewClient(webViewClient);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // initData runs on the main thread, so this loads the page at once.
        runOnUiThread(() -> loadHtml());
    }

    private void loadHtml() {
        // With a null base URL the page has no real origin, so relative links and resources in the
        // HTML do not resolve against any server.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadCallbackJs(view, params);
            if (!closeButtonAdded) {
                closeButtonAdded = true;
                addCloseButton(livingRoomData);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Pages loaded after a link is followed no longer get the "parent" bridge; returning
            // true keeps the navigation inside this WebView.
            view.removeJavascriptInterface("parent");
            view.loadUrl(url);
            return true;
        }
    };

    private void loadCallbackJs(WebView mWebView,String params) {
        // escape so the value stays inside the JS string literal
        String escaped = params == null ? null : params.replace("\\", "\\\\").replace("'", "\\'");
        mWebView.loadUrl("javascript:__callbackiframe('" + escaped + "')");
        // The page is handed params first and then told it has loaded, in that order.
        mWebView.loadUrl("javascript:__onload()");
    }


    /**
     * 添加关闭按钮
     */
    private void addCloseButton(LivingRoomData livingRoomData) {
        // The source URL holds "width|height", each value multiplied by 100 and truncated to an
        // int. For "3.75|6.67" on a 1080×2340 screen, realHeight = 667*1080/100/375*100 = 1900
        // after integer steps, and the button's top margin is 1900 + (2340-1900)/2 + 30 = 2150. A
        // width below 0.01 truncates to 0 and the division throws.
        String path = livingRoomData.getSourceUrl();
        if (!TextUtils.isEmpty(path)) {
            String[] values = path.split("\\|");
            Float width = Float.parseFloat(values[0]) * 100;
            Float height = Float.parseFloat(values[1]) * 100;
            int htmlWidth = width.intValue();
            int htmlHeight = height.intValue();
            int screenWidth = ScreenUtils.getScreenWidth();
            int realHeight = htmlHeight * screenWidth / 100 / htmlWidth * 100;
            int h = realHeight + (ScreenUtils.getScreenHeight() - realHeight) / 2 + 30;
            ImageView imageView = new ImageView(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            layoutParams.topMargin = h;
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.livingroom_btn_pop_close);
            rlContainer.addView(imageView);
            imageView.setOnClickListener(v -> closeActivity(v));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before any orientation is applied, so the API 26 translucent case never keeps a
        // fixed orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            fixOrientation();
        }
        livingRoomData = LivingRoomData.getInstance();
        params = getIntent().getStringExtra("params");
        html = getIntent().getStringExtra("html");
        // Without both extras no page loads, no bridge is added and no close button appears.
        if (!TextUtils.isEmpty(params) && !TextUtils.isEmpty(html)) {
            initWebView();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is emptied and taken out of its parent before destroy(); the cast
            // assumes it is still attached to a parent view.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can call loadUrl directly; it does nothing once
     * onDestroy has cleared webView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveEvents.JsCallEvent event) {
        if (webView != null) {
            loadCallbackJs(webView,event.getParams());
        }
    }
}
