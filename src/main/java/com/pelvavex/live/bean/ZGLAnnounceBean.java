package com.pelvavex.live.bean;

import java.io.Serializable;
import java.util.List;

public class ZGLAnnounceBean implements Serializable {
    public String id;
    public List<ZGLMqttContentDataBean> content;
    public String create_time;
    public String uuid;
    public String nickname;
    /**
     * 回放时的进度（秒）
     */
    public long progressTime;

    public ZGLAnnounceBean(String id, List<ZGLMqttContentDataBean> content, String create_time, String uuid, String nickname) {
        this.id = id;
        this.content = content;
        this.create_time = create_time;
        this.uuid = uuid;
        this.nickname = nickname;
    }
}
