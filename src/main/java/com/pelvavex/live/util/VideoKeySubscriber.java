/*
 * Is the second link of the chain. It takes the video public key from the server, makes a
 * 16-character random key and encrypts it with that reply. It then requests the playback info for
 * the room, sending the encrypted key and any hook and extension fields. The plain random key goes
 * to PlaybackInfoSubscriber, which needs it to decrypt the reply. Failures report onFailed for the
 * room with suffixes 1102 (empty key reply), 1103 (empty encryption result) and 1106 (request
 * error).
 */
package com.pelvavex.live.util;

import android.content.Context;

import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.dalrotia.tikulib.utils.CollectionUtils;

class VideoKeySubscriber extends ZGLProgressSubscriber<String> {
    @Override
    public boolean onError(int code, String message) {
        ZGLLogUtils.eas(ZGLDownLoaderManager.TAG, "getVideoPublicKey 接口失败");
        if (playbackExist.manager.mOnTsProgressListener != null) {
            playbackExist.manager.mOnTsProgressListener.onFailed(playbackExist.roomCode, playbackExist.manager.mContext.getString(R.string.zgl_videokey_error) + "(1106)");
        }
        return true;
    }

    @Override
    public void onResponse(String jsonString) {
        if (CollectionUtils.isEmpty(jsonString)) {
            if (playbackExist.manager.mOnTsProgressListener != null) {
                playbackExist.manager.mOnTsProgressListener.onFailed(playbackExist.roomCode, playbackExist.manager.mContext.getString(R.string.zgl_videokey_error) + "(1102)");
            }
            return;
        }
        // A UUID string has 36 characters. Removing its four hyphens leaves 32 hex digits, and the
        // first 16 become the random key.
        String uuid = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        // Encrypts the random key with the fixed prefix, using the server's reply string. An empty
        // result ends the chain with 1103.
        String encryKey = ZGLUtils.encrypt("pelvavex|||" + uuid, jsonString);
        if (CollectionUtils.isEmpty(encryKey)) {
            ZGLLogUtils.eas(ZGLDownLoaderManager.TAG, "getVideoPublicKey 解密为空");
            if (playbackExist.manager.mOnTsProgressListener != null) {
                playbackExist.manager.mOnTsProgressListener.onFailed(playbackExist.roomCode, playbackExist.manager.mContext.getString(R.string.zgl_videokey_error) + "(1103)");
            }
            return;
        }

        // Puts entries in a fixed order. An extension keyed "hook" or "account" replaces the
        // earlier value, but encry_key and time are put last, so extensions cannot override them.
        Map<String, String> infoMap = new HashMap<>();
        infoMap.put("account", playbackExist.roomCode);

        if (!CollectionUtils.isEmpty(playbackExist.manager.mIntentHook)) {
            infoMap.put("hook", playbackExist.manager.mIntentHook);
        }

        if (playbackExist.manager.mIntentExtensionsMap != null && playbackExist.manager.mIntentExtensionsMap.size() > 0) {
            infoMap.putAll(playbackExist.manager.mIntentExtensionsMap);
        }

        infoMap.put("encry_key", encryKey);
        infoMap.put("time", ZGLUtils.curDate());

        // The key kept in uuid is handed over in plain form, so the next subscriber can decrypt
        // the reply.
        ZGLRetrofitManager.getInstance(playbackExist.manager.getActivity())
                .getPlaybackInfo(infoMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlaybackInfoSubscriber(this, playbackExist.manager.getActivity(), uuid));
    }

    final PlaybackExistSubscriber playbackExist;
    public VideoKeySubscriber(PlaybackExistSubscriber playbackExist, Context context) {
        super(context);
        this.playbackExist = playbackExist;
    }
}
