/*
 * Holds one user's account data as plain string fields: token and ids, phone, several nickname
 * fields, avatar, exam selection and auth codes. Each field has its own setter and getter, and
 * nothing is checked when a value is written. Four getters (exam id, phone, token, user id) turn
 * null or empty into "". The other getters return the field as stored, so callers must null-check
 * those. The class implements Serializable, so instances can be passed or stored with Java
 * serialization.
 */
package com.dalrotia.tikulib.userinfo;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 功能描述：保存用户信息
 */

public class UserInfoBean implements Serializable {

    private String code;
    private String user_exist;
    private String token;
    private String user_id;
    private String sso_id;
    private String nickname;
    private String phone;
    private String qq_nickname;
    private String weixin_nickname;
    private String weibo_nickname;
    private String avatar;
    private String exam_type;
    private String exam_name;
    private String auth_code;
    private String you_ke_new_auth_code;
    private String exam_id;

    public String getExam_id() {
        // Null and "" both come back as "", so callers can compare or concatenate the result
        // without a null check.
        if (!TextUtils.isEmpty(exam_id)) {
            return exam_id;
        }
        return "";
    }

    /**
     * 隐藏手机号
     */
    public String getHidePhone(String phone) {
        // Masks the phone passed in, not the stored field. For more than 7 characters it keeps the
        // first 3 characters and everything from index 7 on, e.g. "13812345678" gives "138" +
        // "****" + "5678" = "138****5678".
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() > 7) {
                // Indexes 3 to 6 are always replaced by exactly four stars, whatever the length;
                // for "12345678" only "8" survives after them, giving "123****8".
                String last = phone.substring(7);
                String start = phone.substring(0, 3);
                String end = start + "****" + last;
                return end;
            }
            // Strings of 1 to 7 characters are returned unmasked.
            return phone;
        }
        // Null or empty input yields "" rather than null.
        return "";
    }

    public String getPhone() {
        if (!TextUtils.isEmpty(phone)) {
            return phone;
        }
        return "";
    }

    public String getToken() {
        if (!TextUtils.isEmpty(token)) {
            return token;
        }
        return "";
    }

    public String getUser_id() {
        if (!TextUtils.isEmpty(user_id)) {
            return user_id;
        }
        return "";
    }

    /**
     * From here on, getters return the raw field, which stays null until its setter runs.
     */
    public String getAuth_code() {
        return auth_code;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCode() {
        return code;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getExam_type() {
        return exam_type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQq_nickname() {
        return qq_nickname;
    }

    public String getSso_id() {
        return sso_id;
    }

    public String getUser_exist() {
        return user_exist;
    }

    public String getWeibo_nickname() {
        return weibo_nickname;
    }

    public String getWeixin_nickname() {
        return weixin_nickname;
    }

    public String getYou_ke_new_auth_code() {
        return you_ke_new_auth_code;
    }

    /**
     * Setters store the value as given, including null or "". The normalizing getters above only
     * clean it up on read.
     */
    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public void setExam_type(String exam_type) {
        this.exam_type = exam_type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQq_nickname(String qq_nickname) {
        this.qq_nickname = qq_nickname;
    }

    public void setSso_id(String sso_id) {
        this.sso_id = sso_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_exist(String user_exist) {
        this.user_exist = user_exist;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWeibo_nickname(String weibo_nickname) {
        this.weibo_nickname = weibo_nickname;
    }

    public void setWeixin_nickname(String weixin_nickname) {
        this.weixin_nickname = weixin_nickname;
    }

    public void setYou_ke_new_auth_code(String you_ke_new_auth_code) {
        this.you_ke_new_auth_code = you_ke_new_auth_code;
    }

}
