/*
 * Builds the header map attached to each request: fixed client fields, device details and, when a
 * user is logged in, a Bearer token.
 */
package com.pelvavex.live.api.zgLiveNetWork;

import android.content.Context;
import android.os.Build;

import com.pelvavex.live.util.ZGLUserInfoHelper;

import java.util.HashMap;

import app.util7.DeviceUtils;

public class ZGLCommonHeaders {

    private static HashMap<String, String> sCommonHeaders = new HashMap<>();

    /**
     * The shared map is refilled on every call so its values stay current, then copied so that
     * Authorization is added only to the returned map.
     */
    public static HashMap<String, String> getCommonHeaders(Context context) {

        sCommonHeaders.put("zgl-clienttype", "ZgLiveStudent");
        sCommonHeaders.put("zgl-clientversion", "3.4.0");
        sCommonHeaders.put("zgl-systemtype", "Android");
        sCommonHeaders.put("zgl-systemversion", "" + Build.VERSION.RELEASE);
        sCommonHeaders.put("zgl-phonekey", DeviceUtils.getDeviceId(context));
        sCommonHeaders.put("zgl-phonetype", DeviceUtils.getDeviceModel());
        // Width then height, such as "1080x1920".
        sCommonHeaders.put("zgl-resolution", "" + DeviceUtils.getScreenWidth(context) + "x" + DeviceUtils.getScreenHeight(context));

        HashMap<String, String> headerParams = new HashMap<>(sCommonHeaders);
        // The token is read from the stored user info on each call.
        if (ZGLUserInfoHelper.getInstance().isLogin()) {
            headerParams.put("Authorization", "Bearer " + ZGLUserInfoHelper.getInstance().getUserInfo(context).access_token);
        } else {
            headerParams.remove("Authorization");
        }

        return headerParams;
    }

}
