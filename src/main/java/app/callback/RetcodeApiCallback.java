/*
 * Follows the same parse-then-dispatch flow as the code-keyed variant, but reads the status from a
 * "retcode" member of the JSON body. Codes 50001 and 50002 trigger logout through the
 * ARouter-resolved service with type 0 or 1 and return early. Code 20000 posts an ExamRefreshEvent
 * and continues to onBusinessError.
 */
package app.callback;

import android.text.TextUtils;

import androidx.annotation.CallSuper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrotia.router.ExerciseLogoutService;

import app.model.ExamRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public abstract class RetcodeApiCallback extends ApiCallback<String> {
    /**
     * If non-empty, data is narrowed to the member with this key, or "" when that member is
     * missing.
     */
    public String dataKey = "";

    public RetcodeApiCallback() {
    }

    public RetcodeApiCallback(String dataKey) {
        this.dataKey = dataKey;
    }

    @Override
    @CallSuper
    public void handleSuccess(Call<String> call, Response<String> response) {
        // These defaults reach onBusinessError unchanged when the body is empty or null: -1, ""
        // and "".
        int retcode = -1;
        String message = "";
        String data = "";
        if (!TextUtils.isEmpty(response.body())) {
            try {
                JSONObject jsonObject = new JSONObject(response.body());
                retcode = jsonObject.optInt("retcode", -1);
                message = jsonObject.optString("message", "");
                data = jsonObject.optString("data", "");
                // The inner parse throws for non-object data, which routes the response to
                // onError(1, ...) and skips onBusinessError.
                if (!TextUtils.isEmpty(dataKey) && !TextUtils.isEmpty(data)) {
                    JSONObject child = new JSONObject(data);
                    data = child.optString(dataKey, "");
                }
            } catch (JSONException e) {
                onError(1, "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                e.printStackTrace();
                return;
            }
        }
        // Logout failures are only printed. Both logout codes return without calling
        // onBusinessError.
        if (retcode == 50001) {
            try {
                ExerciseLogoutService exerciseLogoutService = (ExerciseLogoutService) ARouter.getInstance().build("/question/user/logout").navigation();
                exerciseLogoutService.logoutByType(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } else if (retcode == 50002) {
            try {
                ExerciseLogoutService exerciseLogoutService = (ExerciseLogoutService) ARouter.getInstance().build("/question/user/logout").navigation();
                exerciseLogoutService.logoutByType(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } else if (retcode == 20000) {
            EventBus.getDefault().post(new ExamRefreshEvent());
        }

        //回调业务逻辑
        onBusinessError(call, retcode, message, data);
    }

    /**
     * Empty by default, so parse failures and network errors are silent unless a subclass
     * overrides this.
     */
    @Override
    public void onError(int error_type, String error_message) {

    }
}
