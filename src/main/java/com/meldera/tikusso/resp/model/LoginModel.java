package com.meldera.tikusso.resp.model;

import java.io.Serializable;

/** The SSO sign-in answer: the token and the signed-in user. */
public class LoginModel implements Serializable {
    private String token;
    private UserModel user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
