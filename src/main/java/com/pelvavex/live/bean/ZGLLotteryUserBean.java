package com.pelvavex.live.bean;

public class ZGLLotteryUserBean {
    public String uuid;
    public String nickname;
}
