/*
 * Carries the parameters used to open a live or playback session: user id, nickname, password,
 * hook, video type, extra key-value pairs and playback timestamps.
 */
package com.pelvavex.live.bean;

import androidx.annotation.NonNull;

import java.util.Map;

public class ZGLIntentBean {

    public String intentUid;

    public String intentNickname;

    public String intentPwd;

    public String intentHook;

    public ZGLEnumVideoType intentType;

    public Map<String, String> intentExt;

    public long intentCurTime;
    /**
     * 上一次播放的最后播放时间戳，单位毫秒
     */
    public long intentLastPlayTimeMillis;

    /**
     * Both timestamps start at 0, so a new bean has no last play position until a caller sets one.
     */
    public ZGLIntentBean(String uid, String nickname, String pwd, String hook, ZGLEnumVideoType type, Map<String, String> ext) {
        this.intentUid = uid;
        this.intentNickname = nickname;
        this.intentPwd = pwd;
        this.intentHook = hook;
        this.intentType = type;
        this.intentExt = ext;

        this.intentCurTime = 0;
        this.intentLastPlayTimeMillis = 0L;
    }

    @NonNull
    @Override
    public String toString() {
        // intentType must be non-null, since its toString is called directly.
        return "uid: " + intentUid +
                ", name: " + intentNickname +
                ", pwd: " + intentPwd +
                ", hook: " + intentHook +
                ", type: " + intentType.toString() +
                ", lastPlayTime: " + intentLastPlayTimeMillis;
    }
}
