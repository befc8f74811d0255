package com.pelvavex.live.bean;

import java.io.Serializable;
import java.util.List;

public class ZGLAnnounceBean extends ZGLContentParentBean implements Serializable {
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

    public ZGLAnnounceBean(String id, List<ZGLMqttContentDataBean> content, String create_time, String uuid, String nickname, long progressTime) {
        this(id, content, create_time, uuid, nickname);
        this.progressTime = progressTime;
    }

    public ZGLAnnounceBean(ZGLMqttAnnounceBean bean) {
        this(bean.id, bean.content, bean.create_time, bean.uuid, bean.nickname);
    }

    /**
     * One notice per id.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ZGLAnnounceBean && java.util.Objects.equals(id, ((ZGLAnnounceBean) obj).id);
    }
}
