package com.dalrotia.practice.event;

/**
 * The current exam changed; the profile shows its name again.
 */
public class CurrentTestEvent {
}
