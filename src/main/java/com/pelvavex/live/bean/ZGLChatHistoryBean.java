package com.pelvavex.live.bean;

import java.util.List;

public class ZGLChatHistoryBean {
    public String id;
    public String uuid;
    public String nickname;
    public String user_type;
    public String type;
    public String room_num;
    public String create_time;
    public long progressTime;
    public List<ZGLMqttContentDataBean> content;
    public ZGLMqttChatReplyBean reply;
}
