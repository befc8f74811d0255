/*
 * Pairs an account's id and username, both Strings, with its UserInfoModel profile in one
 * serializable bean; serializing it also writes the nested profile and its lists, and the no-arg
 * constructor leaves all three fields null.
 */
package com.meldera.tikusso.resp.model;

import java.io.Serializable;

public class UserModel implements Serializable {
    private String id;
    private UserInfoModel info;
    private String username;

    public UserModel() {
    }

    public UserModel(String id, UserInfoModel info, String username) {
        this.id = id;
        this.info = info;
        this.username = username;
    }

    public String getId() {
        return id;
    }

    public UserInfoModel getInfo() {
        return info;
    }

    public String getUsername() {
        return username;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(UserInfoModel info) {
        this.info = info;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
