package com.pelvavex.livingroom.utils

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.pelvavex.live.event.ConnectStateEvent
import org.greenrobot.eventbus.EventBus
import java.util.TimerTask

/***
 * 聊天室重连机制
 */
class ReconnectTask : TimerTask() {

    /**
     * Runs on the Timer's thread, so EventBus delivers the "recnnect" event on that thread. It
     * checks the IM client status, not the chat room status.
     */
    override fun run() {
        if (NIMClient.getStatus() !== StatusCode.LOGINED) {
            EventBus.getDefault().post(ConnectStateEvent("recnnect"))
            ChatLoginUtil.instance.loginIm()
        }
    }
}
