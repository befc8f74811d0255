/*
 * Downloads a single URL into a local file through OkHttp and reports start, progress, success,
 * failure and cancellation to a DownloadCallback. The static init stores the Context and a fresh
 * instance; the setters fill that instance's DownloadRequest, and enqueue passes the callback to
 * downloadInternal. downloadInternal checks the URL and network, skips a tag that is already
 * running, and enqueues a Call from a client built on the shared ClientHolder builder. Running
 * calls live in the static callMap keyed by tag, which cancel, cancelAll and removeCalls also use,
 * so each download needs its own tag. Failed attempts go through retryOrFail, which schedules
 * another downloadInternal after five seconds until retryCount reaches its limit.
 */
package download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLDownLoaderManager;
import com.pelvavex.live.util.ZGLLogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;

/**
 * <pre>
 *     desc   : okhttp 下载 管理器
 * </pre>
 */
public class DownloadManager2 {

    /**
     * Limits attempts, not retries: retryCount is increased before the check, so the first failure
     * gives 1 and a retry, the second gives 2 and a retry, and the third gives 3 and onFailed,
     * making three attempts in all.
     */
    private static final int MAX_RETRY_COUNT = 3;
    private static final String TAG = "b";
    private static DownloadManager2 instance;
    /**
     * Static and set only by init; createClientBuilder, the network checks and the string lookups
     * all read it, so init must run before the first download.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    /**
     * Shared by all instances, mapping each tag to its running Call. downloadInternal puts the
     * entry before enqueueing, and success and cancel remove it. While an entry is present, a
     * fresh start with the same tag is ignored.
     */
    private static HashMap<Object, Call> callMap = new HashMap<>();
    /**
     * Moves callbacks and the delayed retry onto the main thread, off the OkHttp worker thread
     * that runs onFailure and onResponse.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private Request.Builder requestBuilder;
    private OkHttpClient.Builder clientBuilder;

    //重试次数
    private int retryCount = 0;
    /**
     * Settings for the one download this instance runs; the setters write here, and
     * downloadInternal reads it again on every retry.
     */
    private DownloadRequest requestModel;

    /**
     * No-op callback that enqueue uses when given null, so downloadInternal can call the callback
     * without null checks.
     */
    private DownloadCallback defaultCallback = new DownloadCallback() {
        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(long progress, long total, boolean done) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFailed(String msg) {

        }

        @Override
        public void onSuccess(String ret) {

        }
    };

    /**
     * Starts with an empty request; a url must be set before enqueue, or downloadInternal reports
     * onFailed at once.
     */
    public DownloadManager2() {
        requestModel = new DownloadRequest();
    }

    /**
     * 取消 请求对应的单下载
     */
    public static void cancel(Object tag) {
        // Cancelling makes OkHttp report onFailure; if the network checks in retryOrFail pass,
        // that ends in onCancel instead of a retry. An unknown tag does nothing, and any exception
        // is swallowed.
        ZGLLogUtils.eas(TAG, "cancel() " + tag);
        try {
            if (callMap != null && callMap.size() > 0 && callMap.containsKey(tag)) {
                // 从缓存的集合中，根据唯一的Tag标记，获取请求
                Call call = callMap.get(tag);
                if (call != null) {
                    // 判断当前请求未执行完毕的情况下，手动取消
                    if (!call.isCanceled()) {
                        ZGLLogUtils.eas(TAG, "cancel() if (!call.isCanceled()) {");
                        call.cancel();
                    }
                    // The entry is removed even when the call was already canceled, which frees
                    // the tag for a new download; an entry holding null is kept.
                    callMap.remove(tag);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 取消所有下载
     */
    public static void cancelAll() {
        // Removal goes through the iterator so the map can shrink while it is walked; entries
        // whose Call is null are left in place.
        try {
            if (callMap != null && callMap.size() > 0) {
                Iterator<Map.Entry<Object, Call>> iterator = callMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Object, Call> entry = iterator.next();
                    Call call = entry.getValue();
                    if (call != null) {
                        // 判断当前请求未执行完毕的情况下，手动取消
                        if (!call.isCanceled()) {
                            call.cancel();
                        }
                        iterator.remove();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 根据文件路径中的的目录，首先创建目录，然后创建目标文件。
     */
    public static void prepareFile(String path) {
        // Everything up to and including the last slash is the directory, e.g. "/data/x/y.bin"
        // gives "/data/x/".
        String dirPath = path.substring(0, path.lastIndexOf("/") + 1);
        File dir = new File(dirPath);
        File file = new File(path);
        // The results of mkdirs and createNewFile are not checked; a file that cannot be created
        // fails later when onResponse opens its FileOutputStream, and that goes down the
        // write-error retry path.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    public static OkHttpClient.Builder createClientBuilder() {
        // Each call makes a new builder with 60-second write, connect and read timeouts, retry on
        // connection failure, and redirect following, including redirects between http and https.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.retryOnConnectionFailure(true);
        // Responses can be stored in a 50 MB disk cache (1024 * 1024 * 50 = 52,428,800 bytes)
        // under the app's external files directory; context must already be set by init.
        Cache cache = new Cache(context.getExternalFilesDir("pelvavex_okhttp_cache_d"), 1024 * 1024 * 50);
        clientBuilder.cache(cache);
        clientBuilder.followRedirects(true).followSslRedirects(true);
        return clientBuilder;
    }

    /**
     * Only forgets the entries; the calls keep running and are not canceled.
     */
    public static void removeCalls(List<String> urlTags) {
        if (!CollectionUtils.isEmpty(urlTags)) {
            if (callMap.size() > 0) {
                for (String urlTag : urlTags) {
                    callMap.remove(urlTag);
                }
            }
        }
    }

    /**
     * Replaces the static Context and the static instance on every call; the builder methods
     * return that instance rather than this.
     */
    public static DownloadManager2 init(Context context) {
        DownloadManager2.context = context;
        instance = new DownloadManager2();
        return instance;
    }

    /**
     * Creates the header map on first use.
     */
    public DownloadManager2 addHeader(String key, String value) {
        if (requestModel.getHeaders() == null) {
            requestModel.setHeaders(new HashMap<String, String>());
        }
        requestModel.getHeaders().put(key, value);
        return instance;
    }

    public DownloadManager2 setFilePath(String path) {
        requestModel.setFilePath(path);
        return instance;
    }

    /* 下载出错时检查网络，未取消则延迟重试，超过次数后回调失败。
     * */
    public void retryOrFail(final Call call, final DownloadCallback callback, final String failReason) {
        // Runs on the OkHttp worker thread. If the network is lost, or is mobile while mobile
        // downloads are off, it fails at once with no retry and frees the tag through cancel, with
        // both steps posted to the main thread.
        if (!CommonUtils.isNetworkConnected(context)) {
            ZGLLogUtils.eas(TAG, "exeDownException net off");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(context.getString(R.string.net_off));
                    cancel(requestModel.getTag());
                }
            });
            return;
        } else if (CommonUtils.isMobileNetwork(context) && !ZGLDownLoaderManager.isMobileEnabled()) {
            ZGLLogUtils.eas(TAG, "exeDownException net mobile disabled");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(context.getString(R.string.mobile_disabled));
                    cancel(requestModel.getTag());
                }
            });
            return;
        }
        // A canceled call gets onCancel directly on this worker thread, not through mainHandler,
        // and retryCount is left unchanged.
        if (call.isCanceled()) {
            callback.onCancel();
        } else {
            // 使用 Handler 来延迟一段重试一次
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again after the five-second wait, because cancel may have run in the
                    // meantime; the count is reset so that a later download starts from zero.
                    if (call.isCanceled()) {
                        retryCount = 0;
                        return;
                    }
                    retryCount++;
                    if (retryCount >= MAX_RETRY_COUNT) {
                        retryCount = 0;
                        callback.onFailed(failReason);
                        // 下载失败，需要取消本次请求，然后从集合中删掉
                        cancel(requestModel.getTag());
                    } else {
                        // isRetry true skips the duplicate-tag check, since this tag's entry is
                        // still in callMap; the new call then replaces that entry.
                        downloadInternal(true);
                    }
                }
            }, 5000);
        }

    }

    /**
     * The callback is stored in requestModel before starting, because downloadInternal and each
     * retry read it from there.
     */
    public void enqueue(DownloadCallback callback) {
        if (callback == null) {
            callback = defaultCallback;
        }
        // 开始下载前，先设置回调方法
        requestModel.setCallback(callback);
        // 开始下载任务
        startDownload();
    }

    public DownloadManager2 setHeaders(Map<String, String> header) {
        requestModel.setHeaders(header);
        return instance;
    }



    /**
     * First attempt: isRetry is false, so a tag already in callMap turns this into a silent no-op.
     */
    public final void startDownload() {
        downloadInternal(false);
    }

    public final void downloadInternal(boolean isRetry) {
        Objects.requireNonNull(requestModel, "OkhttpRequestModel初始化失败");

        final DownloadCallback callback = requestModel.getCallback();
        final String url = requestModel.getUrl();
        if (CollectionUtils.isEmpty(url)
                || (!url.startsWith("http://") && !url.startsWith("https://"))) {
            ZGLLogUtils.eas(TAG, "httpUrl error " + url);
            callback.onFailed("下载地址异常，请检查 "+url);
            return;
        }

        Object tag = requestModel.getTag();
        // With no tag, the URL becomes the key, so two untagged downloads of the same URL share
        // one callMap entry and the second is ignored.
        if (tag == null) {
            tag = url;
            requestModel.setTag(tag);
        }
        Map<String, String> headers = requestModel.getHeaders();
        final String filePath = requestModel.getFilePath();
        // These failures are reported directly on the calling thread. For a retry, which runs on
        // the main thread, the count is also reset and the old call is canceled and removed.
        if (!CommonUtils.isNetworkConnected(context)) {
            ZGLLogUtils.eas(TAG, "startDonwload net off");
            callback.onFailed(context.getString(R.string.net_off));
            if (isRetry) {
                retryCount = 0;
                cancel(tag);
            }
            return;
        } else if (CommonUtils.isMobileNetwork(context) && !ZGLDownLoaderManager.isMobileEnabled()) {
            ZGLLogUtils.eas(TAG, "startDonwload net mobile disabled");
            callback.onFailed(context.getString(R.string.mobile_disabled));
            if (isRetry) {
                retryCount = 0;
                cancel(tag);
            }
            return;
        }
        ZGLLogUtils.e(TAG, "mCallHashMap size " + callMap.size());
        // A duplicate start returns without any callback, so its caller never gets onStart,
        // onSuccess or onFailed.
        if (!isRetry && callMap.size() > 0 && callMap.containsKey(tag)) {
            ZGLLogUtils.e(TAG, "mCallHashMap containsKey " + tag);
            return;
        }

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.header("Connection", "close");
        // The callback becomes the request tag, which the shared interceptor reads back to route
        // progress to this download.
        requestBuilder.tag(callback);
        // Null headers become an empty map, so both the loop and ClientHolder.newCall get a
        // non-null map.
        if (headers == null) {
            headers = new HashMap<>();
        }
        if (headers.size() > 0) {
            Set<String> keys = headers.keySet();
            for (String headerKey : keys) {
                requestBuilder.addHeader(headerKey, headers.get(headerKey));
            }
        }

        /**
         * 开始下载
         */
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });

        // Copy of tag that the anonymous classes can capture, since tag may be reassigned above.
        final Object finalTag = tag;
        // A new OkHttpClient is built from the one shared builder, so all downloads share its
        // cache, timeouts and progress interceptor.
        Call call = ClientHolder.newCall(url, headers, callback).newCall(requestBuilder.get().build());
        // The call is stored before enqueue so that cancel can find it while it runs. A retry
        // replaces the entry with the new call.
        callMap.put(finalTag, call);
        call.enqueue(new Callback() {
            // Called for network errors and also after cancel; retryOrFail tells the two apart by
            // call.isCanceled().
            @Override
            public void onFailure(Call call, IOException e) {
                String failMsg = e != null ? "http异常:" + e.toString() : "http异常";
                String finalFailReason = String.format("下载失败-%s-(%s)", requestModel.getTag(), failMsg);
                ZGLLogUtils.eas(TAG, "onFailure: " + finalFailReason);
                retryOrFail(call, callback, finalFailReason);

            }

            // The network is checked again before anything is written; on failure the response is
            // closed and the tag is canceled without a retry.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                FileOutputStream fos = null;
                if (!CommonUtils.isNetworkConnected(context)) {
                    ZGLLogUtils.eas(TAG, "onResponse net off");
                    response.close();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(context.getString(R.string.net_off));
                            cancel(requestModel.getTag());
                        }
                    });
                    return;
                } else if (CommonUtils.isMobileNetwork(context) && !ZGLDownLoaderManager.isMobileEnabled()) {
                    ZGLLogUtils.eas(TAG, "onResponse net mobile disabled");
                    response.close();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(context.getString(R.string.mobile_disabled));
                            cancel(requestModel.getTag());
                        }
                    });
                    return;
                }
                // Only 200 counts as success. Any other code, such as 404 or a 206 partial
                // response, closes the response and goes to retryOrFail, so a steady 404 reaches
                // onFailed on the third attempt.
                if (response == null || response.code() != HttpURLConnection.HTTP_OK) {
                    String errorMsg = response == null ? "response==null" : response.toString();
                    String finalFailReason = String.format("下载失败-%s-(%s)", requestModel.getTag(), errorMsg);
                    ZGLLogUtils.eas(TAG, "onResponse Code Error: " + finalFailReason);
                    if (response != null) {
                        response.close();
                    }
                    retryOrFail(call, callback, finalFailReason);
                    return;
                }
                // The file is created first, and FileOutputStream below truncates it, so each
                // retry rewrites the file from the start.
                prepareFile(filePath);
                try {
                    is = response.body().byteStream();
                    // The body is read through ProgressSource, so progress is posted while the
                    // loop copies; contentLength is -1 when the server sends no length.
                    long total = response.body().contentLength();
                    // 创建目标文件
                    File file = new File(filePath);
                    // 创建输出流
                    fos = new FileOutputStream(file);
                    // The loop ends at EOF or once sum equals total. With total 5000 and reads of
                    // 2048, 2048 and 904, it stops without another read. With total -1, sum never
                    // matches, so it runs to EOF.
                    long sum = 0;
                    int len;
                    // 获取文件输入流写入到本地
                    while (sum != total && (len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                    }
                    fos.flush();

                    //  回调下载成功
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Success clears retryCount and the tag on the main thread, so the
                            // same tag can be started again afterwards.
                            callback.onSuccess("");
                            retryCount = 0;
                            callMap.remove(finalTag);
                        }
                    });
                } catch (final Exception e) {
                    // Read and write errors, including a stream broken by cancel, go through
                    // retryOrFail like HTTP errors; the file may be left partly written.
                    String errorMsg = "写入异常:" + e.toString();
                    String finalFailReason = String.format("下载失败-%s-(%s)", requestModel.getTag(), errorMsg);
                    ZGLLogUtils.eas(TAG, "onResponse Exception: " + finalFailReason);
                    retryOrFail(call, callback, finalFailReason);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }

            }
        });
    }

    /**
     * The tag is the callMap key for duplicate checks and cancel; set it before enqueue, or the
     * URL is used instead.
     */
    public DownloadManager2 setTag(Object tag) {
        requestModel.setTag(tag);
        return instance;
    }

    public DownloadManager2 setUrl(String url) {
        requestModel.setUrl(url);
        return instance;
    }

    // 共享的 OkHttpClient.Builder，首次创建时加入进度拦截器
    public static class ClientHolder {
        /**
         * Shared builder, created on the first newCall and reused for every later client.
         */
        public static OkHttpClient.Builder client;

        /**
         * The builder and its interceptor are created once. The interceptor reports progress to the
         * callback set as the request tag, or to the callback from the first call otherwise.
         */
        public static OkHttpClient newCall(String url, Map<String, String> headers, DownloadCallback callback) {
            // The lock is taken only while client is null; the inner check stops two threads that
            // both saw null from each adding an interceptor.
            if (client == null) {
                synchronized (ClientHolder.class) {
                    if (client == null) {
                        client = createClientBuilder();
                        client.addInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Interceptor.Chain chain) throws IOException {
                                Response response = chain.proceed(chain.request());
                                Object requestTag = chain.request().tag();
                                DownloadCallback progressCallback = requestTag instanceof DownloadCallback
                                        ? (DownloadCallback) requestTag : callback;
                                //将响应体替换成自定义的响应体
                                return response.newBuilder()
                                        .removeHeader("Pragma")
                                        .body(new ProgressResponseBody(response.body(), progressCallback))//包装完成的BODY
                                        .build();
                            }
                        });
                    }
                }
            }
            return client.build();
        }
    }


}
