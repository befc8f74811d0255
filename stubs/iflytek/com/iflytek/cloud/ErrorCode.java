// Stand-in for iFlytek MSC speech (com.iflytek.cloud): result codes.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_ENGINE_NOT_AVAILABLE = 21001;
}
