/*
 * Plain holder for live access data: a type code, an auth key, a student password, and live and
 * playback URLs. It has no logic.
 */
package com.dalrotia.tikulib.beans.pellemex;

public class LiveAuthBean {

    private int type;
    private String auth_key;
    private String student_password;
    private String live_url;
    private String playback_url;

    public int getType() {
        return type;
    }

    public String getAuth_key() {
        return auth_key;
    }

    public String getStudent_password() {
        return student_password;
    }

    public String getLive_url() {
        return live_url;
    }

    public String getPlayback_url() {
        return playback_url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAuth_key(String auth_key) {
        this.auth_key = auth_key;
    }

    public void setStudent_password(String student_password) {
        this.student_password = student_password;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public void setPlayback_url(String playback_url) {
        this.playback_url = playback_url;
    }
}
