package com.pelvavex.live.bean;

public class ZGLTeacherBean {
    public String uuid;
    public String pic;
    public CharSequence nickname;
    public String desc;
}
