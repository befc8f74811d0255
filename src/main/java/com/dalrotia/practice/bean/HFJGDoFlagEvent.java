package com.dalrotia.practice.bean;

/** Asks the essay answer page at whichPostion to flag (or unflag) its question. */
public class HFJGDoFlagEvent {
    public final int whichPostion;

    public HFJGDoFlagEvent(int whichPostion) {
        this.whichPostion = whichPostion;
    }
}
