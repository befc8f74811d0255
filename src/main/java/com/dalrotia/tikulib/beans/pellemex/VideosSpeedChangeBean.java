/*
 * Pairs a speed label with its float value.
 */
package com.dalrotia.tikulib.beans.pellemex;

public class VideosSpeedChangeBean {

    private String videoSpeed;
    private float videoSpeedF;

    /**
     * This is the only constructor, so there is no no-argument one. The setters change each field
     * alone, so setVideoSpeedF(2.0f) leaves the label as it was.
     */
    public VideosSpeedChangeBean(String videoSpeed, float videoSpeedF) {
        this.videoSpeed = videoSpeed;
        this.videoSpeedF = videoSpeedF;
    }

    public String getVideoSpeed() {
        return videoSpeed;
    }

    public float getVideoSpeedF() {
        return videoSpeedF;
    }

    public void setVideoSpeed(String videoSpeed) {
        this.videoSpeed = videoSpeed;
    }

    public void setVideoSpeedF(float videoSpeedF) {
        this.videoSpeedF = videoSpeedF;
    }
}
