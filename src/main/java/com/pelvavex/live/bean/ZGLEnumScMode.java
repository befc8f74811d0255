/*
 * Lists the classroom modes and converts the server's numeric mode into one of them.
 */
package com.pelvavex.live.bean;

public enum ZGLEnumScMode {

    NORMAL("授课模式"),
    LEAD("结构化模式"),
    LEADLESS("无领导模式"),
    ;

    /**
     * 1 maps to NORMAL, 2 to LEADLESS and 3 to LEAD, so the numbers do not follow declaration
     * order; any other value, e.g. 0, falls back to NORMAL.
     */
    public static ZGLEnumScMode getMode(int payMode) {
        if (1 == payMode) {
            return NORMAL;
        } else if (2 == payMode) {
            return LEADLESS;
        } else if (3 == payMode) {
            return LEAD;
        }
        return NORMAL;
    }

    ZGLEnumScMode(String desc) {
    }
}
