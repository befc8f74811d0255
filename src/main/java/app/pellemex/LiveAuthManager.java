/*
 * Requests live-class authorisation from the server and starts playback from the result. An auth
 * call from an Activity, Fragment or refresh Activity builds a JSON body with buildLiveInfoBody
 * and enqueues courseLiveAuth through that host. On success it parses a LiveAuthBean and passes it
 * to launchLive, which opens either the live SDK or a web page and, for SDK playback, saves a
 * watch record through PelleMexRecordSaver. The batch request instead hands parsed entities to the
 * registered batch listener. loadingCallback is shared state that each request overwrites and that
 * is called when the response or error arrives.
 */
package app.pellemex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.base.BaseRefreshActivity;
import com.dalrotia.tikulib.beans.pellemex.LiveAuthBean;
import com.dalrotia.tikulib.beans.pellemex.SavePelleMexRecordBean;
import com.dalrotia.tikulib.beans.pellemex.ZGLiveAuthEntity;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils2;
import com.dalrotia.tikulib.view.activity.pellemex.LiveWebViewActivity;
import com.google.gson.JsonObject;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.util.PelvavexLiveSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.json.JsonUtils;
import app.callback.RetcodeApiCallback;
import retrofit2.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 直播相关的验证
 */
public class LiveAuthManager {

    /**
     * The response callbacks read this field when a response arrives, not when the request starts,
     * so a second request started before the first returns makes both responses notify the second
     * caller's callback.
     */
    public LoadingCallback loadingCallback;
    /**
     * Receives the results of requestLessonBatch; if it is still null when the response arrives,
     * the parsed entities are dropped.
     */
    public OnBatchAuthListener batchListener;

    /**
     * 构造请求直播信息的接口的请求体
     *
     * @param course_type 课程类型
     * @param liveInfo    需要发送的直播信息
     * @return 用于请求直播接口的请求体
     */
    public final RequestBody buildLiveInfoBody(String course_type, Object liveInfo) {

        // Produces a body of the form live_info plus course_type; course_type is added after the
        // map is converted, so it sits beside live_info at the top level of the same object.
        Map<String, Object> params = new HashMap<>();
        params.put("live_info", liveInfo);
        JsonObject object = JsonUtils.toJsonObject(params);
        object.add("course_type", JsonUtils.toJsonElement(course_type));
        // The application/json media type makes the body go out as JSON rather than as form
        // fields.
        return RequestBody.create(MediaType.parse("application/json"), object.toString());
    }

    /**
     * 说明:创建课节认证的请求主体
     *
     * @param coursewares 课件
     * @param liveInfoArr 课件所需的liveInfo
     * @return 课件认证的请求主体
     */
    public final RequestBody buildLessonBatchBody(final List<String> coursewares, final List<Object> liveInfoArr) {
        List<JsonObject> liveInfoList = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        JsonObject object = new JsonObject();
        // Lessons and live info are paired by index, so both lists must be non-empty and the same
        // size; otherwise no entries are built and live_info_array comes from an empty list. For
        // example, lessons [a, b] with infos [x, y] yield two objects: live_info x with lesson_id
        // a, and live_info y with lesson_id b.
        if (!CollectionUtils.isEmpty(coursewares) && !CollectionUtils.isEmpty(liveInfoArr) && coursewares.size() == liveInfoArr.size()) {
            for (int i = 0; i < coursewares.size(); i++) {
                // The one params map is reused on every pass; put overwrites live_info, so each
                // serialised object holds only the current entry.
                params.put("live_info", liveInfoArr.get(i));
                JsonObject liveObject = JsonUtils.toJsonObject(params);
                liveObject.add("lesson_id", JsonUtils.toJsonElement(coursewares.get(i)));
                liveInfoList.add(liveObject);
            }
        }
        object.add("live_info_array", JsonUtils.toJsonArray(liveInfoList));
        return RequestBody.create(MediaType.parse("application/json"), object.toString());
    }

    /**
     * 请求课件的批量认证
     */
    public <T extends BaseFragment> void requestLessonBatch(T baseFragment, List<String> lessonId, List<Object> liveInfos, LoadingCallback callback) {
        loadingCallback = callback;
        baseFragment.callEnqueue(baseFragment.getPelleMexApi().courseLiveAuth(buildLessonBatchBody(lessonId, liveInfos)), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                // The progress callback runs before the toast and before any parsing, so the
                // loading indicator is cleared whatever the outcome.
                if (loadingCallback != null) {
                    loadingCallback.onRequestDone();
                }
                ToastUtils2.showToast(msg);
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                if (loadingCallback != null) {
                    loadingCallback.onRequestDone();
                }
                // A retcode of 0 is treated as success and data is parsed as a list of auth
                // entities; any other code only shows the server message.
                if (retcode == 0) {
                    List<ZGLiveAuthEntity> zgLiveAuthEntity = JsonUtils.parseList(data, ZGLiveAuthEntity.class);
                    if (batchListener != null) {
                        batchListener.onBatchAuthReady(zgLiveAuthEntity);
                    }
                } else {
                    ToastUtils2.showToast(msg);
                }
            }

        });
    }

    /**
     * 启动课程播放
     */
    public final void launchLive(LiveAuthBean bean, Context context, BaseFragment baseFragment, SavePelleMexRecordBean saver) {
        // A null bean does nothing: no toast, no launch and no record.
        if (bean == null) {
            return;
        }
        // These extensions go to the SDK start in both the live and playback branches; the web
        // branch does not use them.
        Map<String, String> extension = new HashMap<>();
        extension.put("authkey", bean.getAuth_key());
        extension.put("source_name", "Android");

        // Type 1 plays through the live SDK and type 2 opens a web page; any other type does
        // nothing.
        if (1 == bean.getType()) {
            //直播SDK的直播和回放
            if (!TextUtils.isEmpty(bean.getStudent_password()) && !TextUtils.isEmpty(bean.getAuth_key())) {
                saver.setType(String.valueOf(1));
                // An lType of 1 starts a live session, which, unlike playback, also passes the
                // app's SSO id and token; any other lType tries playback, which needs hasPlayback
                // of 1. The context is cast to Activity, so callers must pass an Activity here.
                if (saver.getlType() == 1) {
                    //播放直播
                    PelvavexLiveSDK.with((Activity) context, UserInfoUtils2.getNickNameOrPhone(), UserInfoUtils.getUserId(), bean.getStudent_password(), ZGLEnumVideoType.LIVE).extensions(extension).phone(UserInfoUtils2.getPhone())
                            .ssoAppId(config.AppConfig.getConfig().appid).ssoToken(config.AppConfig.getConfig().ssoToken).start();
                } else {
                    //播放回放，需要判读是否有回放
                    if (saver.getHasPlayback() == 1) {
                        //播放回放
                        PelvavexLiveSDK.with((Activity) context, UserInfoUtils2.getNickNameOrPhone(), UserInfoUtils.getUserId(), bean.getStudent_password(), ZGLEnumVideoType.PLAYBACK).extensions(extension).phone(UserInfoUtils2.getPhone()).start();
                    } else {
                        ToastUtils2.showToast(DisplayUtils.getAppContext().getString(R.string.play_back_has_not));
                    }

                }
                // The watch record is saved whichever sub-branch ran above. The host is chosen in
                // this order: a BaseActivity context, then a non-null fragment, then a
                // BaseRefreshActivity context; if none match, nothing is saved.
                PelleMexRecordSaver pelleMexHelper = new PelleMexRecordSaver();
                if (context instanceof BaseActivity) {
                    pelleMexHelper.saveRecordFromActivity((BaseActivity) context, saver);
                } else {
                    if (baseFragment != null) {
                        pelleMexHelper.saveRecordFromFragment(baseFragment, saver);
                    } else {
                        if (context instanceof BaseRefreshActivity) {
                            pelleMexHelper.saveRecordFromRefreshActivity((BaseRefreshActivity) context, saver);
                        }
                    }

                }

            } else {
                ToastUtils2.showToast(DisplayUtils.getAppContext().getString(R.string.please_try_again));
            }
        } else if (2 == bean.getType()) {

            //网页直播和回放
            Bundle bundle = new Bundle();
            // hasPlayback picks the URL: 1 uses playback_url, anything else uses live_url. An
            // empty URL skips the launch without a toast, and the saver travels in the bundle
            // rather than being saved here.
            if (saver.getHasPlayback() == 1) {
                //网页回放
                if (!TextUtils.isEmpty(bean.getPlayback_url())) {
                    bundle.putString("url", bean.getPlayback_url());
                    saver.setType(String.valueOf(2));
                    bundle.putSerializable("save_you_ke_record", saver);
                    startIntentWithBundle(context, LiveWebViewActivity.class, bundle);
                }
            } else {
                //播放直播
                if (!TextUtils.isEmpty(bean.getLive_url())) {
                    bundle.putString("url", bean.getLive_url());
                    saver.setType(String.valueOf(2));
                    bundle.putSerializable("save_you_ke_record", saver);
                    startIntentWithBundle(context, LiveWebViewActivity.class, bundle);
                }
            }
        }
    }

    /**
     * Activity中请求直播认证
     *
     * @param baseActivity 调用直播的activity
     * @param saver        通知后台直播行为的数据
     * @param callback     结束进度条的回调
     */
    public <T extends BaseActivity> void authFromActivity(T baseActivity, SavePelleMexRecordBean saver, LoadingCallback callback) {
        // Overwrites the shared loadingCallback, so only the latest caller is notified.
        loadingCallback = callback;
        // Only course_type and liveInfo from the saver go into the request; the whole saver is
        // kept for the launch and the record.
        baseActivity.callEnqueue(baseActivity.getPelleMexApi().courseLiveAuth(buildLiveInfoBody(saver.getCourse_type(), saver.getLiveInfo())), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                if (loadingCallback != null) {
                    loadingCallback.onRequestDone();
                }
                ToastUtils2.showToast(msg);
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                if (loadingCallback != null) {
                    loadingCallback.onRequestDone();
                }
                if (retcode == 0) {
                    LiveAuthBean bean = JsonUtils.fromJson(data, LiveAuthBean.class);
                    if (bean != null) {
                        // A jumpLive of 0 shows only the server message and launches nothing;
                        // otherwise the bean is launched with no fragment, so launchLive picks the
                        // record host from the activity itself.
                        if (saver.getJumpLive() != 0) {
                            launchLive(bean, baseActivity, null, saver);
                        } else {
                            ToastUtils2.showToast(msg);
                        }
                    } else {
                        ToastUtils2.showToast(msg);
                    }
                } else {
                    ToastUtils2.showToast(msg);
                }
            }

        });
    }

    /**
     * Fragment中请求直播认证
     *
     * @param baseFragment 调用直播的fragment
     * @param saver        通知后台直播行为的数据
     * @param callback     结束进度条的回调
     */
    public <T extends BaseFragment> void authFromFragment(T baseFragment, SavePelleMexRecordBean saver, LoadingCallback callback) {
        loadingCallback = callback;
        // Unlike the activity variant, this passes the fragment and its context to launchLive, so
        // the record is saved through the fragment when that context is not a BaseActivity.
        baseFragment.callEnqueue(baseFragment.getPelleMexApi().courseLiveAuth(buildLiveInfoBody(saver.getCourse_type(), saver.getLiveInfo())), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                // Here the toast comes before the progress callback; both still run on every
                // transport error.
                ToastUtils2.showToast(msg);
                if (loadingCallback != null) {
                    loadingCallback.onRequestDone();
                }
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                if (loadingCallback != null) {
                    loadingCallback.onRequestDone();
                }
                if (retcode == 0) {
                    LiveAuthBean bean = JsonUtils.fromJson(data, LiveAuthBean.class);
                    if (bean != null) {
                        if (saver.getJumpLive() != 0) {
                            launchLive(bean, baseFragment.getContext(), baseFragment, saver);
                        } else {
                            ToastUtils2.showToast(msg);
                        }
                    } else {
                        ToastUtils2.showToast(msg);
                    }
                } else {
                    ToastUtils2.showToast(msg);
                }
            }
        });
    }


    /**
     * RefreshActivity中请求直播认证
     *
     * @param baseActivity 调用直播的activity
     * @param saver        通知后台直播行为的数据
     * @param callback     结束进度条的回调
     */
    public <T extends BaseRefreshActivity> void authFromRefreshActivity(T baseActivity, SavePelleMexRecordBean saver, LoadingCallback callback) {
        loadingCallback = callback;
        baseActivity.callEnqueue(baseActivity.getPelleMexApi().courseLiveAuth(buildLiveInfoBody(saver.getCourse_type(), saver.getLiveInfo())), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                if (loadingCallback != null) {
                    loadingCallback.onRequestDone();
                }
                ToastUtils2.showToast(msg);
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                if (loadingCallback != null) {
                    loadingCallback.onRequestDone();
                }
                if (retcode == 0) {
                    LiveAuthBean bean = JsonUtils.fromJson(data, LiveAuthBean.class);
                    if (bean != null) {
                        // This variant also checks the saver for null before reading jumpLive; a
                        // null saver only shows the message.
                        if (saver != null && saver.getJumpLive() != 0) {
                            launchLive(bean, baseActivity, null, saver);
                        } else {
                            ToastUtils2.showToast(msg);
                        }
                    } else {
                        ToastUtils2.showToast(msg);
                    }
                } else {
                    ToastUtils2.showToast(msg);
                }
            }

        });
    }

    /**
     * Builds an explicit intent for cls and copies the bundle's extras only when a bundle is
     * given.
     */
    public final void startIntentWithBundle(Context context, Class cls, Bundle bundle) {
        Intent it = new Intent();
        it.setClass(context, cls);
        if (bundle != null) {
            it.putExtras(bundle);
        }
        // setFlags replaces any earlier flags; FLAG_ACTIVITY_NEW_TASK lets the start work from a
        // context that is not an Activity, such as a fragment's or the application context.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }


    /**
     * Must be set before the response to requestLessonBatch arrives, or that response's entities
     * are not delivered.
     */
    public void setOnBatchAuthListener(OnBatchAuthListener batchListener) {
        this.batchListener = batchListener;
    }

    //----------------------------接口定义区----------------------------

    //监听--批量认证结果
    public interface OnBatchAuthListener {

        /**
         * Called only when the batch response has retcode 0, with the list parsed from data.
         */
        void onBatchAuthReady(List<ZGLiveAuthEntity> entities);

    }

    //回调--请求结束
    public interface LoadingCallback {
        /**
         * Called when an auth or batch request ends, after a success, a business error or a
         * transport error, so a progress indicator can be closed.
         */
        public void onRequestDone();
    }

}
