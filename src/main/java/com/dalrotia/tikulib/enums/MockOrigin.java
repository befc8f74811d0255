package com.dalrotia.tikulib.enums;

/**
 * Which list a mock exam was opened from; passed as the int extra "origin" to the mock detail
 * screen, which picks its presenter by it.
 */
public enum MockOrigin {
    NORMAL_MOCK(0),
    MAKE_UP_MOCK(1),
    OTHER_MOCK(2);

    private final int value;

    MockOrigin(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
