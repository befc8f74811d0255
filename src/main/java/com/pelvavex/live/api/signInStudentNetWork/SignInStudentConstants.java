/*
 * Address constants for the student sign-in service and its H5 pages, chosen between test and live
 * hosts by ZGLConstants.IS_TEST when the class loads.
 */
package com.pelvavex.live.api.signInStudentNetWork;

import android.annotation.SuppressLint;

import com.pelvavex.live.util.ZGLConstants;

import java.text.SimpleDateFormat;

import okhttp3.MediaType;

public class SignInStudentConstants {

    public interface Lottery {
        String signInDetail = "api/bc/student/sign_in";
    }

    public static String WEB_LOGIN = ZGLConstants.IS_TEST ? "http://sso.t.liveschool.example/user/authorizeLogin" :
            "https://sso.liveschool.example/user/authorizeLogin";
    /**
     * Built once at class load, so it holds the ssoAppId and ssoToken values present then and not
     * any later changes.
     */
    public static String LOGIN_HOST_PATH = WEB_LOGIN + "?type=1&authorizedSsoAppId=" + ZGLConstants.ssoAppId + "&token=" + ZGLConstants.ssoToken;
    public static final String WEB_ERROR_PATH = ZGLConstants.IS_TEST ? "http://tss.t.liveschool.example/web/error.html" :
            "https://tss.liveschool.example/web/error.html";

    public static final String WEB_PATH = ZGLConstants.IS_TEST ? "http://live.t.liveschool.example/h5/#/" :
            "https://live.liveschool.example/h5/#/";

    /**
     * Starts with "&" so it is appended after an existing query string.
     */
    public static final String ROUTE_HOST_PATH = "&errorRef=" + WEB_ERROR_PATH + "&ref=" + WEB_PATH;
    public static String HOST = ZGLConstants.IS_TEST ? "http://tss-api.t.liveschool.example/" :
            "https://tss-api.liveschool.example/";

    /**
     * The ZZ pattern writes the zone offset without a colon, such as +0800.
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ");
    public static final MediaType MEDIA_TYPE_JSON = MediaType.get("application/json; charset=utf-8");

}
