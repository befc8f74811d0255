package com.pelvavex.mini.model.data;

import com.pelvavex.mini.model.remote.AppConfigKt;

/**
 * The envelope of every server answer: code, msg and data; success is code == RequestSuccess.
 */
public class BaseJson<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == AppConfigKt.getRequestSuccess();
    }
}
