/*
 * Wraps one int note flag that is given at construction and can be replaced through its setter.
 */
package com.dalrotia.practice.event;

public class IsNoteEvent {
    private int is_note;

    public IsNoteEvent(int is_note) {
        this.is_note = is_note;
    }

    public int getIs_note() {
        return is_note;
    }

    public void setIs_note(int is_note) {
        this.is_note = is_note;
    }
}
