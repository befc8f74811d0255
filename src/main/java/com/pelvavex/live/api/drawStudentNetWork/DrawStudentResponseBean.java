package com.pelvavex.live.api.drawStudentNetWork;

public class DrawStudentResponseBean<T> {
    public int code;
    public T data;
    public String msg;
}
