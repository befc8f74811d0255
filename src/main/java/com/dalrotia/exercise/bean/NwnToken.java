package com.dalrotia.exercise.bean;

/** Token and user id returned by the sign-in through another channel. */
public class NwnToken {
    private String token;
    private String user_id;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }
}
