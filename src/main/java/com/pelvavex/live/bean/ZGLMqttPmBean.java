package com.pelvavex.live.bean;

import java.util.List;

public class ZGLMqttPmBean {
    public String id;
    public String msg_from;
    public String msg_to;
    public List<ZGLMqttContentDataBean> content;
    public String msg_from_name;
    public String send_time;
    public String msg_from_role;
    public String room_num;
}
