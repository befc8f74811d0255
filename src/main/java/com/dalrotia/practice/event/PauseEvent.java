package com.dalrotia.practice.event;

/** Asks the paper cover to act on its timer; code 3 and 4 are the cases the covers handle. */
public class PauseEvent {
    private int code;

    public PauseEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
