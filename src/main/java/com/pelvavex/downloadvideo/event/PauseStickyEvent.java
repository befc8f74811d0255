package com.pelvavex.downloadvideo.event;

/** Posted when the running downloads are to pause (kept until the service reads it). */
public class PauseStickyEvent {
}
