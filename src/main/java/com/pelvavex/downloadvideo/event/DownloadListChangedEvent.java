package com.pelvavex.downloadvideo.event;

/** Posted when the list of downloads changed. */
public class DownloadListChangedEvent {
}
