/*
 * A Serializable holder for the SDK app id, secret and integer channel. Every field is set by the
 * constructor and can be replaced later through its setter.
 */
package com.dalrotia.tikulib.sdk;

import java.io.Serializable;

public class TikuSdkInfo implements Serializable {

    private String appId;
    private String secret;

    private int channel;

    /**
     * Values are stored exactly as given, with no checks on null or empty strings or on the range
     * of channel.
     */
    public TikuSdkInfo(String appId, String secret, int channel) {
        this.appId = appId;
        this.secret = secret;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public int getChannel() {
        return channel;
    }

    public String getSecret() {
        return secret;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
