package com.pelvavex.live.bean;

import java.util.List;

public class ZGLMqttAnnounceBean {
    public List<ZGLMqttContentDataBean> content;
    public String id;
    public String create_time;
    public String uuid;
    public String nickname;
}
