/*
 * Starts the download of one whiteboard data file: run requests fileUrl through ZGLRetrofitManager
 * and enqueues a DownloadFileCallback. The fields carry what SaveFileRunnable needs afterwards to
 * store the file and, with forceInsert, load it into the whiteboard at index.
 */
package com.pelvavex.live.biz.live.ui;

import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;

class DownloadFileRunnable implements Runnable  {
    public final ZGLPlayerPortraitFragment fragment;
    public final String fileUrl;
    public final File serverFile;
    public final boolean forceInsert;
    /**
     * Passed unchanged to insertWhiteboardDataFromFileWithHandle together with handle.
     */
    public final int index;
    public final long handle;
    
    @Override
    public void run() {
        Call<ResponseBody> call = ZGLRetrofitManager.getInstance(fragment.getActivity()).getPlaybackInfoFile(fileUrl);
        // enqueue returns at once, so run does not wait for the download to finish.
        call.enqueue(new DownloadFileCallback(this,call));
    }

    public DownloadFileRunnable(ZGLPlayerPortraitFragment fragment, String fileUrl, File serverFile, boolean forceInsert, int index, long handle) {
        this.fragment = fragment;
        this.fileUrl = fileUrl;
        this.serverFile = serverFile;
        this.forceInsert = forceInsert;
        this.index = index;
        this.handle = handle;
    }
}
