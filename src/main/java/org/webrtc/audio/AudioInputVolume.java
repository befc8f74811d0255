/*
 * Holds one process-wide input volume value behind a static getter and setter.
 */
package org.webrtc.audio;

public class AudioInputVolume {
    private static double volume;
    public static double getVolume() {
        return volume;
    }
    public static void setVolume(double v){
        volume = v;
    }
}
