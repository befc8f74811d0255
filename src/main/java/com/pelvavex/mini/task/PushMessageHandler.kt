package com.pelvavex.mini.task

import android.content.Context
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import com.pelvavex.mini.helper.utils.AccountUtils
import events.AssistEvent
import events.CourseUpdateEvent
import events.OrderEvent
import events.UnreadCountEvent
import org.greenrobot.eventbus.EventBus

/**
 * Turns notification extras into EventBus events before the default display.
 */
class PushMessageHandler : UmengMessageHandler() {

    override fun dealWithCustomMessage(context: Context?, message: UMessage?) {
        super.dealWithCustomMessage(context, message)
    }

    override fun dealWithNotificationMessage(context: Context?, message: UMessage?) {
        message?.run {
            // Unread messages return right after calling super, so the base handler runs only once
            // for them.
            if (extra.containsKey("hasRead") && extra["hasRead"].orEmpty() == "0") {
                EventBus.getDefault().post(UnreadCountEvent())
                super.dealWithNotificationMessage(context, message)
                return
            } else if (extra.containsKey("orderNum") && AccountUtils.loginState() == 1) {
                EventBus.getDefault().post(OrderEvent(extra.getValue("orderNum")))
                val courseIds = extra.getValue("courseId")
                if (courseIds.isNotEmpty()) {
                    EventBus.getDefault().post(CourseUpdateEvent(listOf(courseIds.toInt()), 5))
                }
            } else if (extra.containsKey("assistId") && AccountUtils.loginState() == 1) {
                // assistId must be a numeric string, because toInt throws otherwise.
                val assistId = extra.getValue("assistId").toInt()
                EventBus.getDefault().post(AssistEvent(assistId = assistId))
            }
        }
        super.dealWithNotificationMessage(context, message)
    }
}
