package com.dalrotia.helpers;

/** Where a paper comes from; the value is the "origin" passed to screens and the server. */
public enum PaperOrigin {
    MOCK_EXAM(1), PAPER(2), BOOK(3), EVALUATE(5), AI_BOOK(6);

    private final int value;

    PaperOrigin(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
