/*
 * Forwards incoming chat room messages to EventBus and watches the chat room online status. On
 * UNLOGIN, INVALID or NET_BROKEN it leaves the room, posts a "fail" ConnectStateEvent and starts a
 * Timer that runs ReconnectTask. LOGINED posts "success" and stops that Timer. The timer and task
 * fields are shared by startTimer, cancelTimer and onEvent, and a null timer means no reconnect is
 * running. unRegisterChatRoomDataStatus passes the observer stored by obserChatRoomData, so it
 * only detaches anything after that call.
 */
package com.pelvavex.livingroom.utils

import com.blankj.utilcode.util.LogUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.pelvavex.live.event.ChatRoomMessageEvent
import com.pelvavex.live.event.ConnectStateEvent
import com.pelvavex.live.data.LivingRoomData
import org.greenrobot.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask

/**
 * 聊天室异常处理
 */
class ChatRoomReconnectUtil private constructor() : Observer<ChatRoomStatusChangeData> {

    companion object {
        val instance: ChatRoomReconnectUtil by lazy(LazyThreadSafetyMode.NONE) { ChatRoomReconnectUtil() }
    }

    private var reconnectTimer: Timer? = null
    private var reconnectTask: TimerTask? = null
    private var incomingChatRoomMsg: com.netease.nimlib.sdk.Observer<List<ChatRoomMessage>>? = null


    /**
     * 接收聊天室消息的监听
     */
    fun obserChatRoomData() {
        // The observer is kept in a field because unregistering needs the same instance.
        incomingChatRoomMsg = Observer<List<ChatRoomMessage>> { messages ->
            EventBus.getDefault().post(ChatRoomMessageEvent(messages))
        }
        NIMClient.getService(ChatRoomServiceObserver::class.java)
                .observeReceiveMessage(incomingChatRoomMsg, true)
    }

    /**
     * 启动定时器
     */
    fun startTimer(delay: Long) {
        try {
            // Cancelling first means at most one timer from this object is live.
            cancelTimer()
            reconnectTimer = Timer()
            reconnectTask = ReconnectTask()
            // For example, startTimer(5000) runs the task at 5 s, 10 s, 15 s and so on until
            // cancelTimer.
            reconnectTimer!!.schedule(reconnectTask, delay, 5000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 订阅聊天室登录状态监听
     */
    fun obserChatRoomStatus(register: Boolean) {
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeOnlineStatus(this, register)
    }

    /**
     * 取消订阅
     */
    fun unRegisterChatRoomDataStatus() {
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(incomingChatRoomMsg, false)
    }

    /**
     * 取消定时器
     */
    fun cancelTimer() {
        // Both fields are nulled afterwards so onEvent can start a new timer on a later failure.
        reconnectTimer?.cancel()
        reconnectTask?.cancel()
        reconnectTimer = null
        reconnectTask = null
    }

    /**
     * 聊天室重连状态监听
     */
    override fun onEvent(t: ChatRoomStatusChangeData?) {
        LogUtils.e("聊天室当前状态" + t?.status)
        try {
            // A null event throws here and is logged by the catch.
            if (t!!.status == StatusCode.LOGINED) {
                EventBus.getDefault().post(ConnectStateEvent("success"))
                cancelTimer()
            } else if (t.status == StatusCode.UNLOGIN || t.status == StatusCode.INVALID || t.status == StatusCode.NET_BROKEN) {
                // Leaves the room held in LivingRoomData before any reconnect.
                NIMClient.getService(ChatRoomService::class.java).exitChatRoom(LivingRoomData.getInstance().chartRoomId)
                //开始重连
                EventBus.getDefault().post(ConnectStateEvent("fail"))
                // Repeated failure statuses do not restart the timer or reset its 5 s delay.
                if (reconnectTimer == null)
                    startTimer(5000) //第一次延迟5秒
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("聊天室状态异常")
        }
    }
}
