package com.dalrotia.practice.event;

/** Posted when the answering timer pauses (pause true) or starts again; covers pause or resume their timers. */
public class TimeStartPauseEvent {
    public boolean pause;
}
