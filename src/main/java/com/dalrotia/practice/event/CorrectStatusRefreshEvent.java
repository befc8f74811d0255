package com.dalrotia.practice.event;

/** Posted after a correction is ordered or bought, so reports reload their correction state. */
public class CorrectStatusRefreshEvent {
}
