package com.pelvavex.live.bean;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLRoomStreamBean {
    public String stream_type;
    public String stream_url;
    public String room_mode;

    public boolean hasStream() {
        return !CollectionUtils.isEmpty(stream_url);
    }
}
