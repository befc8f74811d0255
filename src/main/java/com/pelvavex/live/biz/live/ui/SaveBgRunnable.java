/*
 * Finishes a background-image download by writing the response body to the task's serverFile. Only
 * when the write succeeds and forceInsert is set does it insert the image into mWbView under the
 * task's handle and record the URL through wbDownloadBgCache.
 */
package com.pelvavex.live.biz.live.ui;

import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLUtils;

import okhttp3.ResponseBody;

import retrofit2.Response;

class SaveBgRunnable implements Runnable {
    public final DownloadBgCallback callback;
    public final Response<ResponseBody> response;

    @Override
    public void run() {
        // The write result decides everything after it: a false result stops before any insert or
        // cache update.
        boolean result = ZGLUtils.writeResponseBodyToDisk(callback.task.serverFile, response.body());
        if (result) {
            ZGLLogUtils.eas(ZGLPlayerPortraitFragment.TAG, "wbDownloadBg " + callback.task.bgUrl + " 保存成功 " + callback.task.serverFile.getAbsolutePath());
            if (callback.task.forceInsert) {
                // The insert uses the absolute path of the file just written, so it must follow
                // the successful write.
                callback.task.fragment.mWbView.insertImage(callback.task.handle, callback.task.serverFile.getAbsolutePath());
                callback.task.fragment.wbDownloadBgCache(callback.task.bgUrl);
            }
        } else {
            ZGLLogUtils.eas(ZGLPlayerPortraitFragment.TAG, "wbDownloadBg " + callback.task.bgUrl + " 保存失败");
        }
    }

    public SaveBgRunnable(DownloadBgCallback callback, Response<ResponseBody> response) {
        this.callback = callback;
        this.response = response;
    }
}
