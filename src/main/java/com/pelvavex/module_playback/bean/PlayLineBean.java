package com.pelvavex.module_playback.bean;

/** One line (host) a video can be played from. */
public class PlayLineBean {
    public String host;

    public String getHost() {
        return host;
    }
}
