/*
 * Holds the current pusher id and nickname, with a check for whether a pusher is set.
 */
package com.pelvavex.live.bean;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLMqttPusher {

    public String pusher;
    public String nickname;

    public boolean hasPusher() {
        // True when CollectionUtils does not report pusher as empty.
        return !CollectionUtils.isEmpty(pusher);
    }

}
