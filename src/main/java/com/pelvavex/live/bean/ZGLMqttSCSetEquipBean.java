package com.pelvavex.live.bean;

public class ZGLMqttSCSetEquipBean {
    public String srcUserID;
    public String destUserID;

    /** Whether the teacher set a device of this user. */
    public boolean isSelf(android.content.Context context) {
        return com.pelvavex.live.util.ZGLUtils.isSelfWrapper(context, destUserID);
    }
    private boolean audio;
    private boolean toEnable;

    public boolean isAudio() {
        return audio;
    }

    public boolean isToEnable() {
        return toEnable;
    }
}
