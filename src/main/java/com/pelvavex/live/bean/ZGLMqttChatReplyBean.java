package com.pelvavex.live.bean;

import java.util.List;

public class ZGLMqttChatReplyBean implements java.io.Serializable {
    private List<ZGLMqttContentDataBean> content;
    private String nickname;

    public List<ZGLMqttContentDataBean> getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }
}
