// Stand-in for iFlytek MSC speech (com.iflytek.cloud): a recognition result (never produced here).
package com.iflytek.cloud;

public class RecognizerResult {
    private final String mResult;

    public RecognizerResult(String result) {
        mResult = result;
    }

    public String getResultString() {
        return mResult;
    }
}
