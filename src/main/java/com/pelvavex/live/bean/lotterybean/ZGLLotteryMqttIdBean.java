package com.pelvavex.live.bean.lotterybean;

public class ZGLLotteryMqttIdBean {
    public Integer id;
}
