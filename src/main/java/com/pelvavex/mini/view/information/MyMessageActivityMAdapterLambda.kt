/*
 * Wraps creation of a ConversationListAdapter in a zero-argument function object, so one shared
 * instance can supply a new adapter on each invoke.
 */
package com.pelvavex.mini.view.information

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter
import kotlin.jvm.internal.Lambda

class MyMessageActivityMAdapterLambda : Lambda<ConversationListAdapter>(0),
    () -> ConversationListAdapter {
    override fun invoke(): ConversationListAdapter {
        return ConversationListAdapter()
    }

    companion object {
        @JvmField
        val INSTANCE: MyMessageActivityMAdapterLambda = MyMessageActivityMAdapterLambda()
    }
}
