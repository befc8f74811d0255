package com.pelvavex.downloadvideo.event;

/** Posted when all downloads are to pause. */
public class PauseAllEvent {
}
