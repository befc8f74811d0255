package com.pelvavex.live.bean;

import java.util.List;

public class ZGLPmPostBean {
    public String msg_to;
    public List<ZGLMqttContentDataBean> content;

    public ZGLPmPostBean(String msg_to, List<ZGLMqttContentDataBean> content) {
        this.msg_to = msg_to;
        this.content = content;
    }
}
