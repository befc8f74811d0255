/*
 * Carries the result of a third-party sign-in as a serializable value object. Each field is read
 * and written only through its own getter and setter, with no checks, defaults or derived values,
 * so every String may be null and type stays 0 until set. The fixed serialVersionUID ties the
 * serialized form to these fields: removing or retyping one breaks reading copies serialized
 * before the change.
 */
package com.dalrotia.tikulib.beans.login;

import java.io.Serializable;

/**
 * 描述:用于传递第三方登录的数据信息
 */
public class BindBean implements Serializable{
    private static final long serialVersionUID = 1L;
    private String openid;
    private String token;
    private String tokenId;
    /**
     * Plain int code with no validation here; what each value means is decided by the code that
     * sets and reads it.
     */
    private int type;
    private String refreshToken;
    private String userName; //用户账号
    private String unionId;//统一身份标识
    private String screen_name;//用户昵称
    private String hd_url;//头像路径

    public String getHd_url() {
        return hd_url;
    }

    public String getOpenid() {
        return openid;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public String getToken() {
        return token;
    }

    public String getTokenId() {
        return tokenId;
    }

    public int getType() {
        return type;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUserName() {
        return userName;
    }

    public void setHd_url(String hd_url) {
        this.hd_url = hd_url;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
