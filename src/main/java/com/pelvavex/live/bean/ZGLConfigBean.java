/*
 * Holds the object-storage, MQTT broker and call-topic configuration, and derives the URLs and
 * topic name that the rest of the app uses.
 */
package com.pelvavex.live.bean;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLConfigBean {

    public AliossBean alioss;

    public String call_server_topic;

    public String board_font;

    public MqttBean mqtt;

    public String getAliUrl() {
        if (alioss == null) {
            return "";
        }
        return "http://" + alioss.bucketName + "." + alioss.endPoint + "/";
    }

    public String getServerUrl() {
        return "tcp://" + mqtt.host + ":" + mqtt.port;
    }

    /**
     * Falls back to "rtc_server" when CollectionUtils reports the configured topic empty.
     */
    public String getCallServerTopic() {
        return CollectionUtils.isEmpty(call_server_topic) ? "rtc_server" : call_server_topic;
    }

    public static class AliossBean {

        public String accessId;
        public String accessSecret;
        public String bucketName;
        public String endPoint;
    }

    public static class MqttBean {

        public String host;
        public int port;
    }
}
