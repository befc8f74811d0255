package com.dalrotia.data.bean

import androidx.annotation.Keep

/** The home navigation answer (data of the navigation request): the page it names and its global navigation. */
@Keep
data class RNavigationDataBean(
    val globalNav: GlobalNav,
    val has_globalNav: Boolean = false,
    val shop_id: Int = 0,
    val station_id: Int = 0,
    val page_id: Int = 0,
    val exam_id: Int = 0,
    val gpt_show: Int = 0,
    val pay_type: Int = 0
)
