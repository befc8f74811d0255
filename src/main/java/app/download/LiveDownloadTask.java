/*
 * Downloads a live-class replay through the shared ZGLDownLoaderManager, with
 * LiveDownloadDispatcher passing its events to the task's DownloadCallback. start picks a
 * credential type by formPackage: a value of 1 uses a Xiaoyu record, any other value a
 * ZGLiveAuthEntity. If the entity already stores that record, the download starts at once.
 * Otherwise an auth request is sent, and its reply is bound in the dispatcher, stored on the
 * entity and then started. pause and cancel read the stored record's student password again, since
 * the downloader addresses each download by it.
 */
package app.download;

import android.text.TextUtils;

import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.beans.pellemex.Xiaoyu;
import com.dalrotia.tikulib.beans.pellemex.ZGLiveAuthEntity;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvavex.live.util.ZGLDownLoaderManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.ApiUrls;
import app.callback.RetcodeApiCallback;
import app.json.JsonUtils;
import app.net.http.CallHelper;
import app.util.Logger;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * 直播回放下载任务
 */

public class LiveDownloadTask extends DownloadTask2 {
    public ZGLDownLoaderManager liveDownloader;
    public static final String LOG_TAG = "TLiveDownload";

    public LiveDownloadTask(DownLoadEntity entity, DownloadCallback listener) {
        super(entity, listener);
        liveDownloader = ZGLDownLoaderManager.getInstance(TikuSdkUtil.getApplication());
        // Registering in the constructor, before start, lets the dispatcher find this task's
        // callback as soon as the first event arrives.
        liveDownloader.listener(LiveDownloadDispatcher.getInstance());
        LiveDownloadDispatcher.getInstance().register(entity.getTag(), entity, listener);
    }

    @Override
    public void start() {
        // With formPackage 1 and neither a stored Xiaoyu nor a ComponentModel, nothing starts and
        // no callback fires.
        if (entity.getFormPackage() == 1) {
            Xiaoyu ex = entity.getExtra1T(Xiaoyu.class);
            if (ex != null) {
                startXiaoyuDownload(ex);
            } else {
                ComponentModel component = entity.getComponentModel(ComponentModel.class);
                if (component != null) {
                    requestXiaoyuAuth(component);
                }
            }
        } else {
            ZGLiveAuthEntity ex = entity.getExtra1T(ZGLiveAuthEntity.class);
            if (ex != null) {
                startLiveDownload(ex);
            } else {
                requestLiveAuth();
            }
        }
    }

    /**
     * Pairs lessonId[i] with liveInfo[i] into objects holding live_info and lesson_id, collected
     * under live_info_array. Empty lists or lists of different sizes yield an empty array, which
     * is still sent.
     */
    public final RequestBody buildLiveInfoRequestBody(List<String> lessonId, List<Object> liveInfo) {

        List<JsonObject> live_info_ary = new ArrayList<>();
        Map<String, Object> entityMap = new HashMap<>();
        //嵌套json
        JsonObject jsonObject_outside = new JsonObject();
        if (!CollectionUtils.isEmpty(lessonId) && !CollectionUtils.isEmpty(liveInfo) && lessonId.size() == liveInfo.size()) {
            for (int i = 0; i < lessonId.size(); i++) {
                // entityMap is reused across passes; its only key, live_info, is overwritten each
                // time before conversion.
                entityMap.put("live_info", liveInfo.get(i));
                JsonObject jsonObject = JsonUtils.toJsonObject(entityMap);
                JsonElement element = JsonUtils.toJsonElement(lessonId.get(i));

                jsonObject.add("lesson_id", element);
                live_info_ary.add(jsonObject);
            }
        }

        jsonObject_outside.add("live_info_array", JsonUtils.toJsonArray(live_info_ary));

        MediaType mediaType = MediaType.parse("application/json");
        return RequestBody.create(mediaType, jsonObject_outside.toString());
    }

    /**
     * Parameters for the Xiaoyu path: ext goes as authkey and studentToken as password, with fixed
     * source_name and action values.
     */
    public final HashMap<String, String> buildDownloadParams(String ext, String studentToken) {
        HashMap<String, String> baseParams = new HashMap<>();
        baseParams.put("authkey", ext);
        baseParams.put("source_name", "Android");
        baseParams.put("action", "course/model/download");
        baseParams.put("password", studentToken);
        return baseParams;

    }

    /**
     * onError shows the message and reports it. A business reply counts as success only with errno
     * 0 and non-empty data. Data that parses to null makes startXiaoyuDownload return silently, so
     * no callback fires.
     */
    public final void requestXiaoyuAuth(ComponentModel component) {
        Call<String> call = ApiClient.getPellemexNewService().authorizeLiveStudent(component.getExtend_xiaoyu());
        CallHelper.enqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int errno, String errmsg) {
                ToastUtils2.showToast(errmsg);
                listener.onError(entity, errmsg);
            }

            @Override
            public void onBusinessError(Call<String> call, int errno, String errmsg, String data) {
                if (errno == 0) {
                    if (!TextUtils.isEmpty(data)) {
                        Xiaoyu ex = JsonUtils.fromJson(data, Xiaoyu.class);
                        dispatchXiaoyuAuth(LiveDownloadTask.this, ex);
                    } else {
                        listener.onError(entity, errmsg);//失败
                    }
                } else {
                    listener.onError(entity, errmsg);//失败
                }

            }
        });
    }


    /**
     * Without a CourseListBean in the entity's extra data, no request is sent and the callback is
     * never told.
     */
    public final void requestLiveAuth() {
        List<String> lessonId = new ArrayList<>();
        List<Object> live_info = new ArrayList<>();
        CourseListBean info = entity.getExtraT(CourseListBean.class);
        if (info != null) {
            lessonId.add(info.getId());
            live_info.add(info.getLiveInfo());
            RequestBody requestBody = buildLiveInfoRequestBody(lessonId, live_info);
            Call<String> call = ApiClient.getPellemexService().getDownloadAuth(requestBody);
            CallHelper.enqueue(call, new RetcodeApiCallback() {
                @Override
                public void onError(int errno, String errmsg) {
                    super.onError(errno, errmsg);
                    ToastUtils2.showToast(errmsg);
                    listener.onError(entity, errmsg);
                }

                @Override
                public void onBusinessError(Call<String> call, int errno, String errmsg, String data) {
                    if (errno == 0) {
                        //课程请求成功   请求直播权限
                        List<ZGLiveAuthEntity> zgLiveAuthEntities = JsonUtils.parseList(data, ZGLiveAuthEntity.class);

                        if (!CollectionUtils.isEmpty(zgLiveAuthEntities)) {
                            //更新直播权限信息
                            ZGLiveAuthEntity auth = zgLiveAuthEntities.get(0);
                            if (auth != null) {
                                String studentToken = auth.getStudent_password();
                                // Bind the code before starting so the dispatcher can route the
                                // first events. Storing the auth and refreshing lets a later
                                // start reuse it without another request.
                                LiveDownloadDispatcher.getInstance().bindCode(studentToken, entity.getTag());
                                entity.setExtra1T(auth);
                                DownloadHelper.getInstance().refreshDownload(entity);
                                dispatchLiveAuth(LiveDownloadTask.this, auth);
                            }
                        } else {
                            listener.onError(entity, errmsg);
                        }
                    } else {
                        listener.onError(entity, errmsg);
                    }
                }
            });
        }

    }

    /**
     * Each guard returns without a callback, so a reply lacking an extension or password leaves
     * the task idle.
     */
    public final void startXiaoyuDownload(Xiaoyu xiaoyu) {
        if (xiaoyu == null) return;
        if (xiaoyu.getExtension() == null) return;
        if (TextUtils.isEmpty(xiaoyu.getStudent_password())) return;
        // Same order as in requestLiveAuth: bind, store, refresh, then start.
        LiveDownloadDispatcher.getInstance().bindCode(xiaoyu.getStudent_password(), entity.getTag());
        entity.setExtra1T(xiaoyu);
        DownloadHelper.getInstance().refreshDownload(entity);
        liveDownloader.extensions(
                buildDownloadParams(xiaoyu.getExtension().getAuthkey(), xiaoyu.getStudent_password())
        );
        entity.getTag();
        // The hook URL is built from ApiUrls.pellemexNewUrl, while the other path takes its hook
        // from the auth reply.
        String hook = ApiUrls.pellemexNewUrl + "youkenew/live/downloadAuth";
        liveDownloader.hook(hook).start(xiaoyu.getStudent_password());
    }

    /**
     * Does not bind the code itself. Through requestLiveAuth the code is bound first, and a stored
     * auth was bound by register in the constructor. auth must be non-null, since toString is
     * called on it.
     */
    public final void startLiveDownload(ZGLiveAuthEntity auth) {
        //开始下载视频

        Logger.log(LOG_TAG, auth.toString() + "");
        String studentToken = auth.getStudent_password();
        String ext = auth.getAuth_key();
        // Only authkey and password are sent here, unlike buildDownloadParams, which adds
        // source_name and action.
        Map<String, String> expands = new HashMap<>();
        expands.put("authkey", ext);
        expands.put("password", studentToken);
        String hook = auth.getHook();
        String lesson_id = auth.getLesson_id();
        liveDownloader.extensions(expands);
        liveDownloader.hook(hook).start(studentToken);
    }


    @Override
    public void pause() {
        // Nothing is paused while no record is stored, for example while the auth request is still
        // pending.
        String code = studentCode();
        if (code != null) {
            liveDownloader.pause(code);
        }
    }

    /**
     * Returns the student password that keys this download, from whichever record formPackage
     * selects, or null.
     */
    private String studentCode() {
        if (entity.getFormPackage() == 1) {
            Xiaoyu xiaoyu = entity.getExtra1T(Xiaoyu.class);
            return xiaoyu != null ? xiaoyu.getStudent_password() : null;
        }
        ZGLiveAuthEntity auth = entity.getExtra1T(ZGLiveAuthEntity.class);
        return auth != null ? auth.getStudent_password() : null;
    }

    @Override
    public void cancel() {
        // The code is bound again because a pause, failure or success event removes it. onDelete
        // still reports only if the tag's binding survives, which those events also remove.
        // Without a stored record, cancel does nothing.
        if (entity.getFormPackage() == 1) {
            Xiaoyu xiaoyu = entity.getExtra1T(Xiaoyu.class);
            if (xiaoyu != null){
                String studentToken = xiaoyu.getStudent_password();
                LiveDownloadDispatcher.getInstance().bindCode(studentToken, entity.getTag());
                liveDownloader.delete(studentToken, LiveDownloadDispatcher.getInstance());
            }
        }else{
            ZGLiveAuthEntity auth = entity.getExtra1T(ZGLiveAuthEntity.class);
            if (auth != null) {
                String studentToken = auth.getStudent_password();
                LiveDownloadDispatcher.getInstance().bindCode(studentToken, entity.getTag());
                liveDownloader.delete(studentToken, LiveDownloadDispatcher.getInstance());
            }
        }
    }

    /**
     * Static relays used by the anonymous request callbacks; each starts the download on the given
     * task.
     */
    public static void dispatchLiveAuth(LiveDownloadTask task, ZGLiveAuthEntity auth) {
        task.startLiveDownload(auth);
    }

    public static void dispatchXiaoyuAuth(LiveDownloadTask task, Xiaoyu auth) {
        task.startXiaoyuDownload(auth);
    }

}
