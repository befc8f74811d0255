package com.dalrotia.practice.event;

/** Posted when answering starts, so the screens before it close. */
public class FinishPrePracticeEvent {
}
