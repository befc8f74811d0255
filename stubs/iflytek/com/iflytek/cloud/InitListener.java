// Stand-in for iFlytek MSC speech (com.iflytek.cloud): told the result of creating a recognizer.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
