package com.pelvavex.live.bean;

import java.util.List;

public class ZGLPlayBackVideoBean {
    public String code;
    public List<String> urls;
}
