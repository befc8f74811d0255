// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): native logging.
package org.webrtc;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    public static void enableLogToDebugOutput(Severity severity) {
    }
}
