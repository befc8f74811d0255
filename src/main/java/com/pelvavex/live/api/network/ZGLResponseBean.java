/*
 * Gson target for both envelope shapes, code with msg and status with message, with the payload in
 * data.
 */
package com.pelvavex.live.api.network;

public class ZGLResponseBean<T> {
    // 返回的请求状态码
    public int code;
    public int status;

    public String msg;
    public String message;
    public T data;

    @Override
    public String toString() {
        return "code: " + code + ", msg: " + msg;
    }
}
