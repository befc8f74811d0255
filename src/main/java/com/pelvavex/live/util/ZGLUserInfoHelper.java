/*
 * Keeps the current user's info in memory in one eagerly created instance, and counts the user as
 * logged in only when the bean has a non-empty access token.
 */
package com.pelvavex.live.util;

import android.content.Context;
import android.text.TextUtils;

import com.pelvavex.live.bean.ZGLUserBean;

public class ZGLUserInfoHelper {

    private static final ZGLUserInfoHelper userInfoHelper = new ZGLUserInfoHelper();
    private ZGLUserBean mUserInfo;
    private boolean isLogin;

    public boolean isLogin() {
        return isLogin;
    }





    /**
     * 清除信息
     * @param context
     */
    public void deleteUserInfo(Context context) {
        mUserInfo = null;
        isLogin = false;
    }

    public String getToken() {
        if (isNull()) return null;
        return mUserInfo.access_token;
    }

    public void setUserInfo(Context context, ZGLUserBean userInfo) {
        mUserInfo = userInfo;
        // A bean with an empty token is still stored, but isLogin becomes false and getToken
        // returns null.
        isLogin = !isNull();
    }




    private boolean isNull() {
        return mUserInfo == null || TextUtils.isEmpty(mUserInfo.access_token) ;
    }

    public static ZGLUserInfoHelper getInstance() {
        return userInfoHelper;
    }

    public ZGLUserBean getUserInfo(Context mContext) {
        return mUserInfo;
    }


}
