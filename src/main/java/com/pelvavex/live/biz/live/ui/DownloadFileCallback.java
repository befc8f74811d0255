/*
 * Handles the result of a whiteboard data file download: a failure is only logged, and a
 * successful response is wrapped in a SaveFileRunnable, posted on the fragment's mMainHandler, to
 * write it to disk.
 */
package com.pelvavex.live.biz.live.ui;

import com.pelvavex.live.util.ZGLCallbackWithRetry;
import com.pelvavex.live.util.ZGLLogUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

class DownloadFileCallback extends ZGLCallbackWithRetry<ResponseBody> {
    public final DownloadFileRunnable task;

    public DownloadFileCallback(DownloadFileRunnable task,Call<ResponseBody> call) {
        super(call);
        this.task = task;
    }

    @Override
    public void onFailure(int errCode, String msg) {
        ZGLLogUtils.eas(ZGLPlayerPortraitFragment.TAG, "wbDownloadFile " + task.fileUrl + " 接口失败");
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        // Through the task reference, SaveFileRunnable reaches the URL, target file, index and
        // handle.
        task.fragment.mMainHandler.post(new SaveFileRunnable(this, response));
    }
}
