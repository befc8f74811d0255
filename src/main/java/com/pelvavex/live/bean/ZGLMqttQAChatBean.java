package com.pelvavex.live.bean;

import java.util.List;

public class ZGLMqttQAChatBean extends ZGLContentParentBean {
    public String question_id;
    public String status;
    public String time;
    public String nickname;
    public String user_type;
    public String uuid;
    public String roomId;
    /**
     * uuid of the student who asked the question this message answers
     */
    public String question_uuid;
    private boolean answer;

    public ZGLMqttQAChatBean(String nickname, String time, String user_type, List<ZGLMqttContentDataBean> content, String question_id, String status, String id, String uuid, String roomId) {
        this.nickname = nickname;
        this.time = time;
        this.user_type = user_type;
        this.content = content;
        this.question_id = question_id;
        this.status = status;
        this.id = id;
        this.uuid = uuid;
        this.roomId = roomId;
    }

    public boolean isQuestionMine(android.content.Context context) {
        return com.pelvavex.live.util.ZGLUtils.isSelf(context, uuid);
    }

    public boolean isOwn(android.content.Context context) {
        return com.pelvavex.live.util.ZGLUtils.isSelf(context, question_uuid);
    }

    public boolean isAnswer() {
        return answer;
    }
}
