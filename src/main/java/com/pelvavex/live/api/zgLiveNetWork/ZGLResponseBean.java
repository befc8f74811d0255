package com.pelvavex.live.api.zgLiveNetWork;

public class ZGLResponseBean<T> {
    public int code;
    public T data;
    public String msg;
}
