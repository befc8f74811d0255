package com.pelvavex.downloadvideo.event;

/** Posted when waiting downloads are to start even off Wi-Fi. */
public class ForceStartEvent {
}
