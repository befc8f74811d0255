package com.dalrotia.data.bean

import androidx.annotation.Keep

/** The lives of one day: its tab text, date and recommendation id. */
@Keep
data class OneDayLive(
    val date: String = "",
    val live_date_show: String = "",
    val recommend_id: String = "",
    val live_info: ArrayList<LiveBean> = arrayListOf()
)
