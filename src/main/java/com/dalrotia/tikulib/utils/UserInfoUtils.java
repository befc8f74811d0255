/*
 * Keeps the logged-in user as a UserInfoBean, cached in a static field and stored through SpUtils
 * as a Serializable under USER_INFO_KEY. getUserInfo loads the cache on first use. Each getter
 * reads one field from the cached bean, and each setter changes that bean and writes it back whole
 * through saveUserInfo. With no stored user, getters return an empty string and setters do
 * nothing, so a user must be saved before any setter has effect.
 */
package com.dalrotia.tikulib.utils;

import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.dalrotia.tikulib.userinfo.UserInfoBean;

import java.io.Serializable;

public class UserInfoUtils {
    /**
     * 缓存用户登录信息
     */
    public static final String USER_INFO_KEY = "login_user_info";
    /**
     * Null until loaded or after clearUserInfo; getUserInfo hands out this same instance, so a
     * setter's change is seen by every holder of it.
     */
    public static UserInfoBean userInfo;

    public static void clearUserInfo() {
        // With nothing cached or stored there is nothing to remove, and the call does nothing.
        if (getUserInfo() != null) {
            SpUtils.remove(USER_INFO_KEY);
            userInfo = null;
        }
    }

    @CheckResult
    @Nullable
    public static String getAuthCode() {
        String authCode = "";
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            // The empty default covers only a missing user; a stored bean with no auth code yields
            // null, matching the Nullable mark.
            authCode = userInfoBean.getAuth_code();
        }
        return authCode;
    }

    @CheckResult
    @Nullable
    public static String getPhone() {
        String phone = "";
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            phone = userInfoBean.getPhone();
        }
        return phone;
    }

    @CheckResult
    @Nullable
    public static String getDisplayName() {
        String name = "";
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            // An empty or null nickname falls back to the phone number, which may itself be null.
            name = TextUtils.isEmpty(userInfoBean.getNickname()) ? userInfoBean.getPhone() : userInfoBean.getNickname();
        }
        return name;
    }

    public static UserInfoBean getUserInfo() {
        if (userInfo == null) {
            Serializable serializable = SpUtils.getSerializable(USER_INFO_KEY);
            // A stored value of another type, or none, leaves the cache null, so the next call
            // reads storage again.
            if (serializable instanceof UserInfoBean) {
                userInfo = (UserInfoBean) serializable;
            }
        }
        return userInfo;
    }

    @CheckResult
    public static String getUserId() {
        UserInfoBean userInfoBean = getUserInfo();
        String userId = "";
        if (userInfoBean != null) {
            userId = userInfoBean.getUser_id();
        }
        return userId;
    }

    @Nullable
    @CheckResult
    public static String getSsoId() {
        UserInfoBean userInfoBean = getUserInfo();
        String ssoId = "";
        if (userInfoBean != null) {
            ssoId = userInfoBean.getSso_id();
        }
        return ssoId;
    }

    @CheckResult
    public static String getToken() {
        // With no user this gives an empty string, which launchExerciseSdk stores as the access
        // token.
        UserInfoBean userInfoBean = getUserInfo();
        String token = "";
        if (userInfoBean != null) {
            token = userInfoBean.getToken();
        }
        return token;
    }

    public static String getExamName() {
        UserInfoBean userInfoBean = getUserInfo();
        String examName = "";
        if (userInfoBean != null) {
            // Unlike the other getters, a null exam name becomes an empty string here.
            if (userInfoBean.getExam_name() != null) {
                examName = userInfoBean.getExam_name();
            }
        }
        return examName;
    }

    public static String getExamId() {
        UserInfoBean userInfoBean = getUserInfo();
        String examId = "";
        if (userInfoBean != null) {
            // Only a missing user gives the empty string; a stored bean passes its exam id through
            // unchanged, null included.
            examId = userInfoBean.getExam_id();
        }
        return examId;
    }
    public static String getExamType() {
        UserInfoBean userInfoBean = getUserInfo();
        String exam_type = "";
        if (userInfoBean != null) {
            exam_type = userInfoBean.getExam_type();
        }
        return exam_type;
    }

    @Nullable
    @CheckResult
    public static String getCode() {
        UserInfoBean userInfoBean = getUserInfo();
        String code = "";
        if (userInfoBean != null) {
            code = userInfoBean.getCode();
        }
        return code;
    }

    @Nullable
    @CheckResult
    public static String getPelleMexNewAuthCode() {
        UserInfoBean userInfoBean = getUserInfo();
        String pelleMexNewAuthCode = "";
        if (userInfoBean != null) {
            pelleMexNewAuthCode = userInfoBean.getYou_ke_new_auth_code();
        }
        return pelleMexNewAuthCode;
    }

    public static void setToken(String token) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            userInfoBean.setToken(token);
            // Writing after each change keeps storage in step with the cache; every setter below
            // repeats this get, change, save sequence.
            saveUserInfo(userInfoBean);
        }
    }

    public static void setAuthCode(String authCode) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            userInfoBean.setAuth_code(authCode);
            saveUserInfo(userInfoBean);
        }
    }

    public static void saveUserInfo(UserInfoBean userInfoBean) {
        // Null is ignored, so this cannot log the user out; clearUserInfo does that. The new bean
        // replaces the cache before it is written to SpUtils.
        if (userInfoBean == null) return;
        userInfo = userInfoBean;
        SpUtils.putSerializable(USER_INFO_KEY, userInfo);
    }

    public static void setSsoId(String ssoId) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            userInfoBean.setSso_id(ssoId);
            saveUserInfo(userInfoBean);
        }
    }

    public static void setExamId(String examId) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            userInfoBean.setExam_id(examId);
            saveUserInfo(userInfoBean);
        }
    }

    public static void setExamName(String examName) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            userInfoBean.setExam_name(examName);
            saveUserInfo(userInfoBean);
        }
    }
    public static void setExamType(String examType) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            userInfoBean.setExam_type(examType);
            saveUserInfo(userInfoBean);
        }
    }

    public static void setNickname(String nickname) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            userInfoBean.setNickname(nickname);
            saveUserInfo(userInfoBean);
        }
    }

    public static void setQqNickname(String qqNickname) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            userInfoBean.setQq_nickname(qqNickname);
            saveUserInfo(userInfoBean);
        }
    }

    public static void setWeiboNickname(String weiboNickname) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            userInfoBean.setWeibo_nickname(weiboNickname);
            saveUserInfo(userInfoBean);
        }
    }

    public static void setWeixinNickname(String weixinNickname) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            userInfoBean.setWeixin_nickname(weixinNickname);
            saveUserInfo(userInfoBean);
        }
    }

    public static void setPelleMexNewAuthCode(String pelleMexNewAuthCode) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            userInfoBean.setYou_ke_new_auth_code(pelleMexNewAuthCode);
            saveUserInfo(userInfoBean);
        }
    }

    @Nullable
    public static void setPhone(String phone) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            userInfoBean.setPhone(phone);
            saveUserInfo(userInfoBean);
        }
    }
}
