package com.dalrotia.practice.event;

/** Asks material pages to put their split bar back to its first height. */
public class SplitHeightResetEvent {
}
