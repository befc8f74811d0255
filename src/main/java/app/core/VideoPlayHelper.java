/*
 * Wraps the server calls behind video playback and upload. It turns a relative video path into a
 * playable address through the anti-steal endpoint, creates a media id, and fetches an upload
 * token for VideoManager. Playable addresses go out on the default EventBus, as PlayEvent for
 * ordinary playback or as ContentBean when the camera-connect flag is set. Media ids and tokens go
 * back into the VideoManager singleton. initVideoManager must run first so that VideoManager's
 * media listener calls createMedia and fetchMediaToken here. Every request is queued through
 * CallUtils.enqueueIfIdle, and each network failure shows a toast with the server's message.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalrotia.exercise.constant.ClassOnlineEventType;
import com.zhaoss.weixinrecorded.util.VideoManager;

import app.util.DateUtils;
import app.util.ToastUtil;
import app.json.JsonUtils;
import app.net4.CallUtils;
import app.net4.ServiceFactory;
import event.PlayEvent;
import bean.ContentBean;
import network.callback.JsonApiCallback;
import network.callback.TextApiCallback;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import rationale.PermissionRationale;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 视频播放帮助类
 * */
public class VideoPlayHelper {
    /**
     * 防盗链地址获取结果回调
     * */
    public interface AntiStealCallback {
        /**
         * Receives a full playable address: either the input itself when it already starts with
         * "http", or the token url returned by the server.
         */
        void onSuccess(String data);

        /**
         * Called when the request fails, the reply is empty or not JSON, the retcode is not 0, or
         * the token url is missing; a toast has already been shown in each of these cases.
         */
        void onFailed();
    }


    /**
     * Asks the server to create a media record for a file and reports the new id to VideoManager's
     * result listener. The listener is read once, before the request is queued, so a listener set
     * while the call is in flight is not the one notified. If no listener is set, the outcome is
     * only logged.
     */
    public static void createMedia(String appId, String projectId, String fileName) {
        final VideoManager.MediaCreateResultListener listener = VideoManager.getInstance().getMediaCreateResultListener();

        // The session app id from UserSession, or its default, is sent alongside the appId and
        // projectId passed in.
        CallUtils.enqueueIfIdle(ServiceFactory.getApiService().createMedia(UserSession.getAppIdOrDefault(), fileName, appId, projectId), new JsonApiCallback() {
            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);
                ToastUtil.showToast(message);
                System.out.println("-----创建媒资id失败：" + message);
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onSuccess(Call<String> call, int code, String message, String data) {
                // Success needs both code 0 and a non-empty data string; anything else takes the
                // failure branch, which logs both message and data.
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    JSONObject dataObj = JsonUtils.parseJsonObject(data);
                    // Starts empty, so when the data does not parse (dataObj null) the flow
                    // reaches the emptiness check below and reports failure instead of success.
                    String mediaId = "";
                    if (dataObj != null) {
                        try {
                            // getString throws when "id" is absent; the catch then notifies
                            // failure and returns, so the listener hears only once per reply.
                            mediaId = dataObj.getString("id");
                        } catch (JSONException e) {
                            if (listener != null) {
                                listener.onFailed();
                            }
                            System.out.println("-----创建媒资id失败：返回的数据结构不正确");
                            return;
                        }
                    }
                    if (listener != null) {
                        if (TextUtils.isEmpty(mediaId)) {
                            listener.onFailed();
                        } else {
                            listener.onSuccess(mediaId);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed();
                    }
                    System.out.println("-----创建媒资id失败。message:" + message + ",data:" + data);
                }
            }
        });

    }

    /**
     * With a non-empty url, MANAGE_EXTERNAL_STORAGE is requested before touching the file. An
     * existing file is posted directly, as PlayEvent(0, url, "") when the camera is connected or
     * PlayEvent(1, url) otherwise. A missing file falls back to resolving liveUrl. An empty url
     * skips the permission request and resolves liveUrl at once.
     */
    public static void checkStoragePermissionAndPlay(String liveUrl, boolean isCameraConnect, String url, Activity activity) {
        if (!TextUtils.isEmpty(url)) {
            PermissionRequester.with(activity).permission("android.permission.MANAGE_EXTERNAL_STORAGE").interceptor(new PermissionRationale()).request(new PermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    // A partial grant ends here silently, with no fallback to liveUrl and no
                    // toast.
                    if (!all) {
                        return;
                    }
                    if (new File(url).exists()) {
                        if (isCameraConnect) {
                            EventBus.getDefault().post(new PlayEvent(0, url, ""));
                        } else {
                            EventBus.getDefault().post(new PlayEvent(1, url));
                        }
                    } else {
                        playVideo(liveUrl, isCameraConnect);
                    }
                }
            });
        } else {
            playVideoUrl(liveUrl, isCameraConnect);
        }
    }

    /**
     * Sets the storage key prefix and wires the media listener, so VideoManager's create and token
     * requests reach createMedia and fetchMediaToken. The prefix has the shape "app/<session app
     * id>/<compact current date>/". The date is read at call time, so the prefix keeps that day
     * until this method runs again.
     */
    public static void initVideoManager() {
        String fetchKeyPrefix = "app" + "/" + UserSession.getAppIdOrDefault() + "/" + DateUtils.formatDateCompact(System.currentTimeMillis()) + "/";
        VideoManager.getInstance().setFetchKeyPrefix(fetchKeyPrefix);
        VideoManager.getInstance().setMediaListener(new VideoManager.MediaListener() {
            @Override
            public void onMediaCreate(String appId, String projectId, String fileName) {
                createMedia(appId, projectId, fileName);
            }

            @Override
            public void onMediaToken() {
                fetchMediaToken();
            }
        });
    }

    /**
     * Any value starting with "http", which also matches "https", is passed straight to the
     * callback on the calling thread with no request. Any other value is sent to the anti-steal
     * endpoint, whose reply must be JSON carrying a retcode and a token object.
     */
    public static void fetchAntiStealUrl(String url, final AntiStealCallback callback) {
        if (url.startsWith("http")) {
            // 已是完整地址，直接返回
            callback.onSuccess(url);
            return;
        }
        CallUtils.enqueueIfIdle(ServiceFactory.getApiService().getAntiStealUrl(url), new TextApiCallback() {
            @Override
            public void handleText(String message) {
                if (!TextUtils.isEmpty(message)) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(message);
                    } catch (JSONException e) {
                        ToastUtil.showToast("获取防盗链地址失败");
                        if (callback != null) {
                            callback.onFailed();
                        }
                        return;
                    }

                    // The default of -1 makes a reply without retcode count as a failure.
                    int retCode = object.optInt("retcode", -1);
                    JSONObject tokenObj = object.optJSONObject("token");
                    // For example {"retcode":0,"token":{"url":"x"}} yields "x", while retcode 0
                    // with no token object, or with an empty url, fails.
                    if (retCode == 0 && tokenObj != null && !TextUtils.isEmpty(tokenObj.optString("url"))) {
                        if (callback != null) {
                            callback.onSuccess(tokenObj.optString("url"));
                        }
                    } else {
                        ToastUtil.showToast("获取防盗链地址失败");
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }
                } else {
                    ToastUtil.showToast("获取防盗链地址失败");
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);
                ToastUtil.showToast(message);
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }


    /**
     * Shared playback entry used by playVideo, playAnalysisUrl, openVideo and the storage
     * fallback. The camera flag picks the event: a ContentBean carrying the link at
     * ERROR_VIDEO_ANALYSIS level when true, PlayEvent(1, url) when false. No result returns to the
     * caller; failures only toast and log.
     */
    public static void playVideoUrl(String liveUrl, boolean isCameraConnect) {
        if (TextUtils.isEmpty(liveUrl)) {
            ToastUtil.showToast("地址错误");
            return;
        }

        if (liveUrl.startsWith("http")) {
            if (isCameraConnect) {
                ContentBean bean = new ContentBean();
                bean.setLink(liveUrl);
                bean.setLevel(ClassOnlineEventType.ERROR_VIDEO_ANALYSIS.getValue());
                EventBus.getDefault().post(bean);
            } else {
                EventBus.getDefault().post(new PlayEvent(1, liveUrl));
            }
        } else {
            // Uses the same endpoint and reply format as fetchAntiStealUrl, but a non-zero retcode
            // shows the server's own message field instead of a fixed text.
            CallUtils.enqueueIfIdle(ServiceFactory.getApiService().getAntiStealUrl(liveUrl), new TextApiCallback() {
                @Override
                public void handleText(String message) {
                    if (!TextUtils.isEmpty(message)) {
                        try {
                            JSONObject object = new JSONObject(message);
                            int retCode = object.optInt("retcode", -1);
                            String msg = object.optString("message");
                            JSONObject tokenObj = object.optJSONObject("token");
                            if (retCode == 0) {  // 成功
                                if (tokenObj != null && !TextUtils.isEmpty(tokenObj.optString("url"))) {
                                    String url = tokenObj.optString("url");
                                    if (isCameraConnect) {
                                        ContentBean bean = new ContentBean();
                                        bean.setLink(url);
                                        bean.setLevel(ClassOnlineEventType.ERROR_VIDEO_ANALYSIS.getValue());
                                        EventBus.getDefault().post(bean);
                                    } else {
                                        EventBus.getDefault().post(new PlayEvent(1, url));
                                    }
                                } else {
                                    ToastUtil.showToast("获取地址失败");
                                }

                            } else {
                                ToastUtil.showToast(msg);
                                System.out.println("-----获取防盗链地址失败：" + msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast("获取地址失败");
                            System.out.println("-----获取防盗链地址失败：" + e.getMessage());
                        }
                    } else {
                        ToastUtil.showToast("获取地址失败");
                    }
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    super.onFailed(errorCode, message);
                    ToastUtil.showToast(message);
                    System.out.println("-----获取防盗链地址失败：" + message);
                }
            });
        }
    }

    /**
     * Delegates unchanged to playVideoUrl.
     */
    public static void playVideo(String liveUrl, boolean isCameraConnect) {
        playVideoUrl(liveUrl, isCameraConnect);
    }

    /**
     * Reached through the onMediaToken listener installed by initVideoManager. The reply needs
     * retcode 0 and a non-empty "token" field, read here as a plain string rather than the object
     * the anti-steal reply uses. On any failure the token stored in VideoManager is left unchanged
     * and only a toast shows.
     */
    public static void fetchMediaToken() {
        CallUtils.enqueueIfIdle(ServiceFactory.getApiService().getMediaToken(), new TextApiCallback() {
            @Override
            public void handleText(String message) {
                if (!TextUtils.isEmpty(message)) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(message);
                    } catch (JSONException e) {
                        ToastUtil.showToast("获取token失败");
                        return;
                    }
                    int retCode = object.optInt("retcode", -1);
                    String token = object.optString("token", "");
                    if (retCode == 0 && !TextUtils.isEmpty(token)) {
                        VideoManager.getInstance().setToken(token);

                    } else {
                        ToastUtil.showToast("获取token失败");
                    }
                } else {
                    ToastUtil.showToast("获取token失败");
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);
                ToastUtil.showToast(message);
            }
        });

    }

    /**
     * 播放分析地址
     *
     * @param liveUrl 原地址
     */
    public static void playAnalysisUrl(String liveUrl) {
        playVideoUrl(liveUrl, true); // 复用 playVideoUrl 逻辑
    }

    /**
     * 播放视频
     * @param liveUrl 视频地址
     * @param isCameraConnect 为 true 时以分析事件发送地址
     */
    public static void openVideo(String liveUrl, boolean isCameraConnect) {
        playVideoUrl(liveUrl, isCameraConnect);
    }
}
