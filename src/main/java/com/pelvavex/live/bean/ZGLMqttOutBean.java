package com.pelvavex.live.bean;

import android.content.Context;

import com.pelvavex.live.util.ZGLUtils;

public class ZGLMqttOutBean {
    public String uuid;
    public String nickname;

    public boolean isSelf(Context context) {
        return ZGLUtils.isSelf(context, uuid);
    }
}
