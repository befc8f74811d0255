/*
 * Holds one download's settings: the URL, the tag that becomes its callMap key, the request
 * headers, the target file path and the callback. DownloadManager2 fills it through its setters
 * and enqueue, and downloadInternal reads it on every attempt. Nothing here is validated.
 */
package download;

import java.util.Map;

/**
 * <pre>
 *     desc   : DTO、okhttp 下载 请求对象
 * </pre>
 */
public class DownloadRequest {

    private String url;

    /**
     * When null at start, downloadInternal replaces it with the url.
     */
    private Object tag;

    private Map<String,String> headers;

    private String filePath;

    private DownloadCallback callback;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public DownloadCallback getCallback() {
        return callback;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
