package com.dalrotia.tikulib.userinfo;

/**
 * Display status of a mock-exam subject, worked out by MockSubjectBean.getMockStatusType.
 */
public enum MockStatus {
    DEFAULT_STATE,
    EXAM_NOT_START,
    TO_EXAM,
    EXAM_ING,
    SCORE_CALCULATEING,
    SCORE_AFTER_RESULT,
    SCORE_REPORT_RESULT,
    START_MAKE_UP,
    MAKE_UP_ING,
    JOIN_OTHER_MOCK_SUBJECT_NOT_START,
    JOIN_OTHER_MOCK_SUBJECT_ING,
    JOIN_OTHER_MOCK_SUBJECT_END
}
