package com.pelvavex.live.util;

import java.io.Serializable;
import java.util.Map;

/** Carries the extension parameters of PelvavexLiveSDK in a Bundle. */
public class ZGLSerializableMap implements Serializable {
    private Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
