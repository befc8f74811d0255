/*
 * Wraps a response body so that every read from its source is counted and reported to a
 * DownloadCallback on the main thread. Type and length come from the wrapped body. source() wraps
 * the wrapped body's source in a ProgressSource once and buffers it, so repeated calls share one
 * running count. ProgressSource and ProgressRunnable reach the handler, callback and wrapped body
 * through the getters.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * <pre>
 *     desc   : download 监听工具
 * </pre>
 */
public class ProgressResponseBody extends ResponseBody {

    private Handler handler;
    //包装完成的BufferedSource
    private BufferedSource bufferedSource;
    //实际的待包装响应体
    private final ResponseBody delegate;
    //进度回调接口
    private final DownloadCallback callback;

    public interface ProgressListener {
        void onProgress(long progress, long total, boolean done);
    }

    public ProgressResponseBody(ResponseBody delegate, DownloadCallback listener) {
        // Main-looper handler, so onProgress runs on the main thread even though reads happen on
        // the OkHttp worker.
        handler = new Handler(Looper.getMainLooper());
        this.delegate = delegate;
        this.callback = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Created lazily and kept, so the byte count is not reset by a second call.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(delegate.source()));
        }
        return bufferedSource;
    }

    public final Source source(Source source){
        return new ProgressSource(this,source);
    }

    public ResponseBody getDelegate() {
        return delegate;
    }

    public DownloadCallback getCallback() {
        return callback;
    }

    public Handler getHandler() {
        return handler;
    }
}
