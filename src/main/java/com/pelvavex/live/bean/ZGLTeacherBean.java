package com.pelvavex.live.bean;

public class ZGLTeacherBean {
    public String uuid;
    public String pic;
    public String nickname;
    public String desc;
}
