package com.dalrotia.data.bean

import androidx.annotation.Keep

/** The home page's today's-live component: its titles, "more" link and lives by day. */
@Keep
data class TodayLiveBean(
    val id: Int = 0,
    val visible: Boolean = true,
    val title: String = "",
    val title_fontsize: Float = 0f,
    val subtitle: String = "",
    val subtitle_fontsize: Float = 0f,
    val moreSetting: MoreSetting? = null,
    val listNew: ArrayList<OneDayLive> = arrayListOf()
)
