/*
 * Carries a client's audio and video device report: an identity pair plus the current camera,
 * microphone and speaker. Each device has an enabled flag and a list of available alternatives.
 * The query methods read camera and microphone directly, so both must be populated before they are
 * called.
 */
package com.pelvavex.live.bean;

import java.util.List;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLSmallClassEquipPostBean {

    public String clientid;

    public String platform;

    /**
     * Joins the two fields with an underscore, e.g. clientid abc and platform android give
     * abc_android.
     */
    public String getClientid() {
        return clientid + "_" + platform;
    }

    public ZGLSmallClassEquipPostBean() {
    }

    public ZGLSmallClassEquipPostBean(String clientid, String platform) {
        this.clientid = clientid;
        this.platform = platform;
    }

    public CameraBean camera;
    public MicrophoneBean microphone;
    public SpeakerBean speaker;


    public static class CameraBean {
        public String id;
        public String name;
        public int enabled;
        public List<AvailableBean> available;

        public static class AvailableBean {
            public String id;
            public String name;
        }
    }

    public static class MicrophoneBean {
        public String id;
        public String name;
        public int enabled;
        public List<AvailableBeanX> available;

        public static class AvailableBeanX {
            public String id;
            public String name;
        }
    }

    public static class SpeakerBean {
        public String id;
        public String name;
        public int enabled;
        public List<AvailableBeanXX> available;

        public static class AvailableBeanXX {
            public String id;
            public String name;
        }
    }

    public boolean hasNoneCamera() {
        return CollectionUtils.isEmpty(camera.id);
    }

    public boolean hasMicrophone() {
        return !CollectionUtils.isEmpty(microphone.id);
    }

    /**
     * Checks only the flag, while isMicrophoneEnabled also requires a selected microphone id.
     */
    public boolean isCameraEnabled() {
        return 1 == camera.enabled;
    }

    public boolean isMicrophoneEnabled() {
        return hasMicrophone() && 1 == microphone.enabled;
    }
}
