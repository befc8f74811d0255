package com.dalrotia.data.bean;

/** The signed-in user the home-page SDK works for (empty when nobody is signed in). */
public class CurrentUserInfo {
    private String userId = "";
    private String userPhone = "";
    private boolean isVisitor;

    public CurrentUserInfo() {
    }

    public CurrentUserInfo(String userId, String userPhone, boolean isVisitor) {
        this.userId = userId;
        this.userPhone = userPhone;
        this.isVisitor = isVisitor;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public boolean isVisitor() {
        return isVisitor;
    }
}
