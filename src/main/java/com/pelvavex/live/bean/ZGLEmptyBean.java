package com.pelvavex.live.bean;

public class ZGLEmptyBean {
}
