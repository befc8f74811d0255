/*
 * Pairs a token with a UserInfoBean; both start null, and the setters store the given references
 * as they are, with no checks.
 */
package com.dalrotia.tikulib.beans;

import com.dalrotia.tikulib.userinfo.UserInfoBean;

public class UserInfoBeans {

    private String token;
    private UserInfoBean userinfo;

    public String getToken() {
        return token;
    }

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }
}
