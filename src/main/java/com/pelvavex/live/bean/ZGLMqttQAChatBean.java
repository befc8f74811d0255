package com.pelvavex.live.bean;

import java.util.List;

public class ZGLMqttQAChatBean {
    public String question_id;
    public List<ZGLMqttContentDataBean> content;
    public String status;
    public String time;
    public String nickname;
    public String id;
    public String user_type;
    public String uuid;
    public String roomId;
    private boolean answer;

    public boolean isAnswer() {
        return answer;
    }
}
