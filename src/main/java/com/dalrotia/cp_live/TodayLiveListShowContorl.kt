package com.dalrotia.cp_live

import channel.LiveChannel
import com.dalrotia.cp_live.view.LiveView

/** The today's-live list shown on the "more" screen, for this user and channel. */
class TodayLiveListShowContorl(
    val userId: String,
    val userPhone: String,
    val listener: LiveView.TodayLiveClickListener?,
    val posOrder: Int
) : LiveChannel
