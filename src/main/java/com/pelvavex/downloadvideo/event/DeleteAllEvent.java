package com.pelvavex.downloadvideo.event;

/** Posted when all downloads are to be deleted. */
public class DeleteAllEvent {
}
