/*
 * Shows a web page, built from a downloaded or cached script, in a WebView inside an activity.
 * openLivingRoomPage splits comma-separated params, takes the third field as a script address and
 * checks for a cached file named by its last path segment. If that file is missing or blank,
 * downloadAndOpen tries up to three address prefixes from getRoomTags in turn, each failure
 * starting the next try. A good download is cut down to its HTML, cached, and the activity is
 * started with params and html extras. Once the page finishes loading, params are passed to the
 * page's callbacks; JsBridge answers page calls; JsCallEvent events resend new params.
 */
package com.pelvavex.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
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

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.coreframework.base.BaseActivity;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.live.data.LivingRoomData;
import com.tencent.bugly.crashreport.BuglyLog;

import lib.common.base.util.StorageUtils;
import app.live.core.LiveEvents.JsCallEvent;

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

public class RoomWeb_landspaceActivitiy extends BaseActivity {

    @BindView(R2.id.webView)
    public WebView webView;
    @BindView(R2.id.rl_container)
    public RelativeLayout rlContainer;

    /**
     * Comma-separated launch string from the intent; the third field is the script address, also
     * sent to the page by runJsCallbacks.
     */
    public String params;
    public String html;
    public LivingRoomData livingRoomData;

    /**
     * downloadAndOpen calls this when the request fails, the status is not successful, or no HTML
     * can be extracted, so the caller can try the next address.
     */
    public interface LoadFailedListener {
        void onLoadFailed();
    }

    /**
     * 打开直播间活动页面，本地无缓存时依次从各地址下载
     */
    public static void openLivingRoomPage(Context context, String params) {
        String paramsStr[] = params.split(",");
        String jsUrl = paramsStr[2];
        String urlArr[] = jsUrl.split("/");
        String fileName = urlArr[urlArr.length - 1];
        String path = StorageUtils.getRootPath(Utils.getApp()) + "/offcnitc/wangxiao/WebHtml/";
        File file = new File(path + fileName);// 取得文件对象
        // readFileText returns "" for a missing file, so both a missing and a blank cache file
        // lead to a download.
        if (TextUtils.isEmpty(readFileText(file).trim())) {
            List<String> list = LivingRoomData.getInstance().getRoomTags();
            // With an empty tag list nothing is downloaded and the page is not opened.
            if (list.size() > 0) {
                // The URL is the tag prefix plus the whole third field plus ".js", e.g. prefix
                // "p/" and field "act1" give "p/act1.js".
                downloadAndOpen(context, params, list.get(0) + paramsStr[2] + ".js", fileName, path, new LoadFailedListener() {
                    @Override
                    public void onLoadFailed() {
                        if (list.size() > 1) {
                            downloadAndOpen(context, params, list.get(1) + paramsStr[2] + ".js", fileName, path, () -> {
                                if (list.size() > 2) {
                                    // The third listener does nothing, so after three failed
                                    // addresses the page is not opened.
                                    downloadAndOpen(context, params, list.get(2) + paramsStr[2] + ".js", fileName, path, () -> {

                                    });
                                }
                            });
                        }
                    }
                });
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(context, RoomWeb_landspaceActivitiy.class);
            intent.putExtra("params", params);
            intent.putExtra("html", readFileText(file));
            context.startActivity(intent);
        }
    }

    /**
     * enqueue returns at once; both callbacks run later on OkHttp's worker thread, which is where
     * the listener and startActivity are called from.
     */
    public static void downloadAndOpen(Context context, String params, String jsUrl, String fileName, String path, LoadFailedListener listener) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(jsUrl).build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                call.cancel();
                BuglyLog.e("活动html请求失败", "**onFailure***");
                listener.onLoadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // An empty result means the body had no "<!DOCTYPE html>" or no closing init
                    // marker.
                    String html = extractHtml(response.body().string());
                    if (TextUtils.isEmpty(html)) {
                        BuglyLog.e("活动html请求失败", "**内容无效***");
                        listener.onLoadFailed();
                        return;
                    }
                    // Saved before the open check, so the next openLivingRoomPage call finds the
                    // cache and skips the download.
                    saveHtml(html, path, fileName);
                    String current_activity = params.split(",")[2];
                    // Opens only when the stored "activity" value differs from this third field;
                    // onDestroy resets it to "", so the same page can open again after the
                    // activity closes.
                    if (!SPStaticUtils.getString("activity", "").equals(current_activity)) {
                        Intent intent = new Intent();
                        intent.setClass(context, RoomWeb_landspaceActivitiy.class);
                        intent.putExtra("params", params);
                        intent.putExtra("html", html);
                        context.startActivity(intent);
                    }
                    SPStaticUtils.put("activity", current_activity);
                } else {
                    BuglyLog.e("活动html请求失败", "**错误请求码***");
                    response.close();
                    call.cancel();
                    listener.onLoadFailed();
                }
            }
        });
    }

    /**
     * Keeps the text from the first "<!DOCTYPE html>" to the end and removes every copy of the end
     * marker, or returns "" if either is missing; "x='<!DOCTYPE html><p/>';\n__initiframe(str);"
     * gives "<!DOCTYPE html><p/>".
     */
    public static String parseHtml(String html) {
        String start = "<!DOCTYPE html>";
        String end = "';\n" +
                "__initiframe(str);";
        int startIndex = html.indexOf(start);
        if (startIndex < 0) {
            return "";
        }
        String res = html.substring(startIndex, html.length());
        if (res.contains(end)) {
            res = res.replace(end, "");
            return res;
        }
        return "";
    }

    public static void saveHtml(String html, String filePath, String fileName) {
        writeToFile(html, filePath, fileName);
    }

    private void closeActivity(View view) {
        finish();
        overridePendingTransition(R.anim.livingroom_open_activity, R.anim.livingroom_close_activity);
    }

    //和js约定的回调方法为__callbackiframe
    private void runJsCallbacks(WebView webView, String params) {
        // 转义参数，避免破坏js字符串
        String jsArg = params == null ? null : params.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        //拼接url及参数json（参数自己拼接到字符串上）   __callbackiframe(json)
        webView.loadUrl("javascript:__callbackiframe('" + jsArg + "')");
        //拼接 __onload()   到webview上
        webView.loadUrl("javascript:__onload()");
    }

    /**
     * Right margin is 5% of screen height and top margin 5% of width; on a 1920 by 1080 screen
     * that gives 96 and 54 pixels.
     */
    private void addCloseButton(LivingRoomData livingRoomData) {
        int rightDistance = (int) (ScreenUtils.getScreenHeight() * 0.05);
        int topDistance = (int) (ScreenUtils.getScreenWidth() * 0.05);
        //动态添加关闭按钮
        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = rightDistance;
        layoutParams.topMargin = topDistance;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageView.setLayoutParams(layoutParams);

        imageView.setImageResource(R.drawable.livingroom_btn_pop_close);
        // rlContainer must already be bound, as it is after view binding, or this throws.
        rlContainer.addView(imageView);

        imageView.setOnClickListener(v -> closeActivity(v));
    }

    /**
     * Reads the file as UTF-8 line by line, adding "\n" after each line; a missing file or a read
     * error gives "" or the text read so far.
     */
    public static String readFileText(File file) {
        String content = "";  //文件内容字符串
        //判断文件是否存在
        if (file.exists()) {
            try {
                InputStream instream = new FileInputStream(file);
                try {
                    InputStreamReader inputreader
                            = new InputStreamReader(instream, "UTF-8");
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    String line = "";
                    //分行读取
                    while ((line = buffreader.readLine()) != null) {
                        content += line + "\n";
                    }
                } finally {
                    instream.close();//关闭输入流
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * Writes the first argument's text to filepath/filename, replacing old content, and adds a
     * line break. The directory is created only when isSdCardAvailable is true; if it is still
     * missing, FileWriter throws and the error is only printed.
     */
    public static void writeToFile(final String fileAbsPath, final String filepath, final String filename) {
        File file = new File(filepath);
        try {
            if (StorageUtils.isSdCardAvailable()) {
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file.getAbsoluteFile() + "/" + filename, false));
            try {
                bufferedWriter.write(fileAbsPath);
                bufferedWriter.newLine();
                bufferedWriter.flush();
            } finally {
                bufferedWriter.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the platform's internal Window style attributes by reflection and asks
     * ActivityInfo.isTranslucentOrFloating about this theme; any reflection failure gives false.
     */
    private boolean isTranslucentActivity() {
        boolean isTrans = false;
        try {
            @SuppressWarnings("rawtypes")
            Class translucentStyleable = Class.forName("com.android.internal.R$styleable");
            Field window = translucentStyleable.getField("Window");
            TypedArray array = obtainStyledAttributes((int[]) window.get(null));
            @SuppressWarnings("unchecked")
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTrans = (boolean) m.invoke(null, array);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTrans;
    }

    /**
     * Sets this activity's ActivityInfo orientation to unspecified through the private
     * mActivityInfo field; failures are printed and ignored.
     */
    private void unlockScreenOrientation() {
        try {
            Field mActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
            mActivityInfo.setAccessible(true);
            ActivityInfo info = (ActivityInfo) mActivityInfo.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfo.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API level 26 with a translucent or floating theme the request is dropped; initData
        // clears the manifest orientation for the same case.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Each onPageFinished resends params to the page, but closeButtonAdded, held by this one
     * client object, keeps the close button from being added twice.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        private boolean closeButtonAdded = false;

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            runJsCallbacks(view, params);

            if (!closeButtonAdded) {
                closeButtonAdded = true;
                addCloseButton(livingRoomData);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Removing "parent" before loading the new URL in this same view means pages reached
            // by navigation lose JsBridge.
            view.removeJavascriptInterface("parent");
            view.loadUrl(url);
            return true;
        }
    };

    private void initWebView() {

        WebSettings wSet = webView.getSettings();
        wSet.setJavaScriptEnabled(true);// 设置支持javascript脚本
        wSet.setJavaScriptCanOpenWindowsAutomatically(true); // 让JavaScript自动打开窗口
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wSet.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        wSet.setLoadWithOverviewMode(true);// //自适应屏幕大小
        wSet.setLoadsImagesAutomatically(true); // 加载图片
        wSet.setDefaultTextEncodingName("utf-8");// 设置编码格式
        // Registered before the HTML is loaded, since a JavaScript interface only shows up in
        // pages loaded after it is added.
        webView.addJavascriptInterface(new JsBridge(), "parent");
        webView.setWebViewClient(webViewClient);// 设置自己处理url
        // Colour 0 is fully transparent, so content behind the WebView shows through.
        webView.setBackgroundColor(0);

        runOnUiThread(() -> loadHtmlData());
    }

    private void loadHtmlData() {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        // Done before anything else, matching the orientation check in setRequestedOrientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            unlockScreenOrientation();
        }

        livingRoomData = LivingRoomData.getInstance();
        params = getIntent().getStringExtra("params");
        html = getIntent().getStringExtra("html");

        // Without both extras the WebView is never set up and stays blank.
        if (!TextUtils.isEmpty(params) && !TextUtils.isEmpty(html)) {
            initWebView();
        }
    }

    /**
     * Exposed to page script under the name "parent"; Getciduid returns cid and uid joined by a
     * comma, e.g. "12,34".
     */
    public class JsBridge {

        /**
         * 命名按js要求来
         */
        @JavascriptInterface
        public String Getciduid() {
            return livingRoomData.getCid() + "," + livingRoomData.getUid();//從本地獲取并返回cid和uid（userid）
        }

        @JavascriptInterface
        public String Getssid() {
            //此处获取SSID
            return AccountUtil.getSid();
        }

        @JavascriptInterface
        public void IframeOnload(String iframe_ready) {
        }

        @JavascriptInterface
        public void Closeiframe() {
            //App关闭本地显示的iframe页面
            finish();
            overridePendingTransition(R.anim.livingroom_open_activity, R.anim.livingroom_close_activity);
        }
    }

    /**
     * These static helpers let other code read the activity's state and call its private methods.
     */
    public static String getParams(RoomWeb_landspaceActivitiy roomWeb_landspaceActivitiy) {
        return roomWeb_landspaceActivitiy.params;
    }

    public static LivingRoomData getLivingRoomData(RoomWeb_landspaceActivitiy roomWeb_landspaceActivitiy) {
        return roomWeb_landspaceActivitiy.livingRoomData;
    }

    public static void runJsCallbacksOn(RoomWeb_landspaceActivitiy roomWeb_landspaceActivitiy, WebView webView, String params) {
        roomWeb_landspaceActivitiy.runJsCallbacks(webView, params);
    }

    public static void addCloseButtonOn(RoomWeb_landspaceActivitiy roomWeb_landspaceActivitiy, LivingRoomData livingRoomData) {
        roomWeb_landspaceActivitiy.addCloseButton(livingRoomData);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.livingroom_webactivity;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Same result as parseHtml.
     */
    public static String extractHtml(final String html) {
        return parseHtml(html);
    }

    /**
     * The page is blanked and history cleared before the view is detached and destroyed; setting
     * webView to null makes onEvent skip later events.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the stored value lets downloadAndOpen open this page again next time.
        SPStaticUtils.put("activity", "");
    }

    /**
     * Runs on the main thread, where WebView calls must be made, and passes the event's params to
     * the page callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JsCallEvent jsCallEvent) {
        if (webView != null) {
            runJsCallbacks(webView, jsCallEvent.getParams());
        }
    }
}
