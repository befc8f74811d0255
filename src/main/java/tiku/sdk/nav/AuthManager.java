/*
 * Lazily creates one shared instance that refreshes the stored auth code from the user's code,
 * skipping refreshes that come within three seconds of the last accepted one.
 */
package tiku.sdk.nav;

import android.text.TextUtils;

import app.api.ApiClient;
import app.callback.RetcodeApiCallback;
import app.json.JsonUtils;
import app.net.http.CallHelper;

import com.dalrotia.tikulib.beans.pellemex.AuthBean;
import com.dalrotia.tikulib.utils.UserInfoUtils;

import retrofit2.Call;

public class AuthManager {

    /**
     * Created on first getInstance call; the synchronized getter keeps two threads from building
     * separate instances.
     */
    public static AuthManager instance;
    public long lastRefreshTime = 0;

    // 获取单例实例
    public static synchronized AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    public void refreshAuth() {
        long currentTime = System.currentTimeMillis();
        // 防止频繁刷新auth
        if (currentTime - lastRefreshTime > 3000) {
            // Stamped before the request is sent, so a failing request still blocks refreshes for
            // 3000 ms; e.g. calls at t, t+2000 and t+3500 ms send requests only at t and t+3500.
            lastRefreshTime = currentTime;

            String code = UserInfoUtils.getCode();
            CallHelper.enqueue(ApiClient.getPellemexService().getAuthCode(code), new RetcodeApiCallback() {
                @Override
                public void onBusinessError(Call<String> call, int apiCode, String errMsg, String data) {
                    if (apiCode == 0) {
                        if (!TextUtils.isEmpty(data)) {
                            AuthBean authBean = JsonUtils.fromJson(data, AuthBean.class);
                            if (authBean != null) {
                                UserInfoUtils.setAuthCode(authBean.getAuth_code());
                            }
                        }
                    }
                }
            });
        }
    }



}
