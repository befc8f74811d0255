// Stand-in for Pangle (CSJ) ads, com.bytedance.sdk.openadsdk: a load error.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int mCode;
    private final String mMsg;

    public CSJAdError(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
