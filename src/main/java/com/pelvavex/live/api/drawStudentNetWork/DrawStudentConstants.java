package com.pelvavex.live.api.drawStudentNetWork;

import android.annotation.SuppressLint;

import com.pelvavex.live.util.ZGLConstants;

import java.text.SimpleDateFormat;

import okhttp3.MediaType;

public class DrawStudentConstants {

    public interface Lottery {
        String lotteryHistory = "getRoomCnt";
        String liveDrawSimpleList = "liveDrawSimpleList";

    }

    public static String WEB_LOGIN = ZGLConstants.IS_TEST ? "http://sso.t.liveschool.example/user/authorizeLogin" :
            "https://sso.liveschool.example/user/authorizeLogin";
    /**
     * The SSO sign-in address of the lottery pages, with the app id and token that the room's start
     * handed the SDK (PelvavexLiveSDK.ssoAppId / ssoToken), read when a page opens.
     */
    public static String loginHostPath() {
        return WEB_LOGIN + "?type=1&authorizedSsoAppId=" + ZGLConstants.ssoAppId + "&token=" + ZGLConstants.ssoToken;
    }

    public static String WEB_ERROR_PATH = ZGLConstants.IS_TEST ? "http://tss.t.liveschool.example/web/error.html" :
            "https://tss.liveschool.example/web/error.html";

    public static String WEB_PATH = ZGLConstants.IS_TEST ? "http://live.t.liveschool.example/h5/#/" :
            "https://live.liveschool.example/h5/#/";

    /**
     * Starts with "&", so it is appended to a URL that already has a query string. Read when a page
     * opens, so it follows WEB_ERROR_PATH and WEB_PATH.
     */
    public static String routeHostPath() {
        return "&errorRef=" + WEB_ERROR_PATH + "&ref=" + WEB_PATH;
    }

    /**
     * Base URL for DrawStudentApi; Retrofit requires the trailing slash for relative endpoint
     * paths.
     */
    public static String HOST = ZGLConstants.IS_TEST ? "http://live.t.liveschool.example/api/drawStudent/" :
            "https://live.liveschool.example/api/drawStudent/";

    /**
     * One shared instance; SimpleDateFormat keeps internal state, so concurrent callers must not
     * use it at the same time.
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ");
    public static final MediaType MEDIA_TYPE_JSON = MediaType.get("application/json; charset=utf-8");

}
