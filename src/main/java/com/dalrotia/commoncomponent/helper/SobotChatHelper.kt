/*
 * Sets the Sobot customer-service API host and initialises the SDK with an app key, then registers
 * a ZhichiReceiver for the "sobot_unreadCountBrocast" action, keeping that single receiver in the
 * shared unReadMsgReceiver field.
 */
package com.dalrotia.commoncomponent.helper

import android.content.Context
import android.content.IntentFilter

import com.pelvavex.base.zhichi.ZhichiReceiver
import com.sobot.chat.ZCSobotApi
import com.sobot.chat.api.apiUtils.SobotBaseUrl

object SobotChatHelper {

    var unReadMsgReceiver: ZhichiReceiver? = null
    fun init(context: Context,isDebug:Boolean=true) {
        SobotBaseUrl.setApi_Host("https://api.sobot.com")
        ZCSobotApi.initSobotSDK(context,
            "YOUR_SOBOT_APP_KEY",
            ""
        )
        registerUnReadMsgReceiver(context)
    }

    fun registerUnReadMsgReceiver(context: Context) {
        val filter = IntentFilter()
        // Creates the receiver only once, so repeated calls pass the same instance to
        // registerReceiver.
        if (unReadMsgReceiver==null){
            unReadMsgReceiver = ZhichiReceiver()
        }
        filter.addAction("sobot_unreadCountBrocast")
        context.registerReceiver(unReadMsgReceiver, filter)
    }


}
