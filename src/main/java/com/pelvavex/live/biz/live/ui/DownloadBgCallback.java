/*
 * Handles the result of a whiteboard background-image download: a failure is only logged, while a
 * successful response goes to a SaveBgRunnable that writes the body to disk, posted on the
 * fragment's mMainHandler.
 */
package com.pelvavex.live.biz.live.ui;

import com.pelvavex.live.util.ZGLCallbackWithRetry;
import com.pelvavex.live.util.ZGLLogUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

class DownloadBgCallback extends ZGLCallbackWithRetry<ResponseBody> {
    public final DownloadBgRunnable task;

    public DownloadBgCallback(DownloadBgRunnable task,Call<ResponseBody> call) {
        super(call);
        this.task = task;
    }

    @Override
    public void onFailure(int errCode, String msg) {
        ZGLLogUtils.eas(ZGLPlayerPortraitFragment.TAG, "wbDownloadBg " + task.bgUrl + " 接口失败");
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        // The write is deferred to the handler rather than done inside this callback.
        task.fragment.mMainHandler.post(new SaveBgRunnable(this, response));
    }
}
