/*
 * Is the last link of the download preparation chain. It decrypts the playback info reply with the
 * random key made in VideoKeySubscriber and parses it into a ZGLPlaybackBean. It stores the key
 * and bean in the manager's per-room map, then calls downloadM3u8Wb and fetches three database
 * files. Each failure path reports onFailed for the room code, reached through
 * videoKeySubscriber.playbackExist. Suffixes 1104 and 1105 tell an empty reply apart from one that
 * does not parse.
 */
package com.pelvavex.live.util;

import android.content.Context;

import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.bean.ZGLPlaybackBean;
import com.pelvavex.live.biz.live.ZGLLivePresenterImpl;

import com.dalrotia.tikulib.utils.CollectionUtils;

class PlaybackInfoSubscriber extends ZGLProgressSubscriber<String> {
    /**
     * Is the plain 16-character key from VideoKeySubscriber. The same string decrypts the reply
     * and is stored as the room's encrypted key.
     */
    private String randomKey;

    @Override
    public boolean onError(int code, String message) {
        ZGLLogUtils.eas(ZGLDownLoaderManager.TAG, "getPlaybackInfo 接口失败");
        if (videoKeySubscriber.playbackExist.manager.mOnTsProgressListener != null) {
            videoKeySubscriber.playbackExist.manager.mOnTsProgressListener.onFailed(videoKeySubscriber.playbackExist.roomCode, "接口请求失败");
        }
        return true;
    }

    @Override
    public void onResponse(String jsonString) {
        String dataJson;

        if (CollectionUtils.isEmpty(jsonString)) {
            ZGLLogUtils.eas(ZGLDownLoaderManager.TAG, "getPlaybackInfo 返回为空");
            if (videoKeySubscriber.playbackExist.manager.mOnTsProgressListener != null) {
                videoKeySubscriber.playbackExist.manager.mOnTsProgressListener.onFailed(videoKeySubscriber.playbackExist.roomCode, videoKeySubscriber.playbackExist.manager.mContext.getString(R.string.zgl_videokey_error) + "(1104)");
            }
            return;
        }
        // Decrypts with the same random key whose encrypted form was sent as encry_key in the
        // request.
        dataJson = ZGLUtils.unencrypt(jsonString, randomKey);
        ZGLLogUtils.eas(ZGLLivePresenterImpl.class.getSimpleName(),"getPlaybackInfo: dataJson: " + dataJson);

        ZGLLogUtils.eas(ZGLLivePresenterImpl.class.getSimpleName(),"serverSource: " + jsonString);
        ZGLPlaybackBean bean = ZGLParseUtils.parseObjectByGson(dataJson, ZGLPlaybackBean.class);
        if (bean == null) {
            ZGLLogUtils.eas(ZGLDownLoaderManager.TAG, "getPlaybackInfo 解析成实体为空");
            if (videoKeySubscriber.playbackExist.manager.mOnTsProgressListener != null) {
                videoKeySubscriber.playbackExist.manager.mOnTsProgressListener.onFailed(videoKeySubscriber.playbackExist.roomCode, videoKeySubscriber.playbackExist.manager.mContext.getString(R.string.zgl_videokey_error) + "(1105)");
            }
            return;
        }
        // Creates RoomDownloadInfo through the manager instance because it is an inner class. The
        // put below replaces any earlier entry for the same room code. The entry is stored before
        // downloadM3u8Wb and downloadDBFile are called with that room code.
        ZGLDownLoaderManager.RoomDownloadInfo roomDownloadInfo = videoKeySubscriber.playbackExist.manager.new RoomDownloadInfo();
        roomDownloadInfo.setEncryptedKey(randomKey);
        roomDownloadInfo.setPlaybackBean(bean);
        videoKeySubscriber.playbackExist.manager.mRoomDownloadInfoMap.put(videoKeySubscriber.playbackExist.roomCode, roomDownloadInfo);
        videoKeySubscriber.playbackExist.manager.downloadM3u8Wb(videoKeySubscriber.playbackExist.roomCode);

        // Passes each database URL from the bean with the room code and a fixed local file name.
        // The three calls differ only in URL and name.
        videoKeySubscriber.playbackExist.manager.downloadDBFile(videoKeySubscriber.playbackExist.roomCode, bean.getChatSyncDBUrl(), "chat_sync.db");
        videoKeySubscriber.playbackExist.manager.downloadDBFile(videoKeySubscriber.playbackExist.roomCode, bean.getChatPublicSyncDBUrl(), "lobby_chat_sync.db");
        videoKeySubscriber.playbackExist.manager.downloadDBFile(videoKeySubscriber.playbackExist.roomCode, bean.getAnnounceSyncDBUrl(), "announce_sync.db");
    }

    final private VideoKeySubscriber videoKeySubscriber;
    public PlaybackInfoSubscriber(VideoKeySubscriber videoKeySubscriber, Context context, String key) {
        super(context);
        this.videoKeySubscriber = videoKeySubscriber;
        this.randomKey = key;
    }
}
