package com.dalrotia.tikulib.beans.pellemex;

public class AuthBean {
    private String auth_code;

    public String getAuth_code() {
        return auth_code;
    }
}
