package com.pelvavex.live.bean;

public class ZGLMqttSCStageOnBean {
    private String destUserID;

    public String getDestUserID() {
        return destUserID;
    }

    /** Whether this user is the one put on (or taken off) the stage. */
    public boolean isSelf(android.content.Context context) {
        return com.pelvavex.live.util.ZGLUtils.isSelfWrapper(context, destUserID);
    }
}
