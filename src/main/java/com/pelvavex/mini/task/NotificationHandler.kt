/*
 * Turns the extras of an incoming push notification into EventBus events, then lets the base
 * handler process the notification as usual. The keys "hasRead", "orderNum" and "assistId" are
 * checked in that order, and only the first match posts anything. The order and assist branches
 * also require a logged-in account.
 */
package com.pelvavex.mini.task

import android.content.Context
import com.pelvavex.mini.helper.utils.AccountUtils
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import events.AssistEvent
import events.CourseUpdateEvent
import events.OrderEvent
import events.UnreadCountEvent
import org.greenrobot.eventbus.EventBus

class NotificationHandler : UmengMessageHandler() {

    override fun dealWithNotificationMessage(context: Context?, message: UMessage?) {
        // Nothing is posted when the message or its extras are null, but the base handler at the
        // end still runs.
        message?.extra?.run {
            if (containsKey("hasRead")) {
                EventBus.getDefault().post(UnreadCountEvent())
            }else if (message.extra.containsKey("orderNum") && AccountUtils.isLogin()){//订单状态更改，已登录
                EventBus.getDefault().post(OrderEvent(message.extra.getValue("orderNum") as String))
                (message.extra.getValue("courseId") as String).apply {
                    if (length > 0) {
                        EventBus.getDefault().post(CourseUpdateEvent(listOf(this.toInt()), 5))
                    }
                }
            }else if (message.extra.containsKey("assistId") && AccountUtils.isLogin()){//已登录
                EventBus.getDefault().post(AssistEvent(assistId = (message.extra.getValue("assistId") as String).toInt()))
            }
        }
        // This runs for every message after any event has been posted, so the notification is
        // still handled whichever branch was taken.
        super.dealWithNotificationMessage(context, message)
    }

}
