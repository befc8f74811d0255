package com.pelvavex.base.lib.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Unread messages of a customer-service setting. */
class XiaoNMsgEvent(val settingID: String, val unReadCount: Int) : LiveEvent
