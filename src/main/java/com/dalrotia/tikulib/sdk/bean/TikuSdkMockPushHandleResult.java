package com.dalrotia.tikulib.sdk.bean;

/**
 * What the exam push handler did with a mock-exam push.
 */
public enum TikuSdkMockPushHandleResult {
    OPEN_MOCK,
    SWITCH_OPEN_MOCK,
    ADD_SWITCH_OPEN_MOCK
}
