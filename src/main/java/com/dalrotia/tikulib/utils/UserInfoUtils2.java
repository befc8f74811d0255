/*
 * Keeps the logged-in LoginModel in a static cache backed by SpUtils under LOGIN_USER_INFO_KEY.
 * getLoginModel fills the cache from storage on first use. The getters read fields from the model
 * and return empty strings, or fall back to UserInfoUtils, when parts are missing. Every setter
 * edits the cached object in place and then re-saves the whole model through saveLoginModel, and
 * setNickName and setPhone also copy the value into UserInfoUtils.
 */
package com.dalrotia.tikulib.utils;

import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.meldera.tikusso.resp.model.LoginModel;

import java.io.Serializable;

public class UserInfoUtils2 {

    public static final String LOGIN_USER_INFO_KEY = "sso_login_user_info";

    /**
     * Shared with every caller; setters mutate this same instance, so changes are visible before
     * they are written to storage.
     */
    public static LoginModel cachedLoginModel;

    /**
     * 清除登录用户信息
     */
    public static void clearLoginUser() {
        // Loads through getLoginModel, so a model that exists only in storage is still found and
        // removed.
        LoginModel loginModel = UserInfoUtils2.getLoginModel();
        // Nothing is removed unless a login model is present.
        if (loginModel == null) {
            return;
        }
        SpUtils.remove(LOGIN_USER_INFO_KEY);
        cachedLoginModel = null;
    }

    /**
     * 如果没有登录过的 返回null
     *
     * @return
     */
    public static LoginModel getLoginModel() {
        if (cachedLoginModel != null) {
            return cachedLoginModel;
        }
        // A stored value that is not a LoginModel, or no value at all, leaves the cache null, and
        // the next call reads storage again.
        Serializable serializable = SpUtils.getSerializable(LOGIN_USER_INFO_KEY);
        if (serializable instanceof LoginModel) {
            cachedLoginModel = (LoginModel) serializable;
        }
        return cachedLoginModel;
    }

    /**
     * 获取展示设置名称或手机号
     *
     * @return
     */
    @Nullable
    @CheckResult
    public static String getNickNameOrPhone() {
        LoginModel loginModel = UserInfoUtils2.getLoginModel();

        // Any missing level of the model falls back to UserInfoUtils.getDisplayName().
        if (loginModel == null
                || loginModel.getUser() == null
                || loginModel.getUser().getInfo() == null) { // 优先使用登录的，登录的没有再查找设置的

            return UserInfoUtils.getDisplayName();
        }
        if (!TextUtils.isEmpty(loginModel.getUser().getInfo().getNickName())) {
            return loginModel.getUser().getInfo().getNickName();
        }
        // An empty or null nickname falls through to the phone, which may itself be null.
        return loginModel.getUser().getInfo().getPhone();
    }

    /**
     * 获取手机号
     *
     * @return
     */
    @Nullable
    @CheckResult
    public static String getPhone() {
        LoginModel userModel = UserInfoUtils2.getLoginModel();
        if (userModel == null
                || userModel.getUser() == null
                || userModel.getUser().getInfo() == null) {//  登录信息没有 去本地查找的返回

            return UserInfoUtils.getPhone();
        }
        return userModel.getUser().getInfo().getPhone();
    }

    /***
     *   获取用户头像
     * @return 没设置过的话 可能为空，需自己处理
     */
    @Nullable
    @CheckResult
    public static String getHeadPortrait() {
        LoginModel userModel = UserInfoUtils2.getLoginModel();
        if (userModel == null
                || userModel.getUser() == null
                || userModel.getUser().getInfo() == null) {
            // Returns an empty string when the model is incomplete, but the stored value itself
            // may be null.
            return "";
        }
        return userModel.getUser().getInfo().getHeadPortrait();
    }

    @CheckResult
    public static String getUserId() {
        LoginModel userModel = UserInfoUtils2.getLoginModel();
        if (userModel == null
                || userModel.getUser() == null) {
            return "";
        }
        // Needs only the user object, not its info.
        return userModel.getUser().getId();

    }

    /**
     * Token
     *
     * @return
     */
    @CheckResult
    public static String getToken() {
        LoginModel userModel = UserInfoUtils2.getLoginModel();
        if (userModel == null) {
            return "";
        }
        return userModel.getToken();
    }

    @Nullable
    @CheckResult
    public static String getUserIdValue() {
        // Same lookup and result as getUserId.
        LoginModel userModel = UserInfoUtils2.getLoginModel();
        if (userModel == null
                || userModel.getUser() == null) {
            return "";
        }
        return userModel.getUser().getId();

    }

    public static void saveLoginModel(LoginModel loginModel) {
        // A model without a token is neither cached nor saved.
        if (loginModel == null || loginModel.getToken() == null) return;
        cachedLoginModel = loginModel;
        // putSerializable commits synchronously, so each setter blocks until the whole model is
        // written.
        SpUtils.putSerializable(LOGIN_USER_INFO_KEY, loginModel);
    }

    public static void setToken(String token) {
        LoginModel userModel = UserInfoUtils2.getLoginModel();
        if (userModel == null) {
            return;
        }
        // The token is set on the cached instance before saving, so setToken(null) changes the
        // cache, and saveLoginModel then refuses to write it.
        userModel.setToken(token);
        saveLoginModel(userModel);
    }

    public static void setUserId(String userId) {
        LoginModel userModel = UserInfoUtils2.getLoginModel();
        if (userModel == null
                || userModel.getUser() == null) {
            return;
        }
        userModel.getUser().setId(userId);
        saveLoginModel(userModel);
    }

    public static void setNickName(String nickName) {
        LoginModel userModel = UserInfoUtils2.getLoginModel();
        if (userModel == null
                || userModel.getUser() == null
                || userModel.getUser().getInfo() == null) {
            return;
        }
        // The copy into UserInfoUtils below runs only when the model has user info, because the
        // guard above returns first.
        userModel.getUser().getInfo().setNickName(nickName);
        saveLoginModel(userModel);

        // 存到本地 保持一致
        UserInfoUtils.setNickname(nickName);
    }

    public static void setPhone(String phone) {
        LoginModel userModel = UserInfoUtils2.getLoginModel();
        if (userModel == null
                || userModel.getUser() == null
                || userModel.getUser().getInfo() == null) {
            return;
        }
        // As in setNickName, the copy to UserInfoUtils is skipped when no login info exists.
        userModel.getUser().getInfo().setPhone(phone);
        saveLoginModel(userModel);

        // 存到本地 保持一致
        UserInfoUtils.setPhone(phone);
    }

    public static void setQq(String qq) {
        LoginModel userModel = UserInfoUtils2.getLoginModel();
        if (userModel == null
                || userModel.getUser() == null
                || userModel.getUser().getInfo() == null) {
            return;
        }
        userModel.getUser().getInfo().setQq(qq);
        saveLoginModel(userModel);
    }

    public static void setWechat(String wechat) {
        LoginModel userModel = UserInfoUtils2.getLoginModel();
        if (userModel == null
                || userModel.getUser() == null
                || userModel.getUser().getInfo() == null) {
            return;
        }
        userModel.getUser().getInfo().setWechat(wechat);
        saveLoginModel(userModel);
    }

    public static void setHeadPortrait(String headPortrait) {
        LoginModel userModel = UserInfoUtils2.getLoginModel();
        if (userModel == null
                || userModel.getUser() == null
                || userModel.getUser().getInfo() == null) {
            return;
        }
        userModel.getUser().getInfo().setHeadPortrait(headPortrait);
        saveLoginModel(userModel);
    }
}
