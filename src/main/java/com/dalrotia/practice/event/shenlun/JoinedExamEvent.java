package com.dalrotia.practice.event.shenlun;

/** Posted when the user has joined a paper; the paper list whose tab has this id refreshes. */
public class JoinedExamEvent {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
