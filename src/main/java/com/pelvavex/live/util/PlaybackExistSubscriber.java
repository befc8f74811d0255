/*
 * Handles the first reply in a per-room chain that prepares a playback download. If a playback
 * exists, it requests a video public key and passes the result to VideoKeySubscriber, which later
 * hands off to PlaybackInfoSubscriber. The manager and room code held here are read by each later
 * link through back references. Any failure ends the chain with onFailed on the manager's
 * listener, keyed by the room code.
 */
package com.pelvavex.live.util;

import android.content.Context;

import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLSignInBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class PlaybackExistSubscriber extends ZGLProgressSubscriber<ZGLSignInBean> {
    @Override
    public boolean onError(int code, String message) {
        ZGLLogUtils.eas(ZGLDownLoaderManager.TAG, "getPlaybackExist 接口失败");
        if (manager.mOnTsProgressListener != null) {
            manager.mOnTsProgressListener.onFailed(roomCode, message);
        }
        return true;
    }

    @Override
    public void onResponse(ZGLSignInBean signInBean) {
        // An inactive result stops the chain here, so no key request is made.
        if (!signInBean.active) {
            ZGLLogUtils.eas(ZGLDownLoaderManager.TAG, "没有可下载资源 " + roomCode);
            if (manager.mOnTsProgressListener != null) {
                manager.mOnTsProgressListener.onFailed(roomCode, "当前没有可下载资源");
            }
            return;
        }
        // The key request runs on an IO thread. Its reply arrives on the main thread at a
        // subscriber that keeps this object to reach the manager and room code.
        ZGLRetrofitManager.getInstance(manager.getActivity())
                .getVideoPublicKey()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new VideoKeySubscriber(this, manager.getActivity()));
    }

    final String roomCode;
    final ZGLDownLoaderManager manager;
    public PlaybackExistSubscriber(ZGLDownLoaderManager zglDownLoaderManager, Context context, String code) {
        super(context);
        manager = zglDownLoaderManager;
        roomCode = code;
    }
}
