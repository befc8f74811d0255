// Stand-in for iFlytek MSC speech (com.iflytek.cloud): an error of a recognition session.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int mCode;

    public SpeechError(int code, String description) {
        super(description);
        mCode = code;
    }

    public int getErrorCode() {
        return mCode;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + "(" + mCode + ")" : getMessage();
    }
}
