package com.pelvavex.live.bean;

public class ZGLMqttQAddBean {
    public Topic topic;

    public static class Topic {
        public String topic_id;
    }
}
