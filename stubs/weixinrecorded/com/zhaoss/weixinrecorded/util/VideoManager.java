// Stand-in for WeiXinRecorded (com.zhaoss.weixinrecorded): util.VideoManager. Holds the upload token and key prefix, and hands media creation and token
// fetching to the app's MediaListener (a media is created with the file's name, its upload key and a type, in the
// order the callers pass them); the caller's result listener is kept for the app to report to.
package com.zhaoss.weixinrecorded.util;

public class VideoManager {
    public interface MediaListener {
        void onMediaCreate(String name, String fetchKey, String type);

        void onMediaToken();
    }

    public interface MediaCreateResultListener {
        void onSuccess(String mediaId);

        void onFailed();
    }

    private static final VideoManager INSTANCE = new VideoManager();
    private String token;
    private String fetchKeyPrefix;
    private MediaListener mediaListener;
    private MediaCreateResultListener mediaCreateResultListener;

    public static VideoManager getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFetchKeyPrefix() {
        return fetchKeyPrefix;
    }

    public void setFetchKeyPrefix(String fetchKeyPrefix) {
        this.fetchKeyPrefix = fetchKeyPrefix;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public MediaCreateResultListener getMediaCreateResultListener() {
        return mediaCreateResultListener;
    }

    public void mediaCreate(String name, String fetchKey, String type, MediaCreateResultListener listener) {
        mediaCreateResultListener = listener;
        if (mediaListener != null) mediaListener.onMediaCreate(name, fetchKey, type);
        else if (listener != null) listener.onFailed();
    }

    public void mediaToken() {
        if (mediaListener != null) mediaListener.onMediaToken();
    }
}
