/*
 * Finishes a whiteboard data file download by writing the response body to serverFile. When the
 * write succeeds and forceInsert is set, it loads the file into mWbView at the task's index with
 * its handle, then records the URL through wbDownloadFileCache. A failed write is logged, and
 * nothing is inserted or cached.
 */
package com.pelvavex.live.biz.live.ui;

import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLUtils;

import okhttp3.ResponseBody;

import retrofit2.Response;

class SaveFileRunnable implements Runnable {
    public final DownloadFileCallback callback;
    public final Response<ResponseBody> response;

    @Override
    public void run() {
        boolean result = ZGLUtils.writeResponseBodyToDisk(callback.task.serverFile, response.body());
        if (result) {
            ZGLLogUtils.eas(ZGLPlayerPortraitFragment.TAG, "wbDownloadFile " + callback.task.fileUrl + " 保存成功 " + callback.task.serverFile.getAbsolutePath());
            if (callback.task.forceInsert){
                // Logs the path and index being loaded just before the insert call.
                ZGLLogUtils.e(ZGLPlayerPortraitFragment.TAG, "insertWhiteboardDataFromFile " + callback.task.serverFile.getAbsolutePath() + "," + callback.task.index);
                callback.task.fragment.mWbView.insertWhiteboardDataFromFileWithHandle(callback.task.serverFile.getAbsolutePath(), callback.task.index, callback.task.handle);
                // On this path, the cache call comes after the insert, so a URL is recorded only
                // once its file has been both saved and inserted.
                callback.task.fragment.wbDownloadFileCache(callback.task.fileUrl);
            }
        } else {
            ZGLLogUtils.eas(ZGLPlayerPortraitFragment.TAG, "wbDownloadFile " + callback.task.fileUrl + " 保存失败");
        }
    }

    public SaveFileRunnable(DownloadFileCallback callback, Response<ResponseBody> response) {
        this.callback = callback;
        this.response = response;
    }
}
