/*
 * Parses a JSON envelope of retcode, message and data from a string body, optionally narrowing
 * data to one field named at construction. Codes 50001 and 50002 mean the session expired: they
 * post a logout or token-timeout event, log out of the exercise module when it is initialised, and
 * report failure. Every other code reaches onSuccess, including -1 when the body is empty.
 */
package network.callback;

import android.text.TextUtils;

import androidx.annotation.CallSuper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrotia.exercise.constant.ClassOnlineEventType;
import com.dalrotia.router.ExerciseLogoutService;

import app.core.UserSession;
import bean.ContentBean;
import bus.ActivityLifecycleHelper;
import event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
        服务器返回格式1的解析
 */
public abstract class JsonApiCallback extends ApiCallback<String> {
    /**
     * Key looked up inside the data object; when empty, data is passed on whole.
     */
    private String responseSymbol = "";

    public JsonApiCallback(String rSymbol) {
        responseSymbol = rSymbol;
    }

    public JsonApiCallback() {
    }

    @CallSuper
    @Override
    public void dispatchHttpSuccess(Call<String> call, Response<String> response) {
        // When the body is empty these defaults reach onSuccess unchanged, so subclasses see code
        // -1 with empty msg and data.
        int code = -1;
        String msg = "";
        String data = "";
        if (!TextUtils.isEmpty(response.body())) {
            try {
                JSONObject resJson = new JSONObject(response.body());
                code = resJson.optInt("retcode", -1);
                msg = resJson.optString("message", "");
                data = resJson.optString("data", "");
                // Example: with symbol "list" and data {"list":[1,2]}, data becomes "[1,2]". A
                // data value that is not a JSON object throws and takes the parse-failure path
                // below.
                if (!TextUtils.isEmpty(responseSymbol) && !TextUtils.isEmpty(data)) {
                    JSONObject dataJson = new JSONObject(data);
                    data = dataJson.optString(responseSymbol, "");
                }
            } catch (JSONException e) {
                onFailed(1, "加载失败，请稍后重试");
                e.printStackTrace();
                return;
            }
        }

        // The two expiry branches differ only in the argument, 0 or 1, passed to LogoutEvent and
        // logoutByType.
        if (code == 50001) {
            // Origin 3 posts a ContentBean with the token-timeout level instead of a LogoutEvent.
            if (UserSession.getOrigin() == 3) {
                ActivityLifecycleHelper.handleTokenTimeout();
                ContentBean bean = new ContentBean();
                bean.setLevel(ClassOnlineEventType.TOKEN_OUT_TIME.getValue());
                EventBus.getDefault().post(bean);
            } else {
                EventBus.getDefault().post(new LogoutEvent(0));
            }
            
            if (UserSession.isInitFlag()) {
                // Failures in finding or calling the logout service are only printed, so onFailed
                // below still runs.
                try {
                    ExerciseLogoutService sdkLoginService = (ExerciseLogoutService) ARouter.getInstance().
                            build("/question/user/logout").navigation();
                    sdkLoginService.logoutByType(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Uses category 1 but passes the server's own message rather than fixed text.
            onFailed(1, msg);
            return;
        }

        if (code == 50002) {
            if (UserSession.getOrigin() == 3) {
                ActivityLifecycleHelper.handleTokenTimeout();
                ContentBean bean = new ContentBean();
                bean.setLevel(ClassOnlineEventType.TOKEN_OUT_TIME.getValue());
                EventBus.getDefault().post(bean);
            } else {
                EventBus.getDefault().post(new LogoutEvent(1));
            }

            if (UserSession.isInitFlag()) {
                try {
                    ExerciseLogoutService sdkLoginService = (ExerciseLogoutService) ARouter.getInstance().
                            build("/question/user/logout").navigation();
                    sdkLoginService.logoutByType(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            onFailed(1, msg);
            return;
        }
        onSuccess(call, code, msg, data);

    }

    /**
     * Empty by default, so failures are shown only by subclasses that override it.
     */
    public void onFailed(int code, String msg) {

    }

}
