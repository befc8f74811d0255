package com.pelvavex.live.bean;

import java.util.List;

public class ZGLLiveQABean {
    public String id;
    public List<ZGLLiveQABean.AnswerBean> answer;
    public List<ZGLMqttContentDataBean> question;
    public String question_time;
    public String questioner;
}
