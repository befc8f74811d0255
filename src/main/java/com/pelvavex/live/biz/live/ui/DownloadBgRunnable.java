/*
 * Starts the download of one whiteboard background image: run requests bgUrl through
 * ZGLRetrofitManager and enqueues a DownloadBgCallback. Later, SaveBgRunnable reads serverFile,
 * forceInsert and handle from this object to save the image and possibly insert it.
 */
package com.pelvavex.live.biz.live.ui;

import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;

class DownloadBgRunnable implements Runnable {
    public final ZGLPlayerPortraitFragment fragment;
    public final String bgUrl;
    public final File serverFile;
    /**
     * When true, the saved image is also inserted into the whiteboard and its URL cached; when
     * false it is only written to serverFile.
     */
    public final boolean forceInsert;
    public final long handle;
    
    @Override
    public void run() {
        Call<ResponseBody> call = ZGLRetrofitManager.getInstance(fragment.getActivity()).getPlaybackInfoFile(bgUrl);
        call.enqueue(new DownloadBgCallback(this,call));
    }

    public DownloadBgRunnable(ZGLPlayerPortraitFragment fragment, String bgUrl, File serverFile, boolean forceInsert, long handle) {
        this.fragment = fragment;
        this.bgUrl = bgUrl;
        this.serverFile = serverFile;
        this.forceInsert = forceInsert;
        this.handle = handle;
    }
}
