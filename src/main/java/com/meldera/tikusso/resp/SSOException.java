package com.meldera.tikusso.resp;

/** A failed SSO answer: its code and the server's message. */
public class SSOException extends Exception {
    private final int code;
    private final String msg;

    public SSOException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
