/*
 * Result codes compared against envelopes; OTHER tags locally thrown errors, and processCode
 * consumes two of these values.
 */
package com.pelvavex.live.api.network;

public class ZGLResponseCode {

    public static final int SUCCESS = 0;

    public static final int ACCESS_TOKEN_INVALID = 400001045;
    public static final int UPDATE_FORCE = 400009000;

    public static final int OTHER = 9999;

    public static final int BAD_REQUEST = 400;

    public static final int NOT_FOUND = 404;
}
