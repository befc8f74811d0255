/*
 * Unwraps BaseResponse replies for Rx subscribers and turns them into callbacks. Flag 1 goes to
 * onResponse and -1 goes to onNoLogin. Other flags and non-IO throwables go to onError with a
 * code, and IOExceptions go to onNetError. Subclasses override only the callbacks they need; the
 * defaults either do nothing or forward.
 */
package com.pelvavex.core.http;

import com.pelvavex.coreframework.utils.LogUtils;

import java.io.IOException;

public abstract class NetObserver<T> extends BaseObserver<BaseResponse<T>> {

    public static final int ERROR_CODE_UNKNOWN = -999;

    public void onResponse(String infos, T data) {
        onResponse(data);
    }

    public void onResponse(T data) {

    }

    public void onNoLogin(int flag, String infos) {
        // Forwarding here lets a subclass that overrides only onError still see -1 replies.
        onError(flag, infos);
    }

    public void onError(int flag, String infos) {

    }

    public void onNetError() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.debugInfo(e.toString());
        if (e instanceof IOException) {
            onNetError();
        } else {
            onError(ERROR_CODE_UNKNOWN, e.getMessage());
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.getFlag() == 1) {
            onResponse(response.getInfos(), response.getData());
        } else if (response.getFlag() == -1) {
            onNoLogin(response.getFlag(), response.getInfos());
        } else {
            onError(response.getFlag(), response.getInfos());
        }
    }
}
